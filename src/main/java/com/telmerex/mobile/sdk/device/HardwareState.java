/*
 * Seven hardware states, each paired with an integer code from 0 for UNKNOWN to 6 for DEACTIVATED.
 */
package com.telmerex.mobile.sdk.device;

public enum HardwareState {
    UNKNOWN(0),
    OTHER(1),
    NOT_HW_ENABLED(2),
    HW_ENABLED(3),
    NOT_SUPPORTED(4),
    ACTIVATED(5),
    DEACTIVATED(6);

    private int code;
    private HardwareState(int code) { this.code = code; }
}
