package com.tordafen.BluIDSDK.models

import java.io.Serializable
import kotlin.experimental.and
import kotlin.experimental.inv

data class EnhancedTapSettings(
    var enabled: Boolean,
    var iosBackgroundPower: Int,
    var iosForegroundPower: Int,
    var androidPower: Int
) : Serializable {
    // Fields of the enhanced-tap advertisement frame that BluPOINTAPI.updateEnhancedTapSettings writes.
    var readerID: UInt = 0u
    var key: String = ""
    var advertisementSetting: GenericBLESettings = GenericBLESettings(androidPower, enabled)
    var isWiegandEnabled: Boolean = false

    /**
     * Initialize class from a given muxed byte array of exactly three bytes; throws otherwise.
     * The top bit of the first byte is the enabled flag, the low 7 bits of each byte hold a negated power.
     */
    constructor(muxedByte: ArrayList<Byte>) : this(
        enabled = false,
        iosBackgroundPower = 0,
        iosForegroundPower = 0,
        androidPower = 0
    ) {
        // Exactly one byte per power setting, so any other length is rejected before indexing.
        if(muxedByte.size != 3) {
            throw BluIDSDKException(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "invalidInput"))
        }

        // The inverted 0x7F mask keeps only the top bit, so 0x85 gives enabled true and 0x05 gives
        // false.
        enabled = (muxedByte[0] and 0x7F.toByte().inv()) == 0x80.toByte()

        // The top bit is dropped before negating, so each power is in -127..0; 0x85 gives -5.
        iosBackgroundPower = 0 - (muxedByte[0] and 0x7F.toByte())
        iosForegroundPower = 0 - (muxedByte[1] and 0x7F.toByte())
        androidPower = 0 - (muxedByte[2] and 0x7F.toByte())
    }
}
