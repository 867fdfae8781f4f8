/*
 * Lists the states of the BLE library, from initialisation through idle, advertising and scanning
 * to the unsupported, unauthorised and error cases. Each constant's code picks its label in
 * toString.
 */
package com.telmerex.mobile.sdk.ble3;

public enum BleLibState {
    Unknown(0),
    InitDone(1),
    Idle(2),
    Advertising(3),
    Scanning(4),
    NotActivated(5),
    NotSupported(6),
    NotAuthorized(7),
    GeneralError(8);

    private int code;

    BleLibState(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Every label carries the "BLE Lib State" prefix, so logged values can be read without the
        // enum name.
        switch (code) {
            case 0: return "BLE Lib State Unknown";
            case 1: return "BLE Lib State Init Done";
            case 2: return "BLE Lib State Idle";
            case 3: return "BLE Lib State Advertising";
            case 4: return "BLE Lib State Scanning";
            case 5: return "BLE Lib State Not Activated";
            case 6: return "BLE Lib State Not Supported";
            case 7: return "BLE Lib State Not Authorized";
            case 8: return "BLE Lib State Error General";
            default: return "Unknown Lib State " + code;
        }
    }
}
