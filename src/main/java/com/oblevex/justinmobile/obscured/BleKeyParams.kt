/*
 * Splits a hex string of BLE key parameters into a two-character header, a byte-reversed badge
 * field and optional installation ids, choosing the protocol version from the BLE version.
 */
package com.oblevex.justinmobile.obscured

internal class BleKeyParams(val data: String, bleVersion: BleVersion) {

    val header: String
    var reversedHex = ""
    val payload: InstallationIds?

    init {
        // Lengths count characters of the string; version 1 needs exactly 6 and version 2 at least
        // 6, so substring(2, 6) below stays in range.
        if (bleVersion == BleVersion.VERSION_BLE_1 && data.length != 6) {
            throw IllegalArgumentException("Invalid BLE parameters size, expected 6 bytes and got ${data.length}")
        }
        if (bleVersion == BleVersion.VERSION_BLE_2 && data.length < 6) {
            throw IllegalArgumentException("Invalid BLE parameters size, expected 6 or more bytes and got ${data.length}")
        }

        header = data.substring(0, 2)
        val badgeStr = data.substring(2, 6)
        val mobileStr = data.substring(6)
        val bleProtocolVersion = if (bleVersion == BleVersion.VERSION_BLE_1) {
            ProtocolVersion.VERSION_BLE_1
        } else {
            ProtocolVersion.VERSION_BLE_2
        }

        try {
            // The four badge characters are decoded and their byte order reversed, e.g. "1234"
            // becomes "3412".
            reversedHex = badgeStr.hexToBytes().apply { reverse() }.toHexString
            // Only characters after the sixth become installation ids; with none, as always for
            // version 1, payload is null.
            payload = if (mobileStr.isNotEmpty()) {
                InstallationIds(
                    if (mobileStr.isEmpty()) byteArrayOf(
                        0x00
                    ) else mobileStr.hexToBytes(),
                    bleProtocolVersion
                )
            } else {
                null
            }
        } catch (e: Throwable) {
            // Other failures are wrapped, so callers only see IllegalArgumentException.
            throw if (e is IllegalArgumentException) e else IllegalArgumentException(e)
        }
    }
}
