/*
 * Carries an IPK string and an array of cardholder ids. Gson writes them as "IPK" and as a JSON
 * array of numbers under "CardholderIds".
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSUpdateIPKNetworkRequest {
    @SerializedName("IPK")
    private String IPK;

    @SerializedName("CardholderIds")
    private int[] CardholderIds;

    public String getIPK() {
        return IPK;
    }

    public int[] getCardholderIds() {
        return CardholderIds;
    }

    /**
     * Keeps the caller's array itself, so changes made to it before serialization are sent. An
     * empty array is sent as [], while null is omitted by default.
     */
    public void setCardholderIds(int[] cardholderIds) {
        CardholderIds = cardholderIds;
    }

    public void setIPK(String IPK) {
        this.IPK = IPK;
    }
}
