/*
 * Holds the shared settings for the device link: a service and characteristic identifier pair for
 * the normal interface and another for the bootloader, timing values in milliseconds, MTU bounds
 * and a connect retry limit.
 */
package com.tordafen.BluIDSDK

public class BluPOINT_Constants {
    companion object {
        const val API_CHARACTERISTIC_ID = "FAAED506-1052-4D5D-8A7D-8B0CEBEFC765"
        internal const val API_CHARACTERISTIC_ID_BOOTLOADER = "00060001-F8CE-11E4-ABF4-0002A5D5C51B"
        const val SERVICE_ID = "B455B6B7-ADB0-496D-8591-1D404187BE58"
        internal const val SERVICE_ID_BOOTLOADER = "00060000-F8CE-11E4-ABF4-0002A5D5C51B"

        /**
         * The value is 20 * 1000 = 20000, so it is in milliseconds even though the name says
         * seconds.
         */
        public const val DEVICE_API_TIMEOUT_IN_SEC = 20 * 1000L // 20 sec
        public const val NON_ACTIVITY_CHECK_FREQUENCY = 3000L // 3 sec
        public const val SCANNED_DEVICE_PUBLISH_FREQUENCY = 500L
        /**
         * Unlike the other timing values, this one is an Int rather than a Long.
         */
        public const val NON_ACTIVITY_THRESHOLD_TIME = 3000 // 3 sec

        public const val MIN_TIME_BTW_DATA_SEND_IN_MILLIS = 200 // 0.2 sec
        public val FIRMWARE_SECURITY_KEY = byteArrayOf(
            (0x00).toByte(), (0x00).toByte(),(0x00).toByte(),(0x00).toByte(),(0x00).toByte(),(0x00).toByte())
        /**
         * These two values bound the MTU, from 20 up to 512.
         */
        public const val GATT_DEFAULT_MTU = 20
        public const val GATT_MAX_MTU_SIZE = 512
        public const val BLE_CONNECT_RETRY_LIMIT = 5
    }
}
