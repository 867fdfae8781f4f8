/*
 * Lists the read and write access a Bluetooth service can have, with NotSet as code 0, and gives
 * each a readable label.
 */
package com.telmerex.mobile.sdk.ble3;

public enum BleServiceAccess {
    NotSet(0),
    ReadOnly(1),
    WriteOnly(2),
    /**
     * Code 3 equals the bitwise OR of the ReadOnly code 1 and the WriteOnly code 2.
     */
    ReadWrite(3);

    private int code;

    BleServiceAccess(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        switch (code) {
            case 0: return "Bluetooth Service Access Not Set";
            case 1: return "Bluetooth Service Access Read Only";
            case 2: return "Bluetooth Service Access Write Only";
            case 3: return "Bluetooth Service Access Read/Write";
            default: return "Unknown Service state " + code;
        }
    }
}
