/*
 * Values of the three-bit field that KSReaderFlag.MODE_OF_OPERATION_FLAG masks, running 1 to 6,
 * with WAVE as 2.
 */
package com.dallanex.kastlesdk.ble.util.constant;

public interface KSReaderModeOfOperationFlag {

    int VKK = 0x1 << 21;
    int WAVE = 0x1 << 22;

    int APP_TAP_READER = 0x3 << 21;

    int APP_TAP_READER_WITH_PIN = 0x4 << 21;
    int APP_TAP_BIOMETRIC_READER = 0x5 << 21;

    int APP_TAP_NOTIFICATION_READER = 0x6 << 21;

}
