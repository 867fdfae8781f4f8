/*
 * Holds one event's name, JSON payload and timestamp, and run stores them in EncryptedPrefsStore
 * under a tag string, then passes the store's count to the EventUploader callback. The tag comes
 * from decodeString. It remaps a character table and derives a shift through static methods found
 * by reflection, then walks the encoded bytes back to front. Member names for those lookups come
 * from decodeName, which reads the shared cipherTable. Each looked-up Method is kept in
 * ReflectiveLoader.methodCache under a fixed key.
 */
package com.selbevia.origo.analytics.upload

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.selbevia.origo.analytics.data.sds.common.EncryptedPrefsStore
import com.stringguard.runtime.DecodeCursor
import com.stringguard.runtime.reflect.ReflectiveLoader
import org.json.JSONObject
import java.lang.reflect.Method
import kotlin.math.sign

class UploadEventTask(
    val eventName: String,
    val payload: JSONObject,
    val timestamp: Long,
    val callback: EventUploader
) {
    companion object {
        @JvmStatic
        var cipherTable: ByteArray? = null

        @JvmStatic
        var roundCounter = 0

        @JvmStatic
        var mirrorCounter = 1

        const val CHAR_OFFSET_KEY = -1833117966
        const val STRICT_MODE = true
        @JvmField
        val charTable = charArrayOf()
        const val REVERSE_DECODE = true

        init {
            initCipherTable()
        }

        @JvmStatic
        fun initCipherTable() {
            cipherTable = byteArrayOf()
        }

        /**
         * Decodes [encoded] through the character table and writes the result to output[0].
         * The table lookups go through methods resolved by reflection and cached by key.
         */
        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun decodeString(key: Int, encoded: String, output: Array<Any?>) {
            mirrorCounter = (roundCounter + 47) % 128
            val raw = (encoded as java.lang.String).getBytes("")
            val cursor = DecodeCursor()
            var table = charTable
            val length = table.size
            val mapped = CharArray(length)
            // Each table character is passed as its int code to a static method, and the char that
            // comes back replaces it in mapped.
            for (index in 0 until length) {
                val source = table[index]
                val mappedChar: Char
                try {
                    val args = arrayOf<Any?>(source.code)
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[947494422]
                    if (method == null) {
                        val classIndex = 86 - Gravity.getAbsoluteGravity(0, 0)
                        val classSpan = 18 - (ViewConfiguration.getTapTimeout() shr 16)
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // On a cache miss the class comes from ReflectiveLoader and the method
                        // name from decodeName; once the Method is stored under its key, later
                        // calls skip both steps.
                        val loaded = ReflectiveLoader.loadClass(
                            classIndex, classSpan,
                            (1 - actionTimeout.sign).toChar()
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (-low).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName((high - 1).toByte(), low.toShort(), high.toShort(), name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[947494422] = method
                    }
                    mappedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException that
                    // Method.invoke puts around failures, so callers see the reflected method's
                    // own exception; a ClassCastException from the casts has no cause and is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            table = mapped
            val offsetKey = CHAR_OFFSET_KEY
            val shift: Int
            try {
                val args = arrayOf<Any?>(offsetKey)
                val cache = ReflectiveLoader.methodCache
                // This uses the same cache pattern under a second key, and the reflected method
                // turns CHAR_OFFSET_KEY into the shift taken off every decoded character.
                var method = cache[-1596037560]
                if (method == null) {
                    val classIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 1026
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val loaded = ReflectiveLoader.loadClass(
                        classIndex,
                        21 - zoomTimeout.sign,
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4204).toChar()
                    ) as Class<*>
                    val low: Byte = -1
                    val high = (low + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName((high - 2).toByte(), low.toShort(), high.toShort(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1596037560] = method
                }
                shift = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (REVERSE_DECODE) {
                cursor.length = raw.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                roundCounter = (mirrorCounter + 107) % 128
                // The loop ends only when cursor.index is no longer below cursor.length, and the
                // reflective call below is the only code in the body that receives the cursor.
                while (true) {
                    val position = cursor.index
                    val total = cursor.length
                    // The table index is the signed byte plus key, and then shift is subtracted
                    // from that char's code; with three bytes, position 0 reads raw[2] and
                    // position 2 reads raw[0].
                    if (position < total) {
                        // Bytes are read back to front
                        decoded[position] = (table[raw[total - 1 - position] + key].code - shift).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            val cache = ReflectiveLoader.methodCache
                            var method = cache[1832922137]
                            if (method == null) {
                                val loaded = ReflectiveLoader.loadClass(
                                    Color.argb(0, 0, 0, 0) + 713,
                                    KeyEvent.normalizeMetaState(0) + 19,
                                    (17963 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                ) as Class<*>
                                val low: Byte = -1
                                val high = (low + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(high, low.toShort(), high.toShort(), name)
                                // This method takes two Object parameters and gets the same cursor
                                // in both slots; its return value is ignored.
                                method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1832922137] = method
                            }
                            (method as Method).invoke(null, *args)
                            // continue goes back to read the next position, and leaving the if
                            // means every byte has been decoded.
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    output[0] = String(decoded)
                    return
                }
            }
            if (STRICT_MODE) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        /** Builds a reflective member name from [cipherTable] and writes it to output[0]. */
        @JvmStatic
        fun decodeName(length: Byte, start: Short, seed: Short, output: Array<Any?>) {
            // Produces length * 4 + 1 bytes. The first byte is seed + 113, and each later one
            // subtracts the next cipherTable entry from the running value, starting at index start
            // + 5. For length 2, size is 9 and entries start + 5 through start + 12 are read.
            val size = length * 4 + 1
            var position = start + 4
            var value = seed + 113
            val bytes = ByteArray(size)
            val table = cipherTable
            var written: Int
            if (table == null) {
                // With no table, the first value becomes start + 4 - (seed + 113).
                value = position + -value
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                // toByte keeps only the low eight bits of the running Int, so a value of 300 is
                // stored as 44.
                bytes[written] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps every byte to the char with the same low byte and a zero high byte
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -table!![position]
                written = next
            }
        }
    }

    suspend fun run() {
        // The steps run in order: decode the tag, store the event under it, then read the count,
        // so the callback gets the count as it stands after putValue returns.
        val key = 127 - Gravity.getAbsoluteGravity(0, 0)
        val output = arrayOfNulls<Any>(1)
        decodeString(key, "", output)
        val tag = (output[0] as String).intern()
        EncryptedPrefsStore.putValue(eventName, payload, timestamp, tag)
        val count = EncryptedPrefsStore.getCount()
        callback.updatePendingCount(count)
    }
}
