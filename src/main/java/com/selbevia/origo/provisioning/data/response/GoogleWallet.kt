/*
 * Holds three Gson-mapped strings (blob, cardInstanceId, deepLinkId) and builds their text form
 * from four label pieces that the companion's decode routine produces on each toString call.
 * decode turns one input character into one output character per loop step. For each step it calls
 * four helper methods that it looks up by reflection through ReflectiveLoader. Each Method is
 * stored in the shared methodCache under a fixed integer key, so the class load and lookup run
 * only on the first miss. The helpers share a DecodeState6 whose position and current fields carry
 * state from one character to the next, and decodeName builds the member names for those lookups
 * from the seedBytes table.
 */
package com.selbevia.origo.provisioning.data.response

import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.runtime.strings.DecodeState6
import com.runtime.strings.lookup.ReflectiveLoader
import java.io.Serializable
import java.lang.reflect.Method

data class GoogleWallet(
    @SerializedName("blob") var blob: String,
    @SerializedName("cardInstanceId") var cardInstanceId: String,
    @SerializedName("deepLinkId") var deepLinkId: String
): Serializable {
    /**
     * Replaces the data-class default: the result is piece one, blob, piece two, cardInstanceId,
     * piece three, deepLinkId and piece four, in that order, with each value appended in full.
     */
    override fun toString(): String {
        val blob = this.blob
        val cardInstanceId = this.cardInstanceId
        val deepLinkId = this.deepLinkId
        // 97 is only the starting capacity; the builder grows if the pieces and values are longer.
        val builder = StringBuilder(97)

        val first = arrayOfNulls<Any>(1)
        // decode returns nothing and writes its text into slot 0 of the one-element array, so the
        // cast must come after the call.
        decode("", (TextUtils.indexOf("", '0', 0, 0) + 34668).toChar(), "", "", View.resolveSizeAndState(0, 0, 0), first)
        builder.append(first[0] as String)
        builder.append(blob)

        val second = arrayOfNulls<Any>(1)
        decode("", (TextUtils.indexOf("", '0', 0) + 52231).toChar(), "", "", -218299705 - TextUtils.getTrimmedLength(""), second)
        // intern() returns the pooled instance of the piece, and the appended characters are the
        // same either way.
        val afterCardInstanceId = builder.append((second[0] as String).intern()).append(cardInstanceId)

        val third = arrayOfNulls<Any>(1)
        decode("", ((ViewConfiguration.getTouchSlop() shr 8) + 29934).toChar(), "", "", (ViewConfiguration.getTapTimeout() shr 16) + 2024933916, third)
        val afterDeepLinkId = afterCardInstanceId.append((third[0] as String).intern()).append(deepLinkId)

        val fourth = arrayOfNulls<Any>(1)
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the maximum volume maps to 1, 0 or -1, and that value is subtracted from the
        // base to give the shift.
        val fourthShift = -1128570140 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        decode("", ((ViewConfiguration.getWindowTouchSlop() shr 8) + 28058).toChar(), "", "", fourthShift, fourth)
        afterDeepLinkId.append(fourth[0] as String)
        return afterDeepLinkId.toString()
    }

    companion object {
        /**
         * Nullable because decodeName branches on null; decode also reads its element at index 3
         * when it first looks up the second helper.
         */
        private var seedBytes: ByteArray? = byteArrayOf()
        private const val KEY_B = -405281843
        private const val KEY_A: Char = '\ue3cd'
        private const val KEY_C = -4500002246901856884L
        // 0x8aa38227e7d7e3cd as a signed long
        private const val MASK = -0x755c7dd818281c33L

        /**
         * Decodes an obfuscated string literal through reflectively resolved helpers;
         * the decoded text is stored in out[0].
         */
        private fun decode(keyText: String, keyMask: Char, cipherText: String, seedText: String, shift: Int, out: Array<Any?>) {
            // The seed and key arrays are copied before they are changed, so the loop's writes
            // never reach the caller's strings.
            val seed = seedText.toCharArray()
            val cipher = cipherText.toCharArray()
            val key = keyText.toCharArray()
            val state = DecodeState6()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            // Needs at least one seed character and three key characters; shorter input throws
            // ArrayIndexOutOfBoundsException here or on the next line.
            seedCopy[0] = (seedCopy[0].code xor keyMask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val result = CharArray(cipher.size)
            state.position = 0
            // One output character is made per cipher character, so an empty cipher text yields an
            // empty string.
            while (state.position < cipher.size) {
                val cache = ReflectiveLoader.methodCache
                val firstIndex: Int = try {
                    // On a cache miss, the class is loaded, its member name is built by
                    // decodeName, and the one-Object-parameter method is stored; later passes skip
                    // all of this.
                    var method = cache[868111226]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 713, 19 - View.resolveSize(0, 0),
                            (17964 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), zero + 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        cache[868111226] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the helper, so the cause is
                    // rethrown to surface the helper's own exception, and e is rethrown when there
                    // is no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // This second index picks which key and seed slots are overwritten at the end of
                // the step.
                val secondIndex: Int = try {
                    var method = cache[-1543929734]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass((ViewConfiguration.getTapTimeout() shr 16) + 1106,
                            19 - TextUtils.lastIndexOf("", '0', 0), TextUtils.getCapsMode("", 0, 0).toChar()) as Class<*>
                        val zero: Byte = 0
                        val base = seedBytes!![3]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), base.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        cache[-1543929734] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Seed slots are used in a cycle of four: at position 5 this reads seedCopy[1], so
                // once the cipher has four or more characters the seed must have four.
                val seedProduct = seedCopy[state.position % 4].code * 32718
                val keyChar = keyCopy[firstIndex]
                // The return value is discarded, so this helper affects later steps only through
                // what it changes in state.
                try {
                    var method = cache[-706639657]
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1166
                        val nameLength = 18 - TextUtils.getTrimmedLength("")
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectiveLoader.loadClass(classId, nameLength,
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), zero.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-706639657] = method
                    }
                    (method as Method).invoke(null, state, seedProduct, keyChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val secondProduct = seedCopy[secondIndex].code * 32718
                // keyCopy[firstIndex] is read again, but nothing has written to keyCopy since the
                // earlier read, so it equals keyChar.
                val secondKeyChar = keyCopy[firstIndex]
                val mixedChar: Char = try {
                    var method = cache[882554922]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(287 - ExpandableListView.getPackedPositionGroup(0L),
                            25 - ExpandableListView.getPackedPositionChild(0L),
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 37479).toChar()) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), zero.toInt() or 7, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[882554922] = method
                    }
                    (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // These writes feed the next steps, so each output character depends on all
                // earlier ones and steps cannot be reordered or skipped.
                keyCopy[secondIndex] = mixedChar
                val current = state.current
                seedCopy[secondIndex] = current
                val position = state.position
                // The output is state.current xor the cipher character xor three constant-derived
                // terms, cut to 16 bits by toInt().toChar().
                result[position] = (current.code.toLong() xor cipher[position].code.toLong() xor (KEY_C xor MASK)
                        xor (KEY_B.toLong() xor MASK).toInt().toLong()
                        xor (KEY_A.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The position is advanced only after the write, because the helpers receive state
                // and may read position during the next step.
                state.position = position + 1
            }
            out[0] = String(result)
        }

        /** Builds a reflective member name from the seed bytes; the result is stored in out[0]. */
        private fun decodeName(offset: Int, length: Short, base: Int, out: Array<Any?>) {
            // The index is increased before each read, so with offset 0 the first byte read from
            // source is at index 4.
            var index = 3 - offset * 4
            // The first output byte is base + 65: base 7 gives 72.
            var value = base + 65
            val source = seedBytes
            // Every call shown passes a length of 0, so size is 1 and the loop writes one byte and
            // returns before reading source.
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            var written: Int
            // A null table shifts the first value by the index, but any longer name would then
            // fail on source!! below.
            if (source == null) {
                value = index + value
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                // toByte keeps only the low eight bits of the running value.
                bytes[written] = value.toByte()
                index++
                if (next == size) {
                    // same as the hibyte-0 String(byte[], int) constructor
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte is the previous value plus the next table byte, a running
                // sum that relies on the byte truncation above.
                value += source!![index]
                written = next
            }
        }
    }
}
