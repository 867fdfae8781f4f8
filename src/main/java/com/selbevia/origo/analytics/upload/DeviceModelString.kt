/*
 * Returns Build.MODEL, and only when it is null builds a replacement with decodeString and interns
 * it. decodeString first maps every char of charTable through a reflected single-int method. It
 * then turns charKey into an int through a second method and fills the result by reading a byte
 * source from back to front; each byte plus the offset indexes the mapped table, and the reflected
 * int is subtracted. The reflected methods are resolved through ReflectiveLoader with names from
 * decodeName and cached in ReflectiveLoader.methodCache. The init block sets nameBytes before
 * initKeys, so the lookups and charTable are ready before invoke runs.
 */
package com.selbevia.origo.analytics.upload

import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.decoder.core.DecodeState3
import com.decoder.core.lookup.ReflectiveLoader
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies Build.MODEL, or a decoded fallback string when it is null.
object DeviceModelString : Lambda<String>(0), Function0<String> {
    /**
     * Byte deltas that decodeName adds up to form member names; initNameBytes sets this field.
     */
    @JvmField
    var nameBytes: ByteArray? = null

    /**
     * When true, decodeString takes the table-based path that writes out[0]; initKeys sets it to
     * true.
     */
    @JvmField
    var charTableMode = false

    @JvmField
    var altMode = false

    /**
     * Lookup table for decodeString; each entry is mapped through a reflected method before use,
     * and each source byte plus the offset selects one entry.
     */
    @JvmField
    var charTable: CharArray? = null

    /**
     * Passed through a reflected int method; the result is subtracted from every decoded table
     * char.
     */
    @JvmField
    var charKey = 0

    @JvmField
    var branchSeed = 0

    @JvmField
    var branchState = 0

    init {
        initNameBytes()
        branchSeed = 0
        branchState = 1
        initKeys()
        branchState = (branchSeed + 11) % 128
    }

    @JvmStatic
    fun initKeys() {
        charKey = -1833118057
        altMode = true
        charTable = charArrayOf()
        charTableMode = true
    }

    @JvmStatic
    fun decodeString(offset: Int, out: Array<Any?>) {
        val bytes = "".toByteArray(charset("ISO-8859-1"))
        val state = DecodeState3()
        var table = charTable
        // charTable must be non-null whenever the byte source has any bytes, because the decode
        // loop reads table!!.
        if (table != null) {
            val length = table.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                val ch = table[index]
                val charValue = try {
                    val args = arrayOf<Any?>(ch.code)
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[947494422]
                    if (method == null) {
                        val type = ReflectiveLoader.loadClass(
                            134 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18,
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(minusOne, zero.toShort(), (-minusOne).toByte().toShort(), names)
                        method = type.getMethod(names[0] as String, Int::class.java)
                        cache[947494422] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = charValue
            }
            table = decoded
        }
        val key = charKey
        val intValue = try {
            val args = arrayOf<Any?>(key)
            val cache = ReflectiveLoader.methodCache
            var method = cache[-1596037560]
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val type = ReflectiveLoader.loadClass(
                    1027 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    20 - View.resolveSize(0, 0),
                    (4204 - TextUtils.indexOf("", "", 0, 0)).toChar()
                ) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val names = arrayOfNulls<Any>(1)
                decodeName(minusOne, zero.toShort(), (minusOne + 3).toByte().toShort(), names)
                method = type.getMethod(names[0] as String, Int::class.java)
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
        // The loop runs state.length = bytes.size times and reads bytes from the end; with three
        // bytes, for example, positions 0, 1 and 2 read bytes[2], bytes[1] and bytes[0].
        if (charTableMode) {
            state.length = bytes.size
            val result = CharArray(state.length)
            state.index = 0
            while (true) {
                val position = state.index
                val length = state.length
                if (position >= length) {
                    break
                }
                // Bytes are signed, so chars 0x80 to 0xFF encode to negative values. Byte plus
                // offset must fall inside the table, and the table char minus intValue is narrowed
                // to 16 bits.
                result[position] = (table!![bytes[length - 1 - position] + offset].code - intValue).toChar()
                // state.index is not changed in the loop body; the loop moves on only through this
                // reflected call, which receives the state twice.
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[1832922137]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectiveLoader.loadClass(
                            714 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (KeyEvent.getMaxKeyCode() shr 16) + 19,
                            (-16759252 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(minusOne, zero.toShort(), (minusOne + 1).toByte().toShort(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[1832922137] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
            return
        }
        if (!altMode) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    // Builds a reflective member name from nameBytes; a high byte of 0 maps each byte to one char.
    @JvmStatic
    fun decodeName(seed: Byte, lengthFactor: Short, base: Short, out: Array<Any?>) {
        val last = lengthFactor * 3
        var value = base + 113
        var position = seed + 4
        val result = ByteArray(last + 1)
        val source = nameBytes
        var index: Int
        // With a null nameBytes the start gains last, and only a one-byte name avoids reaching
        // source!!.
        if (source == null) {
            value += last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            position++
            val next = index + 1
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += source!![position]
            index = next
        }
    }

    @JvmStatic
    fun initNameBytes() {
        nameBytes = byteArrayOf()
    }

    override fun invoke(): String {
        // Both counters advance by 21; after init leaves branchState at 11, the first call sets
        // branchSeed to 32 and branchState to 53.
        branchSeed = (branchState + 21) % 128
        branchState = (branchSeed + 21) % 128
        // The decode runs only when Build.MODEL is null.
        var model: String? = Build.MODEL
        if (model == null) {
            val step = branchSeed + 57
            branchState = step % 128
            val decoded: Any?
            if (step % 2 == 0) {
                // The offset added to every table index comes from the calling thread's id. The
                // even branch uses tid*126 + 45; the odd branch uses (tid shr 22) + 127, which is
                // 127 for any tid below 2^22.
                val offset = Process.myTid() * 126 + 45
                val out = arrayOfNulls<Any>(1)
                decodeString(offset, out)
                decoded = out[0]
            } else {
                val offset = (Process.myTid() shr 22) + 127
                val out = arrayOfNulls<Any>(1)
                decodeString(offset, out)
                decoded = out[0]
            }
            model = (decoded as String).intern()
        }
        val step = branchState + 109
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return model
    }
}
