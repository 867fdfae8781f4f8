/*
 * Converts byte arrays to strings and hashes strings, where the charset and digest algorithm names
 * are not literals but are produced at runtime, either by decryptChars or by a char-mixing loop in
 * decodeWithTable. decodeBytes and digestHex ask decryptChars to write a name into a one-element
 * array, then pass it to Charset.forName or MessageDigest.getInstance. Helper methods are found by
 * reflection, their names built by buildString from keyTable, and cached by integer id in
 * ReflectiveLoader.methodCache so each lookup runs once. The public methods read and advance the
 * shared counters offset, cursor, rotIndex and rotNext modulo 128. The init block calls initKeys
 * before any other work so keyTable is ready for buildString.
 */
package com.selbevia.origo.encoding

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.common.tools.HexUtils
import com.shield.runtime.CipherState
import com.shield.runtime.ReverseCursor
import com.shield.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import kotlin.math.sign

/**
 * Turns bytes into strings and hashes strings, using charset and algorithm
 * names that are decoded at runtime.
 */
object StringCrypto {

    /**
     * Byte source for buildString, which subtracts successive entries from a running value to form
     * each byte after the first; set by initKeys.
     */
    @JvmField
    var keyTable: ByteArray? = null
    /**
     * decryptChars halves this with ushr 1 to get the buildString key for its decode-key helper,
     * so the value 100 set by initKeys gives 50.
     */
    @JvmField
    var keyOffset: Int = 0

    /**
     * offset and cursor are advanced by fixed steps and reduced % 128; in decryptChars and
     * decodeWithTable the parity of a stepped value picks which branch runs.
     */
    @JvmField
    var offset: Int
    @JvmField
    var cursor: Int
    /**
     * rotIndex and rotNext are each recomputed from the other, plus a constant, % 128, at the end
     * of decodeBytes, decodeWithTable and digestHex.
     */
    @JvmField
    var rotIndex: Int
    @JvmField
    var rotNext: Int

    /**
     * Passed to a reflective helper in decryptChars to derive decodeKey, which is subtracted from
     * every looked-up table char.
     */
    @JvmField
    val hashSeed: Int
    @JvmField
    val active: Boolean
    /**
     * Lookup table in decryptChars, indexed by an input byte plus the slot argument.
     */
    @JvmField
    val charTable: CharArray
    /**
     * When true, decryptChars runs its decoding loop and returns through labels; otherwise it ends
     * by throwing.
     */
    @JvmField
    val enabled: Boolean
    /**
     * keyMask, charKey and longKey are each xored with the same 64-bit constant inside
     * decodeWithTable before being mixed into every output char.
     */
    @JvmField
    val keyMask: Int
    @JvmField
    val charKey: Char
    @JvmField
    val longKey: Long

    /**
     * initKeys runs first so keyTable and keyOffset exist before anything can reach buildString.
     */
    init {
        initKeys()

        offset = 0
        cursor = 1
        rotIndex = 0
        rotNext = 1

        hashSeed = -1833118120
        active = true
        charTable = CharArray(0)
        enabled = true
        keyMask = -405281843
        charKey = '\u6589'
        longKey = -8456772567366638643L
    }

    /**
     * slot is 128 minus the sign of the elapsed-realtime nanos: for a clock reading of 5e9 the
     * sign is 1 and slot is 127, while a reading of 0 would give 128. An unknown charset name
     * makes Charset.forName throw, so no rotIndex update happens in that case.
     */
    @JvmStatic
    fun decodeBytes(raw: ByteArray): String {
        val nanos = SystemClock.elapsedRealtimeNanos()
        val slot = 128 - nanos.sign
        val args = arrayOfNulls<Any>(1)
        decryptChars(slot, "", args)
        val charset = Charset.forName((args[0] as String).intern())
        val result = String(raw, charset)
        rotIndex = (rotNext + 5) % 128
        return result
    }

