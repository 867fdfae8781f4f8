/*
 * Maps card identifiers between Java and JSON through Gson, with keys fixed by @SerializedName.
 * The three String fields have no @Expose, while the four Integer fields do. When Gson is built to
 * require @Expose, only the Integer fields are read and written; otherwise all seven are.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSCardDetails {
    @SerializedName("CardID")
    private String CardID;
    @SerializedName("ExternalNumber")
    private String ExternalNumber;
    @SerializedName("VirtualCard")
    private String VirtualCard;
    @Expose
    @SerializedName("CardFormatID")
    private Integer cardFormatId;
    /**
     * Integer rather than int, so an absent CardNumber stays null instead of 0. Gson leaves null
     * fields out of its output unless it is set to serialize nulls.
     */
    @Expose
    @SerializedName("CardNumber")
    private Integer cardNumber;
    @Expose
    @SerializedName("CityCode")
    private Integer cityCode;
    @Expose
    @SerializedName("OfflineCode")
    private Integer offlineCode;

    public Integer getCardFormatId() {
        return cardFormatId;
    }

    public String getCardID() {
        return CardID;
    }

    public Integer getCardNumber() {
        return cardNumber;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public String getExternalNumber() {
        return ExternalNumber;
    }

    public Integer getOfflineCode() {
        return offlineCode;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public void setCardFormatId(Integer cardFormatId) {
        this.cardFormatId = cardFormatId;
    }

    public void setCardID(String cardID) {
        // The assignment needs no this because the field CardID and the parameter cardID differ in
        // case.
        CardID = cardID;
    }

    public void setCardNumber(Integer cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setExternalNumber(String externalNumber) {
        ExternalNumber = externalNumber;
    }

    public void setOfflineCode(Integer offlineCode) {
        this.offlineCode = offlineCode;
    }

    public void setVirtualCard(String virtualCard) {
        VirtualCard = virtualCard;
    }
}
