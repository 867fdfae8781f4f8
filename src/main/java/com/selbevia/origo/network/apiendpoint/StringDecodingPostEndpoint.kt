/*
 * Builds a POST endpoint whose two string arguments to OrigoApiEndpoint come from decodeWithXor,
 * evaluated in run blocks before the superclass constructor. decodeWithXor copies its key input
 * into a working buffer and then loops over arg1 with a shared DecodeState6. In each step,
 * reflective helpers choose two indexes and update the key and mix buffers, and the output char is
 * the input char XORed with a key char and three fixed constants. decodeName supplies the helper
 * method names from keyTable, and ReflectiveLoader.methodCache keeps each resolved Method under a
 * fixed id. slotA and slotB are parity counters that every call rewrites, and keyIndex, set by
 * initKeyTable, selects the first helper's name.
 */
package com.selbevia.origo.network.apiendpoint

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalvenor.runtime.DecodeState6
import com.dalvenor.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method
import java.nio.charset.Charset
import kotlin.Pair

class StringDecodingPostEndpoint(
    requestParams: List<Pair<String, String>>,
) : OrigoApiEndpoint(
    run {
        /**
         * The decoded text comes back through this one-slot array because decodeWithXor returns
         * Unit. It is then interned so equal values share one instance.
         */
        val result = arrayOfNulls<Any>(1)
        decodeWithXor(
            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4634).toChar(),
            "",
            "",
            Color.blue(0) + 1948723582,
            result
        )
        (result[0] as String).intern()
    },
    OrigoApiEndpoint.HttpMethod.POST,
    "",
    run {
        // This second decoded string becomes the fourth constructor argument, after the method and
        // an empty string.
        val result = arrayOfNulls<Any>(1)
        decodeWithXor(
            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
            "",
            "",
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1,
            result
        )
        (result[0] as String).intern()
    },
    requestParams
) {
    // All fields are JVM statics shared across instances, set once by init.
    companion object {
        @JvmField
        var keyTable: ByteArray? = null

        /**
         * initKeyTable sets this to 237, and decodeWithXor uses its low two bits to name a helper.
         */
        @JvmField
        var keyIndex = 0

        @JvmField
        var slotA = 0

        @JvmField
        var slotB = 0

        /**
         * keyInt, keyChar and keyLong are the fixed terms XORed into every output char.
         */
        @JvmField
        val keyInt: Int

        @JvmField
        val keyChar: Char

        @JvmField
        val keyLong: Long

        /**
         * keyIndex is first zeroed and then overwritten by initKeyTable, so its final value is
         * 237.
         */
        init {
            keyIndex = 0
            initKeyTable()
            slotA = 0
            slotB = 1
            keyInt = -405281843
            keyChar = '\ub2ee'
            keyLong = -8456772567366638643L
        }

        @JvmStatic
        fun initKeyTable() {
            keyTable = byteArrayOf()
            keyIndex = 237
        }

        // Resolved helper methods are cached in ReflectiveLoader.methodCache under fixed ids.
        @JvmStatic
        fun decodeWithXor(key: Char, arg1: String, arg2: String, arg3: Int, decodeResult: Array<Any?>) {
            // On the first call slotB = 1 gives slotA 86 and counter 95. That stores 95 in slotB,
            // and the odd value skips the throw. An odd slotB keeps this pattern on later calls.
            slotA = (slotB + 85) % 128
            val arg2Chars = arg2.toCharArray()
            val arg1Chars = arg1.toCharArray()
            val counter = slotA + 9
            slotB = counter % 128
            if (counter % 2 == 0) {
                "".toCharArray()
                throw NullPointerException()
            }
            val seedChars = "".toCharArray()
            val s_ = DecodeState6()
            // keyChars must have at least min(4, arg1.length) elements, because each step reads
            // index % 4, and keyChars[0] is also written below.
            val keyChars = CharArray(arg2Chars.size)
            val mixChars = CharArray(seedChars.size)
            System.arraycopy(arg2Chars, 0x0, keyChars, 0x0, arg2Chars.size)
            System.arraycopy(seedChars, 0x0, mixChars, 0x0, seedChars.size)
            // Only the first key char is mixed with the key argument, so key changes every output
            // through the reads of keyChars[0].
            keyChars[0x0] = (keyChars[0x0].code xor key.code).toChar()
            // Char arithmetic wraps at 16 bits, so adding a negative arg3 subtracts from the char
            // code.
            mixChars[0x2] = (mixChars[0x2].code + arg3).toChar()
            val resultChars = CharArray(arg1Chars.size)
            // Converting the unsigned literal keeps the same 64-bit pattern as a negative Long.
            val mask = 0x8aa38227e7d7e3cdUL.toLong()
            s_.index = 0
            while (s_.index < arg1Chars.size) {
                val methodCache: MutableMap<Int, Any>
                val firstIndex: Int
                try {
                    methodCache = ReflectiveLoader.methodCache
                    var method = methodCache[868111226]
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val helperClass = ReflectiveLoader.loadClass(
                            KeyEvent.normalizeMetaState(0) + 713,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 19,
                            (complexValue.compareTo(0.0f) + 17964).toChar()
                        ) as Class<*>
                        // 237 and 3 is 1, so nameSeed is 1 and nameOffset is 0, which makes
                        // decodeName produce a one-byte name.
                        val nameSeed = (keyIndex and 3).toByte()
                        val nameOffset = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameOffset.toShort(), nameOffset.toShort(), name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java)
                        methodCache[868111226] = method
                    }
                    // The returned index selects an entry of mixChars, so the helper has to keep
                    // it inside that array.
                    firstIndex = (method as Method).invoke(null, s_) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondIndex: Int
                try {
                    var method = methodCache[-1543929734]
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val helperClass = ReflectiveLoader.loadClass(
                            1106 - (ViewConfiguration.getEdgeSlop() shr 16),
                            20 - ExpandableListView.getPackedPositionType(0L),
                            (uptime.compareTo(0L) - 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(3, 0, 0, name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java)
                        methodCache[-1543929734] = method
                    }
                    secondIndex = (method as Method).invoke(null, s_) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A char code is at most 65535, and 65535 * 32718 = 2144174130, which still fits
                // in an Int.
                val mixProduct = keyChars[s_.index % 4].code * 32718
                val mixChar = mixChars[firstIndex]
                // This helper returns nothing, so whatever it does reaches the loop only through
                // s_, for example the s_.value read below.
                try {
                    var method = methodCache[-706639657]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val helperClass = ReflectiveLoader.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1166,
                            17 - packedPosition.compareTo(0L),
                            Color.red(0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = helperClass.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[-706639657] = method
                    }
                    (method as Method).invoke(null, s_, mixProduct, mixChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyProduct = keyChars[secondIndex].code * 32718
                // mixChars is read before secondIndex is overwritten, so the helper sees the old
                // value even when both indexes are equal.
                val swapChar = mixChars[firstIndex]
                val reorderedChar: Char
                try {
                    var method = methodCache[882554922]
                    if (method == null) {
                        val helperClass = ReflectiveLoader.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 287,
                            MotionEvent.axisFromString("") + 27,
                            (MotionEvent.axisFromString("") + 37480).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(7, 0, 0, name)
                        method = helperClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[882554922] = method
                    }
                    reorderedChar = (method as Method).invoke(null, keyProduct, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the updated values back lets later positions depend on every earlier
                // step.
                mixChars[secondIndex] = reorderedChar
                keyChars[secondIndex] = s_.value
                val xorChar = keyChars[secondIndex]
                val position = s_.index
                // Only the low 16 bits survive the final toChar, so each constant term contributes
                // just its low 16 bits. Together they act as one fixed 16-bit XOR mask for every
                // position.
                resultChars[position] = (xorChar.code.toLong() xor
                        arg1Chars[position].code.toLong() xor
                        (keyLong xor mask) xor
                        (keyInt.toLong() xor mask).toInt().toLong() xor
                        (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                // Only this line moves the index forward in the shown loop, so the helpers read
                // the current position from s_.
                s_.index = position + 1
            }
            // resultChars has the same length as arg1, so an empty arg1 yields an empty string.
            decodeResult[0] = String(resultChars)
        }

        /**
         * The start value is seed + 65 and length is lengthSeed * 3 + 1. Each later byte subtracts
         * keyTable[index] after index is pre-incremented, so the first read is at 4 - 2 * offset.
         */
        @JvmStatic
        fun decodeName(seed: Byte, offset: Short, lengthSeed: Short, decodeResult: Array<Any?>) {
            var value = seed + 65
            val length = lengthSeed * 3 + 1
            var index = 3 - offset * 2
            val result = ByteArray(length)
            val table = keyTable
            // Without a table, the start value is lowered by length.
            if (table == null) {
                value += -length
            }
            // Every caller passes lengthSeed 0, so length is 1, a single byte is written, and the
            // table is never read.
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    decodeResult[0] = String(result, Charset.forName("\u0049\u0053\u004F\u002D\u0038\u0038\u0035\u0039\u002D\u0031"))
                    return
                }
                index++
                value += -table!![index]
                position = next
            }
        }
    }
}
