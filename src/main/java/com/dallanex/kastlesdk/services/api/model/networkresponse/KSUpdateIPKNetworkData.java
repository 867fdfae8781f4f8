/*
 * Payload of the IPK update reply: Gson fills cardHolderList from the "CardHoldersList" array, one
 * KSCardholderDetailsNetworkData per element. It leaves the list null when the key is missing, so
 * callers must check before iterating.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSUpdateIPKNetworkData {

    @SerializedName("CardHoldersList")
    private List<KSCardholderDetailsNetworkData> cardHolderList;


    public List<KSCardholderDetailsNetworkData> getCardHolderList() {
        return cardHolderList;
    }

    public void setCardHolderList(List<KSCardholderDetailsNetworkData> cardHolderList) {
        this.cardHolderList = cardHolderList;
    }
}
