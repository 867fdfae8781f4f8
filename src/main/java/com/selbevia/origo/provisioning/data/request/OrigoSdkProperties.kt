/*
 * Holds a single version string that Gson serializes under the key version, plus the members a
 * data class would supply: destructuring, copy, equality, hashing and a text form. Each accessor
 * and member also advances tableKey and kotlinKey, counters in the companion object that every
 * instance shares; each update takes a sum modulo 128, so both stay in 0 to 127. toString builds
 * its text from two pieces made by decryptText. decryptText builds each character through four
 * methods found by reflection, cached in ReflectiveLoader.methodCache and named by decodeName from
 * encodedBytes.
 */
package com.selbevia.origo.provisioning.data.request

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.dalvenor.runtime.DecodeState6
import com.dalvenor.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method

class OrigoSdkProperties(version: String) {
    /**
     * Gson reads and writes the backing field directly, so the custom getter and setter below run
     * only for Kotlin property access, not during serialization.
     */
    @SerializedName("version")
    var version: String = version
        get() {
            // With the counters at their starting values (kotlinKey 1), a first read sets tableKey
            // to (1 + 99) % 128 = 100 and then kotlinKey to (100 + 81) % 128 = 53.
            tableKey = (kotlinKey + 99) % 128
            val i = tableKey
            val current = field
            kotlinKey = (i + 81) % 128
            return current
        }
        set(value) {
            val i = tableKey + 41
            kotlinKey = i % 128
            if (i % 2 == 0) {
                field = value
                throw NullPointerException()
            }
            field = value
            val i1 = tableKey + 99
            kotlinKey = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * Lets callers destructure an instance, as in val (v) = properties; the value is read through
     * the getter, so the counters advance as for any read.
     */
    operator fun component1(): String {
        val current = tableKey
        val version = this.version
        val i = current + 15
        kotlinKey = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return version
    }

    /**
     * The default argument reads the current version through the getter, so copy() with no
     * argument yields an instance equal to this one under equals.
     */
    fun copy(version: String = this.version): OrigoSdkProperties {
        val properties = OrigoSdkProperties(version)
        val i = tableKey + 121
        kotlinKey = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return properties
    }

    /**
     * The result depends only on identity, type and version; the counter updates in the branches
     * do not change what is returned.
     */
    override fun equals(other: Any?): Boolean {
        var current = tableKey
        val i = current + 109
        kotlinKey = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is OrigoSdkProperties) {
            current += 111
            kotlinKey = current % 128
            return false
        }
        if (version == other.version) {
            tableKey = (kotlinKey + 101) % 128
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        val i = tableKey + 57
        kotlinKey = i % 128
        if (i % 2 == 0) {
            version.hashCode()
            throw NullPointerException()
        }
        // Hashing version alone keeps hashCode consistent with equals, which compares only
        // version.
        val hashCode = version.hashCode()
        val i1 = tableKey + 55
        kotlinKey = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override fun toString(): String {
        val version = this.version
        // 44 is only the builder's starting capacity; the builder grows if the pieces and the
        // version together are longer.
        val builder = StringBuilder(44)
        // The seed and shift for each piece are computed from platform calls at run time;
        // decryptText XORs the seed into the first key character and adds the shift to the third
        // table character.
        val prefixSeed = (ImageFormat.getBitsPerPixel(0) + 47146).toChar()
        val prefixShift = 155012613 - View.resolveSizeAndState(0, 0, 0)
        val prefix = arrayOfNulls<Any>(1)
        decryptText("\u0000\u0000\u0000\u0000", prefixSeed, "", "", prefixShift, prefix)
        // The prefix is interned, so equal prefixes from different calls share one String
        // instance; the suffix is appended without interning.
        val withVersion = builder.append((prefix[0] as String).intern()).append(version)
        val suffixSeed = (56670 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
        val suffixShift = (ViewConfiguration.getTapTimeout() shr 16) - 2119335841
        val suffix = arrayOfNulls<Any>(1)
        decryptText("\u0000\u0000\u0000\u0000", suffixSeed, "", "", suffixShift, suffix)
        val text = withVersion.append(suffix[0] as String).toString()
        kotlinKey = (tableKey + 79) % 128
        return text
    }

    /**
     * Its state is static and therefore shared by every OrigoSdkProperties instance.
     */
    companion object {
        // Equals 0x8aa38227e7d7e3cd as a signed 64-bit value.
        private const val KEY_MASK: Long = -0x755c7dd818281c33L

        /**
         * Set by initTables; decodeName reads name bytes from it, and decryptText reads its first
         * byte when resolving one of its methods.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedSeed: Int = 0

        /**
         * initTables runs here, after encodedBytes and encodedSeed declared above have been set up
         * and before the counters below get their starting values.
         */
        init {
            initTables()
        }

        /**
         * phaseA and phaseB are advanced only inside decryptText; tableKey and kotlinKey are
         * advanced by the instance members.
         */
        private var phaseB: Int = 0
        private var phaseA: Int = 1
        private var tableKey: Int = 0
        private var kotlinKey: Int = 1
        /**
         * Each of these three is XORed with KEY_MASK when mixed into every decoded character in
         * decryptText.
         */
        private var kotlinIntKey: Int = -405281843
        private var kotlinCharKey: Char = '\u306c'
        private var kotlinLongKey: Long = -8456772567366638643L

        // Decodes cipherText with the given key material and stores the result in out[0].
        private fun decryptText(
            tableText: String?,
            seed: Char,
            cipherText: String?,
            keyText: String?,
            shift: Int,
            out: Array<Any?>,
        ) {
            // The inputs become fresh char arrays, and those are copied again, so the seed and
            // shift changes below affect only local copies.
            val keyChars = keyText?.toCharArray()
            val cipherChars = if (cipherText != null) {
                phaseB = (phaseA + 1) % 128
                cipherText.toCharArray()
            } else null
            val tableChars = if (tableText != null) {
                val i1 = phaseB + 85
                phaseA = i1 % 128
                if (i1 % 2 == 0) {
                    tableText.toCharArray()
                    throw NullPointerException()
                }
                tableText.toCharArray()
            } else null
            // state holds the loop position and is passed to three of the four reflective methods;
            // its currentKey is read back after the third one.
            val state = DecodeState6()
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + shift.toChar().code
            val cipherLength = cipherChars!!.size
            val result = CharArray(cipherLength)
            state.position = 0
            while (state.position < cipherLength) {
                phaseB = (phaseA + 79) % 128
                // Each helper method is resolved once. On a cache miss, the class is loaded
                // through ReflectiveLoader.loadClass with arguments derived from platform calls,
                // and the name comes from decodeName. The Method is then stored under a fixed
                // integer key, so later characters and later calls reuse it.
                val cache = ReflectiveLoader.methodCache
                val tableIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = cache[868111226]
                    if (method == null) {
                        val quarter = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaderClass = ReflectiveLoader.loadClass(
                            713 - (if (quarter > 0.0) 1 else if (quarter == 0.0) 0 else -1),
                            19 - TextUtils.getOffsetBefore("", 0),
                            (TextUtils.indexOf("", "") + 17964).toChar(),
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), one.toInt(), (one - 1).toByte().toShort(), name)
                        method = loaderClass.getMethod(name[0] as String, Any::class.java)
                        cache[868111226] = method
                    }
                    tableIndex = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the helper's own
                    // exception, and anything without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                val keyIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = cache[-1543929734]
                    if (method == null) {
                        val loaderClass = ReflectiveLoader.loadClass(
                            1105 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 20,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        ) as Class<*>
                        val first = encodedBytes!![0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0.toShort(), first.toInt(), (first - 3).toByte().toShort(), name)
                        method = loaderClass.getMethod(name[0] as String, Any::class.java)
                        cache[-1543929734] = method
                    }
                    keyIndex = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character is chosen by position modulo 4, so positions 0, 4, 8 and so on
                // all use keyCopy[0].
                val keyProduct = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    // The return value is discarded; state goes in, and state.currentKey is read
                    // after this call.
                    val args = arrayOf<Any?>(state, keyProduct, tableChar.code)
                    var method = cache[-706639657]
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val loaderClass = ReflectiveLoader.loadClass(
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1167,
                            17 - TextUtils.indexOf("", '0', 0),
                            TextUtils.getOffsetAfter("", 0).toChar(),
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                        method = loaderClass.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        cache[-706639657] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyProduct2 = keyCopy[keyIndex].code * 32718
                val tableChar2 = tableCopy[tableIndex]
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(keyProduct2, tableChar2.code)
                    var method = cache[882554922]
                    if (method == null) {
                        val loaderClass = ReflectiveLoader.loadClass(
                            287 - View.MeasureSpec.getMode(0),
                            26 - ExpandableListView.getPackedPositionType(0L),
                            (37479 - KeyEvent.keyCodeFromString("")).toChar(),
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), (zero.toInt() or 7).toByte().toInt(), zero.toShort(), name)
                        method = loaderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        cache[882554922] = method
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the decoded character into the table and the new key character into
                // keyCopy makes each position depend on earlier ones, so characters are produced
                // strictly in order from position 0.
                tableCopy[keyIndex] = decoded
                keyCopy[keyIndex] = state.currentKey
                val keyChar = keyCopy[keyIndex]
                val position = state.position
                // Each output character is the low 16 bits of an XOR of the updated key character,
                // the cipher character at the same position and the three key fields, each XORed
                // with KEY_MASK; the int and char fields are narrowed back to their own width
                // after masking.
                result[position] = (keyChar.code.toLong()
                        xor cipherChars[position].code.toLong()
                        xor (kotlinLongKey xor KEY_MASK)
                        xor (kotlinIntKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (kotlinCharKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position = position + 1
            }
            // The result has exactly one character per cipher character.
            out[0] = String(result)
        }

        // Builds a method name from encodedBytes and stores it in out[0].
        private fun decodeName(count: Short, start: Int, offset: Short, out: Array<Any?>) {
            // The first output byte is start + 65; each later byte is the previous value minus the
            // next value read from encodedBytes, starting at index 4 - offset * 4.
            var value = start + 65
            var index = 4 - offset * 4
            val source = encodedBytes
            val doubled = count * 2
            // The output length is 1 - 2 * count. With count 0 the single byte start + 65 is
            // written and the decode ends at once, whether or not encodedBytes is set.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            run decode@{
                var written: Int
                var step: Int
                if (source == null) {
                    written = 0
                    step = last
                } else {
                    val first = 0
                    bytes[first] = value.toByte()
                    written = first + 1
                    if (first == last) {
                        return@decode
                    }
                    step = source[index].toInt()
                }
                while (true) {
                    index++
                    value += -step
                    val pos = written
                    bytes[pos] = value.toByte()
                    written = pos + 1
                    // The loop stops once the byte at index last = -2 * count is written, which is
                    // the final slot of the array.
                    if (pos == last) {
                        break
                    }
                    step = source!![index].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so the name has
            // one character per byte.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * JvmStatic also emits initTables as a static method on the class, so Java callers can
         * reach it without going through Companion.
         */
        @JvmStatic
        fun initTables() {
            encodedBytes = byteArrayOf()
            encodedSeed = 225
        }
    }
}
