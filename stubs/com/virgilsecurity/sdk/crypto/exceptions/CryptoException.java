// Stand-in for Virgil Security's crypto library (com.virgilsecurity.sdk:crypto-android, not served here).
package com.virgilsecurity.sdk.crypto.exceptions;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
