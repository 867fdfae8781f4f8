/*
 * Holds a type string and an SDK version string as a Gson-serializable value, with
 * data-class-style members: component functions, copy, equals, hashCode, toString, getters and
 * setters. Each of its methods steps two counters shared in the companion, branchStateA and
 * branchStateB, modulo 128, and depending on their parity either returns normally or throws.
 * toString assembles its text from three pieces produced by decodeString. decodeString maps an
 * alphabet and derives a key through methods that it loads by reflection, caches them in
 * ReflectiveLoader.cache under fixed keys, and gets their names from decodeLookupName.
 * decodeLookupName reads nameTable, which the companion's init block fills through
 * initLookupTable.
 */
package com.selbevia.origo.provisioning.data.request

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decode.runtime.DecodeState3
import com.decode.runtime.lookup.ReflectiveLoader
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class IdentityPositioning(type: String, sdkVersion: String) {

    /**
     * Serialized by Gson under the JSON key "type"; declared var so that setType can replace it
     * after construction.
     */
    @SerializedName("type")
    private var type: String = type

    @SerializedName("sdkVersion")
    private var sdkVersion: String = sdkVersion

    /**
     * Throws NullPointerException when either counter sum is even. From the initial state (A=0,
     * B=1): next=97 is odd and B becomes 97, then state=79 is odd and B becomes 79, so type is
     * returned.
     */
    operator fun component1(): String {
        var state = branchStateA
        val next = state + 97
        branchStateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val type = this.type
        state += 79
        branchStateB = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
        return type
    }

    /**
     * Throws ArithmeticException when next is odd. With B=1, next=14 is even and A becomes 14, so
     * sdkVersion is returned; with B=79, next=92 also returns.
     */
    operator fun component2(): String {
        val state = branchStateB
        val sdkVersion = this.sdkVersion
        val next = state + 13
        branchStateA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return sdkVersion
    }

    /**
     * Kotlin evaluates the default for type, including its counter updates, before the body runs,
     * so a copy that uses defaults advances the counters twice before the parity check below.
     */
    fun copy(
        type: String = run {
            val next = (branchStateA + 53) % 128
            branchStateB = next
            val current = this.type
            branchStateA = (next + 109) % 128
            current
        },
        sdkVersion: String = this.sdkVersion
    ): IdentityPositioning {
        // The new instance is built before the check; if the check throws, the instance is
        // discarded and the caller gets the exception instead.
        val positioning = IdentityPositioning(type, sdkVersion)
        val next = branchStateB + 95
        branchStateA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return positioning
    }

    override fun equals(other: Any?): Boolean {
        var state = branchStateA
        branchStateB = (state + 111) % 128
        var result = true
        if (this === other) return true
        // For a non-IdentityPositioning argument, false is returned unless state+25 is even. With
        // A=0, 25 is odd, so the result is false.
        if (other !is IdentityPositioning) {
            state += 25
            branchStateB = state % 128
            if (state % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        // A type mismatch returns false at once, without touching either counter.
        if (type != other.type) return false
        if (sdkVersion != other.sdkVersion) {
            var current = branchStateB
            val next = current + 103
            branchStateA = next % 128
            if (next % 2 == 0) {
                result = false
            }
            current += 95
            branchStateA = current % 128
            if (current % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
        return true
    }

    /**
     * Only accessor here with no parity throw; it reads the field and advances A by 51 modulo 128.
     */
    fun getSdkVersion(): String {
        val state = branchStateB
        val sdkVersion = this.sdkVersion
        branchStateA = (state + 51) % 128
        return sdkVersion
    }

    /**
     * Throws when B+105 is odd. With B=1, next=106 is even, so type is returned and A ends at 106.
     */
    fun getType(): String {
        var state = branchStateB
        val next = state + 105
        branchStateA = next % 128
        val type = this.type
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        state += 105
        branchStateA = state % 128
        return type
    }

    /**
     * The combination is chosen by the parity of A+103. With A=0, 103 is odd, so the result is
     * type.hashCode()*31 + sdkVersion.hashCode(); after=81 is also odd, so nothing is thrown.
     */
    override fun hashCode(): Int {
        val next = branchStateA + 103
        branchStateB = next % 128
        val result: Int = if (next % 2 == 0) {
            type.hashCode() shl 23 shl sdkVersion.hashCode()
        } else {
            type.hashCode() * 31 + sdkVersion.hashCode()
        }
        val after = branchStateA + 81
        branchStateB = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * On the odd branch the field is written before the NullPointerException, so a caller that
     * catches it still sees the new sdkVersion stored.
     */
    fun setSdkVersion(sdkVersion: String) {
        val next = branchStateB + 125
        branchStateA = next % 128
        if (next % 2 != 0) {
            this.sdkVersion = sdkVersion
            throw NullPointerException()
        }
        this.sdkVersion = sdkVersion
        branchStateA = (branchStateB + 23) % 128
    }

    /**
     * The field is assigned before the parity check. If A+25 is even the call throws but the new
     * type remains set; A itself is not changed here.
     */
    fun setType(type: String) {
        branchStateB = (branchStateA + 99) % 128
        this.type = type
        val next = branchStateA + 25
        branchStateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each of the three pieces is decoded into a one-element array, with codes and charSource
     * null. The prefix and separator are interned before they are appended around type and
     * sdkVersion; the StringBuilder size is only an initial capacity.
     */
    override fun toString(): String {
        val type = this.type
        val sdkVersion = this.sdkVersion
        val builder = StringBuilder(71)
        val prefixOffset = 127 - TextUtils.getTrimmedLength("")
        val prefix = arrayOfNulls<Any>(1)
        decodeString(null, prefixOffset, null, "", prefix)
        val withType = builder.append((prefix[0] as String).intern()).append(type)
        val minVolume = AudioTrack.getMinVolume()
        // The sign of AudioTrack.getMinVolume() is mapped to -1, 0 or 1, so this offset is 126,
        // 127 or 128.
        val separatorOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 127
        val separator = arrayOfNulls<Any>(1)
        decodeString(null, separatorOffset, null, "", separator)
        val withSdkVersion = withType.append((separator[0] as String).intern()).append(sdkVersion)
        val suffixOffset = 127 - KeyEvent.keyCodeFromString("")
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, suffixOffset, null, "", suffix)
        val text = withSdkVersion.append(suffix[0] as String).toString()
        // Unlike most members, toString has no parity throw of its own; it only advances A after
        // the text is built.
        branchStateA = (branchStateB + 93) % 128
        return text
    }

    companion object {
        /**
         * Byte source read by decodeLookupName; it stays null until the init block below runs
         * initLookupTable.
         */
        private var nameTable: ByteArray? = null
        private var nameTableSeed = 0

        /**
         * Companion initializers run in text order, so this runs after nameTable and nameTableSeed
         * are initialized and before the decode and branch fields below are set.
         */
        init {
            initLookupTable()
        }

        private var decodeStateA = 0
        private var decodeStateB = 1
        /**
         * Shared by all instances, so a call on one instance changes whether the next call on
         * another throws. Every write is a non-negative sum taken modulo 128, so both values stay
         * in 0..127.
         */
        private var branchStateA = 0
        private var branchStateB = 1
        /**
         * Passed to the reflective key method; the int it returns is subtracted from, or added to,
         * each decoded char.
         */
        private var decodeKeySeed = -1833118135
        /**
         * Together with decodeBytesEnabled this selects the source form in decodeString: bytes are
         * tried first, then chars, and the int codes are used only when both flags are false.
         */
        private var decodeCharsEnabled = true
        /**
         * When non-null, each char is replaced through the reflective mapping before it is used as
         * a lookup table.
         */
        private var decodeAlphabet: CharArray? = charArrayOf()
        private var decodeBytesEnabled = true

        /**
         * JvmStatic exposes this as a static method on the class for Java callers.
         */
        @JvmStatic
        fun initLookupTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 144
        }

        // Maps the alphabet through reflectively looked-up helpers, then decodes the
        // byte form, the char form or the code array into out[0].
        private fun decodeString(
            codes: IntArray?,
            offset: Int,
            charSource: String?,
            byteSource: String?,
            out: Array<Any?>
        ) {
            val bytes = byteSource?.toByteArray(charset(""))
            val chars: CharArray?
            if (charSource != null) {
                decodeStateB = (decodeStateA + 121) % 128
                chars = charSource.toCharArray()
            } else {
                chars = null
            }
            // Holds index and count. In the byte and char paths the loops never increment index
            // themselves; they rely on the reflective step call, which receives this object twice,
            // to move it forward.
            val state = DecodeState3()
            var alphabet = decodeAlphabet
            if (alphabet != null) {
                val length = alphabet.size
                val mapped = CharArray(length)
                var position = 0
                // position advances only on the even-step branch; the odd branch writes
                // mapped[position] without moving on.
                while (position < length) {
                    val step = decodeStateB + 63
                    decodeStateA = step % 128
                    if (step % 2 != 0) {
                        val original = alphabet[position]
                        val mappedChar: Char
                        try {
                            val args = arrayOf<Any?>(original.code)
                            val cache = ReflectiveLoader.cache
                            // Both branches look up the same cache key, so whichever branch loads
                            // the method first serves all later calls.
                            var method = cache[947494422]
                            if (method == null) {
                                val loaded = ReflectiveLoader.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 86,
                                    ExpandableListView.getPackedPositionChild(0L) + 19,
                                    TextUtils.indexOf("", "", 0, 0).toChar()
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(first.toShort(), second, second.toInt(), name)
                                method = loaded.getMethod(name[0] as String, Integer.TYPE)
                                cache[947494422] = method
                            }
                            // A null receiver invokes the method statically; it gets the char's
                            // code as an int and its result is cast to Char.
                            mappedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions in InvocationTargetException, so
                            // rethrowing the cause surfaces the exception the invoked method
                            // raised.
                            throw e.cause ?: e
                        }
                        mapped[position] = mappedChar
                    } else {
                        val original = alphabet[position]
                        val mappedChar: Char
                        try {
                            val args = arrayOf<Any?>(original.code)
                            val cache = ReflectiveLoader.cache
                            var method = cache[947494422]
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val loaded = ReflectiveLoader.loadClass(
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 85,
                                    18 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    (Process.myTid() shr 22).toChar()
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(first.toShort(), second, second.toInt(), name)
                                method = loaded.getMethod(name[0] as String, Integer.TYPE)
                                cache[947494422] = method
                            }
                            mappedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[position] = mappedChar
                        position++
                    }
                }
                // Only the local copy is replaced; decodeAlphabet keeps its old contents, so the
                // mapping is repeated on every call.
                alphabet = mapped
            }
            val keySeed = decodeKeySeed
            val key: Int
            try {
                val args = arrayOf<Any?>(keySeed)
                val cache = ReflectiveLoader.cache
                // The key method is cached under its own key and takes a single int, the current
                // decodeKeySeed.
                var method = cache[-1596037560]
                if (method == null) {
                    val classId = 1025 - TextUtils.indexOf("", '0', 0, 0)
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val loaded = ReflectiveLoader.loadClass(
                        classId,
                        20 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        (View.MeasureSpec.getMode(0) + 4204).toChar()
                    ) as Class<*>
                    val first: Byte = 2
                    val second = (first - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(first.toShort(), second, second.toInt(), name)
                    method = loaded.getMethod(name[0] as String, Integer.TYPE)
                    cache[-1596037560] = method
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeBytesEnabled) {
                // byteSource must be non-null whenever decodeBytesEnabled is set, or the !! throws
                // NullPointerException.
                val byteCodes = bytes!!
                state.count = byteCodes.size
                val decoded = CharArray(state.count)
                state.index = 0
                while (true) {
                    val index = state.index
                    val count = state.count
                    if (index < count) {
                        decodeStateA = (decodeStateB + 39) % 128
                        // Bytes are read in reverse. With count=3, index 0 reads byteCodes[2];
                        // that byte plus offset indexes the alphabet, and key is subtracted from
                        // the resulting char code.
                        decoded[index] = (alphabet!![byteCodes[count - 1 - index] + offset].code - key).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val cache = ReflectiveLoader.cache
                            var method = cache[1832922137]
                            if (method == null) {
                                val loaded = ReflectiveLoader.loadClass(
                                    712 - TextUtils.lastIndexOf("", '0', 0),
                                    19 - Color.blue(0),
                                    (17963 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(first.toShort(), second, second.toInt(), name)
                                method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1832922137] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodeStateB = (decodeStateA + 79) % 128
                        continue
                    }
                    // Once index reaches count, the decoded text goes into out[0] unless A+71 is
                    // even, in which case a NullPointerException is thrown first.
                    val result = String(decoded)
                    val step = decodeStateA + 71
                    decodeStateB = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    out[0] = result
                    return
                }
            }
            if (decodeCharsEnabled) {
                val step = decodeStateB + 105
                decodeStateA = step % 128
                // charSource must be non-null on this path; it stays null for every call made from
                // toString.
                val charCodes = chars!!
                state.count = charCodes.size
                val decoded = CharArray(state.count)
                state.index = 0
                while (true) {
                    val index = state.index
                    val count = state.count
                    if (index < count) {
                        val branch = decodeStateA + 51
                        decodeStateB = branch % 128
                        if (branch % 2 == 0) {
                            decoded[index] = (alphabet!![charCodes[count + index].code * offset].code + key).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                val cache = ReflectiveLoader.cache
                                var method = cache[1832922137]
                                if (method == null) {
                                    val classId = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 713
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val loaded = ReflectiveLoader.loadClass(
                                        classId,
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 18,
                                        (17964 - View.resolveSizeAndState(0, 0, 0)).toChar()
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookupName(first.toShort(), second, second.toInt(), name)
                                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    cache[1832922137] = method
                                }
                                (method as Method).invoke(null, *args)
                                continue
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Chars are also read in reverse, but the offset is subtracted from the
                        // char code instead of added.
                        decoded[index] = (alphabet!![charCodes[count - 1 - index].code - offset].code - key).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val cache = ReflectiveLoader.cache
                            var method = cache[1832922137]
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val loaded = ReflectiveLoader.loadClass(
                                    714 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    19 - Color.red(0),
                                    ((Process.myTid() shr 22) + 17964).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(first.toShort(), second, second.toInt(), name)
                                method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1832922137] = method
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Finish check mirrors the byte path: an odd B+101 throws, otherwise the text
                    // is stored in out[0].
                    val result = String(decoded)
                    val finish = decodeStateB + 101
                    decodeStateA = finish % 128
                    if (finish % 2 != 0) {
                        throw NullPointerException()
                    }
                    out[0] = result
                    return
                }
            }
            // Fallback for int codes: index is advanced locally through next, not by a reflective
            // step. With count=2, index 0 reads intCodes[1] and index 1 reads intCodes[0], and
            // offset is subtracted.
            var next = 0
            val intCodes = codes!!
            state.count = intCodes.size
            val decoded = CharArray(state.count)
            while (true) {
                state.index = next
                val index = state.index
                val count = state.count
                if (index >= count) {
                    break
                }
                decoded[index] = (alphabet!![intCodes[count - 1 - index] - offset].code - key).toChar()
                next = index + 1
            }
            out[0] = String(decoded)
        }

        // Builds a reflective member name from the name table by running sums of its bytes.
        private fun decodeLookupName(seed: Short, size: Byte, start: Int, out: Array<Any?>) {
            // Output length is size*4+1 bytes. The first byte is seed+113, and each later byte
            // adds nameTable[position] to a running sum, starting from position 4-start*3.
            var position = 4 - start * 3
            val last = size * 4
            val source = nameTable
            var value = seed + 113
            val result = ByteArray(last + 1)
            var index: Int
            // With no table loaded, value is reset to last+previous and position is advanced, but
            // index still starts at 0.
            if (source == null) {
                val previous = position
                index = 0
                position++
                value = last + previous
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has last+1
                    // characters. With size 0, as in every call here, the loop writes only the
                    // first byte and returns without reading nameTable.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![position]
                position++
                value += delta
            }
        }
    }
}
