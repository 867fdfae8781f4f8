package app.bluetooth.gatt

import app.bluetooth.gatt.ConstantsHolder.Category
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

class CodedErrorWithId : AbstractEventParams {

    /**
     * Create an event error with a given identifier and a fixed code value.
     *
     * @param errorId an identifier for a CodedErrorWithId
     * @param categoryIndex the index from which the category is derived
     */
    constructor(errorId: Int, categoryIndex: Int) : super(
            toKind(categoryIndex),
            idKey to errorId,
            codeKey to StringDecoder.decodeA("", (CharKeyB.keyC() xor 0xE746D2B5L.toInt()).toChar(), (XorKeyThree.keyB() xor 0x7565F).toChar(), (CharKeyB.keyC() xor 0xE746D24CL.toInt()).toChar())
    )

    /**
     * Create an event error whose category is derived from categoryIndex. If categoryIndex is
     * larger than maxIndex, the default category is used. Else, the category is named by a
     * fixed prefix followed by the numeric value.
     *
     * @param errorId an identifier for a CodedErrorWithId
     * @param categoryIndex the index from which the category is derived
     * @param errorCode an ErrorCode identifying an error
     */
    constructor(errorId: Int, categoryIndex: Int, errorCode: InternalErrorCode) : super(
            toKind(categoryIndex),
            idKey to errorId,
            codeKey to errorCode.name
    )

    companion object {
        /**
         * The largest category index that gets its own numbered category.
         */
        private val maxIndex: Int = 2

        private val idKey = StringDecoder.decodeB("", (CharKeyC.keyA() xor 0x7F185EA5).toChar(), (CharKeyB.keyC() xor 0xE746D24FL.toInt()).toChar())
        private val codeKey = StringDecoder.decodeB("", (CharKeyC.keyA() xor 0x7F185E3F).toChar(), (CharKeyC.keyA() xor 0x7F185EE2).toChar())

        private fun toKind(index: Int): ConstantsHolder.Category =
                if (index > maxIndex)
                    Category.DEFAULT_PREFIX
                else
                    Category.fromString(StringBuilder(StringDecoder.decodeA("", (CharKeyD.keyA() xor 0x9C6997CBL.toInt()).toChar(), (XorKeyThree.keyB() xor 0x75653).toChar(), (CharKeyB.keyC() xor 0xE746D248L.toInt()).toChar())).append(index).toString())

    }

}
