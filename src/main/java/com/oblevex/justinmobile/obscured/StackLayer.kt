package com.oblevex.justinmobile.obscured

/**
 * A protocol stack: takes the lock's packet and gives back the answer.
 */
interface StackLayer {
    fun process(input: ByteArray): ByteArray
}
