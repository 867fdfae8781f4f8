/*
 * Models one BLE reader as seen in a scan: its identity, signal strength, the time it was last
 * reported, and optional firmware, MAC address, reader ID and per-mode settings. The primary
 * constructor takes every field directly. The secondary constructors set `lastReported` to the
 * current time, and one of them also fills the optional fields by parsing a 24-byte advertisement.
 */
package com.tordafen.BluIDSDK.models

import androidx.annotation.Keep
import com.tordafen.BluIDSDK.utils.Utility
import com.google.gson.annotations.SerializedName
import java.util.Locale

@Keep
data class Device_Information(val id: String,
                              var name: String,
                              var macAddress: String?,
                              var firmwareVersion: String?,
                              var tapSettings: GenericBLESettings?,
                              var twistSettings: GenericBLESettings?,
                              var appSpecificSettings: GenericBLESettings?,
                              var waveSettings: GenericBLESettings?,
                              var rangeSettings: GenericBLESettings?,
                              var aiSettings: GenericBLESettings?,
                              var appleWatchSettings: GenericBLESettings?,
                              var BluREMOTESettings: GenericBLESettings?,
                              var enhancedTapSettings: EnhancedTapSettings?,
                              @SerializedName("wiegand_enabled") var isWiegandEnabled: Boolean?,
                              var signalStrength: Int,
                              var readerID: Long?,
                              var lastReported: Long) {

    /**
     * When the advertisement is not exactly 24 bytes, every optional field stays null and only id,
     * name, signal strength and timestamp are set.
     */
    constructor(id: String,
                name: String,
                advertisedData: ArrayList<Byte>,
                signalStrength: Int) : this(id, name, null, null, null, null, null, null, null, null, null, null,
            null, null, signalStrength, null, System.currentTimeMillis()) {

        // Only a full 24-byte advertisement payload is parsed
        if (advertisedData.size != 24) return

        // Bytes 0 and 1 become the last two parts, so bytes 1 and 5 give "00.01.05".
        firmwareVersion = "00." + String.format("%02d.%02d", advertisedData[0], advertisedData[1])


        // Bytes 2 through 7 become six colon-separated uppercase hex pairs.
        this.macAddress = advertisedData.subList(2, 8).joinToString(":") { String.format("%02x", it) }.uppercase(Locale.getDefault())

        // The reader ID is read from offset 8 and widened to Long; the settings bytes start at
        // offset 12.
        readerID = Utility.getUInt32At(advertisedData.toByteArray(), 8).toLong()

        // Bytes 12 through 19 each build one settings object, one byte per mode.
        tapSettings = GenericBLESettings(advertisedData.get(12).toByte())
        twistSettings = GenericBLESettings(advertisedData.get(13).toByte())
        appSpecificSettings = GenericBLESettings(advertisedData.get(14).toByte())
        waveSettings = GenericBLESettings(advertisedData.get(15).toByte())
        rangeSettings = GenericBLESettings(advertisedData.get(16).toByte())
        aiSettings = GenericBLESettings(advertisedData.get(17).toByte())
        appleWatchSettings = GenericBLESettings(advertisedData.get(18).toByte())
        BluREMOTESettings = GenericBLESettings(advertisedData.get(19).toByte())
        // The end index is exclusive, so this copies bytes 20, 21 and 22 into a new list.
        enhancedTapSettings = EnhancedTapSettings(ArrayList(advertisedData.subList(20,23)))
        // The top bit of the last byte flags Wiegand output
        isWiegandEnabled = (advertisedData.get(23).toInt() and 0x7F.inv()).toByte() == 0x80.toByte()
    }

    /**
     * Keeps every optional field null, for a device with no advertisement to parse.
     */
    constructor(id: String,
                name: String,
                signalStrength: Int) : this(id, name, null, null, null, null, null, null, null, null, null, null,
            null, null, signalStrength, null, System.currentTimeMillis())


}
