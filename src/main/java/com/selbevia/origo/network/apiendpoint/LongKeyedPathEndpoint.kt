/*
 * Builds a GET endpoint path by decoding a format string on each construction and formatting the
 * base path into it. decodePath walks the encoded characters with one shared DecodeState2. For
 * each character, a reflective three-argument method turns it into a long, which is then combined
 * with a mask derived from seed, and a second reflective method advances the state. A final pass
 * narrows each long to a char. The Methods are cached in ReflectiveLoader.methodCache, and the
 * name of the state-advancing method comes from decodeStrThree reading keyBytes.
 */
package com.selbevia.origo.network.apiendpoint

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.core.DecodeState2
import com.runtime.core.lookup.ReflectiveLoader
import java.lang.reflect.Method

/**
 * The format string is decoded inside the superclass constructor argument, so it is rebuilt for
 * every instance.
 */
class LongKeyedPathEndpoint(
    basePath: String,
    params: List<Pair<String, String>>
) : OrigoApiEndpoint(
    String.format(decodePath(), basePath),
    OrigoApiEndpoint.HttpMethod.GET,
    params
) {
    /**
     * Members initialise in written order, so keyBytes starts as null and the init block then
     * replaces it.
     */
    companion object {
        @JvmField
        var keyBytes: ByteArray? = null

        init {
            initKeyBytes()
        }

        /**
         * toggle is fixed at 1, so parity is (1 + 1) % 2 = 0 and every character takes the else
         * branch.
         */
        @JvmField
        val toggle = 1

        /**
         * Mask source; it is xored with a fixed constant before being applied to each key.
         */
        @JvmField
        val seed = 2896052604349288511L

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
        }

        // Rebuilds the path format string; every character is decoded through reflectively loaded helpers.
        private fun decodePath(): String {
            val encodedPath = ""
            val nanoTime = SystemClock.elapsedRealtimeNanos()
            // Long.compareTo yields -1, 0 or 1, so a positive elapsed time gives a keyStart of
            // 46147.
            val keyStart = 46148 - nanoTime.compareTo(0L)
            val encodedKeys = encodedPath.toCharArray()
            // state carries both the running key and the loop index, and both reflective methods
            // receive it, so the loops depend on them to move state.index.
            val state = DecodeState2()
            state.key = keyStart
            val size = encodedKeys.size
            // key keeps the full 64-bit value for each character; only its low 16 bits reach the
            // result.
            val key = LongArray(size)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= encodedKeys.size) break
                val parity = (toggle + 1) % 2
                val mask = seed
                if (parity != 0) {
                    val encodedChar = encodedKeys[index]
                    val decodedValue = try {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[-1118805687]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectiveLoader.invokeWithIntsAndChar(
                                1276 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 17,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 52868).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                            cache[-1118805687] = method
                        }
                        (method as Method).invoke(null, encodedChar.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In this branch, or sets every bit that is set in the mask, so those bits
                    // cannot be recovered from key.
                    key[index] = decodedValue or (mask xor 0x9968523b407fe684uL.toLong())
                    try {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[-1001046297]
                        if (method == null) {
                            val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 652,
                                ExpandableListView.getPackedPositionGroup(0L) + 17,
                                AndroidCharacter.getMirror('0') + 17027
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeStrThree(zero.toInt(), zero.toInt(), zero.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1001046297] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val encodedChar = encodedKeys[index]
                    val decodedValue = try {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[-1118805687]
                        if (method == null) {
                            method = (ReflectiveLoader.invokeWithIntsAndChar(
                                TextUtils.getOffsetBefore("", 0) + 1276,
                                16 - TextUtils.indexOf("", '0'),
                                (52868 - View.getDefaultSize(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                            cache[-1118805687] = method
                        }
                        (method as Method).invoke(null, encodedChar.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // xor flips exactly the mask bits, so applying the same mask again would give
                    // back decodedValue.
                    key[index] = decodedValue xor (mask xor 0x9968523b407fe684uL.toLong())
                    try {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[-1001046297]
                        if (method == null) {
                            val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                Process.getGidForName("") + 653,
                                16 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (17075 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeStrThree(zero.toInt(), zero.toInt(), zero.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1001046297] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: walks the same indices again after state.index is reset to 0.
            val result = CharArray(size)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= encodedKeys.size) break
                // toInt().toChar() keeps the low 16 bits, so a key of 0x10041 becomes 'A'.
                result[index] = key[index].toInt().toChar()
                // The same state-advancing method is fetched from the cache; without this call the
                // loop would not end.
                try {
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-1001046297]
                    if (method == null) {
                        val threadMillis = SystemClock.currentThreadTimeMillis()
                        val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                            653 - (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1),
                            Drawable.resolveOpacity(0, 0) + 17,
                            (17075 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeStrThree(zero.toInt(), zero.toInt(), zero.toShort(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1001046297] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result).intern()
        }

        /**
         * Writes 1 - lengthSeed * 2 bytes to out[0]. The first byte is 77 - valueSeed * 4, and
         * each later byte subtracts keyBytes[keyIndex], starting at indexSeed * 2 + 4. A
         * lengthSeed of 0 gives one byte, and a positive lengthSeed gives a negative size, which
         * makes ByteArray throw.
         */
        @JvmStatic
        fun decodeStrThree(
            lengthSeed: Int,
            valueSeed: Int,
            indexSeed: Short,
            out: Array<Any?>
        ) {
            var value = 77 - valueSeed * 4
            var keyIndex = indexSeed * 2 + 4
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            val keys = keyBytes
            var position: Int
            // With a null keyBytes, the first byte becomes length minus keyIndex, and any length
            // above one then fails at keys!!.
            if (keys == null) {
                value = length + -keyIndex
                keyIndex++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // Returns as soon as length bytes are written, so for a single byte keyBytes is
                // never read.
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -keys!![keyIndex]
                keyIndex++
                position = next
            }
        }
    }
}
