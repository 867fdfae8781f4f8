/*
 * Bit masks and small numeric codes for reader flags; several masks share bits, so testing one can
 * also match another name.
 */
package com.dallanex.kastlesdk.ble.util.constant;

public interface KSReaderFlag {

    int REMOTE_UNLOCK_ENTP_FLAG = 0x39;
    int NOTIFICATION_ENTP_FLAG = 0x04;
    int GLIMPSE_FLAG = 0x2000;

    int GLIMPSE_ENTP_FLAG = 0x29;
    int AS_ENTP_FLAG = 0x2b;

    int READER_NFC_2 = 0x1 << 14;
    int READER_NFC_3 = 0x1 << 13;
    int READER_NFC_4 = 0x1 << 12;
    int READER_NFC_5 = 0x1 << 11;
    int READER_NFC_6 = 0x1 << 9;
    int READER_NFC_7 = 0x1 << 10;

    /**
     * Same bit as READER_NFC_5.
     */
    int RRR_LEQ = 0x1 << 11;
    int GARAGE_LOOP_BUZZ = 0x3;
    int MOBILE_VERIFIED = 0x1 << 6;
    /**
     * Covers bits 5 to 8, which include MOBILE_VERIFIED and both WIRED_BEACON bits.
     */
    int BIT_FLAG_VALUE = 0x1E0;
    int ALERT_BIT_FLAG_VALUE = 0x1 << 20;
    int H_PROX_FLAG = 0x1 << 24;
    int INTENT_READER_FLAG = 1 << 29;

    /**
     * Equal to KSReaderConfigFlag.READER_CONFIG_FLAG_DEFAULT_PKOC.
     */
    int READER_CONFIG_MASK_VALUE = 0x7c000000;
    int OFFLINE_LOCK_TYPE = 0x1 << 25;
    int READER_DD_ELEVATOR = 0x1 << 1;

    // Mode of operation occupies bits 21 to 23
    int MODE_OF_OPERATION_FLAG = 0xE00000;

    /**
     * Same bit as ALERT_BIT_FLAG_VALUE.
     */
    int ALERT_READER_FLAG = 0x1 << 20;

    /**
     * Covers bits 9 and 10, the READER_NFC_6 and READER_NFC_7 bits.
     */
    int RRR_FLAG = 0x3 << 9;

    /**
     * Evaluates to zero, so masking any value with it gives zero.
     */
    int READER_NFC_0 = 0x0 << 0;

    int READER_NFC_1 = 0x1 << 15;

    int WIRED_BEACON = 0x3 << 7;

}
