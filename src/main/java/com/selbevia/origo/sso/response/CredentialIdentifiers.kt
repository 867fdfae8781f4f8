/*
 * A data class holds five credential identifier values, compares and hashes them field by field,
 * and builds a labelled text form in `toString`. The label text is not stored as plain literals:
 * the private companion routines `decodeString` and `decodeWithKeys` compute it at runtime from
 * encoded input, a shared char or byte table, and helper methods looked up by reflection. Those
 * lookups go through `ReflectiveLoader`, which resolves a class, and `decodeName`, which builds
 * the method name from running sums over `byteTable`. Each resolved `Method` is kept in
 * `ReflectiveLoader.cache` under a fixed int key, so only the first call pays for reflection. The
 * companion's static initializer must run `initStatics` before any decoder is used, because the
 * decoders dereference `byteTable` with `!!`.
 */
package com.selbevia.origo.sso.response

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.protection.runtime.CursorState
import com.protection.runtime.DecodeState4
import com.protection.runtime.lookup.ReflectiveLoader

import java.lang.reflect.Method

/**
 * The five properties take part in `equals`, `hashCode` and `toString` in declaration order, and
 * `toString` prefixes each one with a decoded label.
 */
data class CredentialIdentifiers(
    val cardNumber: Int,
    val hexValue: String,
    val identifierFormat: String,
    val keyset: String,
    val recognitionType: String
) {
    /**
     * Shared mutable state for the decoders and the counter bookkeeping; every instance and every
     * call reads and writes these same fields.
     */
    companion object {
        /**
         * Source bytes for `decodeName`; the decoders read its element at index 1 or its size to
         * seed method names, so it must be non-null before they run.
         */
        private var byteTable: ByteArray? = null
        private var byteTableSeed = 0
        /**
         * `counterA` and `counterB` are always reassigned as `(other + constant) % 128`, so for
         * non-negative inputs they stay within 0..127.
         */
        private var counterA = 0
        private var counterB = 0
        /**
         * `tempIndexD` and `tempIndexC` play the same role as the counters above, but they are
         * updated by `equals`, `hashCode` and `toString`.
         */
        private var tempIndexD = 0
        private var tempIndexC = 0
        /**
         * Passed as the second int argument to the reflective method cached under key 740402885 in
         * `decodeString`, for every char.
         */
        private var decodeKey = 0
        /**
         * The table that `decodeWithKeys` maps char by char and then slices using `keys[0]` and
         * `keys[1]`.
         */
        private var charTable: CharArray? = null

        /**
         * The order matters here: `initStatics` fills `byteTable` first, and the remaining fields
         * are set afterwards.
         */
        init {
            initStatics()
            counterA = 0
            counterB = 1
            tempIndexD = 0
            tempIndexC = 1
            decodeKey = 778793567
            charTable = charArrayOf()
        }

        /**
         * Exposed as a static method for Java callers; it reassigns `byteTable` and
         * `byteTableSeed` each time it is called.
         */
        @JvmStatic
        fun initStatics() {
            byteTable = byteArrayOf()
            byteTableSeed = 82
        }

        // Shifts each char by offset, maps it through a reflectively resolved method,
        // then optionally rotates and reverses the result; writes it to out[0].
        private fun decodeString(reverse: Boolean, length: Int, encoded: String?, offset: Int, shift: Int, out: Array<Any?>) {
            // When `encoded` is null, `source` stays null and the first loop pass fails on
            // `source!!`, so callers need a non-null input whenever `length` is greater than 0.
            val source: CharArray?
            if (encoded != null) {
                val step = counterB + 97
                counterA = step % 128
                if (step % 2 != 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                source = encoded.toCharArray()
            } else {
                source = null
            }
            // `DecodeState4` carries the loop index, the current char and the rotation amount. The
            // loop below never increments `state.index` itself, so it only advances through the
            // reflective call that receives `state`.
            val state = DecodeState4()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = source!![index]
                // The offset is added to the raw char code before mapping; for example, code 10
                // with offset 294 gives 304.
                decoded[index] = (offset + state.current.code).toChar()
                val raw = decoded[index]
                val cache = ReflectiveLoader.cache
                val charValue: Char
                try {
                    // Look-up-or-resolve pattern: on a cache miss, the class is resolved from
                    // three computed arguments, the two-int method is fetched and stored, and
                    // later chars reuse the cached `Method`.
                    var method: Any? = cache[740402885]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        // Turns the float into its sign as -1, 0 or 1; the length of the zero
                        // vector is 0, so `first` comes out as 0.
                        val first = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                        val second = (ViewConfiguration.getPressedStateDuration() shr 16) + 17
                        val pointLength1 = PointF.length(0.0f, 0.0f)
                        val type = ReflectiveLoader.resolve(first, second,
                            (14076 - (if (pointLength1 > 0.0f) 1 else if (pointLength1 == 0.0f) 0 else -1)).toChar()) as Class<*>
                        method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[740402885] = method
                    }
                    // The mapped char replaces the offset char at the same index, with `decodeKey`
                    // as the second argument.
                    charValue = (method as Method).invoke(null, raw.code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in `InvocationTargetException`, so this rethrows
                    // the underlying cause and the caller sees the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    var method: Any? = cache[1847850377]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectiveLoader.resolve((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 478,
                            27 - (android.os.Process.myPid() shr 22),
                            (43168 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>
                        // The method name comes from `decodeName`, seeded from `byteTable[1] - 1`,
                        // so its length is that seed times 4 plus 1.
                        val nameSeed = (byteTable!![1] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(22, nameSeed.toShort(), nameSeed, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1847850377] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterA = (counterB + 67) % 128
            }
            // Left rotation by `shift`: the chars from index `shift` onward move to the front and
            // the first `shift` chars move to the end. For example, "abcde" with shift 2 becomes
            // "cdeab". `shift` must not exceed `length`, or `arraycopy` throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                val firstShift = state.shift
                System.arraycopy(copy, 0, decoded, length - firstShift, firstShift)
                val secondShift = state.shift
                System.arraycopy(copy, secondShift, decoded, 0, length - secondShift)
            }
            // Builds a mirrored copy, and again leaves advancing `state.index` to the reflective
            // call that receives `state`.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = decoded[length - index - 1]
                    try {
                        val cache = ReflectiveLoader.cache
                        var method: Any? = cache[1847850377]
                        if (method == null) {
                            val type = ReflectiveLoader.resolve(479 - KeyEvent.keyCodeFromString(""),
                                TextUtils.indexOf("", "") + 27, (TextUtils.indexOf("", '0') + 43169).toChar()) as Class<*>
                            val nameSeed = (byteTable!![1] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(22, nameSeed.toShort(), nameSeed, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1847850377] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            val result = String(decoded)
            val step = counterB + 69
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        // Maps the char table, takes a slice of it, mixes it by the encoded flags,
        // then optionally rotates, reverses and subtracts; writes it to out[0].
        private fun decodeWithKeys(reverse: Boolean, encoded: String?, keys: IntArray, out: Array<Any?>) {
            // Each byte of `encoded` serves as a per-position flag in the mixing loop, so its byte
            // length must be at least `keys[1]`.
            val bytes = encoded?.toByteArray(charset(""))
            val cursor = CursorState()
            // `keys` is laid out as start, length, subtract, shift, and it must hold at least four
            // entries or these reads throw.
            val start = keys[0]
            val length = keys[1]
            val subtract = keys[2]
            val shift = keys[3]
            var table = charTable
            // If `charTable` is null, `table` stays null and the `arraycopy` below throws
            // `NullPointerException`; otherwise every entry is mapped through the single-int
            // method cached under 1383571807.
            if (table != null) {
                val tableLength = table.size
                val mapped = CharArray(tableLength)
                for (i in 0 until tableLength) {
                    counterA = (counterB + 51) % 128
                    val raw = table[i]
                    val charValue: Char
                    try {
                        val cache = ReflectiveLoader.cache
                        var method: Any? = cache[1383571807]
                        if (method == null) {
                            val type = ReflectiveLoader.resolve((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 422,
                                19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (59241 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>
                            val nameSeed = (byteTable!![1] - 1).toByte()
                            val nameLength = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nameLength.toShort(), nameLength, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1383571807] = method
                        }
                        charValue = (method as Method).invoke(null, raw.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Takes `length` chars starting at `start`, so `start + length` must stay within the
            // mapped table.
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                counterA = (counterB + 113) % 128
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val index = cursor.index
                    // A flag byte of exactly 1 picks the method cached under 140772692, and any
                    // other value picks the one under -1188699739. Both take the char and
                    // `previous`.
                    if (bytes[index].toInt() == 1) {
                        counterA = (counterB + 39) % 128
                        val raw = chars[index]
                        val charValue: Char
                        try {
                            val cache = ReflectiveLoader.cache
                            var method: Any? = cache[140772692]
                            if (method == null) {
                                val first = KeyEvent.getDeadChar(0, 0) + 104
                                val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val type = ReflectiveLoader.resolve(first, second,
                                    (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()) as Class<*>
                                // Unlike the other lookups, this name is seeded from the table's
                                // size rather than from its element at index 1.
                                val nameSeed = byteTable!!.size.toByte()
                                val nameLength = (nameSeed - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toInt(), nameLength.toShort(), nameLength, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[140772692] = method
                            }
                            charValue = (method as Method).invoke(null, raw.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = charValue
                    } else {
                        val raw = chars[index]
                        val charValue: Char
                        try {
                            val cache = ReflectiveLoader.cache
                            var method: Any? = cache[-1188699739]
                            if (method == null) {
                                val type = ReflectiveLoader.resolve(MotionEvent.axisFromString("") + 212,
                                    24 - TextUtils.lastIndexOf("", '0'),
                                    (39764 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>
                                val nameSeed = (byteTable!![1] - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(6, nameSeed.toShort(), nameSeed, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-1188699739] = method
                            }
                            charValue = (method as Method).invoke(null, raw.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = charValue
                    }
                    // `previous` is read back from `mixed` before the cursor moves, and the cursor
                    // then advances only through the reflective call that receives `cursor` twice.
                    previous = mixed[cursor.index]
                    try {
                        val cache = ReflectiveLoader.cache
                        var method: Any? = cache[33837334]
                        if (method == null) {
                            val type = ReflectiveLoader.resolve((ViewConfiguration.getKeyRepeatDelay() shr 16) + 159,
                                26 - View.resolveSize(0, 0), View.combineMeasuredStates(0, 0).toChar()) as Class<*>
                            val nameSeed: Byte = 5
                            val nameLength = (nameSeed - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nameLength.toShort(), nameLength, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[33837334] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                counterB = (counterA + 63) % 128
                chars = mixed
            }
            if (shift > 0) {
                val step = counterB + 119
                counterA = step % 128
                if (step % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 1, copy, 1, length)
                    System.arraycopy(copy, 0, chars, length * shift, shift)
                    System.arraycopy(copy, shift, chars, 1, length shr shift)
                } else {
                    // Same left rotation as in `decodeString`; for example, "abcd" with shift 1
                    // becomes "bcda".
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val rest = length - shift
                    System.arraycopy(copy, 0, chars, rest, shift)
                    System.arraycopy(copy, shift, chars, 0, rest)
                }
            }
            // This reverse loop advances `cursor.index` itself, with no reflective step involved.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                counterA = (counterB + 69) % 128
                while (true) {
                    val index = cursor.index
                    if (index >= length) {
                        break
                    }
                    reversed[index] = chars[length - index - 1]
                    cursor.index = index + 1
                }
                chars = reversed
            }
            // Lowers each char code by `keys[2]`; for example, 'd' (100) with 3 becomes 'a' (97).
            if (subtract > 0) {
                var next = 0
                while (true) {
                    cursor.index = next
                    val index = cursor.index
                    if (index >= length) {
                        break
                    }
                    chars[index] = (chars[index].code - keys[2]).toChar()
                    next = index + 1
                }
            }
            out[0] = String(chars)
        }

        // Builds a string of sizeSeed * 4 + 1 chars from running sums over the byte table.
        private fun decodeName(base: Int, offsetSeed: Short, sizeSeed: Byte, out: Array<Any?>) {
            // `decodeName` emits `sizeSeed * 4 + 1` bytes. The first byte is `base + 98`, and each
            // later byte adds the next `byteTable` entry to a running sum, starting at index `4 -
            // offsetSeed * 3`. For example, base 6 starts at 104, and sizeSeed 2 yields 9 chars.
            var tableIndex = 4 - offsetSeed * 3
            val table = byteTable
            val size = sizeSeed * 4 + 1
            var value = base + 98
            val result = ByteArray(size)
            var position: Int
            // Only a one-char result avoids reading the table, because every later step
            // dereferences `table!!`.
            if (table == null) {
                value += tableIndex++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val nextPosition = position + 1
                // `toByte` keeps the low 8 bits of the running sum, so 300 is stored as 44.
                result[position] = value.toByte()
                if (nextPosition == size) {
                    // Masking with 0xFF maps each byte to a char in 0..255 rather than a negative
                    // code.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = table!![tableIndex]
                tableIndex++
                value = delta + value
                position = nextPosition
            }
        }
    }

    /**
     * Identity returns true at once; otherwise the fields are compared in declaration order and
     * the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {return true}
        if (other !is CredentialIdentifiers) {
            tempIndexD = (tempIndexC + 115) % 128
            return false
        }

        if (cardNumber != other.cardNumber) {
            return false
        }
        if (hexValue != other.hexValue) {
            val step = tempIndexD + 101
            tempIndexC = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (identifierFormat != other.identifierFormat) {
            return false
        }
        if (keyset != other.keyset) {
            tempIndexC = (tempIndexD + 15) % 128
            return false
        }
        return recognitionType == other.recognitionType
    }

    /**
     * Uses the usual 31-multiplier fold over the same five fields that `equals` checks, so equal
     * objects hash alike. For example, cardNumber 1 with every string's hash 0 gives 923521. Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        tempIndexD = (tempIndexC + 81) % 128
        val afterCardNumber = (cardNumber * 31 + hexValue.hashCode()) * 31
        val afterIdentifierFormat = (afterCardNumber + identifierFormat.hashCode()) * 31
        val afterKeyset = (afterIdentifierFormat + keyset.hashCode()) * 31
        val result = afterKeyset + recognitionType.hashCode()
        tempIndexC = (tempIndexD + 45) % 128
        return result
    }

    /**
     * The text is assembled as label, field, label, field and so on, ending with one trailing
     * label. Four labels come from `decodeString`, and the one before `recognitionType` comes from
     * `decodeWithKeys`. The capacity of 166 is only an initial size and the builder grows past it.
     */
    override fun toString(): String {
        val sb = StringBuilder(166)
        // Each decoder argument combines a constant with the result of a platform call, rather
        // than being written as a literal.
        val firstLength = 33 - (ViewConfiguration.getTouchSlop() shr 8)
        val firstOffset = 294 - TextUtils.indexOf("", '0', 0, 0)
        val firstShift = 3 - KeyEvent.getDeadChar(0, 0)
        val beforeCardNumber = arrayOfNulls<Any>(1)
        decodeString(true, firstLength,
            "",
            firstOffset, firstShift, beforeCardNumber)
        // `intern()` returns the pooled instance of this label, so repeated calls share one
        // `String` object.
        sb.append((beforeCardNumber[0] as String).intern())
        sb.append(cardNumber)
        val beforeHexValue = arrayOfNulls<Any>(1)
        decodeString(true, TextUtils.indexOf("", "", 0, 0) + 11, "",
            283 - TextUtils.indexOf("", '0', 0), Color.red(0) + 9, beforeHexValue)
        sb.append(beforeHexValue[0] as String).append(hexValue)
        val thirdLength = 19 - TextUtils.indexOf("", "", 0)
        val thirdOffset = 291 - View.MeasureSpec.getMode(0)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val thirdShift = 8 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val beforeIdentifierFormat = arrayOfNulls<Any>(1)
        decodeString(false, thirdLength,
            "",
            thirdOffset, thirdShift, beforeIdentifierFormat)
        sb.append(beforeIdentifierFormat[0] as String).append(identifierFormat)
        val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val fourthLength = (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1) + 9
        val fourthOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 284
        val fourthShift = MotionEvent.axisFromString("") + 9
        val beforeKeyset = arrayOfNulls<Any>(1)
        decodeString(true, fourthLength, "", fourthOffset, fourthShift, beforeKeyset)
        sb.append(beforeKeyset[0] as String).append(keyset)
        // This `keys` array is what `decodeWithKeys` indexes for start, length, subtract and
        // shift.
        val keys = intArrayOf()
        val beforeRecognitionType = arrayOfNulls<Any>(1)
        decodeWithKeys(true, "", keys, beforeRecognitionType)
        sb.append((beforeRecognitionType[0] as String).intern()).append(recognitionType)
        val lastLength = -ExpandableListView.getPackedPositionChild(0L)
        val lastOffset = Gravity.getAbsoluteGravity(0, 0) + 237
        val lastShift = -TextUtils.lastIndexOf("", '0', 0)
        val afterRecognitionType = arrayOfNulls<Any>(1)
        decodeString(false, lastLength, "", lastOffset, lastShift, afterRecognitionType)
        sb.append(afterRecognitionType[0] as String)
        // The result is built fresh on every call and is not cached, so each call repeats all the
        // decoding and reflective lookups that are not already cached.
        val result = sb.toString()
        val step = tempIndexD + 41
        tempIndexC = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}
