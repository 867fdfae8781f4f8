package app.bluetooth.gatt

import app.bluetooth.gatt.ConstantsHolder.Category

class CountedError : AbstractEventParams(Category.BASE) {
    /**
     * Get a map representing a single occurrence of this event.
     *
     * @return a map with one counted instance
     */
    override fun asCountMap(): Map<String, Number> = mapOf(countKey to 1)

    companion object {
        private val countKey = StringDecoder.decodeA("", (XorKeyThree.keyB() xor 0x75624).toChar(), (CharKeyD.keyA() xor 0x9C69970DL.toInt()).toChar(), (CharKeyD.keyA() xor 0x9C699731L.toInt()).toChar())
        fun getCountKey(): String = countKey

    }
}
