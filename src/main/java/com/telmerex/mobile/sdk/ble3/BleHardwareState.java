/*
 * Lists the power and permission states of the BLE hardware, each constant carrying a code that
 * toString turns into a readable label.
 */
package com.telmerex.mobile.sdk.ble3;

public enum BleHardwareState {
    Unknown(0),
    TurningOff(1),
    Off(2),
    TurningOn(3),
    On(4),
    NotSupported(5),
    NotAuthorized(6);

    /**
     * Set once by the constructor. The codes run 0 to 6 in declaration order, so each matches the
     * constant's ordinal.
     */
    private int code;

    BleHardwareState(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        switch (code) {
            case 0: return "Unknown";
            case 1: return "Turning Off";
            case 2: return "Off";
            case 3: return "Turning On";
            case 4: return "On";
            case 5: return "Not Supported";
            case 6: return "Not Authorized";
            default: return "Unknown Ble HW State " + code;
        }
    }
}
