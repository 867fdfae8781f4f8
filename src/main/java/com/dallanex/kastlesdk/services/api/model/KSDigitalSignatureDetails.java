/*
 * Holds a digital signature string and a nonce as a plain bean; @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package com.dallanex.kastlesdk.services.api.model;

import androidx.annotation.Keep;

@Keep
public class KSDigitalSignatureDetails {
    private String digitalSignature;
    private String nonce;

    public KSDigitalSignatureDetails() {
    }

    public String getDigitalSignature() {
        return digitalSignature;
    }

    public String getNonce() {
        return nonce;
    }

    public void setDigitalSignature(String digitalSignature) {
        this.digitalSignature = digitalSignature;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
