/*
 * Read-only card record filled by Gson from the CardFormatId, CardGUID, CardHolderGUID,
 * CardHolderId and CardNumber keys; with no setters, values come only from deserialization.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSNFCCardData {

    /**
     * The int fields stay 0 when a key is missing, and a JSON number outside the int range makes
     * Gson fail the whole parse.
     */
    @SerializedName("CardFormatId")
    private int cardFormatId;
    @SerializedName("CardGUID")
    private String cardGUID;
    @SerializedName("CardHolderGUID")
    private String cardHolderGUID;
    @SerializedName("CardHolderId")
    private int cardHolderId;
    @SerializedName("CardNumber")
    private int cardNumber;

    public int getCardFormatId() {
        return cardFormatId;
    }

    public String getCardGUID() {
        return cardGUID;
    }

    public String getCardHolderGUID() {
        return cardHolderGUID;
    }

    public int getCardHolderId() {
        return cardHolderId;
    }

    public int getCardNumber() {
        return cardNumber;
    }
}
