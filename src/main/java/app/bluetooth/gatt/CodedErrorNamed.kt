package app.bluetooth.gatt

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

/**
 * As for CodedErrorWithId, but CodedErrorNamed is identified via a string code name.
 */
class CodedErrorNamed : AbstractEventParams {

    /**
     * Create an event error with a fixed code name.
     *
     * @param errorId an identifier for a CodedErrorNamed
     */
    constructor(errorId: Int) : super(
            ConstantsHolder.Category.ID_ONLY,
            idKey to errorId,
            codeNameKey to StringDecoder.decodeA("", (XorKeyThree.keyB() xor 0x7560E).toChar(), (XorKeyThree.keyB() xor 0x756AD).toChar(), (CharKeyD.keyA() xor 0x9C699731L.toInt()).toChar())
    )

    /**
     * Create an event error from a named code.
     *
     * @param errorId an identifier for a CodedErrorNamed
     * @param errorCode an ErrorCode identifying an error
     */
    constructor(errorId: Int, errorCode: InternalErrorCode) : super(
            ConstantsHolder.Category.ID_ONLY,
            idKey to errorId,
            codeNameKey to errorCode.name
    )

    companion object {
        private val idKey = StringDecoder.decodeA("", (CharKeyB.keyC() xor 0xE746D20FL.toInt()).toChar(), (CharKeyD.keyA() xor 0x9C69979BL.toInt()).toChar(), (CharKeyB.keyC() xor 0xE746D24BL.toInt()).toChar())
        private val codeNameKey = StringDecoder.decodeA("", (CharKeyC.keyA() xor 0x7F185E4C).toChar(), (XorKeyThree.keyB() xor 0x7563D).toChar(), (CharKeyB.keyC() xor 0xE746D248L.toInt()).toChar())
    }
}
