/*
 * Wraps a delegate as a no-argument function whose result depends on classId. A classId of 0 hands
 * the delegate to EventUploader.scheduleSendOf and returns Unit. Any other value reads the
 * smallest anchor of a SwipeableV2State. Both counters live in the companion, so every instance
 * reads and rewrites the same two values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.selbevia.origo.analytics.upload

import androidx.compose.material.SwipeableV2State

class CallbackLambda(val delegate: Any, val classId: Int) : () -> Any {
    companion object {
        @JvmStatic
        var roundCounter = 0

        @JvmStatic
        var mirrorCounter = 1
    }

    fun runScheduleSend() {
        val seed = mirrorCounter
        val common = seed and 0x11
        // This adds 17 to seed, split into an xor part and a doubled and part; for seed 1, common
        // is 1, the first term is 16 and the sum is 18.
        val sum = ((seed or 0x11) and common.inv()) + (common shl 1)
        roundCounter = sum % 128
        val parity = sum % 2
        EventUploader.scheduleSendOf(delegate as EventUploader)
        // Opaque counter arithmetic; an odd parity ends in an ArithmeticException
        if (parity != 0) {
            62 / 0
        }
        val current = roundCounter
        val shared = current and 0x75
        val doubled = ((current xor 0x75) or shared) shl 1
        val negated = -((current or 0x75) and shared.inv())
        // This works out to (current + 117) % 128, so a current of 18 gives 7.
        mirrorCounter = ((doubled and negated) + (negated or doubled)) % 128
    }

    override operator fun invoke(): Any {
        when (classId) {
            0 -> {
                val next = mirrorCounter + 29
                roundCounter = next % 128
                val parity = next % 2
                runScheduleSend()
                if (parity != 0) {
                    throw NullPointerException()
                }
                return Unit
            }
            else -> {
                val smallest = (delegate as SwipeableV2State<*>).anchors.values.minOrNull()
                return smallest ?: Float.NEGATIVE_INFINITY
            }
        }
    }
}
