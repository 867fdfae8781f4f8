/*
 * Holds one reader error code, 1, used when no key is registered.
 */
package com.dallanex.dormakabaSDK.utility;

import org.jetbrains.annotations.NotNull;

public final class OFSReaderErrorCode {

    public static final int NO_KEY_REGISTERED = 1;
    public static final @NotNull OFSReaderErrorCode INSTANCE = new OFSReaderErrorCode();
}
