/*
 * Wraps Context.getSystemService as a one-argument function bound to a receiver, so a service name
 * string can be passed wherever a Function1 is expected; the reference's name and signature
 * strings come from StringCipher when it is constructed.
 */
package app.bluetooth.gatt

import android.content.Context

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to Context.getSystemService on the given receiver.
class LookupSystemService(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    Context::class.java,
    StringCipher.decodeWithTwoKeys(
        "",
        (FirstKeySeed.value() xor 0xe746d2cb.toInt()).toChar(),
        (FourthKeySeed.value() xor 0x9c699731.toInt()).toChar()
    ),
    StringCipher.decodeWithTwoKeys(
        "",
        (FirstKeySeed.value() xor 0xe746d22f.toInt()).toChar(),
        (FourthKeySeed.value() xor 0x9c699737.toInt()).toChar()
    ),
    0
), Function1<String, Any?> {

        override fun invoke(p1: String): Any? {
            // If the bound receiver is null or not a Context, this cast throws.
            val ctx = receiver as Context
            return ctx.getSystemService(p1)
        }

    }
