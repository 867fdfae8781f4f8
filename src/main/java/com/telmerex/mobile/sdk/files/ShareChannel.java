/*
 * Lists share channels. Each label equals its constant name.
 */
package com.telmerex.mobile.sdk.files;

public enum ShareChannel {
    EMAIL("EMAIL"),
    SMS("SMS"),
    NONE("NONE");

    private String label;

    ShareChannel(String label) {
        this.label = label;
    }
}
