/*
 * File key formats: unknown, plain, or encrypted and MACed, coded 0 to 2.
 */
package com.telmerex.mobile.sdk.device;

public enum FileKeyFormat {
    UNKNOWN(0),
    PLAIN(1),
    ENCRYPTED_MACED_FILE_KEYS(2);

    private int code;
    private FileKeyFormat(int code) { this.code = code; }
}
