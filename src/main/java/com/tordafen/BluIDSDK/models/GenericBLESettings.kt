package com.tordafen.BluIDSDK.models

import java.io.Serializable
import kotlin.experimental.and
import kotlin.experimental.inv

/**
 *  Helper class for generic BLE settings
 */
data class GenericBLESettings(var power: Int, var enabled: Boolean): Serializable {
    // The top bit carries the enabled flag, the low 7 bits the negated power
    constructor(muxedByte: Byte) : this(0,false) {
        // Only the top bit decides enabled; 0x8C gives true.
        enabled = ((muxedByte and 0b01111111.toByte().inv()) == 0b10000000.toByte())
        // Low seven bits negated: 0x8C gives power -12, range 0 to -127.
        power = - ((muxedByte and 0b01111111.toByte()))
    }
}
