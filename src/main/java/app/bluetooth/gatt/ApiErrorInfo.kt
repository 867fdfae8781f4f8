package app.bluetooth.gatt

import app.bluetooth.gatt.ConstantsHolder.Category
import com.assaabloy.mobilekeys.api.internal.util.ApiException

import java.util.Collections

class ApiErrorInfo : AbstractEventParams {

    /**
     * Create event info packet including an integer error code.
     *
     * @param apiException an ApiException
     * @param errorCode an integer error code
     */
    constructor(apiException: ApiException?, errorCode: Int?)
            : super(Category.ID_AND_CAUSE,
            messageKey to messageText(apiException, errorCode),
            errorNameKey to (apiException?.errorCode?.name ?: "")
    )

    /**
     * Create event info packet from exception.
     *
     * @param apiException an ApiException
     */
    constructor(apiException: ApiException?)
            : this(apiException, null)

    /**
     * Get a map representing a single occurrence of this ApiException.
     *
     * @return a map with one counted instance
     */
    override fun asCountMap(): Map<String, Number> = Collections.singletonMap(codeKey, 1)

    companion object {
        private val errorNameKey = StringDecoder.decodeB("", (XorKeyThree.keyB() xor 0x7565B).toChar(), (XorKeyThree.keyB() xor 0x7563C).toChar())
        private val messageKey = StringDecoder.decodeA("", (CharKeyB.keyC() xor 0xE746D258L.toInt()).toChar(), (CharKeyB.keyC() xor 0xE746D2C0L.toInt()).toChar(), (CharKeyB.keyC() xor 0xE746D24DL.toInt()).toChar())
        private val codeKey = StringDecoder.decodeA("", (XorKeyThree.keyB() xor 0x756CD).toChar(), (XorKeyThree.keyB() xor 0x756DD).toChar(), (XorKeyThree.keyB() xor 0x7563F).toChar())

        private fun messageText(apiException: ApiException?, errorCode: Int?): String =
                StringBuilder().apply {
                    append(if (errorCode == null) "" else StringBuilder(StringDecoder.decodeB("", (CharKeyB.keyC() xor 0xE746D2C5L.toInt()).toChar(), (XorKeyThree.keyB() xor 0x75636).toChar())).append(errorCode).append(StringDecoder.decodeA("", (XorKeyThree.keyB() xor 0x75637).toChar(), (CharKeyD.keyA() xor 0x9C6997D3L.toInt()).toChar(), (CharKeyD.keyA() xor 0x9C699730L.toInt()).toChar())).toString())
                    append(apiException?.describe() ?: "")
                }.toString()
    }

}
