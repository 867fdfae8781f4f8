/*
 * Interface kinds, unknown, BLE peripheral, BLE central and HCE, coded 0 to 3.
 */
package com.telmerex.mobile.sdk.device;

public enum InterfaceType {
    UNKNOWN(0),
    BLE_PERIPHERAL(1),
    BLE_CENTRAL(2),
    HCE(3);

    private int code;
    private InterfaceType(int code) { this.code = code; }
}
