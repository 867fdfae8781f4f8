/*
 * Builds the URL path for a GET endpoint by decoding a format string and filling its placeholder
 * with the caller's base path. decodePath maps every charTable entry through a reflectively loaded
 * one-argument method and keeps a slice of the result. It then runs a second per-character pass in
 * which each output depends on the previous one, rotates the slice left and subtracts a shift. The
 * reflective Methods are looked up once and kept in ReflectiveLoader.methodCache under fixed
 * integer keys, with their names built by decodeStr from keyBytes.
 */
package com.selbevia.origo.network.apiendpoint

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.core.CursorState
import com.runtime.core.lookup.ReflectiveLoader
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class CharSwapPathEndpoint @Throws(
    UnsupportedEncodingException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor(
    basePath: String,
    params: List<Pair<String, String>>
) : OrigoApiEndpoint(
    String.format(decodePath(), basePath),
    OrigoApiEndpoint.HttpMethod.GET,
    params
) {
    /**
     * Companion members initialise in the order they are written: keyBytes is set to null, then
     * the init block runs, then counter, toggle and charTable are assigned.
     */
    companion object {
        /**
         * Key table that decodeStr steps through to build method names; it stays null until
         * initKeyBytes runs.
         */
        @JvmField
        var keyBytes: ByteArray? = null

        /**
         * The init block runs after keyBytes' null initialiser, so the value assigned here is the
         * one decodeStr sees.
         */
        init {
            initKeyBytes()
        }

        /**
         * Every update to counter and toggle inside decodePath ends in % 128 on non-negative sums,
         * so both stay in 0..127.
         */
        @JvmField
        var counter = 0

        @JvmField
        var toggle = 1

        /**
         * Encoded source characters; decodePath maps every entry into a new array and leaves this
         * table unchanged.
         */
        @JvmField
        val charTable: CharArray? = charArrayOf()

        /**
         * Replaces keyBytes with a new array; the init block calls it before any decoding can run.
         */
        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
        }

        // Rebuilds the path format string from the character table, then applies the rotation and shift.
        private fun decodePath(): String {
            // parts is read in order as the slice start, slice length, shift and rotation.
            val parts = intArrayOf()
            counter = (toggle + 23) % 128
            // flags is indexed by position in the slice: an entry equal to 1 sends that character
            // to the first reflective decoder, and any other value sends it to the second.
            val flags: ByteArray? = "".toByteArray(Charsets.ISO_8859_1)
            // cursor holds the loop index for the later passes and is also passed to a reflective
            // method that moves it.
            val cursor = CursorState()
            val start = parts[0]
            val len = parts[1]
            val shift = parts[2]
            val rotation = parts[3]
            var charTable2 = charTable
            if (charTable2 != null) {
                toggle = (counter + 65) % 128
                val nextToggle = toggle
                val size = charTable2.size
                val temp = CharArray(size)
                counter = (nextToggle + 7) % 128
                for (i in 0 until size) {
                    toggle = (counter + 81) % 128
                    val encoded = charTable2[i]
                    val decodedChar = try {
                        // Cache miss path: the class is loaded, its method name comes from
                        // decodeStr with valueSeed 6, and the Method is stored so later characters
                        // reuse it.
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[1383571807]
                        if (method == null) {
                            val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                421 - TextUtils.indexOf("", '0', 0),
                                19 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (ExpandableListView.getPackedPositionType(0L) + 59241).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeStr(zero, zero, (zero.toInt() or 6).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Integer.TYPE)
                            cache[1383571807] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so rethrowing the cause surfaces the target
                        // method's own exception rather than InvocationTargetException.
                        throw e.cause ?: e
                    }
                    temp[i] = decodedChar
                }
                charTable2 = temp
            }
            var decoded = CharArray(len)
            // Copies len characters from start; System.arraycopy throws if start + len runs past
            // the table.
            System.arraycopy(charTable2, start, decoded, 0, len)
            if (flags != null) {
                val temp = CharArray(len)
                cursor.index = 0
                // previous holds the last decoded character, so each output depends on the one
                // before it; the first character is decoded against zero.
                var previous = '\u0000'
                while (true) {
                    val index = cursor.index
                    if (index >= len) break
                    var step = counter
                    toggle = (step + 7) % 128
                    if (flags[index].toInt() == 1) {
                        step += 107
                        toggle = step % 128
                        val current = decoded[index]
                        temp[index] = try {
                            val cache = ReflectiveLoader.methodCache
                            var method = cache[140772692]
                            if (method == null) {
                                val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                    103 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    ImageFormat.getBitsPerPixel(0) + 20,
                                    Gravity.getAbsoluteGravity(0, 0).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                // Name seed 2 selects the method used for flagged positions; the
                                // unflagged branch below uses seed 0.
                                decodeStr(zero, zero, (zero + 2).toByte().toInt(), name)
                                method = loaded.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                                cache[140772692] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = decoded[index]
                        temp[index] = try {
                            val cache = ReflectiveLoader.methodCache
                            var method = cache[-1188699739]
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val uptime = SystemClock.uptimeMillis()
                                val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                    211 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    26 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                    (KeyEvent.keyCodeFromString("") + 39764).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeStr(zero, zero, zero.toInt(), name)
                                method = loaded.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                                cache[-1188699739] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is read before the cursor moves, so it is the character just
                    // written at this index.
                    previous = temp[cursor.index]
                    // The loop has no increment of its own, so it ends only if this call, given
                    // the cursor twice, advances cursor.index.
                    try {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[33837334]
                        if (method == null) {
                            val loaded = ReflectiveLoader.invokeWithIntsAndChar(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 159,
                                26 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeStr(zero, zero, (zero + 1).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[33837334] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = temp
            }
            // Rotates left by rotation: for len 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val temp = CharArray(len)
                System.arraycopy(decoded, 0, temp, 0, len)
                System.arraycopy(temp, 0, decoded, len - rotation, rotation)
                System.arraycopy(temp, rotation, decoded, 0, len - rotation)
            }
            // Subtracts parts[2] from each character code; with a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (true) {
                    val index = cursor.index
                    if (index >= len) break
                    val step = counter
                    toggle = (step + 81) % 128
                    decoded[index] -= parts[2]
                    cursor.index = index + 1
                    toggle = (step + 107) % 128
                }
            }
            // intern returns the pooled instance, so repeated decodes share one String object.
            return String(decoded).intern()
        }

        /**
         * Fills out[0] with lengthSeed * 3 + 1 bytes: the first byte is 104 - valueSeed, and each
         * later byte is the previous one minus the next keyBytes entry, starting at index
         * indexSeed * 4 + 4. For example, a previous byte of 100 and a key entry of 3 give 97.
         */
        @JvmStatic
        fun decodeStr(
            indexSeed: Byte,
            lengthSeed: Byte,
            valueSeed: Int,
            out: Array<Any?>
        ) {
            var value = 104 - valueSeed
            val length = lengthSeed * 3 + 1
            var keyIndex = indexSeed * 4 + 4
            val bytes = ByteArray(length)
            val keys = keyBytes
            run decode@{
                var step: Int
                var position: Int
                // When keyBytes is null, the first byte is keyIndex minus length, and a length
                // above one then fails at keys!!.
                if (keys == null) {
                    value = keyIndex
                    step = length
                    position = 0
                } else {
                    val first = 0
                    position = first + 1
                    bytes[first] = value.toByte()
                    // With a length of 1, decoding stops after the first byte and keys is never
                    // read.
                    if (position == length) {
                        return@decode
                    }
                    step = keys[keyIndex].toInt()
                }
                while (true) {
                    keyIndex++
                    value += -step
                    val current = position
                    position = current + 1
                    bytes[current] = value.toByte()
                    if (position == length) {
                        break
                    }
                    step = keys!![keyIndex].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the char with the same code 0..255, so byte values
            // carry over unchanged.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
