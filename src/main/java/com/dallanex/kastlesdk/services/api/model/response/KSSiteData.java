package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

/**
 * A site the NFC card is valid at: its key identifier, public key and the card's credential.
 */
@Keep
public class KSSiteData {
    private String identifier;
    private String publicKey;
    private String cardHex;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getCardHex() {
        return cardHex;
    }

    public void setCardHex(String cardHex) {
        this.cardHex = cardHex;
    }
}
