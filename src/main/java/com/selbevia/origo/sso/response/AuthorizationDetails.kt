/*
 * Holds the claims of a token response as a Gson-mapped data class: subject, audience, a nested
 * Passport, issuer, and expiry and issued-at times. It overrides equals, hashCode and toString by
 * hand. toString builds its text from strings produced at runtime by the companion helpers
 * decryptString and decodeWithTable. Both helpers get their per-character methods by loading a
 * class and method reflectively, caching each Method in ReflectiveLoader.methodCache under a fixed
 * integer key, and buildDecodedString supplies the method names for those lookups. The companion
 * counters are mutable state shared by every instance, and they are updated without
 * synchronization.
 */
package com.selbevia.origo.sso.response

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.decode.runtime.DecodeState3
import com.decode.runtime.DecodeState5
import com.decode.runtime.lookup.ReflectiveLoader
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import kotlin.math.sign

data class AuthorizationDetails(
    @SerializedName("sub") var sub: String = "",
    @SerializedName("aud") var aud: String = "",
    @SerializedName("com.hidglobal.origo.passport") var passport: Passport = Passport(),
    @SerializedName("iss") var iss: String = "",
    @SerializedName("exp") var exp: Long,
    @SerializedName("iat") var iat: Long
) {

    companion object {

        /**
         * initEncodedBytes sets both fields once, from the companion init block.
         * buildDecodedString reads encodedBytes as its step source, and decryptString derives one
         * lookup argument from seedValue.
         */
        private var encodedBytes: ByteArray? = null
        private var seedValue: Int = 0
        init {
            initEncodedBytes()
        }

        // Branch counters: the even one stays even and the odd one stays odd,
        // so the guarded throws below are never reached.
        private var decodeEvenCounter: Int = 0
        private var decodeOddCounter: Int = 1
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * cipherKey is XORed with a constant before it reaches DecodeState5.decrypt, and it is
         * also passed unchanged as the third argument of the cached per-character method.
         * tableOffset is the input to the method that yields the offset subtracted in
         * decodeWithTable.
         */
        private var cipherKey: Long = 5039989920948118124L
        private var tableOffset: Int = -1833117953
        private var useChars: Boolean = true
        /**
         * useBytes is checked before useChars, so while useBytes stays true decodeWithTable always
         * takes the byte-array branch.
         */
        private var substitutionTable: CharArray = CharArray(0)
        private var useBytes: Boolean = true

        /**
         * Reassigns both fields on each call, so calling it again discards any earlier array.
         */
        fun initEncodedBytes() {
            encodedBytes = ByteArray(0)
            seedValue = 204
        }

        // Decodes through a transformed copy of the substitution table; the transforms
        // are resolved reflectively and cached in ReflectiveLoader.methodCache.
        private fun decodeWithTable(
            chars: IntArray?,
            shift: Int,
            dummy1: String?,
            dummy2: String?,
            out: Array<Any?>
        ) {
            val first = decodeOddCounter + 47
            decodeEvenCounter = first % 128
            if (first % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val bArg = (dummy2 as java.lang.String?)?.getBytes("")

            val cArg: CharArray?
            if (dummy1 != null) {
                val second = decodeEvenCounter + 73
                decodeOddCounter = second % 128
                cArg = dummy1.toCharArray()
                if (second % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            } else {
                cArg = null
            }

            val state = DecodeState3()

            // Builds newTable by passing each char code of the table through the method cached
            // under 947494422. The reflective lookup runs only on a cache miss; after that every
            // element reuses the cached Method.
            var table = substitutionTable
            val newTable = CharArray(table.size)
            var i = 0
            while (i < table.size) {
                newTable[i] = try {
                    val methods = ReflectiveLoader.methodCache
                    var method = methods[947494422]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            86 - (ViewConfiguration.getTouchSlop() shr 8),
                            Color.red(0) + 18,
                            TextUtils.getCapsMode("", 0, 0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedString(1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        methods[947494422] = method
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Exceptions thrown inside an invoked method arrive wrapped in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // error to the caller.
                    throw e.cause ?: e
                }
                i++
            }
            decodeEvenCounter = (decodeOddCounter + 31) % 128
            table = newTable

            // offset comes from invoking the method cached under -1596037560 with tableOffset, and
            // it is subtracted from every mapped char below.
            val offset = try {
                val methods = ReflectiveLoader.methodCache
                var method = methods[-1596037560]
                if (method == null) {
                    val owner = ReflectiveLoader.loadClass(
                        View.getDefaultSize(0, 0) + 1026,
                        TextUtils.indexOf("", "") + 20,
                        ((Process.myPid() shr 22) + 4204).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildDecodedString(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    methods[-1596037560] = method
                }
                (method as Method).invoke(null, tableOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Walks bArg from last element to first, so the result is reversed: with three
            // elements, position 0 reads bArg[2] and position 2 reads bArg[0]. Each char is
            // table[byte + shift] minus offset. state.position is changed only by the method
            // cached under 1832922137, which receives state twice, so the loop relies on that call
            // to move forward.
            if (useBytes) {
                state.length = bArg!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (table[bArg[state.length - 1 - state.position] + shift].code - offset).toChar()
                    try {
                        val methods = ReflectiveLoader.methodCache
                        var method = methods[1832922137]
                        if (method == null) {
                            val owner = ReflectiveLoader.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 713,
                                19 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (17963 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildDecodedString(2, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methods[1832922137] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // The same reversed walk over cArg, except that shift is subtracted from the char code
            // before indexing the table.
            if (useChars) {
                state.length = cArg!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (table[cArg[state.length - 1 - state.position].code - shift].code - offset).toChar()
                    try {
                        val methods = ReflectiveLoader.methodCache
                        var method = methods[1832922137]
                        if (method == null) {
                            val owner = ReflectiveLoader.loadClass(
                                713 - Color.green(0),
                                18 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (AndroidCharacter.getMirror('0').code + 17916).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildDecodedString(2, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methods[1832922137] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Reached only when both useBytes and useChars are false. It maps the chars array and
            // steps the position locally instead of through a reflective call.
            state.length = chars!!.size
            val result = CharArray(state.length)
            var idx = 0
            while (true) {
                state.position = idx
                val pos = state.position
                val len = state.length
                if (pos >= len) {
                    break
                }
                // Which assignment runs depends on the parity of check, which is derived from the
                // shared counters and also updates decodeOddCounter.
                val check = decodeEvenCounter + 41
                decodeOddCounter = check % 128
                if (check % 2 == 0) {
                    result[pos] = (table[chars[len - pos] - shift].code shr offset).toChar()
                    idx = pos % 1
                    continue
                }
                // With len 3 and pos 0 this reads chars[2] and sets idx to 1, so successive passes
                // read chars[1] and then chars[0].
                result[pos] = (table[chars[len - 1 - pos] - shift].code - offset).toChar()
                idx = pos + 1
            }
            out[0] = String(result)
        }

        // Decodes an encrypted literal; the per-character transform and the index step
        // are resolved reflectively and cached in ReflectiveLoader.methodCache.
        private fun decryptString(encrypted: String?, length: Int, out: Array<Any?>) {
            // DecodeState5.decrypt receives a key derived from cipherKey along with the requested
            // length. The first four decoded chars serve as a key block and are left out of the
            // returned string.
            val encChars = encrypted?.toCharArray()
            val state = DecodeState5()
            val decodedChars = DecodeState5.decrypt(cipherKey xor 0x38869b755d6c1ba6L, encChars, length)
            state.index = 4
            // From index 4 on, each char is XORed with the key char at index % 4, so index 5 uses
            // char 1 and index 8 uses char 0. That value, the offset index - 4 and cipherKey go to
            // the method cached under -1895170189, whose returned Char replaces the element.
            while (state.index < decodedChars.size) {
                decodeOddCounter = (decodeEvenCounter + 117) % 128
                state.offset = state.index - 4
                val transformed = (decodedChars[state.index].code xor decodedChars[state.index % 4].code).toLong()
                val shift = state.offset
                val methods = ReflectiveLoader.methodCache
                decodedChars[state.index] = try {
                    var method = methods[-1895170189]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            1166 - Color.green(0),
                            18 - KeyEvent.keyCodeFromString(""),
                            (1 - SystemClock.uptimeMillis().sign).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedString((seedValue and 0x3a).toByte(), 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        methods[-1895170189] = method
                    }
                    (method as Method).invoke(null, transformed, shift.toLong(), cipherKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The method cached under 1149586404 receives state twice, and it is the only code
                // in the loop that changes state.index, so the loop's progress depends on it.
                try {
                    var method = methods[1149586404]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            835 - TextUtils.getTrimmedLength(""),
                            19 - TextUtils.indexOf("", "", 0, 0),
                            (TextUtils.indexOf("", '0', 0) + 44774).toChar()
                        ) as Class<*>
                        // The name for this lookup is derived from the length of encodedBytes, so
                        // the bytes set by initEncodedBytes feed directly into which method is
                        // found.
                        val size = encodedBytes!!.size.toByte()
                        val next = (size - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedString(size, next, next.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods[1149586404] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Keeps only the chars after the four-char prefix; a decoded array shorter than four
            // gives a negative length and throws.
            val resultString = String(decodedChars, 4, decodedChars.size - 4)
            val next = decodeEvenCounter + 85
            decodeOddCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = resultString
        }

        private fun buildDecodedString(
            idx: Byte,
            offset: Byte,
            length: Int,
            out: Array<Any?>
        ) {
            // Produces 1 - offset * 3 bytes. The first byte is 115 - idx, and each further byte
            // adds the next element of encodedBytes, starting at index 4 - length * 4. With offset
            // 0 the array holds one byte and the loop returns before reading encodedBytes, so the
            // result depends on idx alone.
            val steps = offset * 3
            var base = 115 - idx
            var key = 4 - length * 4
            val source = encodedBytes
            val result = ByteArray(1 - steps)
            val iterations = 0 - steps
            var i: Int
            // When encodedBytes is null, base and key are each adjusted once before the loop; the
            // non-null path starts from them unchanged.
            if (source == null) {
                base += key
                key++
                i = 0
            } else {
                i = 0
            }
            while (true) {
                result[i] = base.toByte()
                if (i == iterations) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has as many
                    // chars as result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![key]
                i++
                base += step
                key++
            }
        }
    }

    /**
     * Compares all six constructor properties in declaration order and returns false at the first
     * mismatch. The counter updates on each exit change only companion state, never the returned
     * value.
     */
    override fun equals(other: Any?): Boolean {
        oddCounter = (evenCounter + 43) % 128
        if (this === other) return true
        if (other !is AuthorizationDetails) return false

        if (sub != other.sub) return false
        if (aud != other.aud) return false.also { evenCounter = (oddCounter + 99) % 128 }
        if (passport != other.passport) return false.also { evenCounter = (oddCounter + 121) % 128 }
        if (iss != other.iss) return false.also { oddCounter = (evenCounter + 75) % 128 }
        if (exp != other.exp) return false.also { evenCounter = (oddCounter + 97) % 128 }

        return iat == other.iat
    }

    /**
     * Folds the same six properties that equals compares, multiplying by 31 at each step, so
     * objects that are equal produce equal hashes.
     */
    override fun hashCode(): Int {
        evenCounter = (oddCounter + 71) % 128
        var result = sub.hashCode()
        result = 31 * result + aud.hashCode()
        result = 31 * result + passport.hashCode()
        result = 31 * result + iss.hashCode()
        result = 31 * result + exp.hashCode()
        result = 31 * result + iat.hashCode()
        val next = oddCounter + 59
        evenCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun toString(): String {
        // arr is a one-slot output array reused by every decode call, so each result is read
        // immediately, before the next call overwrites it.
        val arr = arrayOfNulls<Any>(1)
        // 165 is only the initial capacity; the StringBuilder grows past it when the field values
        // are longer.
        val sb = StringBuilder(165)
        // Each field is preceded by a decoded string whose length argument is computed from
        // platform values at runtime. intern() returns the pooled instance of each such string.
        val code1 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
        decryptString("", code1, arr)
        sb.append((arr[0] as String).intern()).append(sub)
        val code2 = View.MeasureSpec.getMode(0)
        decryptString("", code2, arr)
        sb.append((arr[0] as String).intern()).append(aud)
        val code3 = Process.myTid() shr 22
        decryptString("", code3, arr)
        sb.append((arr[0] as String).intern()).append(passport)
        val code4 = ViewConfiguration.getScrollDefaultDelay()
        val code5 = code4 shr 16
        decryptString("", code5, arr)
        sb.append((arr[0] as String).intern()).append(iss)
        val code6 = View.MeasureSpec.getMode(0)
        decryptString("", code6, arr)
        sb.append((arr[0] as String).intern()).append(exp)
        val code7 = KeyEvent.getModifierMetaStateMask().toByte()
        val code8 = code7 + 128
        // This prefix comes from decodeWithTable rather than decryptString, with the shift
        // computed from the key-event modifier mask byte plus 128.
        decodeWithTable(null, code8, null, "", arr)
        sb.append((arr[0] as String).intern()).append(iat)
        val code9 = View.MeasureSpec.getSize(0)
        decryptString("", code9, arr)
        // The last decoded string is appended after iat with no field following it, and it is not
        // interned.
        val result = sb.append(arr[0] as String).toString()
        val next = evenCounter + 39
        oddCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}
