/*
 * Produces a GET endpoint whose path is a rebuilt format string filled with the access credential
 * uuid; for a %s placeholder, String.format renders a null uuid as "null". buildResource uses the
 * same two passes and the same three cache keys in ReflectiveLoader.methodCache as the path
 * endpoint, so whichever endpoint decodes first fills those entries for both. Two of its lookups
 * here derive their decodeName arguments from nameBytes[1], so the table needs at least two bytes
 * whenever such a lookup misses. branchCounter and branchState are rewritten modulo 128 along the
 * way and do not feed into the decoded chars.
 */
package com.selbevia.origo.network.apiendpoint

import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalvenor.runtime.IndexHolder
import com.dalvenor.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method

class GetResourceEndpoint(accessCredentialUuid: String?) : OrigoApiEndpoint(
    String.format(buildResource(), accessCredentialUuid),
    OrigoApiEndpoint.HttpMethod.GET,
) {
    companion object {
        @JvmField
        var nameBytes: ByteArray? = null

        init {
            initNameBytes()
        }

        /**
         * This is set from (branchState + constant) % 128, so for non-negative inputs it stays in
         * the range 0 to 127, as branchState does.
         */
        @JvmField
        var branchCounter: Int = 0

        @JvmField
        var branchState: Int = 1

        /**
         * buildResource reads index offset + position for each position below length 7, so this
         * array needs at least seven chars.
         */
        @JvmField
        val encodedResource: CharArray = charArrayOf()

        /**
         * It is passed unchanged as the third long to the combining method for every char.
         */
        const val RESOURCE_KEY: Long = 1016587278469544281L

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
        }

        /**
         * Decodes the resource format string char by char through helper methods
         * that are resolved by reflection and cached.
         */
        private fun buildResource(): String {
            // TextUtils.indexOf returns the start, 0, for an empty needle, so length is 7.
            val length = TextUtils.indexOf("", "", 0, 0) + 7
            // '0' has no mirror, so getMirror returns it unchanged and the key is char 48 + 14774
            // = 14822.
            val key = (AndroidCharacter.getMirror('0').code + 14774).toChar()
            // getOffsetBefore returns 0 for offset 0, so reading starts at the first char.
            val offset = TextUtils.getOffsetBefore("", 0)
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            var table: ByteArray? = nameBytes
            // The bound check comes after nameBytes is re-read, so every lookup in the iteration
            // sees the current field.
            while (true) {
                val position = holder.index
                table = nameBytes
                if (position >= length) {
                    break
                }
                // On the first call this is (0 + 91) % 128 = 91.
                branchState = (branchCounter + 91) % 128
                val encoded = encodedResource[offset + position]
                val cache = ReflectiveLoader.methodCache
                val seed = try {
                    var method = cache[-1596305679]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        // When both timeouts are under 65536 this evaluates to 1026, 20 and char
                        // 4204, the same as the path endpoint's lookup under this key.
                        val type = ReflectiveLoader.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1026,
                            20 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 4204).toChar(),
                        ) as Class<*>
                        // With b = nameBytes[1], third is b - 3 and first is b - 2, so the name
                        // has 2 * (b - 2) + 1 chars; for example, b = 3 gives 3.
                        val second = table!![1]
                        val third = (second - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName((third + 1).toByte(), second.toShort(), third.toShort(), name)
                        // The method must be public and static and take one int.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-1596305679] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // This unwraps InvocationTargetException so that the target's own exception
                    // propagates.
                    throw e.cause ?: e
                }
                val result = try {
                    var method = cache[-748119529]
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        // complexToFloat(0) is 0 and the maximum volume is positive, so the
                        // arguments are 713, 19 and char 17964.
                        val type = ReflectiveLoader.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 713,
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 19,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17963).toChar(),
                        ) as Class<*>
                        // second 0 and third -1 make first 0, so last is 0 and the name is one
                        // char, built without touching the table.
                        val second: Byte = 0
                        val third = (second - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName((third + 1).toByte(), second.toShort(), third.toShort(), name)
                        val longType = Long::class.javaPrimitiveType
                        method = type.getMethod(
                            name[0] as String,
                            longType,
                            longType,
                            longType,
                            Int::class.javaPrimitiveType,
                        )
                        cache[-748119529] = method
                    }
                    (method as Method).invoke(null, seed, holder.index.toLong(), RESOURCE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = result
                // Advances the shared index
                try {
                    var method = cache[-651387255]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        // When both timeouts are under 65536 this gives 86, 18 and char 0,
                        // matching the other lookups under this key.
                        val type = ReflectiveLoader.loadClass(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 86,
                            18 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        ) as Class<*>
                        // With b = nameBytes[1], second is b - 1, third is 1 - b and first is 2 -
                        // b, so the length is 2 * (2 - b) + 1; for example, b = 1 gives 3.
                        val second = (table!![1] - 1).toByte()
                        val third = (-second).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName((third + 1).toByte(), second.toShort(), third.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-651387255] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Reassemble the decoded chars
            val chars = CharArray(length)
            holder.index = 0
            // The counters are updated here but never read by the decoding itself.
            branchCounter = (branchState + 95) % 128
            while (holder.index < length) {
                val position = holder.index
                branchState = (branchCounter + 63) % 128
                // Only the low 16 bits of each Long survive the conversion to a char.
                chars[position] = values[position].toInt().toChar()
                try {
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-651387255]
                    if (method == null) {
                        // A positive CPU time makes the first argument 86. getPackedPositionChild
                        // of 0, which is a group position, is -1, making the second 19 - 1 = 18.
                        val cpuTime = Process.getElapsedCpuTime()
                        val type = ReflectiveLoader.loadClass(
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 85,
                            ExpandableListView.getPackedPositionChild(0L) + 19,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        ) as Class<*>
                        val second = (table!![1] - 1).toByte()
                        val third = (-second).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName((third + 1).toByte(), second.toShort(), third.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-651387255] = method
                    }
                    (method as Method).invoke(null, holder, holder)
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
            // last = 2 * first is the final index, so the name has 2 * first + 1 bytes; the first
            // byte is 110 - 2 * second.
            val last = first * 2
            var source = third + 4
            var value = 110 - second * 2
            val result = ByteArray(last + 1)
            val table = nameBytes
            // position starts at -1 and is incremented before each write, so the first byte lands
            // at index 0.
            var position = -1
            // A null table replaces the first byte with last minus source. When last is 0, the
            // loop returns before the table is read.
            if (table == null) {
                value = last + -source
            }
            while (true) {
                position++
                source++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // source has already moved on in this iteration, so the first step is read at
                // index third + 5.
                value += -table!![source]
            }
        }
    }
}
