/*
 * Callable that loads the decrypted op-access-tokens map through the owning CredentialStore. It
 * returns a new map holding only the entries whose key starts with the prefix.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AccessTokensLoader implements Callable {
    private final CredentialStore owner;
    private final String prefix;

    public AccessTokensLoader(CredentialStore owner, String prefix) {
        this.owner = owner;
        this.prefix = prefix;
    }

    @Override
    public final Object call() throws Exception {
        HashMap userTokens;
        try {
            HashMap<String, String> tokens = this.owner.loadMap("op-access-tokens");
            userTokens = new HashMap();

            for (String key : tokens.keySet()) {
                // With prefix "u1", the key "u1-acu7" is kept and "u2-acu7" is dropped.
                if (key.startsWith(prefix)) {
                    userTokens.put(key, tokens.get(key));
                }
            }
        } catch (Exception e) {
            // A load or decrypt failure is logged and becomes an empty map, so call() does not
            // pass the exception on.
            OpenpathLogging.e("loadUserAccessTokensAsync error ", e);
            userTokens = new HashMap();
        }

        return userTokens;
    }
}
