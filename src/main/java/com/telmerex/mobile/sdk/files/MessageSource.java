/*
 * Lists message senders. Only MOB adds a sourceId during normalization.
 */
package com.telmerex.mobile.sdk.files;

public enum MessageSource {
    UNKNOWN("UNKNOWN"),
    MOB("MOB"),
    HOST("HOST");

    private String label;
    MessageSource(String label) {this.label = label;}
}
