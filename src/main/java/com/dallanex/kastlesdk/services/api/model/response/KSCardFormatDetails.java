package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

/**
 * A card format a key can be issued in.
 */
@Keep
public class KSCardFormatDetails {
    private int cardFormatId;

    public int getCardFormatId() {
        return cardFormatId;
    }

    public void setCardFormatId(int cardFormatId) {
        this.cardFormatId = cardFormatId;
    }
}
