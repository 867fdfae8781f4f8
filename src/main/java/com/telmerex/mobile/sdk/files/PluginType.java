/*
 * Lists plugin targets. PL1 is the only constant and is FileEntry's default.
 */
package com.telmerex.mobile.sdk.files;

public enum PluginType {
    PL1("PL1");
    private String label;

    PluginType(String label) {
        this.label = label;
    }
}
