/*
 * Builds a POST endpoint that hands the uuid and form pairs to OrigoApiEndpoint and takes its path
 * from buildPath. buildPath keeps its key and index in a DecodeState2. For each char of encoded,
 * one static method found by reflection turns the char code and the state into a Long, which is
 * XORed with a fixed mask, and a second method, given the state twice, moves the index on. A
 * second pass narrows the Longs to chars and interns the result. branchCounter decides on entry
 * whether buildPath throws.
 */
package com.selbevia.origo.network.apiendpoint

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalvenor.runtime.DecodeState2
import com.dalvenor.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method

/**
 * String.format with no arguments still parses the path, so a %% in it becomes % and any argument
 * placeholder would throw MissingFormatArgumentException.
 */
class PostFormEndpoint(
    uuid: String,
    formData: List<Pair<String, String>>,
) : OrigoApiEndpoint(
    String.format(buildPath()),
    OrigoApiEndpoint.HttpMethod.POST,
    uuid,
    formData,
) {
    companion object {
        @JvmField
        var nameBytes: ByteArray? = null

        init {
            initNameBytes()
        }

        /**
         * If this is odd, buildPath throws NullPointerException on entry; it starts at 0.
         */
        @JvmField
        var branchCounter: Int = 0

        @JvmField
        var branchState: Int = 1

        const val PATH_KEY: Long = 5349539913050253923L

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
        }

        /**
         * Decodes the path string char by char through helper methods
         * that are resolved by reflection and cached.
         */
        private fun buildPath(): String {
            // '0' mirrors to itself, code 48, so the key is 62009 - 48 = 61961.
            val key = 62009 - AndroidCharacter.getMirror('0').code
            // With branchCounter 0, step is 111, which is odd, so decoding proceeds; an odd
            // branchCounter gives an even step and the throw below.
            val step = branchCounter + 111
            branchState = step % 128
            if (step % 2 == 0) {
                "".toCharArray()
                throw NullPointerException()
            }
            // The length of values and the bounds of both loops follow encoded.size.
            val encoded = "".toCharArray()
            val state = DecodeState2()
            // The key is stored before the first call, because the per-char method receives the
            // state rather than the key.
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            branchState = (branchCounter + 59) % 128
            while (state.index < encoded.size) {
                val position = state.index
                val current = encoded[position]
                val cache = ReflectiveLoader.methodCache
                val result = try {
                    var method = cache[-1118805687]
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        // A positive zoom timeout gives 1276. A packed child position has its sign
                        // bit set, which gives 17. The shift gives 0 for lengths under 65536,
                        // which gives char 52868.
                        method = (ReflectiveLoader.loadClass(
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1275,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 18,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 52868).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache[-1118805687] = method
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both constants are fixed, so every char is XORed with the same 64-bit mask, and
                // only its low 16 bits matter after the later toChar.
                values[position] = result xor (PATH_KEY xor 0x9968523b407fe684uL.toLong())
                // Advances the shared index
                try {
                    var method = cache[-1001046297]
                    if (method == null) {
                        // When the maximum key code and the long-press timeout are under 65536,
                        // the arguments are 652, 17 and char 17075.
                        val type = ReflectiveLoader.loadClass(
                            652 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 17,
                            (TextUtils.indexOf("", "", 0) + 17075).toChar(),
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        // All three arguments are zero, so the length is 1 - 0 * 4 = 1 and the
                        // name is one char, built without reading nameBytes.
                        decodeName(second, first.toShort(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1001046297] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                branchCounter = (branchState + 25) % 128
            }

            // Reassemble the decoded chars
            val chars = CharArray(length)
            // The second pass restarts at 0 and again depends on the advancing method to end.
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                branchCounter = (branchState + 103) % 128
                chars[position] = values[position].toInt().toChar()
                try {
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-1001046297]
                    if (method == null) {
                        // Thread priorities lie between -20 and 19, so adding 20 gives 0 to 39,
                        // and shifting right by 6 gives 0, which keeps the second argument at 17.
                        val type = ReflectiveLoader.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 652,
                            17 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (TextUtils.getTrimmedLength("") + 17075).toChar(),
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(second, first.toShort(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1001046297] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // intern makes equal results share one String instance.
            return String(chars).intern()
        }

        /** Decodes a reflective method name from [nameBytes] into `out[0]`. */
        @JvmStatic
        fun decodeName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            // The starting table index is 3 - 4 * second, the length is 1 - 4 * third and the
            // first byte is 77 + 3 * first; for example, third 0 gives length 1.
            var source = 3 - second * 4
            val length = 1 - third * 4
            var value = first * 3 + 77
            val result = ByteArray(length)
            val table = nameBytes
            var position = 0
            // A null table replaces the first byte with source minus length. When the length is 1,
            // the loop returns before any table read.
            if (table == null) {
                value = source + -length
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // The string is produced once `length` bytes have been written.
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                source++
                value += -table!![source]
                position = next
            }
        }
    }
}
