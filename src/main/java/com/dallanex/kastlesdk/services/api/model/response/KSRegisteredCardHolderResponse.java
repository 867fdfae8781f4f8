/*
 * Carries a list of registered cardholders in a service response; the list is stored by reference
 * and returned as is, or null if it was never set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

import java.util.List;

@Keep
public class KSRegisteredCardHolderResponse extends KSServiceResponse {

    private List<KSRegisteredCardHolder> cardHolderList;

    public List<KSRegisteredCardHolder> getCardHolderList() {
        return cardHolderList;
    }

    public void setCardHolderList(List<KSRegisteredCardHolder> cardHolderList) {
        this.cardHolderList = cardHolderList;
    }
}
