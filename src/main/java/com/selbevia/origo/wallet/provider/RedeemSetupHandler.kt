// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.selbevia.origo.wallet.provider

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.dalvenor.runtime.DecodeState5
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.provisioning.OrigoProvisioning.SetupStatus
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.provisioning.data.response.ResponseHeader
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Starts provisioning or reports a setup failure to the registered callback,
 * depending on the sub-status code of the response header.
 */
internal class RedeemSetupHandler(
    private val responseHeaderRef: Ref.ObjectRef<ResponseHeader?>,
    private val mobileKeys: OrigoMobileKeysImpl,
    private val callback: OrigoEndPointSetupCallback?,
    completion: Continuation<RedeemSetupHandler>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Maps the sub-status code of a header held in a shared Ref to one outcome. A matching
     * provisioning code starts provisioning. Five other codes are each reported to the callback as
     * a specific setup status, and any other code, or a missing header, is reported as an unknown
     * error. Comparison codes are produced at run time by decryptString, which decodes characters
     * through reflectively resolved, cached decoder methods whose names decodeMethodName builds
     * from decodeTable.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Ref is read once at the start, so a later write to it does not affect this run.
        val header: ResponseHeader? = responseHeaderRef.element
        if (header != null) {
            // Only the provisioning code is decoded before matching. On a match, initProvision
            // runs with no callback and without clearing the stored environment.
            val provisionCode = decryptString("", ViewConfiguration.getScrollBarSize() shr 8).intern()
            when (header.subStatusCode) {
                provisionCode -> {
                    mobileKeys.initProvision()
                }
                else -> {
                    // Every non-provisioning outcome clears the stored environment before any
                    // failure is reported, including the unknown-error fallback.
                    mobileKeys.clearLastStoredEnvironment()
                    // Branches are checked top to bottom, so each code is decoded only when the
                    // earlier ones did not match. Matching uses equals, so intern does not change
                    // the result.
                    when (header.subStatusCode) {
                        decryptString("", ViewConfiguration.getMaximumFlingVelocity() shr 16).intern() -> {
                            callback?.onRedeemSetupFailed(
                                OrigoEndpointSetupErrorResponse(SetupStatus.INVALID_APPLICATION_ID)
                            )
                            return Unit
                        }
                        decryptString("", KeyEvent.getDeadChar(0, 0)).intern() -> {
                            callback?.onRedeemSetupFailed(
                                OrigoEndpointSetupErrorResponse(SetupStatus.INVALID_ISSUANCE_TOKEN)
                            )
                            return Unit
                        }
                        decryptString("", Color.green(0)).intern() -> {
                            callback?.onRedeemSetupFailed(
                                OrigoEndpointSetupErrorResponse(SetupStatus.ISSUANCE_TOKEN_EXPIRED)
                            )
                            return Unit
                        }
                        decryptString("", TextUtils.indexOf("", '0', 0, 0) + 1).intern() -> {
                            callback?.onRedeemSetupFailed(
                                OrigoEndpointSetupErrorResponse(SetupStatus.MULTIPLE_WALLET_NOT_SUPPORTED)
                            )
                            return Unit
                        }
                        decryptString("", Color.alpha(0)).intern() -> {
                            callback?.onRedeemSetupFailed(
                                OrigoEndpointSetupErrorResponse(SetupStatus.UNSUPPORTED_REQUEST)
                            )
                            return Unit
                        }
                    }
                    // Reached only when none of the five codes matched, because each specific
                    // failure returns early.
                    callback?.onRedeemSetupFailed(
                        OrigoEndpointSetupErrorResponse(SetupStatus.UNKNOWN_ERROR)
                    )
                }
            }
        } else {
            // Unlike the fallback above, a null header reports the failure without clearing the
            // stored environment.
            callback?.onRedeemSetupFailed(
                OrigoEndpointSetupErrorResponse(SetupStatus.UNKNOWN_ERROR)
            )
        }

        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RedeemSetupHandler(
            responseHeaderRef,
            mobileKeys,
            callback,
            completion as Continuation<RedeemSetupHandler>
        )
    }

    /**
     * Runs the body directly on a fresh instance. Because invokeSuspend never suspends, the
     * returned value is Unit.
     */
    public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RedeemSetupHandler).invokeSuspend(Result.success(Unit))
    }

    companion object {
        /**
         * XORed with a fixed constant to select the decode key, and passed as the third argument
         * of every call to the character decoder.
         */
        private const val keySalt: Long = -3370834450213897530L
        /**
         * Supplies the first byte that seeds method names and the per-byte deltas read by
         * decodeMethodName.
         */
        private var decodeTable: ByteArray? = ByteArray(0)

        /**
         * Decrypts an encoded string literal; the decoder methods are resolved
         * reflectively and cached by key in the loader's method cache.
         */
        private fun decryptString(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val state = DecodeState5()
            val salt = keySalt
            // The first four decoded characters act as a repeating key. From index 4 on, character
            // i is XORed with character i % 4, so index 5 is mixed with index 1.
            val decoded = DecodeState5.decode(0x38869b755d6c1ba6L xor salt, chars, key)
            // The index starts past the four key characters, and offset counts positions from
            // there, so index 4 gives offset 0.
            state.index = 4
            // Nothing in this loop increments state.index itself, so each pass relies on the
            // reflective step call below to move it forward.
            while (state.index < decoded.size) {
                val index = state.index
                state.offset = index - 4
                val offset = state.offset
                val mixed = decoded[index].code xor decoded[index % 4].code
                val cache = ReflectiveLoader.methodCache
                val table = decodeTable
                try {
                    val args = arrayOf<Any?>(mixed.toLong(), offset.toLong(), salt)
                    // The class and method are looked up only on a cache miss. Later calls reuse
                    // the Method stored under this key.
                    var decodeMethod = cache[-1895170189]
                    if (decodeMethod == null) {
                        val scale = TypedValue.complexToFloat(0)
                        val owner = ReflectiveLoader.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1166,
                            18 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val nameByte = (table!![0] - 1).toByte()
                        val name = decodeMethodName(nameByte.toInt(), nameByte.toShort(), nameByte.toShort())
                        decodeMethod = owner.getMethod(name, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        cache[-1895170189] = decodeMethod
                    }
                    // A null receiver means a static method is invoked, and its result replaces
                    // the character in place.
                    decoded[index] = (decodeMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the underlying cause is
                    // rethrown when present.
                    throw e.cause ?: e
                }
                try {
                    var stepMethod = cache[1149586404]
                    if (stepMethod == null) {
                        val uptime = SystemClock.elapsedRealtime()
                        val owner = ReflectiveLoader.loadClass(
                            Gravity.getAbsoluteGravity(0, 0) + 835,
                            TextUtils.indexOf("", '0', 0, 0) + 20,
                            (44774 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        // Here the seed is the first table byte itself, while the length arguments
                        // use that byte minus one, unlike the decoder lookup above.
                        val nameByte = table!![0]
                        val shifted = (nameByte - 1).toByte()
                        val name = decodeMethodName(nameByte.toInt(), shifted.toShort(), shifted.toShort())
                        stepMethod = owner.getMethod(name, Any::class.java, Any::class.java)
                        cache[1149586404] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skip the first four prefix characters
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds the name of a reflectively resolved decoder method from the decode table.
         */
        private fun decodeMethodName(seed: Int, start: Short, length: Short): String {
            // Produces 1 - 4 * length bytes. The first byte is seed * 4 + 107, and each later byte
            // adds the next table entry, reading from index 4 - 2 * start. For length -1 and start
            // -1, that gives five bytes using entries 6 through 9.
            var tableIndex = 4 - start * 2
            val lengthOffset = length * 4
            var value = seed * 4 + 107
            val bytes = ByteArray(1 - lengthOffset)
            val last = 0 - lengthOffset
            val table = decodeTable
            var position: Int
            // Without a table, the starting value is shifted by the initial index and reading
            // begins one entry later.
            if (table == null) {
                val step = tableIndex
                position = 0
                tableIndex++
                value += step
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // The loop stops right after writing position -4 * length, which is the last slot
                // of the array.
                if (position == last) {
                    // Each byte is masked with 0xff, so bytes map one to one onto characters 0 to
                    // 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                val delta = table!![tableIndex]
                tableIndex++
                value += delta
            }
        }
    }
}