    @JvmStatic
    fun decodeWithTable(raw: ByteArray): String {
        // Thread priority lies in -20..19, so adding 20 gives 0..39 and shifting right by 6 gives
        // 0 for every priority, leaving keys[0] unchanged by the xor below.
        val seedChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
        // indexOf finds nothing in an empty string and returns -1, so tweak is -757831474; only
        // its low 16 bits survive the toChar added to noise[2].
        val tweak = TextUtils.indexOf("", '0') - 757831473
        val keySource = "".toCharArray()
        val dataSource = "".toCharArray()
        val step = (offset + 15) % 128
        cursor = step
        val next = step + 7
        offset = next % 128
        val noiseSource: CharArray
        if (next % 2 != 0) {
            noiseSource = "".toCharArray()
            val trap = 96 / 0
        } else {
            noiseSource = "".toCharArray()
        }
        // CipherState carries the loop index and the per-step output char between this loop and
        // the reflective helpers.
        val state = CipherState()
        val keySize = keySource.size
        val keys = CharArray(keySize)
        val dataSize = noiseSource.size
        val noise = CharArray(dataSize)
        // Copies are mutated below, so the source arrays stay untouched across iterations.
        System.arraycopy(keySource, 0, keys, 0, keySize)
        System.arraycopy(noiseSource, 0, noise, 0, dataSize)

        keys[0] = (seedChar.code xor keys[0].code).toChar()
        noise[2] = (noise[2].code + tweak.toChar().code).toChar()

        val encodedSize = dataSource.size
        val encoded = CharArray(encodedSize)
        val cache = ReflectiveLoader.methodCache
        state.index = 0
        // Each pass produces one char: two helpers read state to yield indices first and second, a
        // third updates state from a key-derived number and noise[first], and a fourth mixes
        // keys[second] with noise[first] into a char written back to noise[second].
        while (state.index < encodedSize) {
            // Helper methods are resolved reflectively once and cached by id.
            val first: Int
            try {
                var method = cache[868111226]
                if (method == null) {
                    val owner = ReflectiveLoader.loadClass(
                        713 - View.resolveSizeAndState(0, 0, 0),
                        Process.getGidForName("") + 20,
                        (17964 - TextUtils.indexOf("", "", 0)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, 1, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    cache[868111226] = method
                }
                first = (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception to callers.
                throw e.cause ?: e
            }

            val second: Int
            try {
                var method = cache[-1543929734]
                if (method == null) {
                    val classId = TextUtils.indexOf("", '0', 0, 0) + 1107
                    val classSize = 19 - TextUtils.indexOf("", '0', 0, 0)
                    val elapsed = SystemClock.elapsedRealtime()
                    val owner = ReflectiveLoader.loadClass(
                        classId,
                        classSize,
                        (1 - elapsed.sign).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, 3, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    cache[-1543929734] = method
                }
                second = (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // keys is indexed % 4, so only its first four chars feed this step regardless of the
            // loop length.
            val scrambleIdx = keys[state.index % 4].code * 32718
            val keyChar = noise[first]
            try {
                var method = cache[-706639657]
                if (method == null) {
                    val owner = ReflectiveLoader.loadClass(
                        1166 - Color.alpha(0),
                        17 - Process.getGidForName(""),
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, 0, 0, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[-706639657] = method
                }
                (method as Method).invoke(null, state, scrambleIdx, keyChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val keyIdx = keys[second].code * 32718
            val noiseChar = noise[first]
            val mixed: Char
            try {
                var method = cache[882554922]
                if (method == null) {
                    val owner = ReflectiveLoader.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 287,
                        ExpandableListView.getPackedPositionGroup(0L) + 26,
                        (View.resolveSizeAndState(0, 0, 0) + 37479).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(0, 7, 0, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[882554922] = method
                }
                mixed = (method as Method).invoke(null, keyIdx, noiseChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            noise[second] = mixed
            // The helper's output becomes both the new keys[second], feeding later iterations, and
            // the value xored with the data char.
            val outChar = state.output
            keys[second] = outChar
            val index = state.index
            // keyMask and charKey terms are cut to int, and charKey further to char, before
            // widening back, so only their low bits mix in; the final toInt().toChar() keeps just
            // the low 16 bits of the xor.
            val joined = (outChar.code xor dataSource[index].code).toLong() xor
                (longKey xor -0x755c7dd818281c33L) xor
                (keyMask.toLong() xor -0x755c7dd818281c33L).toInt().toLong() xor
                (charKey.code.toLong() xor -0x755c7dd818281c33L).toInt().toChar().code.toLong()
            encoded[index] = joined.toInt().toChar()
            state.index = index + 1
        }

        // The finished char array is the charset name; interning shares one String instance per
        // distinct name.
        val charset = Charset.forName(String(encoded).intern())
        val result = String(raw, charset)
        rotNext = (rotIndex + 15) % 128
        return result
    }

    @JvmStatic
    fun digestHex(data: String): String {
        // Both slots below work out to 127: packed position 0 is a group, so
        // getPackedPositionChild returns -1, and the scroll delay is far below 65536, so shifting
        // it right by 16 gives 0.
        rotNext = (rotIndex + 89) % 128
        val hex: String
        try {
            val charsetSlot = ExpandableListView.getPackedPositionChild(0L) + 128
            val charsetArgs = arrayOfNulls<Any>(1)
            decryptChars(charsetSlot, "", charsetArgs)
            val charset = Charset.forName((charsetArgs[0] as String).intern())
            val payload = data.toByteArray(charset)
            val algorithmSlot = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127
            val algorithmArgs = arrayOfNulls<Any>(1)
            decryptChars(algorithmSlot, "", algorithmArgs)
            val digest = MessageDigest.getInstance((algorithmArgs[0] as String).intern()).digest(payload)
            // HexUtils returns the digest as hex, then it is lowercased with the default locale; a
            // checked failure such as an unknown algorithm is wrapped in RuntimeException below.
            hex = HexUtils.toHex(digest)!!.lowercase(Locale.getDefault())
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        val next = rotIndex + 111
        rotNext = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return hex
    }

    /**
     * Writes its result into labels[0] instead of returning it. It maps plain to bytes, optionally
     * rebuilds charTable char by char through a helper, derives decodeKey from hashSeed, then
     * reads bytes back to front: out[p] = table[byte + slot] - decodeKey. Input bytes are signed,
     * so with slot 127 the table index spans 0..254.
     */
    @JvmStatic
    fun decryptChars(slot: Int, plain: String, labels: Array<Any?>) {
        val encoded = (plain as java.lang.String).getBytes("")
        val reader = ReverseCursor()
        var table = charTable
        if (table != null) {
            val start = (offset + 117) % 128
            cursor = start
            val size = table.size
            val out = CharArray(size)
            offset = (start + 109) % 128
            var pass = 0
            while (pass < size) {
                val turn = cursor + 11
                offset = turn % 128
                if (turn % 2 != 0) {
                    val source = table[pass]
                    val decoded: Char
                    try {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[947494422]
                        if (method == null) {
                            val owner = ReflectiveLoader.loadClass(
                                TextUtils.getTrimmedLength("") + 86,
                                Process.getGidForName("") + 19,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 49, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[947494422] = method
                        }
                        decoded = (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    out[pass] = decoded
                    pass--
                    continue
                }
                val source = table[pass]
                val decoded: Char
                try {
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[947494422]
                    if (method == null) {
                        val classId = 86 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val classSize = TextUtils.getOffsetAfter("", 0) + 18
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectiveLoader.loadClass(
                            classId,
                            classSize,
                            packed.sign.toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 49, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[947494422] = method
                    }
                    decoded = (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                out[pass] = decoded
                pass++
            }
            table = out
        }

        // The decode key comes from a helper whose name uses buildString key keyOffset ushr 1, so
        // changing keyOffset changes which helper is resolved.
        val seed = hashSeed
        val decodeKey: Int
        try {
            val cache = ReflectiveLoader.methodCache
            var method = cache[-1596037560]
            if (method == null) {
                val cpuTime = Process.getElapsedCpuTime()
                val owner = ReflectiveLoader.loadClass(
                    1027 - cpuTime.sign,
                    TextUtils.indexOf("", "", 0, 0) + 20,
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 4204).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildString(0, (keyOffset ushr 1).toByte().toShort(), 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[-1596037560] = method
            }
            decodeKey = (method as Method).invoke(null, seed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (enabled) {
            offset = (cursor + 27) % 128
            // reader.length bounds the loop; the helper given reader twice advances
            // reader.position, and the loop exits once position reaches length.
            reader.length = encoded.size
            val out = CharArray(reader.length)
            reader.position = 0
            while (true) {
                // For three input bytes, position 0 reads encoded[2] and position 2 reads
                // encoded[0], so the output order is the reverse of the byte order.
                val position = reader.position
                val length = reader.length
                if (position < length) {
                    // Bytes are read back to front and mapped through the table.
                    out[position] = (table[encoded[length - 1 - position] + slot].code - decodeKey).toChar()
                    try {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[1832922137]
                        if (method == null) {
                            val scale = TypedValue.complexToFloat(0)
                            val owner = ReflectiveLoader.loadClass(
                                713 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1),
                                TextUtils.indexOf("", '0', 0, 0) + 20,
                                (17964 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 48, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1832922137] = method
                        }
                        (method as Method).invoke(null, reader, reader)
                        continue
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The output array's length matches the input byte count, so every table lookup
                // fills one char of the result.
                labels[0] = String(out)
                return
            }
        }

        if (active) {
            throw NullPointerException()
        }

        throw NullPointerException()
    }

    /**
     * Called from the init block; calling it again resets keyTable and keyOffset, changing later
     * buildString results and the helper key used in decryptChars.
     */
    @JvmStatic
    fun initKeys() {
        keyTable = ByteArray(0)
        keyOffset = 100
    }

    /**
     * Output length is seed * 4 + 1 bytes. The first byte is comboKey + 65, or size minus that
     * when keyTable is null; each later byte subtracts keyTable[byteOffset], where byteOffset
     * starts at 3 - variant * 4 and is incremented before each use, so reads begin at index 4 -
     * variant * 4. With seed 0 the result is one byte, comboKey + 65, and keyTable is never read.
     */
    @JvmStatic
    fun buildString(seed: Int, comboKey: Short, variant: Short, destination: Array<Any?>) {
        var modState = comboKey + 65
        val size = seed * 4 + 1
        var byteOffset = 3 - variant * 4

        val hex = ByteArray(size)
        val keyBuffer = keyTable
        var appendIndex: Int

        if (keyBuffer == null) {
            modState = -modState + size
            appendIndex = 0
        } else {
            appendIndex = 0
        }

        while (true) {
            byteOffset++
            hex[appendIndex] = modState.toByte()
            if (++appendIndex == size) {
                // The hibyte-0 String constructor turns each byte into a char equal to its
                // unsigned value, so the result has exactly one char per byte.
                destination[0] = java.lang.String(hex, 0).toString()
                return
            }
            modState = -keyBuffer!![byteOffset] + modState
        }
    }
}
