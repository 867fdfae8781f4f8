/*
 * Names the two file key formats, each carrying an integer code.
 */
package com.telmerex.mobile.sdk.plugin;

public enum FileKeyFormat {
    PLAIN(0),
    ENCRYPTED_MACED_FILE_KEYS(1);

    private int code;
    private FileKeyFormat(int code) {
        this.code = code;
    }
}
