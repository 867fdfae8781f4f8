/*
 * Bit masks for a reader's configuration word; each names one bit except the combined OVERLAY and
 * DEFAULT_PKOC masks.
 */
package com.dallanex.kastlesdk.ble.util.constant;

public interface KSReaderConfigFlag {
    int READER_CONFIG_FLAG_OPEN_DOOR = 0x10000000;
    int READER_CONFIG_FLAG_OSDPV7 = 0x4000000;

    int READER_CONFIG_FLAG_NFC = 0x800000;

    int READER_CONFIG_FLAG_TURNS_TILE_DD_ELEVATOR = 0x1000000;

    int READER_CONFIG_FLAG_BLE_DISABLED = 0x2;

    int READER_CONFIG_FLAG_QUAD = 0x8000000;

    // Combination ( | ) of the QUAD and OSDPV7 bits
    int READER_CONFIG_FLAG_OVERLAY = READER_CONFIG_FLAG_QUAD | READER_CONFIG_FLAG_OSDPV7;

    /**
     * Sets bits 26 to 30, which include the OSDPV7, QUAD and OPEN_DOOR bits.
     */
    int READER_CONFIG_FLAG_DEFAULT_PKOC = 0x7c000000;

}
