// Stand-in for Virgil Security's crypto library (com.virgilsecurity.sdk:crypto-android, not served here).
package com.virgilsecurity.sdk.crypto;

public class VirgilKeyPair {
    private final VirgilPublicKey publicKey;
    private final VirgilPrivateKey privateKey;

    VirgilKeyPair(VirgilPublicKey publicKey, VirgilPrivateKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public VirgilPublicKey getPublicKey() {
        return publicKey;
    }

    public VirgilPrivateKey getPrivateKey() {
        return privateKey;
    }
}
