/*
 * Wraps one list of KSCardholderDetailsNetworkData records behind a plain getter and setter.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;

import java.util.List;

@Keep
public class KSUpdateIPKData {
    /**
     * This is null until setCardHolderData runs, and the getter returns this same list object, so
     * a caller's edits show up here.
     */
    private List<KSCardholderDetailsNetworkData> cardHolderData;

    public List<KSCardholderDetailsNetworkData> getCardHolderData() {
        return cardHolderData;
    }

    public void setCardHolderData(List<KSCardholderDetailsNetworkData> cardHolderData) {
        this.cardHolderData = cardHolderData;
    }
}
