/*
 * Holds the four string fields of an error response, which Gson fills by their serialized keys,
 * and gives equality, hashing and text rendering over them. toString builds its labels by calling
 * decryptString with an offset and an encoded string. decryptString maps each byte through a
 * character table, subtracts a shift from a reflectively loaded method, and steps a DecodeState3
 * through another such method. Each method is looked up once, named by decodeString, and kept in
 * ReflectiveLoader.cache under a fixed key. The companion's init runs initDecodeTables before
 * decodeString reads decodeTable.
 */
package com.selbevia.origo.network.model

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.protection.runtime.DecodeState3
import com.protection.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method

class ErrorResponse2 {
    /**
     * The fields are lateinit and only set by deserialization, so a key missing from the JSON
     * leaves its field unset; equals, hashCode and toString then throw
     * UninitializedPropertyAccessException.
     */
    @SerializedName("url")
    private lateinit var url: String
    @SerializedName("errorCode")
    private lateinit var errorCode: String
    @SerializedName("traceId")
    private lateinit var traceId: String
    @SerializedName("statusCode")
    private lateinit var statusCode: String

    override fun equals(other: Any?): Boolean {
        // With seedA = 1, counter + 117 is 118, which is even, so this check passes.
        var counter = seedA
        // Opaque predicates: the parity checks never throw for the initial seed.
        if ((counter + 117) % 2 != 0) {
            throw NullPointerException()
        }
        // For the same reference, counter becomes 80, which is even, so true is returned without
        // throwing.
        if (this === other) {
            counter += 79
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is ErrorResponse2) return false
        // When statusCode differs, counter becomes 14 and 14 % 2 is 0, so false is returned;
        // otherwise all four fields must match.
        if (statusCode != other.statusCode) {
            counter += 13
            return counter % 2 != 0
        }
        if (errorCode != other.errorCode) return false
        if (url != other.url) return false
        if (traceId != other.traceId) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, in the order statusCode, errorCode,
        // url, traceId, with multiplier 31, so equal objects hash equally.
        val combined = ((statusCode.hashCode() * 31 + errorCode.hashCode()) * 31 + url.hashCode()) * 31
        val result = traceId.hashCode() + combined
        // seedA + 93 is 94, which is even, so the computed hash is returned.
        if ((seedA + 93) % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        val statusCode = this.statusCode
        val errorCode = this.errorCode
        val url = this.url
        val traceId = this.traceId
        // Five label segments alternate with the four field values; each segment comes from
        // decryptString with an offset near 127.
        val builder = StringBuilder(123)
        val minVolume = AudioTrack.getMinVolume()
        // The offset is the sign of the minimum volume (-1, 0 or 1) plus 127.
        val first = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 127
        val part = arrayOfNulls<Any>(1)
        decryptString(first, "", part)
        builder.append(part[0] as String).append(statusCode)
        val second = TextUtils.indexOf("", "", 0) + 127
        val part1 = arrayOfNulls<Any>(1)
        decryptString(second, "", part1)
        // The middle three segments are interned; the first and last are not.
        val builder1 = builder.append((part1[0] as String).intern()).append(errorCode)
        val third = (ViewConfiguration.getFadingEdgeLength() shr 16) + 127
        val part2 = arrayOfNulls<Any>(1)
        decryptString(third, "", part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(url)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos counts time since boot and is positive, so its sign is 1 and fourth
        // is 127.
        val fourth = 128 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val part3 = arrayOfNulls<Any>(1)
        decryptString(fourth, "", part3)
        val builder3 = builder2.append((part3[0] as String).intern()).append(traceId)
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) has a zero mantissa and yields 0.0f, so fifth is 0 + 127 = 127.
        val fifth = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127
        val part4 = arrayOfNulls<Any>(1)
        decryptString(fifth, "", part4)
        return builder3.append(part4[0] as String).toString()
    }

    companion object {
        @JvmField
        var decodeTable: ByteArray? = null
        @JvmField
        var decodeOffset: Int = 0

        /**
         * Runs when the companion is first loaded, so decodeTable and decodeOffset are set before
         * any decodeString call.
         */
        init {
            initDecodeTables()
        }

        @JvmField
        val seedA: Int = 1
        @JvmField
        val seedB: Int = -1833117849
        @JvmField
        val flagA: Boolean = true
        @JvmField
        val charTable: CharArray = CharArray(0)
        @JvmField
        val flagB: Boolean = true

        @JvmStatic
        fun initDecodeTables() {
            decodeTable = ByteArray(0)
            decodeOffset = 37
        }

        // Decodes an obfuscated string literal through the character table and stores it in out[0].
        @JvmStatic
        fun decryptString(offset: Int, encoded: String, out: Array<Any?>) {
            val bytes = encoded.toByteArray(charset(""))
            val state = DecodeState3()
            // When charTable is non-null, each of its chars is passed through a reflective Int to
            // Char method and the mapped copy replaces the table for this call only.
            var table: CharArray? = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val ch = table[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(ch.code)
                        val cache = ReflectiveLoader.cache
                        // The lookup runs only on a cache miss; later calls reuse the stored
                        // Method.
                        var method = cache[947494422]
                        if (method == null) {
                            val first = 86 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val second = View.resolveSize(0, 0) + 18
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val loaded = ReflectiveLoader.loadClass(
                                first, second,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                            ) as Class<*>
                            val base = (decodeOffset and 3).toByte()
                            val size = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // base is 1 and size is 0, so decodeString gets length 0 * 3 + 1 = 1
                            // and returns one byte without reading decodeTable.
                            decodeString(base, size, size.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[947494422] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause lets callers see the exception the invoked method
                        // threw.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = decoded
                }
                table = mapped
            }
            // The shift subtracted from every output char comes from seedB through a reflective
            // Int to Int method.
            val seed = seedB
            val shift = try {
                val args = arrayOf<Any?>(seed)
                val cache = ReflectiveLoader.cache
                var method = cache[-1596037560]
                if (method == null) {
                    val loaded = ReflectiveLoader.loadClass(
                        1026 - (KeyEvent.getMaxKeyCode() shr 16),
                        20 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (4204 - Color.alpha(0)).toChar()
                    ) as Class<*>
                    val base = 2.toByte()
                    // base 2 and size 0 again give a name length of 1.
                    val size = (base - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(base, size, size.toInt(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1596037560] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // flagB is true, so neither throw is reached.
            if (!flagB) {
                if (flagA) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            // The output has one char per encoded byte; an empty input gives an empty string.
            state.count = bytes.size
            val result = CharArray(state.count)
            state.index = 0
            while (true) {
                val index = state.index
                val count = state.count
                if (index < count) {
                    // Bytes are read back to front: with count 3, index 0 reads bytes[2]. Each
                    // byte plus offset indexes the table, and the shift is subtracted from that
                    // char.
                    result[index] = (table!![bytes[count - 1 - index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = ReflectiveLoader.cache
                        // The loop only ends when this method advances state.index up to
                        // state.count.
                        var method = cache[1832922137]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val loaded = ReflectiveLoader.loadClass(
                                714 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                20 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (17964 - TextUtils.indexOf("", "", 0)).toChar()
                            ) as Class<*>
                            val base = 0.toByte()
                            val size = base
                            val name = arrayOfNulls<Any>(1)
                            decodeString(base, size, size.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1832922137] = method
                        }
                        // Advances the decode state to the next character.
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Reached once index is no longer below count; the result goes to out[0], not a
                // return value.
                out[0] = String(result)
                return
            }
        }

        // Rebuilds a short string from the delta table and stores it in out[0].
        @JvmStatic
        fun decodeString(base: Byte, size: Byte, start: Int, out: Array<Any?>) {
            // For start 0, position begins at 3 and is raised before each byte, so the first table
            // read uses index 4.
            var position = 3 - start * 4
            // size 0 gives length 1. In that case the loop returns after writing one byte, and the
            // table is never indexed.
            val length = size * 3 + 1
            var value = base + 113
            val bytes = ByteArray(length)
            val table = decodeTable
            var index: Int
            if (table == null) {
                // When no table is present, the starting value is reduced by length.
                value += -length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // This String constructor takes a high byte of 0, so each char is the byte
                    // value from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the table entry at the advancing
                // position.
                value += -table!![position]
                index = next
            }
        }
    }
}
