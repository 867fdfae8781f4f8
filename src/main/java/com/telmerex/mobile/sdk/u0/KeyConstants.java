/*
 * Holds nine public static sixteen-byte arrays, keyPart0 through keyPart8. The final modifier
 * fixes each reference, but any class can still overwrite the bytes.
 */
package com.telmerex.mobile.sdk.u0;

public final class KeyConstants {

	public static final byte[] keyPart0 = new byte[16];

	public static final byte[] keyPart1 = new byte[16];

	public static final byte[] keyPart2 = new byte[16];

	public static final byte[] keyPart3 = new byte[16];

	public static final byte[] keyPart4 = new byte[16];

	public static final byte[] keyPart5 = new byte[16];

	public static final byte[] keyPart6 = new byte[16];

	public static final byte[] keyPart7 = new byte[16];

	public static final byte[] keyPart8 = new byte[16];

}
