/*
 * Gathers fixed values for key storage and encryption: the preferences file name and private-key
 * entry name, a signature parameter key kept as UTF-8 bytes, and the RSA algorithm name. The
 * nested Keystore class adds the key alias, keystore provider name, X.500 subject name and cipher
 * transformation. Members are used statically.
 */
package com.elririx.claysdk.internal;

import androidx.annotation.ChecksSdkIntAtLeast;


import java.nio.charset.StandardCharsets;

public class Config {

    public final static byte[] CUSTOM_PARAM_KEY_SIGNATURE = "VIRGIL-DATA-SIGNATURE".getBytes(StandardCharsets.UTF_8);
    public final static String SHARED_PREFERENCES_LOCATION = "com.elririx.sdk.encrypted_data";
    public final static String KEY_PK = "private_key";

    // constants holder, not meant to be instantiated
    public Config() {
        // Throws NullPointerException, so constructing Config always fails.
        throw null;
    }

    public static String getKeyAlgorithmRSA() {return "RSA";}

    public static final class Keystore {

        public final static String ALIAS = "com.elririx.sdk.privatekey";
        public final static int KEY_LIFETIME = 50;
        public final static String X500_PRINCIPAL_NAME = "CN=Example Holding, O=Android Authority, C=NL";
        public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

        public static final String ANDROID_KEY_STORE= "AndroidKeyStore";

        // constants holder, not meant to be instantiated
        public Keystore() {
            throw null;
        }

        @ChecksSdkIntAtLeast(api = 19)
        public static boolean isSupported() {
            // Always true. The annotation tells lint that a true result implies API 19 or later.
            return true;
        }
    }
}
