/*
 * Returns Build.MANUFACTURER, and only when that field is null builds a replacement with
 * decodeString and interns it. decodeString walks a source char array with a DecodeState6 whose
 * index and output fields pass between four static methods; these methods are fetched by
 * ReflectiveLoader and cached in ReflectiveLoader.methodCache under fixed keys. decodeName derives
 * the method names from nameBytes. The init block fills nameBytes and then the three keys, so both
 * are set before invoke can reach decodeString. The counter pairs flowSeed/flowState and
 * branchSeed/branchState are object-wide state that each call moves modulo 128, and their parity
 * selects branches.
 */
package com.selbevia.origo.analytics.upload

import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.core.DecodeState6
import com.decoder.core.lookup.ReflectiveLoader
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies Build.MANUFACTURER, or a decoded fallback string when it is null.
object DeviceManufacturerString : Lambda<String>(0), Function0<String> {
    /**
     * Byte deltas that decodeName adds up to form member names; initNameBytes sets this field.
     */
    @JvmField
    var nameBytes: ByteArray? = null

    /**
     * charKey, longKey and intKey take part in the final XOR of each decoded char, each first
     * unmasked with the same 64-bit constant; initKeys sets them.
     */
    @JvmField
    var charKey = '\u0000'

    @JvmField
    var longKey = 0L

    @JvmField
    var intKey = 0

    /**
     * Updated modulo 128 inside decodeString; the parity of branchSeed + 17 selects the path at
     * the start.
     */
    @JvmField
    var branchSeed = 0

    @JvmField
    var branchState = 0

    /**
     * Updated modulo 128 by init and invoke; invoke's fallback branch depends on the parity of
     * flowState + 77.
     */
    @JvmField
    var flowSeed = 0

    @JvmField
    var flowState = 0

    /**
     * Order matters here: nameBytes and the keys must be in place before invoke runs decodeString.
     */
    init {
        initNameBytes()
        branchSeed = 0
        branchState = 1
        flowSeed = 0
        flowState = 1
        initKeys()
        val step = flowSeed + 81
        flowState = step % 128
        if (step % 2 == 0) {
            88 / 0
        }
    }

    @JvmStatic
    fun initKeys() {
        intKey = -405281843
        charKey = '\u2363'
        longKey = -8456772567366638643L
    }

