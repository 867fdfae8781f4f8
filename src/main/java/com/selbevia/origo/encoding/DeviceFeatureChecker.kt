/*
 * Checks whether the device reports a system feature. Each check first rebuilds the feature name
 * with decryptPayload, then passes that name to PackageManager.hasSystemFeature. decryptPayload
 * turns each input char into an output char through a static method that it finds by reflection
 * and keeps in ReflectiveLoader.methodCache. It can then rotate and reverse the result.
 * decryptLiteral supplies the reflective method names from decryptionKey. Object initialization
 * sets decryptionKey and lookupSeed before any decoding runs. The shared counters decide which of
 * two parameter sets isFeatureAvailable uses.
 */
package com.selbevia.origo.encoding

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.decode.DecodeState4
import com.runtime.decode.lookup.ReflectiveLoader
import java.lang.reflect.Method

object DeviceFeatureChecker {

    /**
     * Read by decryptLiteral as a table of byte deltas. The first read is at index enumIdx + 5,
     * because keyIndex starts at enumIdx + 4 and is incremented before each read.
     */
    @JvmField
    var decryptionKey: ByteArray? = null

    /**
     * Passed as the second int argument to the per-character substitution method in
     * decryptPayload.
     */
    @JvmField
    var lookupSeed = 0

    // Flow counters; they carry no data.
    @JvmField
    var currentState = 0

    @JvmField
    var lastState = 0

    @JvmField
    var primaryCounter = 0

    @JvmField
    var secondaryCounter = 0

    /**
     * initKey and initLookupSeed run here, so both fields are set before any public method can
     * decode. The counter assignments only seed the flow counters.
     */
    init {
        initKey()
        currentState = 0
        lastState = 1
        primaryCounter = 0
        secondaryCounter = 1
        initLookupSeed()
        secondaryCounter = (primaryCounter + 51) % 128
    }

    @JvmStatic
    fun isFeatureSupported(context: Context): Boolean {
        secondaryCounter = (primaryCounter + 7) % 128
        val packageManager = context.packageManager
        val length = 20 - ExpandableListView.getPackedPositionGroup(0L)
        val shift = 273 - TextUtils.lastIndexOf("", '0', 0)
        val rotate = Color.rgb(0, 0, 0) + 16777233
        val s8 = arrayOfNulls<Any>(1)
        decryptPayload(true, length, "", shift, rotate, s8)
        // decryptPayload fills s8[0] with a String, and intern() returns the canonical instance of
        // that string.
        val supported = packageManager.hasSystemFeature((s8[0] as String).intern())
        primaryCounter = (secondaryCounter + 29) % 128
        return supported
    }

