/*
 * Holds one string identifier that Gson reads from the JSON key "id". Equality and hashing use
 * only that string, and the text form wraps it between two labels produced by decode. Every member
 * method also moves the shared companion counters tick and tock, while decode keeps its own pair,
 * decodeTick and decodeTock. decode passes each input character, together with one DecodeState2,
 * to methods that ReflectiveLoader loads on first use and keeps in methodCache under fixed int
 * keys. decodeName builds those method names from nameBytes, which the companion init block fills
 * when the class is initialised.
 */
package com.selbevia.origo.network.model

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.dalvenor.runtime.DecodeState2
import com.dalvenor.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method

class Identifier
    (@field:SerializedName("id") private val identifier: String) {

    fun getIdentifier(): String {
        val current = identifier
        // The counter is updated on the way out and has no effect on the returned string; for
        // example, tock = 1 gives tick = (1 + 109) % 128 = 110.
        tick = (tock + 109) % 128
        return current
    }

    override fun equals(other: Any?): Boolean {
        var step = tock
        tick = (step + 77) % 128
        var result = true
        // The identity check comes before the type check, so an instance always equals itself
        // without its identifier being compared.
        if (this === other) {
            step += 81
            tick = step % 128
            return true
        }
        // A null argument or any other type fails the is-check and returns false before identifier
        // is read.
        if (other !is Identifier) return false
        if (identifier != other.identifier) {
            var current = tick
            val next = current + 89
            tock = next % 128
            if (next % 2 != 0) {
                result = false
            }
            current += 61
            tock = current % 128
            if (current % 2 == 0) {
                val trap = 80 / 0
            }
        }
        return result
    }

    override fun hashCode(): Int {
        tick = (tock + 47) % 128
        // The hash depends only on identifier, which is also the only field that equals compares.
        val hash = identifier.hashCode()
        val step = tock + 101
        tick = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun toString(): String {
        val value = identifier
        val builder = StringBuilder(40)
        // Shifting the jump tap timeout right by 16 bits gives 0 for any timeout below 65536 ms,
        // so the key is normally 42349.
        val prefixKey = 42349 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val prefix = arrayOfNulls<Any>(1)
        decode("",
            prefixKey, prefix)
        // intern returns the pooled String instance for the decoded prefix, and the raw identifier
        // is appended directly after it.
        val withValue = builder.append((prefix[0] as String).intern()).append(value)
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume is mapped to -1, 0 or 1, so a minimum of 0.0 keeps the
        // key at 15497 and a positive minimum gives 15496.
        val suffixKey = 15497 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val suffix = arrayOfNulls<Any>(1)
        decode("", suffixKey, suffix)
        val text = withValue.append(suffix[0] as String).toString()
        tock = (tick + 9) % 128
        return text
    }

    companion object {
        /**
         * decodeName reads this table. It is declared above the init block, so the block's
         * assignment is not overwritten by the field's null default.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        init {
            initNameBytes()
        }

        /**
         * decode is the only method that writes this pair, so it never changes tick or tock.
         */
        @JvmField
        var decodeTick = 0

        @JvmField
        var decodeTock = 1

        /**
         * These counters are shared by every instance and thread and are written by each member
         * method without any locking.
         */
        @JvmField
        var tick = 0

        @JvmField
        var tock = 1

        /**
         * Each use XORs this with the same literal, so every character is masked by one fixed long
         * value.
         */
        @JvmField
        val charKey: Long = 3944272383322119967L

        // Decodes an obfuscated string; each character step is resolved reflectively and cached by key.
        @JvmStatic
        fun decode(encoded: String, key: Int, result: Array<Any?>) {
            // The Method found under a cache key is reused for all later characters and calls, so
            // the reflective lookup cost is paid once per key.
            decodeTock = (decodeTick + 89) % 128
            val chars = encoded.toCharArray()
            // One state object carries key and index and is passed to every invoked method. The
            // while loops never increment index themselves, so they only end when an invoked
            // method advances it.
            val state = DecodeState2()
            state.key = key
            val length = chars.size
            // Holds one masked long per input character between the first pass and the second
            // pass.
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val current = chars[index]
                val cache = ReflectiveLoader.methodCache
                val scrambled = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    var method = cache[-1118805687]
                    if (method == null) {
                        // Both helpers return 0 for zero input, so the class arguments become 1276
                        // and 17, and a positive uptime makes the char 52868.
                        val classId = View.getDefaultSize(0, 0) + 1276
                        val classSize = Color.blue(0) + 17
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectiveLoader.loadClass(classId, classSize,
                            (52869 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache[-1118805687] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // The cause is rethrown so that callers see the exception raised inside the
                    // invoked method rather than its reflective wrapper. A throwable with no cause
                    // is rethrown as it is.
                    throw e.cause ?: e
                }
                mixed[index] = scrambled xor (charKey xor -0x6697adc4bf80197cL)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = cache[-1001046297]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val loaded = ReflectiveLoader.loadClass(
                            652 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            17 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 17076).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        // With a length of 0, last is 0, so decodeName writes exactly one byte and
                        // returns without reading nameBytes.
                        decodeName(zero, minusOne.toInt(), (minusOne + 1).toShort(), names)
                        method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[-1001046297] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns the masked values into characters and calls the same
            // index-advancing method, so it walks the indices again from 0.
            val decoded = CharArray(length)
            state.index = 0
            decodeTick = (decodeTock + 55) % 128
            while (state.index < chars.size) {
                val index = state.index
                val step = decodeTick + 115
                decodeTock = step % 128
                if (step % 2 == 0) {
                    decoded[index] = mixed[index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[-1001046297]
                        if (method == null) {
                            val loaded = ReflectiveLoader.loadClass(
                                651 - MotionEvent.axisFromString(""),
                                17 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 17075).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne.toInt(), (minusOne + 1).toShort(), names)
                            method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache[-1001046297] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits of each long, so higher mask bits
                // never reach the output.
                decoded[index] = mixed[index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-1001046297]
                    if (method == null) {
                        val loaded = ReflectiveLoader.loadClass(
                            Color.red(0) + 652,
                            (ViewConfiguration.getTouchSlop() shr 8) + 17,
                            (17075 - (Process.myPid() shr 22)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne.toInt(), (minusOne + 1).toShort(), names)
                        method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[-1001046297] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the decoded string from slot 0 of the array it passed in.
            result[0] = String(decoded)
        }

        // Builds a method name from the byte table.
        @JvmStatic
        fun decodeName(seed: Byte, offset: Int, length: Short, result: Array<Any?>) {
            // The output holds last + 1 bytes. For example, length 2 gives last 6 and seven bytes,
            // and reading the table starts at offset + 5.
            val last = length * 3
            var value = 77 - seed * 2
            var position = offset + 4
            val bytes = ByteArray(last + 1)
            var written = -1
            val table = nameBytes
            // When the table is null, the first byte is lowered by last.
            if (table == null) {
                value += -last
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                // The loop stops as soon as the byte at index last is written, so with a length of
                // 0 the table is never read.
                if (written == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -table!![position]
            }
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
        }
    }
}
