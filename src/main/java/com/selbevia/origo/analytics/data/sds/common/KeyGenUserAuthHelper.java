package com.selbevia.origo.analytics.data.sds.common;

import android.security.keystore.KeyGenParameterSpec;

/**
 *
 * Job - Provides a helper method to disable user authentication on a KeyGenParameterSpec.Builder.
 *
 * Responsibilities
 *    - Configure whether user authentication is required for using a generated key.
 */
public final class KeyGenUserAuthHelper {

    /**
     * Changes the builder in place; call before build() so the key needs no user authentication.
     */
    public static void disableUserAuthentication(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationRequired(false);
    }

}
