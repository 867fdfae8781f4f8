// Stand-in for Virgil Security's crypto library (com.virgilsecurity.sdk:crypto-android, not served here).
package com.virgilsecurity.sdk.crypto;

public enum KeyPairType {
    SECP256R1("secp256r1");

    final String curve;

    KeyPairType(String curve) {
        this.curve = curve;
    }
}
