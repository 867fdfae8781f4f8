package com.tordafen.BluIDSDK.models

import java.io.Serializable

open class Device_Details(
    /**
     * The name of this BLE device.
     */
    val name: String,

    /**
     * The Id of this BLE device. This is the Bluetooth device address on Android.
     */
    val id: String,

    /**
     * The firmware version of the BLE device, taken from the first two bytes of the
     * advertised data and prefixed with "00.".
     */
    var firmwareVersion: String,

    /**
     * The Mac address of the BLE device.
     */
    val macAddress: String
) : Serializable {

    /**
     * Instantiates an instance of the Device_Details class
     * @param name The name of the BLE device
     * @param mac The Mac address of the BLE device
     * @param advertisedData The ArrayList of Bytes representing the advertised
     * data transmitted by the device
     */
    constructor(name: String, mac: String, advertisedData: ArrayList<Byte>) : this(
        name = name,
        id = mac,
        macAddress = mac,
        firmwareVersion = ""
    ) {
        // With fewer than 24 bytes, firmwareVersion stays the empty string set above.
        if (advertisedData.size < 24) return
        // Each byte is printed as a two-digit signed decimal. For example, bytes 1 and 12 give
        // "01.12", so firmwareVersion becomes "00.01.12".
        val majorVersionStr = String.format("%02d.%02d", advertisedData[0], advertisedData[1])
        this.firmwareVersion = "00.$majorVersionStr"
    }
}
