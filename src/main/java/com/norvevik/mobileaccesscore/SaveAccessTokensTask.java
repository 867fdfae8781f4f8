/*
 * Runnable that merges a user's tokens into op-access-tokens through saveMapWithPrefix, which
 * stores each key as userId-key. A failure is only logged, so run() does not throw from the save.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;

public final class SaveAccessTokensTask implements Runnable {
    private final CredentialStore owner;
    private final HashMap tokens;
    private final String userId;

    public SaveAccessTokensTask(CredentialStore owner, HashMap tokens, String userId) {
        this.owner = owner;
        this.tokens = tokens;
        this.userId = userId;
    }

    @Override
    public final void run() {
        HashMap tokens = this.tokens;
        String userId = this.userId;
        CredentialStore owner = this.owner;
        try {
            OpenpathLogging.v("adding " + tokens.size() + " + accessTokens for " + userId + " to file");
            // Entries under other keys stay in the file, and a key already stored under this
            // userId prefix is overwritten with the new value.
            owner.saveMapWithPrefix(userId, "op-access-tokens", tokens);
        } catch (Exception e) {
            OpenpathLogging.e("saveBatchUserAccessTokens error ", e);
        }

    }
}
