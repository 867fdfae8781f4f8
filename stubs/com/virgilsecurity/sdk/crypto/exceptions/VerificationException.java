// Stand-in for Virgil Security's crypto library (com.virgilsecurity.sdk:crypto-android, not served here).
package com.virgilsecurity.sdk.crypto.exceptions;

public class VerificationException extends CryptoException {
    public VerificationException(Throwable cause) {
        super(cause);
    }
}
