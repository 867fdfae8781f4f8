/*
 * Registers with an invitation code. The code is sent through MelApiClient.getEvents, and the
 * outcome is emitted as a single Result: the parsed JSON body on success, or otherwise a
 * MelSdkError coded MEL_REGISTRATION_FAILED that carries a message pulled from the body. The JSON
 * field names used to find that message are not literals: RegistrationEmitter.key builds each one
 * at run time and writes it into a one-element array that the caller reads back. key works through
 * its input one char at a time, calling four static methods that it looks up by reflection through
 * ReflectiveLoader and keeps in that loader's shared cache. decodeName builds those method names
 * from keyBytes.
 */
package com.selbevia.origo.analytics.login

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.decoder.runtime.DecodeState6
import com.decoder.runtime.lookup.ReflectiveLoader

import com.selbevia.origo.analytics.data.remote.MelApiClient
import com.selbevia.origo.analytics.error.MelErrorCode
import com.selbevia.origo.analytics.error.MelSdkError
import com.selbevia.origo.analytics.events.Result
import com.selbevia.origo.analytics.presentation.MelBuilder

import java.lang.reflect.Method

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

class RegistrationRepository(builder: MelBuilder) {
    /**
     * Created once per repository, so every register call on the same instance goes through this
     * one client.
     */
    private val remoteClient = MelApiClient(builder)

