/*
 * Lists message destinations. MessageNormalizer rejects UNKNOWN and needs fileInfo for LCPROJ.
 */
package com.telmerex.mobile.sdk.files;

public enum MessageDestination {
    UNKNOWN("UNKNOWN"),
    LCMOB("LCMOB"),
    LCPROJ("LCPROJ");

    private String label;

    MessageDestination(String label) {
        this.label = label;
    }
}
