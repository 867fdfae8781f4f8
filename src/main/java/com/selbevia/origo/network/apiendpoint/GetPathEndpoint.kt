/*
 * Produces a GET endpoint whose path is a string rebuilt at construction and then filled with the
 * given uuid. buildPath walks encodedPath one char at a time. For each char, one static method
 * found by reflection turns the char code into a seed, and a second combines that seed, the index,
 * PATH_KEY and a key char into a Long. A third method, given the IndexHolder twice, is what moves
 * holder.index on. A second pass turns the Longs into chars and interns the string. Each method is
 * resolved once and kept in ReflectiveLoader.methodCache, and decodeName rebuilds the method names
 * from nameBytes, which the companion init sets first.
 */
package com.selbevia.origo.network.apiendpoint

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.dalvenor.runtime.IndexHolder
import com.dalvenor.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method

/**
 * buildPath runs on every construction, before the superclass receives its path, and its result is
 * used as a format string into which the uuid is placed.
 */
class GetPathEndpoint(uuid: String) : OrigoApiEndpoint(
    String.format(buildPath(), uuid),
    OrigoApiEndpoint.HttpMethod.GET,
) {
    companion object {
        /**
         * decodeName reads this as its table of steps; it is null until initNameBytes runs.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        /**
         * This runs once when the companion is initialized, which is before any constructor can
         * call buildPath, so decodeName finds a non-null table.
         */
        init {
            initNameBytes()
        }

        /**
         * buildPath reads indexes offset through offset + length - 1, so this array must hold at
         * least that many chars, or the read throws ArrayIndexOutOfBoundsException.
         */
        @JvmField
        val encodedPath: CharArray = charArrayOf()

        const val PATH_KEY: Long = -1877581558359669556L

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
        }

        /**
         * Decodes the path format string char by char through helper methods
         * that are resolved by reflection and cached.
         */
        private fun buildPath(): String {
            // View.getDefaultSize returns its size argument for an UNSPECIFIED (0) spec, so 0 is
            // subtracted and length is 37.
            val length = 37 - View.getDefaultSize(0, 0)
            // The shift drops every bit below 16, so for any velocity under 65536 the key is char
            // 27554.
            val key = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27554).toChar()
            // Color.green(0) masks bits 8 to 15 of 0, which gives offset 0.
            val offset = Color.green(0)
            // The index lives in an object so that the advancing method can change it; this loop
            // has no increment of its own.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val encoded = encodedPath[offset + position]
                val cache = ReflectiveLoader.methodCache
                val seed = try {
                    // On a cache miss the class and method are resolved and stored under this key,
                    // so only the first char pays for reflection.
                    var method = cache[-1596305679]
                    if (method == null) {
                        // Zero quarter-seconds convert to 0.0 degrees, so the sign term is 0 and
                        // the second argument is 20. getAbsoluteGravity(0, 0) adds nothing, so the
                        // first argument is 1026.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectiveLoader.loadClass(
                            Gravity.getAbsoluteGravity(0, 0) + 1026,
                            20 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (4204 - TextUtils.indexOf("", "")).toChar(),
                        ) as Class<*>
                        // first 0, second 2 and third 0 make decodeName's length 1 - 0 * 2 = 1, so
                        // the name is one char and nameBytes is not read.
                        val first: Byte = 0
                        val second = (first + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second - 2).toByte().toShort(), name)
                        // The method must be public and static, because it is invoked with a null
                        // receiver, and it takes a single int.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-1596305679] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, and rethrowing the cause surfaces the original.
                    // Lookup failures have no cause and are rethrown as they are.
                    throw e.cause ?: e
                }
                val result = try {
                    var method = cache[-748119529]
                    if (method == null) {
                        // These arguments evaluate to 713, 19 and char 17964, because the
                        // MeasureSpec size and makeMeasureSpec(0, 0) are both 0 and the index of
                        // '0' in an empty string is -1.
                        val type = ReflectiveLoader.loadClass(
                            View.MeasureSpec.getSize(0) + 713,
                            19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (TextUtils.indexOf("", '0') + 17965).toChar(),
                        ) as Class<*>
                        // All three decodeName arguments are 0, so the length is 1 and the name is
                        // a single char.
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toShort(), name)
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
                    (method as Method).invoke(null, seed, holder.index.toLong(), PATH_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // values holds one Long per position, filled in index order.
                values[position] = result
                // Advances the shared index
                try {
                    // The second pass uses the same key, so this method is resolved at most once
                    // across both loops.
                    var method = cache[-651387255]
                    if (method == null) {
                        // complexToFraction(0, ...) is 0, so the char argument is 0. The trimmed
                        // length of "" is 0, so the second argument is 18.
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectiveLoader.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 86,
                            TextUtils.getTrimmedLength("") + 18,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), name)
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
            // The second pass starts again from 0, and it too ends only because the advancing
            // method moves holder.index.
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                // toInt followed by toChar keeps the low 16 bits; for example, 0x10041 becomes
                // char 0x41.
                chars[position] = values[position].toInt().toChar()
                try {
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-651387255]
                    if (method == null) {
                        val type = ReflectiveLoader.loadClass(
                            86 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            18 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), name)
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
        fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // The three shorts set the starting state: the first byte is 110 - 2 * second, the
            // name length is 1 - 2 * third, and the table index is 4 - 2 * first.
            var value = 110 - second * 2
            val length = 1 - third * 2
            var source = 4 - first * 2
            val result = ByteArray(length)
            val table = nameBytes
            var position = 0
            // A null table replaces the first byte with length minus source and moves source on by
            // one. When the length is 1, the loop returns before the table would be read.
            if (table == null) {
                var next = source
                next++
                value = -source + length
                source = next
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // name has exactly length chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![source]
                source++
                position = next
                // Each following byte is the previous value minus the table step, and the next
                // toByte truncates it to 8 bits.
                value = -delta + value
            }
        }
    }
}
