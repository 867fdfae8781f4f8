/*
 * Turns off include-padding on a StaticLayout builder and returns the same builder so calls can be
 * chained.
 */
package com.telmerex.mobile.sdk.u0;

import android.text.StaticLayout;

public final class LayoutBuilderHelper {

	public static StaticLayout.Builder disableIncludePad(StaticLayout.Builder builder) {
		return builder.setIncludePad(false);
	}

}
