// Stand-in for Virgil Security's crypto library (com.virgilsecurity.sdk:crypto-android, not served here).
package com.virgilsecurity.sdk.crypto;

import java.security.PrivateKey;

public class VirgilPrivateKey {
    final PrivateKey key;

    VirgilPrivateKey(PrivateKey key) {
        this.key = key;
    }
}