    @JvmStatic
    fun decodeString(mask: Char, shift: Int, out: Array<Any?>) {
        val keySource = "".toCharArray()
        val step = branchSeed + 17
        branchState = step % 128
        if (step % 2 == 0) {
            "".toCharArray()
            throw NullPointerException()
        }
        val source = "".toCharArray()
        val dataSource = "".toCharArray()
        val state = DecodeState6()
        val keyLength = keySource.size
        val keyChars = CharArray(keyLength)
        val dataLength = dataSource.size
        val dataChars = CharArray(dataLength)
        // The work is done on copies, so keySource and dataSource keep their contents; the key
        // copy needs at least four chars because the loop indexes it by index % 4, and the data
        // copy needs at least three.
        System.arraycopy(keySource, 0, keyChars, 0, keyLength)
        System.arraycopy(dataSource, 0, dataChars, 0, dataLength)
        keyChars[0] = (keyChars[0].code xor mask.code).toChar()
        dataChars[2] = (dataChars[2].code + shift.toChar().code).toChar()
        val sourceLength = source.size
        val result = CharArray(sourceLength)
        // state.index drives the loop, and this method advances it at the end of each pass; the
        // reflected methods receive the same state object.
        state.index = 0
        while (state.index < sourceLength) {
            branchSeed = (branchState + 51) % 128
            val cache = ReflectiveLoader.methodCache
            // First reflected call: it maps the state to an index into dataChars. Its Method is
            // built from a class returned by loadClass and a name from decodeName, then cached
            // under a fixed key.
            val dataIndex = try {
                val args = arrayOf<Any?>(state)
                var method = cache[868111226]
                if (method == null) {
                    val type = ReflectiveLoader.loadClass(
                        Color.red(0) + 713,
                        19 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 17964).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeName(zero, (zero.toInt() or 6).toByte(), zero.toShort(), names)
                    method = type.getMethod(names[0] as String, Any::class.java)
                    cache[868111226] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Second reflected call: it yields the position that is both read from and written
            // back into keyChars and dataChars. Resolving it uncached reads nameBytes!!, so
            // nameBytes must already be set.
            val keyIndex = try {
                val args = arrayOf<Any?>(state)
                var method = cache[-1543929734]
                if (method == null) {
                    val type = ReflectiveLoader.loadClass(
                        TextUtils.indexOf("", '0') + 1107,
                        68 - AndroidCharacter.getMirror('0').code,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    ) as Class<*>
                    val length = nameBytes!!.size.toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, length, (length - 4).toByte().toShort(), names)
                    method = type.getMethod(names[0] as String, Any::class.java)
                    cache[-1543929734] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The key char is chosen cyclically by state.index % 4 and multiplied by 32718. The
            // third call receives that int together with the state and the data char; its return
            // value is not used.
            val mixed = keyChars[state.index % 4].code * 32718
            val dataChar = dataChars[dataIndex]
            try {
                val args = arrayOf<Any?>(state, mixed, dataChar.code)
                var method = cache[-706639657]
                if (method == null) {
                    val classId = 1165 - MotionEvent.axisFromString("")
                    val classLength = Color.argb(0, 0, 0, 0) + 18
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val type = ReflectiveLoader.loadClass(
                        classId,
                        classLength,
                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeName(zero, (zero.toInt() or 7).toByte(), zero.toShort(), names)
                    method = type.getMethod(names[0] as String, Any::class.java, Int::class.java, Int::class.java)
                    cache[-706639657] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The fourth call turns the key product at keyIndex and the data char into a char,
            // which is stored back into dataChars.
            val keyMixed = keyChars[keyIndex].code * 32718
            val nextDataChar = dataChars[dataIndex]
            val charValue = try {
                val args = arrayOf<Any?>(keyMixed, nextDataChar.code)
                var method = cache[882554922]
                if (method == null) {
                    val type = ReflectiveLoader.loadClass(
                        KeyEvent.getDeadChar(0, 0) + 287,
                        KeyEvent.normalizeMetaState(0) + 26,
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 37479).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, zero.toShort(), names)
                    method = type.getMethod(names[0] as String, Int::class.java, Int::class.java)
                    cache[882554922] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            dataChars[keyIndex] = charValue
            // Feedback step: state.output overwrites keyChars[keyIndex], so each later position
            // depends on the chars produced before it.
            val current = state.output
            keyChars[keyIndex] = current
            val position = state.index
            // The current char XOR the source char XOR the three unmasked keys; the int key is cut
            // to 32 bits and the char key to 16 bits before the XOR, and only the low 16 bits of
            // the result survive the toChar below.
            val combined = (current.code xor source[position].code).toLong() xor
                (longKey xor 0x8aa38227e7d7e3cdUL.toLong()) xor
                (intKey.toLong() xor 0x8aa38227e7d7e3cdUL.toLong()).toInt().toLong() xor
                (charKey.code.toLong() xor 0x8aa38227e7d7e3cdUL.toLong()).toInt().toChar().code.toLong()
            result[position] = combined.toInt().toChar()
            state.index = position + 1
        }
        val decoded = String(result)
        branchState = (branchSeed + 29) % 128
        out[0] = decoded
    }

    // Builds a reflective member name from nameBytes; a high byte of 0 maps each byte to one char.
    @JvmStatic
    fun decodeName(seed: Byte, base: Byte, offset: Short, out: Array<Any?>) {
        var position = offset * 2 + 4
        val scaled = seed * 3
        var value = 72 - base
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        val source = nameBytes
        var index: Int
        // With a null nameBytes the first value becomes last + position, and only a one-byte name
        // (seed 0) can be built before source!! is reached.
        if (source == null) {
            value = last + position
            position++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            value += source!![position]
            position++
        }
    }

    @JvmStatic
    fun initNameBytes() {
        nameBytes = byteArrayOf()
    }

    override fun invoke(): String {
        flowState = (flowSeed + 9) % 128
        // The fallback runs only when Build.MANUFACTURER is null; the non-null value is returned
        // as is.
        var manufacturer: String? = Build.MANUFACTURER
        if (manufacturer == null) {
            val step = flowState + 77
            flowSeed = step % 128
            val parity = step % 2
            // The sign test on the thread time picks the mask: for any time of 0 or more it yields
            // 1, so the mask is 0 - 1 (char 0xFFFF) on the odd branch and 0 on the even one.
            val threadTime = SystemClock.currentThreadTimeMillis()
            val decoded: Any?
            if (parity != 0) {
                // Color.argb(0, 0, 1, 1) packs green 1 and blue 1 into 0x0101 = 257, so the shift
                // here is 257 larger than on the even branch, where argb of all zeros adds 0.
                val shift = Color.argb(0, 0, 1, 1) + 1475306534
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    (0 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                    shift,
                    out
                )
                decoded = out[0]
            } else {
                val shift = 1475306534 - Color.argb(0, 0, 0, 0)
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                    shift,
                    out
                )
                decoded = out[0]
            }
            manufacturer = (decoded as String).intern()
        }
        val step = flowSeed + 43
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return manufacturer
    }
}
