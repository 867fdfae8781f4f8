/*
 * Holds eighteen public static 32-byte arrays, tablePart0 through tablePart17. Each field is
 * final, so the array reference cannot be replaced, yet any class can still write its contents.
 * Nothing in this class reads or fills them.
 */
package com.telmerex.mobile.sdk.u0;

public final class KeyTables {

	public static final byte[] tablePart0 = new byte[32];

	public static final byte[] tablePart1 = new byte[32];

	public static final byte[] tablePart2 = new byte[32];

	public static final byte[] tablePart3 = new byte[32];

	public static final byte[] tablePart4 = new byte[32];

	public static final byte[] tablePart5 = new byte[32];

	public static final byte[] tablePart6 = new byte[32];

	public static final byte[] tablePart7 = new byte[32];

	public static final byte[] tablePart8 = new byte[32];

	public static final byte[] tablePart9 = new byte[32];

	public static final byte[] tablePart10 = new byte[32];

	public static final byte[] tablePart11 = new byte[32];

	public static final byte[] tablePart12 = new byte[32];

	public static final byte[] tablePart13 = new byte[32];

	public static final byte[] tablePart14 = new byte[32];

	public static final byte[] tablePart15 = new byte[32];

	public static final byte[] tablePart16 = new byte[32];

	public static final byte[] tablePart17 = new byte[32];

}