    /**
     * The flow is cold, so the request runs only when the flow is collected, and each collection
     * makes its own request and emits exactly one Result.
     */
    fun register(invitationCode: String): Flow<Result<JSONObject>> =
        flow {
            val result: Result<JSONObject> = try {
                val response = remoteClient.getEvents(invitationCode)

                // Success needs both checks to pass, and the non-null assertion on message relies
                // on hasMessage having been checked just before it.
                if (response.isSuccessful && response.hasMessage()) {
                    val json = JSONObject(response.message!!)
                    Result.Success(json)
                } else {
                    // A null message becomes an empty string, and org.json throws JSONException on
                    // empty input, so that case ends in the catch block with the generic failure.
                    val json = JSONObject(response.message ?: "")
                    // hasKey is an out parameter: key stores its result at index 0, and the caller
                    // reads it back with a cast to String.
                    val hasKey = arrayOfNulls<Any>(1)
                    RegistrationEmitter.key(
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        "",
                        "",
                        -1932838967 - Gravity.getAbsoluteGravity(0, 0),
                        hasKey
                    )
                    // Two body layouts are handled. If the top-level object has the first built
                    // key, the message is read directly from that object. Otherwise it is read
                    // from a nested object found under a third built key.
                    val error: MelSdkError =
                        if (json.has((hasKey[0] as String).intern())) {
                            val messageKey = arrayOfNulls<Any>(1)
                            RegistrationEmitter.key(
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                "",
                                "",
                                TextUtils.getCapsMode("", 0, 0) - 1932838967,
                                messageKey
                            )
                            // The body is parsed again here. getString throws JSONException if the
                            // key is missing, which is handled by the catch block.
                            MelSdkError(
                                MelErrorCode.MEL_REGISTRATION_FAILED.name,
                                JSONObject(response.message ?: String()).getString(
                                    (messageKey[0] as String).intern()
                                )
                            )
                        } else {
                            // The sign of elapsedRealtimeNanos is folded to -1, 0 or 1 before
                            // 56606 is added, so a positive uptime gives a mask char with code
                            // 56607.
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val objectKey = arrayOfNulls<Any>(1)
                            RegistrationEmitter.key(
                                ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 56606).toChar(),
                                "",
                                "",
                                ImageFormat.getBitsPerPixel(0) + 1,
                                objectKey
                            )
                            // getJSONObject throws if the key is missing or its value is not an
                            // object, which again leads to the generic failure.
                            val nested = JSONObject(
                                response.message ?: String()
                            ).getJSONObject((objectKey[0] as String).intern())
                            val messageKey = arrayOfNulls<Any>(1)
                            RegistrationEmitter.key(
                                (14687 - Color.green(0)).toChar(),
                                "",
                                "",
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1666320076,
                                messageKey
                            )
                            MelSdkError(
                                MelErrorCode.MEL_REGISTRATION_FAILED.name,
                                nested.getString((messageKey[0] as String).intern())
                            )
                        }
                    // Both branches return the server-supplied message text under the same error
                    // code name.
                    Result.Failure(error)
                }

            } catch (e: Exception) {
                // Every Exception raised by the request, the parsing or a key lookup ends here,
                // and the server's text is replaced by the enum's own message.
                val error = MelSdkError(
                    MelErrorCode.MEL_REGISTRATION_FAILED.name,
                    MelErrorCode.MEL_REGISTRATION_FAILED.message
                )
                Result.Failure(error)
            }
            // emit sits outside the try, so an exception thrown by a downstream collector is not
            // turned into a Failure, which keeps the flow exception-transparent.
            emit(result)
        }

    companion object {
        class RegistrationEmitter {
            companion object {
                /**
                 * The init block sets this to an empty array. decodeName reads from it, and its
                 * size seeds one of the method-name lookups in key.
                 */
                private var keyBytes: ByteArray? = null

                init {
                    keyBytes = ByteArray(0)
                }

                /**
                 * Advanced by every key call. With (c + 97) % 128 followed by (+ 21) % 128, the
                 * starting value 1 becomes 98 and then 119.
                 */
                private var decodeCounter: Int = 1

                private const val INT_SEED = -405281843

                private const val CHAR_SEED = '\ue3cd'

                private const val LONG_SEED = 7441233431192825791L

                // Decodes an obfuscated string and stores the result in out[0].
                fun key(mask: Char, data: String, keyText: String, offset: Int, out: Array<Any?>) {
                    val keyChars = keyText.toCharArray()
                    val input = data.toCharArray()
                    val next = (decodeCounter + 97) % 128
                    decodeCounter = (next + 21) % 128
                    val tableSource = "".toCharArray()
                    // state6 is passed to three of the reflected calls, and this loop reads its
                    // index and value fields, so it is the channel between the loop and those
                    // methods.
                    val state6 = DecodeState6()
                    val length = keyChars.size
                    // keyCopy and table are changed during the loop, so they are kept separate
                    // from the arrays made from keyText and tableSource.
                    val keyCopy = CharArray(length)
                    val tableLength = tableSource.size
                    val table = CharArray(tableLength)
                    System.arraycopy(keyChars, 0, keyCopy, 0, length)
                    System.arraycopy(tableSource, 0, table, 0, tableLength)
                    // These two lines are the only places where mask and offset affect the result:
                    // mask changes the first key char, and offset shifts table[2].
                    keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                    table[2] = (table[2].code + offset).toChar()
                    // The output has one char per data char, so empty data yields an empty string
                    // without any reflective call.
                    val outputLength = input.size
                    val output = CharArray(outputLength)

                    state6.index = 0

                    while (state6.index < outputLength) {
                        // Each Method is looked up once and stored under a fixed int key in
                        // ReflectiveLoader.cache, and every later iteration and key call reuses
                        // it.
                        val cache = ReflectiveLoader.cache
                        val tableIndex = try {
                            var method = cache[868111226]
                            if (method == null) {
                                // PointF.length(0, 0) is 0 and TextUtils.indexOf("", '0') is -1,
                                // so the first two loadClass arguments work out to 713 and 19.
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type = ReflectiveLoader.loadClass(
                                    713 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    18 - TextUtils.indexOf("", '0'),
                                    (17964 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                                ) as Class<*>
                                val seed: Byte = -1
                                val name = arrayOfNulls<Any>(1)
                                decodeName((seed.toInt() and 6).toByte(), 0, seed.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java)
                                cache[868111226] = method
                            }
                            (method as Method).invoke(null, state6) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps the invoked method's exception, so its cause is
                            // rethrown when present and the original throwable otherwise.
                            throw e.cause ?: e
                        }

                        val keyIndex = try {
                            var method = cache[-1543929734]
                            if (method == null) {
                                val type = ReflectiveLoader.loadClass(
                                    (KeyEvent.getMaxKeyCode() shr 16) + 1106,
                                    20 - Color.red(0),
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                ) as Class<*>
                                // The size of keyBytes is used as the seed, and that size minus 4
                                // as the count, so the empty array from init gives a count of -4.
                                val size = keyBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(size, (size - 4).toByte(), -1, name)
                                method = type.getMethod(name[0] as String, Any::class.java)
                                cache[-1543929734] = method
                            }
                            (method as Method).invoke(null, state6) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // state6.index % 4 cycles through the first four key chars, one per output
                        // char.
                        val product = keyCopy[state6.index % 4].code * 32718
                        val tableChar = table[tableIndex]
                        try {
                            var method = cache[-706639657]
                            if (method == null) {
                                val type = ReflectiveLoader.loadClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1166,
                                    66 - AndroidCharacter.getMirror('0').code,
                                    TextUtils.getOffsetBefore("", 0).toChar()
                                ) as Class<*>
                                val seed: Byte = -1
                                val name = arrayOfNulls<Any>(1)
                                decodeName((seed.toInt() and 7).toByte(), 0, seed.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[-706639657] = method
                            }
                            (method as Method).invoke(null, state6, product, tableChar.code)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // keyIndex comes from the second reflected call and chooses which key and
                        // table slot is read here and overwritten below, so both arrays change as
                        // output is produced.
                        val keyProduct = keyCopy[keyIndex].code * 32718
                        val nextTableChar = table[tableIndex]
                        val charValue = try {
                            var method = cache[882554922]
                            if (method == null) {
                                val type = ReflectiveLoader.loadClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 287,
                                    View.MeasureSpec.getMode(0) + 26,
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 37480).toChar()
                                ) as Class<*>
                                val seed: Byte = -1
                                // seed + 1 gives 0, so both the seed and the count passed to
                                // decodeName are zero.
                                val zero = (seed + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero, seed.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[882554922] = method
                            }
                            (method as Method).invoke(null, keyProduct, nextTableChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // The char returned by the fourth call replaces the table slot, and the
                        // current state6.value replaces the matching key char.
                        table[keyIndex] = charValue
                        keyCopy[keyIndex] = state6.value
                        val stateChar = keyCopy[keyIndex]
                        val index = state6.index
                        // 0x8aa38227e7d7e3cd as a signed long
                        val xorKey = -0x755C7DD818281C33L
                        // The output char is the state char XOR the input char, further XORed with
                        // each seed after that seed is XORed with xorKey. The int and char seeds
                        // are narrowed to Int and Char first, so only their low bits count.
                        output[index] = ((stateChar.code xor input[index].code).toLong()
                                xor (LONG_SEED xor xorKey)
                                xor (INT_SEED.toLong() xor xorKey).toInt().toLong()
                                xor (CHAR_SEED.code.toLong() xor xorKey).toInt().toChar().code.toLong()).toInt().toChar()
                        // The index moves forward only after the char is written, so every
                        // reflected call in an iteration sees the same index.
                        state6.index = index + 1
                    }

                    // Callers read this slot and intern the string before using it as a JSON key.
                    out[0] = String(output)
                }

                // Decodes a reflective method name from keyBytes and stores it in out[0].
                fun decodeName(seed: Byte, count: Byte, offset: Int, out: Array<Any?>) {
                    // For a count of zero or less, the array holds 1 - 4 * count bytes, and the
                    // loop stops once index reaches -4 * count.
                    val span = count * 4
                    var value = 72 - seed
                    var position = offset + 4
                    val bytes = ByteArray(1 - span)
                    val last = 0 - span
                    val source = keyBytes
                    var index: Int
                    if (source == null) {
                        index = 0
                        // With no source, the starting value is position + last instead of 72 -
                        // seed.
                        value = position + last
                    } else {
                        index = 0
                    }
                    while (true) {
                        bytes[index] = value.toByte()
                        // position is increased before keyBytes is read, so the first byte added
                        // is keyBytes[offset + 5].
                        position++
                        if (index == last) {
                            // Each byte is mapped to a char by its unsigned value from 0 to 255,
                            // not through a charset.
                            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                            return
                        }
                        val step = source!![position]
                        index++
                        value += step
                    }
                }
            }
        }
    }
}
