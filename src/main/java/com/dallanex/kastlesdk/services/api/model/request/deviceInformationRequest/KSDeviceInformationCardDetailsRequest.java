/*
 * Carries three card values, each mapped by @SerializedName to its JSON key and read or written
 * through a matching getter and setter.
 */
package com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSDeviceInformationCardDetailsRequest {
    /**
     * All three values are Strings, and each one stays null until its setter runs.
     */
    @SerializedName("CardID")
    private String CardID;

    @SerializedName("ExternalNumber")
    private String ExternalNumber;

    @SerializedName("VirtualCard")
    private String VirtualCard;

    public String getCardID() {
        return CardID;
    }

    public String getExternalNumber() {
        return ExternalNumber;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public void setCardID(String cardID) {
        CardID = cardID;
    }

    public void setExternalNumber(String externalNumber) {
        ExternalNumber = externalNumber;
    }

    public void setVirtualCard(String virtualCard) {
        VirtualCard = virtualCard;
    }
}
