/*
 * Creates a statistics key event of the invalid-date-time type whose entry pairs a key string from
 * decodeKey with the caller's string s. The companion's init block fills the decode table and key
 * schedule first, and decodeKey relies on both. It passes every key schedule value through a
 * static method found by reflection and cached in ReflectiveLoader.methodCache, then runs a
 * 16-round Feistel-style loop over the encoded words using BlockCipher helpers. decodeName
 * rebuilds the member names for those lookups from the decode table, and flowCounter and flowSeed
 * are shared counters that the loops keep updating.
 */
package com.selbevia.origo.statistics.events3

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.dalvenor.runtime.BlockCipher
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.statistics.BaseKeyEvent
import com.selbevia.origo.statistics.StatisticsEvent
import java.lang.reflect.Method
import java.util.AbstractMap

/**
 * decodeKey runs inside the superclass constructor arguments, so every new event repeats the whole
 * decoding, and interning lets equal results share one String instance.
 */
class IpInvalidDateTimeEvent(s: String) : BaseKeyEvent(
    StatisticsEvent.EventType.IP_INVALID_DATE_TIME_DETECTED,
    AbstractMap.SimpleEntry(decodeKey(), s)
) {

    companion object {
        /**
         * Read by decodeName as a run of byte deltas; its size is also used as a name seed inside
         * decodeKey.
         */
        @JvmField
        var decodeTable: ByteArray? = null

        /**
         * Source of the sub-keys; decodeKey reads it twice and dereferences the transformed result
         * with !!, so it must be set before any event is built.
         */
        @JvmField
        var keySchedule: IntArray? = null

        /**
         * flowCounter and flowSeed are only ever computed from each other here, each result taken
         * mod 128, so from flowSeed's start of 1 both stay within 0..127.
         */
        @JvmField
        var flowCounter = 0

        @JvmField
        var flowSeed = 0

        /**
         * Runs once when the class loads, setting the decode table before the key schedule so both
         * exist before any constructor calls decodeKey.
         */
        init {
            initDecodeTable()
            flowCounter = 0
            flowSeed = 1
            initKeySchedule()
            ViewConfiguration.getMaximumFlingVelocity()
        }

        @JvmStatic
        fun initKeySchedule() {
            keySchedule = intArrayOf()
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
        }

        // Builds a reflective member name from the decode table
        @JvmStatic
        fun decodeName(seed: Byte, offset: Int, length: Byte, out: Array<Any?>) {
            var index = 3 - offset * 3
            var value = 121 - seed
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val table = decodeTable
            var pos: Int
            // With no table the first byte is size plus the start index instead of the seed term.
            if (table == null) {
                value = size + index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                pos++
                index++
                if (pos == size) {
                    // The hibyte constructor maps each byte to the char with high byte 0, so
                    // negative bytes become chars 128 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table!![index]
            }
        }

        // Decrypts the entry key block by block with the transformed key schedule
        private fun decodeKey(): String {
            // Each block reads two words from here, at blockIndex and blockIndex + 1, and splits
            // each into two 16-bit chars.
            val encoded = intArrayOf()
            // Absolute gravity of 0 is 0, so length is 7 and the returned string keeps the first 7
            // of the 8 decoded chars.
            val length = Gravity.getAbsoluteGravity(0, 0) + 7
            val state = BlockCipher()
            val block = CharArray(4)
            val out = CharArray(8)
            // This first pass maps each key schedule value through the reflected method, but only
            // the size of its result is read afterwards, as the sub-key count.
            var keys = keySchedule
            if (keys != null) {
                val size = keys.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    flowCounter = (flowSeed + 23) % 128
                    val key = keys[i]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val cache: MutableMap<Int, Any> = ReflectiveLoader.methodCache
                        // The Method is cached under a fixed key in the shared methodCache, so
                        // only the first miss pays for loadClass and decodeName; the second pass
                        // below reads the same key.
                        var method: Any? = cache[-1377888255]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val owner = ReflectiveLoader.loadClass(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 892,
                                20 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                (26243 - TextUtils.getOffsetBefore("", 0)).toChar()
                            ) as Class<*>
                            val nameSeed = 3.toByte()
                            val nameLength = (nameSeed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameLength.toInt(), nameLength, name)
                            // Looked up with a single int parameter and later invoked with a null
                            // receiver, so it has to be static.
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-1377888255] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException so callers see the invoked
                        // method's own exception; an exception without a cause, such as a failed
                        // cast, is rethrown as is.
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                keys = transformed
            }
            val length2 = keys!!.size
            val subkeys = IntArray(length2)
            // The second pass repeats the mapping on keySchedule and its result becomes the
            // sub-keys; both passes map the same array, so the copy below stays within its length.
            var source = keySchedule
            if (source != null) {
                val size = source.size
                val transformed = IntArray(size)
                flowCounter = (flowSeed + 27) % 128
                var i = 0
                while (i < size) {
                    val key = source[i]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val cache: MutableMap<Int, Any> = ReflectiveLoader.methodCache
                        var method: Any? = cache[-1377888255]
                        if (method == null) {
                            val classId = TextUtils.indexOf("", '0', 0, 0) + 893
                            val classPart = 19 - KeyEvent.normalizeMetaState(0)
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = ReflectiveLoader.loadClass(
                                classId,
                                classPart,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 26243).toChar()
                            ) as Class<*>
                            val nameSeed = 3.toByte()
                            val nameLength = (nameSeed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameLength.toInt(), nameLength, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-1377888255] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                    i++
                    flowSeed = (flowCounter + 47) % 128
                }
                source = transformed
            }
            System.arraycopy(source, 0, subkeys, 0, length2)
            // state.index serves as both block counter and write position; this loop never assigns
            // it, so only the reflective calls that receive state can move it and end the loop.
            state.index = 0
            while (true) {
                val blockIndex = state.index
                if (blockIndex >= 4) {
                    break
                }
                flowSeed = (flowCounter + 13) % 128
                // For example, a word 0x00410042 gives the chars 0x0041 and 0x0042, which
                // recombine into the same 32-bit value for left or right.
                val high = encoded[blockIndex]
                block[0] = (high shr 16).toChar()
                block[1] = high.toChar()
                val low = encoded[blockIndex + 1]
                block[2] = (low shr 16).toChar()
                block[3] = low.toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The rounds and the final whitening read subkeys only between the two reverseKeys
                // calls of each block.
                BlockCipher.reverseKeys(subkeys)
                // Each round XORs left with the round's sub-key, feeds roundFunction's output and
                // the state to the reflected method, then moves right into left and the method's
                // result into right.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = BlockCipher.roundFunction(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        val cache: MutableMap<Int, Any> = ReflectiveLoader.methodCache
                        var method: Any? = cache[-2061445437]
                        if (method == null) {
                            val classId = Gravity.getAbsoluteGravity(0, 0) + 211
                            val distance = PointF.length(0.0f, 0.0f)
                            val owner = ReflectiveLoader.loadClass(
                                classId,
                                25 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                                (Color.rgb(0, 0, 0) + 16816980).toChar()
                            ) as Class<*>
                            // The name seed is taken from the decode table's size, so this lookup
                            // depends on the table set in init.
                            val nameSeed = decodeTable!!.size.toByte()
                            val nameLength = (nameSeed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameLength.toInt(), nameLength, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-2061445437] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the swap of the last round, then XORs right with subkeys[16] and left
                // with subkeys[17], so at least 18 sub-keys are needed.
                val left = state.left
                state.left = state.right
                val swapped = state.left
                state.right = left
                val right = left xor subkeys[16]
                state.right = right
                val leftOut = swapped xor subkeys[17]
                state.left = leftOut
                block[0] = (leftOut ushr 16).toChar()
                block[1] = leftOut.toChar()
                block[2] = (right ushr 16).toChar()
                block[3] = right.toChar()
                BlockCipher.reverseKeys(subkeys)
                // Block index 0 writes out[0..3] and index 2 writes out[4..7], filling the 8-char
                // buffer.
                val offset = state.index * 2
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache: MutableMap<Int, Any> = ReflectiveLoader.methodCache
                    var method: Any? = cache[1576711864]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            751 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            18 - MotionEvent.axisFromString(""),
                            (47902 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameLength: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameLength.toInt(), nameLength, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1576711864] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out, 0, length).intern()
        }
    }
}
