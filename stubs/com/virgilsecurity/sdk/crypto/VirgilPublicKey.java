// Stand-in for Virgil Security's crypto library (com.virgilsecurity.sdk:crypto-android, not served here).
package com.virgilsecurity.sdk.crypto;

import java.security.PublicKey;

public class VirgilPublicKey {
    final PublicKey key;

    VirgilPublicKey(PublicKey key) {
        this.key = key;
    }
}
