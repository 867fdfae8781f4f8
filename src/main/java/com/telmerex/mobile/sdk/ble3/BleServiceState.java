/*
 * Lists the lifecycle states of the BLE service, from Init through the pre-enabled variants to
 * Enabled and Disabled, each mapped by code to a readable label.
 */
package com.telmerex.mobile.sdk.ble3;

public enum BleServiceState {
    Init(0),
    PreEnabled(1),
    PreEnabled_No_BLE(2),
    Enabled(3),
    Disabled(4);

    private int code;

    BleServiceState(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        switch (code) {
            case 0: return "BLE Service State Init";
            case 1: return "BLE Service State Pre Enabled";
            case 2: return "BLE Service State Pre Enabled No BLE";
            case 3: return "BLE Service State Enabled";
            case 4: return "BLE Service State Disabled";
            default: return "Unknown Service State " + code;
        }
    }
}
