/*
 * Marks a key-generation spec builder as StrongBox-backed and returns it. createStrongBoxKey calls
 * it only on API 28 and later, where this setter exists.
 */
package com.telmerex.mobile.sdk.u0;

import android.security.keystore.KeyGenParameterSpec;

public final class StrongBoxSpecHelper {

	public static KeyGenParameterSpec.Builder setStrongBoxBacked(KeyGenParameterSpec.Builder builder) {
		return builder.setIsStrongBoxBacked(true);
	}

}
