/*
 * Lists push notification providers. APPLE has the label APN, so its label and name differ.
 */
package com.telmerex.mobile.sdk.files;

public enum PushProvider {
    NONE("NONE"),
    GCM("GCM"),
    FCM("FCM"),
    APPLE("APN");

    private String label;

    PushProvider(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
