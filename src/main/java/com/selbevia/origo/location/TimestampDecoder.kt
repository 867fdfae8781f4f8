/*
 * Converts timestamp strings into epoch milliseconds and reads a short name field from a reader's
 * scan response bytes. Text it needs at run time, such as the logger name, time-zone ids, date
 * patterns and a log message, is produced by three decoders. decodeString does pair substitution
 * over charTable, decipherBlocks runs a 16-round Feistel over keySchedule, and decodeBytes builds
 * running sums over byteTable. Helper methods are found through ReflectiveLoader once per integer
 * key and kept in its methodCache. The init block fills the tables before any decoder runs, and
 * the counters Args and Primitive2 are rewritten mod 128 along most paths.
 */
package com.selbevia.origo.location

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selbevia.origo.api.ble.OrigoReader
import com.selbevia.origo.logger.OrigoLogger
import com.shield.core.BlockCipher
import com.shield.core.CipherState
import com.shield.core.lookup.ReflectiveLoader
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.slf4j.Logger

object TimestampDecoder {
    /**
     * decodeBytes treats this table as a list of deltas. decipherBlocks also passes entry 3 and
     * the table size as decodeBytes offsets. It is null until initByteTable runs.
     */
    @JvmField
    var byteTable: ByteArray? = null

    /**
     * decodeString maps this character through helper 888871159. The code of the resulting char is
     * the table width W used in every row*W+column index.
     */
    @JvmField
    var cipherKey: Char = '\u0000'

    /**
     * Substitution grid for decodeString, addressed as row*W+column. Each entry is mapped through
     * a helper into a fresh array, so the field itself is never changed by decoding.
     */
    @JvmField
    var charTable: CharArray? = null

    /**
     * Round keys for decipherBlocks. Entries 0 to 15 are XORed in the rounds and entries 16 and 17
     * in the final step, so fewer than 18 entries makes indexing throw.
     */
    @JvmField
    var keySchedule: IntArray? = null

    @JvmField
    var n = 0

    @JvmField
    var k = 0

    /**
     * Args and Primitive2 start at 0 and 1, and every later assignment is some sum % 128, so both
     * stay within 0..127. Several methods branch on whether such a sum is even.
     */
    @JvmField
    var Args = 0

    @JvmField
    var Primitive2 = 0

    /**
     * Named from a decoded string in init. parseTimeMillis writes its parse-failure message here.
     */
    @JvmField
    val slf: Logger

    /**
     * The order matters here. initByteTable and initTables must run before decodeString, which
     * reads charTable, cipherKey and, through decodeBytes, byteTable.
     */
    init {
        initByteTable()
        n = 0
        k = 1
        Args = 0
        Primitive2 = 1
        initTables()
        SystemClock.uptimeMillis()
        TextUtils.lastIndexOf("", '0', 0, 0)
        View.getDefaultSize(0, 0)
        // The key byte and the length for the logger name come from platform queries rather than
        // literals.
        val loggerFactory = OrigoLogger.getLoggerFactory()
        val nameKey = (View.MeasureSpec.getSize(0) + 80).toByte()
        val nameLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 7
        val nameResult = arrayOfNulls<Any>(1)
        decodeString(nameKey, nameLength, "", nameResult)
        // Each decoder returns its value in slot 0 of a one-element array. intern() gives the
        // canonical String instance.
        slf = loggerFactory.getLogger((nameResult[0] as String).intern())
        Args = (Primitive2 + 15) % 128
    }

    /**
     * Removes a fixed five-character prefix and four-character suffix, then trims whitespace.
     */
    @JvmStatic
    fun removeWrapperTS(obfuscatedTS: String): String {
        Args = (Primitive2 + 73) % 128
        // Example: a 20-character input keeps indices 5 to 15, which is 11 characters before the
        // trim. Any input shorter than 9 characters makes substring throw
        // StringIndexOutOfBoundsException.
        val publicTS = obfuscatedTS.substring(5, obfuscatedTS.length - 4).trim()
        val counter = Args + 81
        Primitive2 = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return publicTS
    }

