package com.oblevex.justinmobile.obscured

/**
 * The outer layer of the HCE stack, fed with the APDUs the NFC reader sends.
 */
interface Layer {
    fun processApdu(input: ByteArray): ByteArray

    /** The reader went away: the exchange's result is reported. */
    fun onStackReset()

    fun onError(errorCode: Int)

    fun cleanUp()
}
