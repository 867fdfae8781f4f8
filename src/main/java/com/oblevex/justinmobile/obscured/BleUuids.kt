/*
 * Defines the UUID strings for the lock's GATT service and its write and notify characteristics,
 * plus the standard 0x2902 client characteristic configuration descriptor. It also exposes the
 * service UUID as raw bytes for matching advertisements.
 */
package com.oblevex.justinmobile.obscured

object BleUuids {
    const val SERVICE_UUID = "B6E60001-E2E3-BC82-4C72-929D0D29CA17"

    const val WRITE_CHARACTERISTIC_UUID = "B6E60002-E2E3-BC82-4C72-929D0D29CA17"

    const val NOTIFY_CHARACTERISTIC_UUID = "B6E60003-E2E3-BC82-4C72-929D0D29CA17"

    const val CLIENT_CONFIG_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805F9B34FB"

    val serviceUuidBytes: ByteArray = HexCodec.hexToBytes(SERVICE_UUID.replace("-", ""))

    /** Legacy locks advertise the service UUID itself (AD type 0x07). */
    object LegacyServiceIdentifier {
        fun getBytes(): ByteArray = serviceUuidBytes
    }
}