    /**
     * Sets all three fields that decodeString and decipherBlocks read on each call, so calling it
     * again changes every later decode.
     */
    @JvmStatic
    fun initTables() {
        charTable = charArrayOf()
        cipherKey = '\u2aae'
        keySchedule = intArrayOf()
    }

    // Decodes a string by substituting character pairs through the character table.
    @JvmStatic
    fun decodeString(key: Byte, length: Int, encoded: String, result: Array<Any?>) {
        // The output size comes from length, not from encoded.length, so encoded must hold at
        // least length characters. The decoded String goes to result[0].
        val input = encoded.toCharArray()
        val state = CipherState()
        // Each charTable entry is mapped through helper 888871159 into decoded. If charTable is
        // null, chars stays null.
        var chars = charTable
        if (chars != null) {
            val size = chars.size
            val decoded = CharArray(size)
            for (index in 0 until size) {
                val entry = chars[index]
                val value = try {
                    val args = arrayOf<Any?>(entry.code)
                    val cache = ReflectiveLoader.methodCache
                    // The first call for a cache key resolves the helper. loadClass picks the
                    // class, decodeBytes supplies the method name, and the Method is stored so
                    // later calls skip the lookup.
                    var method = cache[888871159]
                    if (method == null) {
                        val type = ReflectiveLoader.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 1086,
                            19 - ExpandableListView.getPackedPositionChild(0L),
                            Color.red(0).toChar()
                        ) as Class<*>
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeBytes(0x33.toByte(), 0, 0, nameResult)
                        method = type.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType)
                        cache[888871159] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause gives callers the helper's own exception.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                decoded[index] = value
            }
            chars = decoded
        }
        // keyValue.code is the width W. Every `% W` below throws ArithmeticException if it is 0.
        val keyValue = try {
            val args = arrayOf<Any?>(cipherKey.code)
            val cache = ReflectiveLoader.methodCache
            var method = cache[888871159]
            if (method == null) {
                val pointLength = PointF.length(0.0f, 0.0f)
                val type = ReflectiveLoader.loadClass(
                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1086,
                    20 - (ViewConfiguration.getTouchSlop() shr 8),
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                ) as Class<*>
                val nameResult = arrayOfNulls<Any>(1)
                decodeBytes(0x33.toByte(), 0, 0, nameResult)
                method = type.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType)
                cache[888871159] = method
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) throw cause
            throw e
        }
        // Odd lengths decode their last character alone, and limit is cut so the pair loop never
        // reaches it.
        val output = CharArray(length)
        val limit: Int
        if (length % 2 != 0) {
            val counter = n + 81
            k = counter % 128
            if (counter % 2 == 0) {
                limit = length + 3
                output[limit] = (input[limit].code / key).toChar()
            } else {
                // Example: length 5 gives limit 4. Pairs then cover indices 0 to 3, and index 4 is
                // shifted down by key here.
                limit = length - 1
                output[limit] = (input[limit].code - key).toChar()
            }
        } else {
            limit = length
        }
        // state.position walks 0, 2, 4 and so on up to limit. CipherState carries the current
        // pair's characters, plus the row and column fields the code reads after the helper call.
        if (limit > 1) {
            val counter = n + 59
            k = counter % 128
            state.position = 0
            while (true) {
                val position = state.position
                if (position >= limit) {
                    break
                }
                // Reading input[position + 1] is within range because limit is even whenever the
                // loop runs.
                val first = input[position]
                state.firstChar = first
                val next = position + 1
                val second = input[next]
                state.secondChar = second
                // A pair of equal characters bypasses the grid, and each character is shifted down
                // by key.
                if (first == second) {
                    output[position] = (first.code - key).toChar()
                    output[next] = (second.code - key).toChar()
                    n = (k + 39) % 128
                } else {
                    val cache = ReflectiveLoader.methodCache
                    // The column returned by helper -64870448 is compared with state.secondColumn.
                    // This picks one of three cases: same column, same row, or neither.
                    val column = try {
                        val args = arrayOf<Any?>(
                            state, state, keyValue.code, state, state, keyValue.code,
                            state, state, keyValue.code, state, state, keyValue.code, state
                        )
                        var method = cache[-64870448]
                        if (method == null) {
                            val type = ReflectiveLoader.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1006,
                                (KeyEvent.getMaxKeyCode() shr 16) + 20,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            ) as Class<*>
                            val nameResult = arrayOfNulls<Any>(1)
                            decodeBytes(0x34.toByte(), 0, 0, nameResult)
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(
                                nameResult[0] as String,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java
                            )
                            cache[-64870448] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    // Same-column case: the first character's index comes from helper -330103791,
                    // and the second comes from cell secondRow*W+secondColumn.
                    val secondColumn = state.secondColumn
                    if (column == secondColumn) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, keyValue.code, keyValue.code, state, state,
                                keyValue.code, keyValue.code, state, keyValue.code, state
                            )
                            var method = cache[-330103791]
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectiveLoader.loadClass(
                                    View.resolveSize(0, 0) + 732,
                                    18 - TextUtils.lastIndexOf("", '0', 0),
                                    (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val nameResult = arrayOfNulls<Any>(1)
                                decodeBytes(0x32.toByte(), 0, 0, nameResult)
                                val intType = Int::class.javaPrimitiveType
                                method = type.getMethod(
                                    nameResult[0] as String,
                                    Any::class.java, Any::class.java, intType, intType,
                                    Any::class.java, Any::class.java, intType, intType,
                                    Any::class.java, intType, Any::class.java
                                )
                                cache[-330103791] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) throw cause
                            throw e
                        }
                        val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                        val current = state.position
                        output[current] = chars!![firstIndex]
                        output[current + 1] = chars[secondIndex]
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        if (firstRow == secondRow) {
                            // Same row: both columns shift one place back
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            val firstColumn = state.firstColumn
                            // Adding W-1 before `% W` keeps the result in 0..W-1 without going
                            // negative. With W=5, column 0 becomes 4 and column 3 becomes 2.
                            state.secondColumn = (secondColumn + keyValue.code - 1) % keyValue.code
                            val newSecondColumn = state.secondColumn
                            val current = state.position
                            output[current] = chars!![firstRow * keyValue.code + firstColumn]
                            output[current + 1] = chars[secondRow * keyValue.code + newSecondColumn]
                        } else {
                            // Rectangle case: each character takes the other's column in its own
                            // row. With W=5, (row 1, col 3) and (row 2, col 0) give cells 1*5+0=5
                            // and 2*5+3=13.
                            val secondIndex = secondRow * keyValue.code + state.firstColumn
                            val current = state.position
                            output[current] = chars!![firstRow * keyValue.code + secondColumn]
                            output[current + 1] = chars[secondIndex]
                        }
                    }
                }
                // The loop stops once position reaches limit.
                state.position += 2
            }
        }
        // Every output character, including a lone odd one, is finally XORed with 0x359a. This
        // runs over all length slots.
        for (index in 0 until length) {
            output[index] = (output[index].code xor 0x359a).toChar()
        }
        result[0] = String(output)
    }

    // Decrypts pairs of 32-bit words with the key schedule and returns the first i characters.
    @JvmStatic
    fun decipherBlocks(iss: IntArray, i: Int, os: Array<Any?>) {
        // Each Int in iss is split into high and low 16-bit chars, and two Ints form one 64-bit
        // block, so iss.size must be even. os[0] gets the first i of the iss.size*2 decrypted
        // characters.
        val n2 = BlockCipher()
        val cs = CharArray(4)
        val cs2 = CharArray(iss.size * 2)
        // This pass maps keySchedule through helper -1377888255. Only the size of the mapped array
        // is used afterwards, to set length.
        var table = keySchedule
        val bytes = byteTable
        if (table != null) {
            val counter = k + 49
            n = counter % 128
            val masked: IntArray
            var index: Int
            val size: Int
            if (counter % 2 != 0) {
                size = table.size
                masked = IntArray(size)
                index = 1
            } else {
                size = table.size
                masked = IntArray(size)
                index = 0
            }
            while (index < size) {
                val entry = table[index]
                val value = try {
                    val args = arrayOf<Any?>(entry)
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-1377888255]
                    if (method == null) {
                        val type = ReflectiveLoader.loadClass(
                            892 - View.MeasureSpec.getSize(0),
                            TextUtils.indexOf("", '0', 0) + 20,
                            (Color.green(0) + 26243).toChar()
                        ) as Class<*>
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeBytes(bytes!![3], 0, 0, nameResult)
                        method = type.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType)
                        cache[-1377888255] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                masked[index] = value
                index++
            }
            k = (n + 73) % 128
            table = masked
        }
        // keys is sized from that table. Its values come from a second mapping of keySchedule, and
        // System.arraycopy then copies it in.
        val length = table!!.size
        val keys = IntArray(length)
        var current = keySchedule
        if (current != null) {
            n = (k + 69) % 128
            val size = current.size
            val transformed = IntArray(size)
            for (index in 0 until size) {
                n = (k + 113) % 128
                val entry = current[index]
                val value = try {
                    val args = arrayOf<Any?>(entry)
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-1377888255]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectiveLoader.loadClass(
                            891 - android.os.Process.getGidForName(""),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 18,
                            (26244 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeBytes(bytes!![3], 0, 0, nameResult)
                        method = type.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType)
                        cache[-1377888255] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                transformed[index] = value
            }
            n = (k + 65) % 128
            current = transformed
        }
        System.arraycopy(current, 0, keys, 0, length)
        // Per block: rebuild the left and right halves from four chars, run 16 rounds, undo the
        // last swap, then XOR with keys[16] and keys[17].
        n2.index = 0
        while (n2.index < iss.size) {
            val position = n2.index
            val i2 = iss[position]
            // shr 16 keeps the high half and toChar keeps the low 16 bits. For example, 0x00410042
            // splits into chars 0x41 and 0x42.
            cs[0] = (i2 shr 16).toChar()
            cs[1] = i2.toChar()
            val i3 = iss[position + 1]
            cs[2] = (i3 shr 16).toChar()
            cs[3] = i3.toChar()
            n2.left = (cs[0].code shl 16) + cs[1].code
            n2.right = (cs[2].code shl 16) + cs[3].code
            // reverseKeys is called before the rounds and again after each block, so every block
            // sees the same ordering.
            BlockCipher.reverseKeys(keys)
            // Each round XORs left with keys[round], passes it through roundFunction and helper
            // -2061445437 (which also receives n2), then swaps the halves.
            for (round in 0 until 16) {
                n2.left = n2.left xor keys[round]
                val mixed = BlockCipher.roundFunction(n2.left)
                val value = try {
                    val args = arrayOf<Any?>(n2, mixed, n2, n2)
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-2061445437]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectiveLoader.loadClass(
                            212 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            TextUtils.indexOf("", '0', 0, 0) + 26,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 39764).toChar()
                        ) as Class<*>
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeBytes(bytes!!.size.toByte(), 0, 0, nameResult)
                        method = type.getMethod(
                            nameResult[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        cache[-2061445437] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // The old right becomes left, and the helper's result becomes right.
                n2.left = n2.right
                n2.right = value
            }
            // These steps undo the final round's swap before whitening: right gets keys[16] and
            // left gets keys[17].
            val bS: Int = n2.left
            n2.left = n2.right
            val swapped = n2.left
            n2.right = bS
            val newRight = bS xor keys[16]
            n2.right = newRight
            val newLeft = swapped xor keys[17]
            n2.left = newLeft
            // ushr avoids sign extension when extracting the high 16 bits of a negative half.
            cs[0] = (newLeft ushr 16).toChar()
            cs[1] = newLeft.toChar()
            cs[2] = (newRight ushr 16).toChar()
            cs[3] = newRight.toChar()
            BlockCipher.reverseKeys(keys)
            // n2.index counts Ints while cs2 holds two chars per Int. A block at index 2 writes
            // chars 4 to 7.
            val offset = n2.index * 2
            cs2[offset] = cs[0]
            cs2[offset + 1] = cs[1]
            cs2[offset + 2] = cs[2]
            cs2[offset + 3] = cs[3]
            // The loop body never assigns n2.index. Ending the while loop depends on this helper
            // call, which receives n2 as both arguments.
            try {
                val args = arrayOf<Any?>(n2, n2)
                val cache = ReflectiveLoader.methodCache
                var method = cache[1576711864]
                if (method == null) {
                    val type = ReflectiveLoader.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 751,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                        (47902 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                    ) as Class<*>
                    val nameResult = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, nameResult)
                    method = type.getMethod(nameResult[0] as String, Any::class.java, Any::class.java)
                    cache[1576711864] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
        }
        // Keeping only i characters drops the rest of the last block. An i above cs2.size makes
        // the String constructor throw.
        os[0] = String(cs2, 0, i)
    }

    @JvmStatic
    fun initByteTable() {
        // decodeBytes needs this table as soon as a call asks for more than one byte.
        byteTable = byteArrayOf()
    }

    // Builds a string from running sums over the byte table, one byte per character.
    @JvmStatic
    fun decodeBytes(offset: Byte, count: Int, start: Short, result: Array<Any?>) {
        // Each call in this object passes count 0 and start 0. That gives size 1, so the loop
        // stores the single byte (121 minus offset) and returns before reading the table.
        var index = 3 - start * 3
        var value = 121 - offset
        val size = 1 - count * 4
        val bytes = ByteArray(size)
        val table = byteTable
        var position: Int
        // A null table only changes the starting value. A call needing a second byte would then
        // fail at table!!.
        if (table == null) {
            value = size + index
            position = 0
        } else {
            position = 0
        }
        while (true) {
            index++
            val nextPosition = position + 1
            bytes[position] = value.toByte()
            if (nextPosition == size) {
                // Masking with 0xff maps each byte to a char in 0..255 rather than a negative
                // code.
                result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // Each further byte is the previous one plus the next table entry, starting at index
            // 4.
            value += table!![index]
            position = nextPosition
        }
    }

    /**
     * Takes the current time, formats it with a deciphered pattern in a decoded zone, then parses
     * that text back through parseTimeMillis with a second deciphered pattern.
     */
    fun fetchTimestamp(): Long {
        val gct = Calendar.getInstance()
        gct.time = Date()
        // The zone id and its three-character length both come from decodeString.
        val zoneResult = arrayOfNulls<Any>(1)
        decodeString((63 - TextUtils.getOffsetBefore("", 0)).toByte(), KeyEvent.normalizeMetaState(0) + 3, "", zoneResult)
        gct.timeZone = TimeZone.getTimeZone((zoneResult[0] as String).intern())
        // Setting a Calendar's zone leaves its instant unchanged, so outputDate is the same moment
        // as new Date(). Only the formatter's zone affects the text.
        val outputDate = gct.time
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val formatResult = arrayOfNulls<Any>(1)
        decipherBlocks(
            intArrayOf(),
            20 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            formatResult
        )
        // The format pattern is the deciphered string, interned. SimpleDateFormat throws
        // IllegalArgumentException for an invalid pattern.
        val df: DateFormat = SimpleDateFormat((formatResult[0] as String).intern())
        val dfZoneResult = arrayOfNulls<Any>(1)
        decodeString((View.resolveSize(0, 0) + 63).toByte(), Color.blue(0) + 3, "", dfZoneResult)
        df.timeZone = TimeZone.getTimeZone((dfZoneResult[0] as String).intern())
        val formattedReceivedDate = df.format(outputDate)
        val patternResult = arrayOfNulls<Any>(1)
        decipherBlocks(intArrayOf(), 19 - (ViewConfiguration.getTapTimeout() shr 16), patternResult)
        // parseTimeMillis calls back into fetchTimestamp when parsing fails, so these two methods
        // call each other until a parse succeeds.
        val timestamp: Long =
            parseTimeMillis(formattedReceivedDate, (patternResult[0] as String).intern())
        val counter = Args + 41
        Primitive2 = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return timestamp
    }

    // Returns the first local name field found in the reader's scan response data.
    @JvmStatic
    fun extractLocalName(p: OrigoReader): String {
        // Returns an empty string when the reader has no scan response data or no header matches.
        var localName = ""
        val original = p.optionalScanResponseData
        if (original == null) {
            Args = (Primitive2 + 61) % 128
            return ""
        }
        // Each pass reads one header byte. Which test applies depends on the parity of
        // Primitive2+119.
        val buffer = ByteBuffer.wrap(original)
        while (buffer.hasRemaining()) {
            val counter = Primitive2 + 119
            Args = counter % 128
            val header: Byte
            // Odd case: only one byte value makes ((header xor 0x32)+4) as a byte equal 3. Any
            // other header is dropped alone, and the next byte is tested as a header.
            if (counter % 2 != 0) {
                header = buffer.get()
                if (((header.toInt() xor 0x32) + 4).toByte().toInt() != 3) {
                    continue
                }
            } else {
                // Even case: the upper four bits must equal 2. Otherwise the next (header and 0xf)
                // bytes are skipped, capped at what remains, so the skip never overruns the
                // buffer.
                header = buffer.get()
                if (((header.toInt() and 0xf.inv()) ushr 4).toByte().toInt() != 2) {
                    buffer.position(buffer.position() + buffer.remaining().coerceAtMost(header.toInt() and 0xf))
                    continue
                }
            }
            // The field length is the low four bits, 0 to 15. Example: header 0x25 asks for 5
            // bytes.
            val fieldLength = (header.toInt() and 0xf).toByte()
            // slice starts at the current position and has its own limit, so narrowing it leaves
            // buffer untouched. buffer is then moved past the field by hand.
            val field = buffer.slice()
            val fieldEnd = field.limit().coerceAtMost(fieldLength.toInt())
            field.limit(fieldEnd)
            // Clamping to the bytes left means a short buffer yields a shorter name instead of
            // BufferUnderflowException. Header 0x25 with 3 bytes left gives a 3-byte name.
            buffer.position(buffer.position() + fieldEnd)
            val nextData = ByteArray(field.remaining())
            field.get(nextData)
            // Malformed UTF-8 sequences become replacement characters rather than raising an
            // error.
            localName = String(nextData, Charsets.UTF_8)
            Args = (Primitive2 + 105) % 128
            // Only the first matching field is used.
            break
        }
        return localName
    }

    /**
     * Parses with the given pattern in Locale.ENGLISH, so month and day names are matched in
     * English, in a zone whose id comes from decodeString.
     */
    fun parseTimeMillis(publicTS: String, format: String): Long {
        val df: DateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        val zoneResult = arrayOfNulls<Any>(1)
        decodeString((63 - TextUtils.indexOf("", "", 0)).toByte(), 3 - TextUtils.indexOf("", "", 0), "", zoneResult)
        df.timeZone = TimeZone.getTimeZone((zoneResult[0] as String).intern())
        // On ParseException, a decoded prefix plus publicTS is logged at debug level, and the
        // value of fetchTimestamp() is returned instead.
        val date: Date = try {
            df.parse(publicTS)
        } catch (e: ParseException) {
            // 60 is only the builder's starting capacity; longer messages still fit.
            val message = StringBuilder(60)
            val messageResult = arrayOfNulls<Any>(1)
            decodeString((TextUtils.getOffsetBefore("", 0) + 6).toByte(), 44 - KeyEvent.getDeadChar(0, 0), "", messageResult)
            val text = message.append((messageResult[0] as String).intern()).append(publicTS).toString()
            slf.debug(text)
            return fetchTimestamp()
        }
        Primitive2 = (Args + 65) % 128
        Args = (Primitive2 + 43) % 128
        // Date.time is milliseconds since the epoch in UTC, whatever zone the formatter used.
        val time = date.time
        Args = (Primitive2 + 19) % 128
        return time
    }
}
