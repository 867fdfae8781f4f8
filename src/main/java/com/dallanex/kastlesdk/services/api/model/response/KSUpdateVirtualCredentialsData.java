/*
 * Carries one list of KSCardDetailsNetworkData entries behind a getter and setter, with no
 * copying.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;

import java.util.List;

@Keep
public class KSUpdateVirtualCredentialsData {

    /**
     * The explicit null matches the field default, so getCardDetailsList returns null until a list
     * is set.
     */
    private List<KSCardDetailsNetworkData> cardDetailsList = null;

    public List<KSCardDetailsNetworkData> getCardDetailsList() {
        return cardDetailsList;
    }

    public void setCardDetailsList(List<KSCardDetailsNetworkData> cardDetailsList) {
        this.cardDetailsList = cardDetailsList;
    }
}
