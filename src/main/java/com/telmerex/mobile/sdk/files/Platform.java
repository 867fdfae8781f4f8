/*
 * Lists client platforms. Some labels differ in case from their names, such as ANDROID with the
 * label Android.
 */
package com.telmerex.mobile.sdk.files;

public enum Platform {
    NONE("NONE"),
    ANDROID("Android"),
    IOS("iOS");
    private String label;

    Platform(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
