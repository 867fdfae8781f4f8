package com.telmerex.mobile.sdk.api.types;

/**
 * The radio interfaces through which the SDK talks to readers.
 */
public enum RfInterface {
    BLE_CENTRAL,
    BLE_PERIPHERAL,
    NFC_HCE
}
