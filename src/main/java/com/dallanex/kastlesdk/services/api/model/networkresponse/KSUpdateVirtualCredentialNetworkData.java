/*
 * Payload of the virtual credential update reply: a list of card details from the
 * "CardDetailsList" array. The explicit null initializer matches what Gson leaves when the key is
 * absent, so callers get null rather than an empty list.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSUpdateVirtualCredentialNetworkData {

    @SerializedName("CardDetailsList")
    @Expose
    private List<KSCardDetailsNetworkData> cardDetailsList = null;

    public List<KSCardDetailsNetworkData> getCardDetailsList() {
        return cardDetailsList;
    }

    public void setCardDetailsList(List<KSCardDetailsNetworkData> cardDetailsList) {
        this.cardDetailsList = cardDetailsList;
    }
}
