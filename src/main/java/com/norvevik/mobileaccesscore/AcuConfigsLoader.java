/*
 * Callable that loads the decrypted op-acu-configs map through the owning CredentialStore. It
 * returns a new map holding only the entries whose key starts with the prefix.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AcuConfigsLoader implements Callable {
    private final CredentialStore owner;
    private final String prefix;

    public AcuConfigsLoader(CredentialStore owner, String prefix) {
        this.owner = owner;
        this.prefix = prefix;
    }

    @Override
    public final Object call() throws Exception {
        HashMap userConfigs;
        try {
            HashMap<String, String> configs = this.owner.loadMap("op-acu-configs");
            userConfigs = new HashMap();

            for (String key : configs.keySet()) {
                // With prefix "u1", the key "u1-acu7" is kept and "u2-acu7" is dropped.
                if (key.startsWith(prefix)) {
                    userConfigs.put(key, configs.get(key));
                }
            }
        } catch (Exception e) {
            // A load or decrypt failure is logged and becomes an empty map, so call() does not
            // pass the exception on.
            OpenpathLogging.e("loadUserAcuConfigsAsync error ", e);
            userConfigs = new HashMap();
        }

        return userConfigs;
    }
}
