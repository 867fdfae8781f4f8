package com.selbevia.origo.analytics.data.sds.common;

import android.security.keystore.KeyGenParameterSpec;

/**
 *Job - Provides a helper method to disable randomized encryption on a KeyGenParameterSpec.Builder object.
 *Responsibilities
 *  - Configure whether the generated key should disable randomized encryption.
 */
public final class KeyGenEncryptionHelper {
    /**
     * Changes the builder in place; call before build() so the key permits non-randomized
     * encryption.
     */
    public static void disableRandomizedEncryption(KeyGenParameterSpec.Builder builder) {
        builder.setRandomizedEncryptionRequired(false);
    }

    //ThemedSpinnerAdapter type check
    public static boolean isThemedSpinnerAdapter(Object obj) {
        // Returns false for null, since instanceof never matches null.
        return obj instanceof android.widget.ThemedSpinnerAdapter;
    }

}