    @JvmStatic
    fun decryptPayload(reversePass: Boolean, length: Int, text: String, shift: Int, rotate: Int, deliver: Array<Any?>) {
        val chars = text.toCharArray()
        currentState = (lastState + 71) % 128
        val state = DecodeState4()
        var xored = CharArray(length)
        state.position = 0
        while (state.position < length) {
            val index = state.position
            lastState = (currentState + 99) % 128
            state.currentChar = chars[index]
            // Each input char is offset by shift first, and the Char conversion keeps the low 16
            // bits. The substitution works on this offset value.
            val sc = (shift + state.currentChar.code).toChar()
            xored[index] = sc
            val ki = lookupSeed
            val cache: MutableMap<Int, Any>
            val invoked: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = ki
                args[0] = sc.code
                cache = ReflectiveLoader.methodCache
                // Lookups are cached under fixed int keys, so loadClass and getMethod run only on
                // the first miss. Later calls and later characters reuse the stored Method.
                var lookup = cache[740402885]
                if (lookup == null) {
                    val loaded = ReflectiveLoader.loadClass(
                        ViewConfiguration.getMaximumFlingVelocity() shr 16,
                        17 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (14076 - View.getDefaultSize(0, 0)).toChar()
                    ) as Class<*>
                    lookup = loaded.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[740402885] = lookup
                }
                // The static target takes the offset char code and lookupSeed. Its Char result
                // replaces the offset char at this index.
                invoked = (lookup as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            xored[index] = invoked
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var x = cache[1847850377]
                if (x == null) {
                    val loaded = ReflectiveLoader.loadClass(
                        View.getDefaultSize(0, 0) + 479,
                        TextUtils.indexOf("", '0', 0) + 28,
                        (43168 - KeyEvent.getDeadChar(0, 0)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // The method name comes from decryptLiteral. With these arguments count is 0,
                    // so it writes one byte and returns before it reads decryptionKey.
                    decryptLiteral(zero, zero.toShort(), (zero - 1).toByte().toShort(), name)
                    x = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[1847850377] = x
                }
                // Advances state.position
                (x as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Rotates left by rotate, moving the first rotate chars to the end. For example, with
        // length 5 and rotate 2, abcde becomes cdeab. A rotate larger than length makes arraycopy
        // throw IndexOutOfBoundsException.
        if (rotate > 0) {
            state.rotation = rotate
            val tmp = CharArray(length)
            System.arraycopy(xored, 0, tmp, 0, length)
            val head = state.rotation
            System.arraycopy(tmp, 0, xored, length - head, head)
            val tail = state.rotation
            System.arraycopy(tmp, tail, xored, 0, length - tail)
            lastState = (currentState + 31) % 128
        }
        if (reversePass) {
            currentState = (lastState + 27) % 128
            val tmp = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val index = state.position
                // Fills tmp in reverse order: with length 4, tmp[0] takes xored[3] and tmp[3]
                // takes xored[0]. As in the first loop, the reflective call below must advance
                // state.position, or the loop never ends.
                tmp[index] = xored[length - index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache: MutableMap<Int, Any> = ReflectiveLoader.methodCache
                    var y = cache[1847850377]
                    if (y == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val loaded = ReflectiveLoader.loadClass(
                            479 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            Color.rgb(0, 0, 0) + 16777243,
                            (TextUtils.indexOf("", "") + 43168).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decryptLiteral(zero, zero.toShort(), (zero - 1).toByte().toShort(), name)
                        y = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1847850377] = y
                    }
                    (y as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                lastState = (currentState + 109) % 128
            }
            lastState = (currentState + 49) % 128
            xored = tmp
        }
        deliver[0] = String(xored)
    }

    @JvmStatic
    fun isFeatureAvailable(context: Context): Boolean {
        // The parity of secondaryCounter + 43 picks between two parameter sets. The odd branch
        // decodes without reversal, and the even branch decodes with it.
        val step = secondaryCounter + 43
        primaryCounter = step % 128
        val packageManager: PackageManager
        val decrypted8: Any?
        if (step % 2 != 0) {
            packageManager = context.packageManager
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val length = 26 / (if (elapsedRealtimeNanos < 1L) -1 else if (elapsedRealtimeNanos == 1L) 0 else 1)
            val shift = 7565 ushr (ViewConfiguration.getEdgeSlop() - 99)
            val rotate = 91 shr (ViewConfiguration.getMinimumFlingVelocity() shl 126)
            val s8 = arrayOfNulls<Any>(1)
            decryptPayload(false, length, "", shift, rotate, s8)
            decrypted8 = s8[0]
        } else {
            packageManager = context.packageManager
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val length = 27 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            val shift = 277 - (ViewConfiguration.getEdgeSlop() shr 16)
            val rotate = 6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val s8 = arrayOfNulls<Any>(1)
            decryptPayload(true, length, "", shift, rotate, s8)
            decrypted8 = s8[0]
        }
        val available = packageManager.hasSystemFeature((decrypted8 as String).intern())
        val next = primaryCounter + 3
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            val trap = 94 / 0
        }
        return available
    }

    @JvmStatic
    fun initLookupSeed() {
        lookupSeed = 778793524
    }

    @JvmStatic
    fun decryptLiteral(dispatchIdx: Byte, lengthVar: Short, enumIdx: Short, deliver: Array<Any?>) {
        val count = lengthVar * 4
        var keyIndex = enumIdx + 4
        var value = 120 - dispatchIdx * 4
        val lit = ByteArray(1 - count)
        val end = 0 - count
        val key = decryptionKey
        var i = -1
        if (key == null) {
            value += -end
        }
        while (true) {
            i++
            lit[i] = value.toByte()
            keyIndex++
            if (i == end) {
                // Each byte becomes the char with the same low 8 bits
                deliver[0] = String(lit, 0, lit.size, Charsets.ISO_8859_1)
                return
            }
            value += -key!![keyIndex]
        }
    }

    @JvmStatic
    fun initKey() {
        decryptionKey = byteArrayOf()
    }
}
