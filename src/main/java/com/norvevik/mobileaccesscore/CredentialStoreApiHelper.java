/*
 * Static builder factories for Android API types. One builds a key-generation spec for the
 * opPassAlias key, allowed to encrypt and decrypt. The other builds a StaticLayout over text from
 * index 0 to end.
 */
package com.norvevik.mobileaccesscore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class CredentialStoreApiHelper {

    public static KeyGenParameterSpec.Builder newKeyGenBuilder() {
        return new KeyGenParameterSpec.Builder("opPassAlias", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(TextPaint paint, CharSequence text, int end, int width) {
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }
}
