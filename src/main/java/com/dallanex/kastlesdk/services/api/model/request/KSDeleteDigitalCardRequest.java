package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The digital cards (by card id) to delete.
 */
@Keep
public class KSDeleteDigitalCardRequest {
    private List<String> cardIds;

    public List<String> getCardIds() {
        return cardIds;
    }

    public void setCardIds(List<String> cardIds) {
        this.cardIds = cardIds;
    }
}
