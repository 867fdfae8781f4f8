/*
 * Returns Build.VERSION.RELEASE, and only when it is null builds a replacement with decodeString
 * and interns it. decodeString makes two passes over a source char array, sharing one DecodeState2
 * seeded with the caller's key. The first pass turns each char into a long through a reflected
 * method and unmasks it with longKey; the second narrows those longs to chars. After each element
 * in both passes, a reflected method receives the state twice; neither loop body changes
 * state.index, so progress depends on that call. Methods are looked up through ReflectiveLoader,
 * with names from decodeName where needed, and cached under fixed keys.
 */
package com.selbevia.origo.analytics.upload

import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.decoder.core.DecodeState2
import com.decoder.core.lookup.ReflectiveLoader
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies Build.VERSION.RELEASE, or a decoded fallback string when it is null.
object OsVersionString : Lambda<String>(0), Function0<String> {
    /**
     * Byte deltas that decodeName subtracts to form member names; initNameBytes sets this field.
     */
    @JvmField
    var nameBytes: ByteArray? = null

    /**
     * Unmasked with a fixed 64-bit constant and XORed into each long from the first pass; initKeys
     * sets it.
     */
    @JvmField
    var longKey = 0L

    /**
     * Fixed at 1 by init; the second pass tests (branchBase + 95) % 2, which is 96 % 2 = 0 for
     * that value, so the code after the if runs.
     */
    @JvmField
    val branchBase: Int

    @JvmField
    var branchSeed = 0

    @JvmField
    var branchState = 0

    init {
        initNameBytes()
        branchBase = 1
        branchSeed = 0
        branchState = 1
        initKeys()
        branchState = (branchSeed + 65) % 128
    }

    @JvmStatic
    fun initKeys() {
        longKey = 7620790358726494825L
    }

    @JvmStatic
    fun decodeString(key: Int, out: Array<Any?>) {
        val source = "".toCharArray()
        val state = DecodeState2()
        // The caller's key reaches the reflected methods through this field of the shared state.
        state.key = key
        val length = source.size
        val values = LongArray(length)
        state.index = 0
        while (true) {
            val index = state.index
            if (index >= source.size) {
                break
            }
            val ch = source[index]
            val cache = ReflectiveLoader.methodCache
            // First pass: each char code and the state go to a reflected method returning a long;
            // its name is given directly instead of being built by decodeName.
            val longValue = try {
                val args = arrayOf<Any?>(ch.code, state, state)
                var method = cache[-1118805687]
                if (method == null) {
                    method = (ReflectiveLoader.loadClass(
                        TextUtils.indexOf("", "") + 1276,
                        TextUtils.lastIndexOf("", '0') + 18,
                        (View.resolveSize(0, 0) + 52868).toChar()
                    ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                    cache[-1118805687] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Only the low 16 bits of this XOR survive later, when the second pass narrows it to a
            // char.
            values[index] = longValue xor (longKey xor 0x9968523b407fe684UL.toLong())
            try {
                val args = arrayOf<Any?>(state, state)
                var method = cache[-1001046297]
                if (method == null) {
                    val type = ReflectiveLoader.loadClass(
                        Gravity.getAbsoluteGravity(0, 0) + 652,
                        17 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (17075 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                    ) as Class<*>
                    val minusOne: Byte = -1
                    val zero = (minusOne + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(minusOne, zero.toShort(), zero, names)
                    method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    cache[-1001046297] = method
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
        val result = CharArray(length)
        // Resetting index to 0 lets the same state walk the array again for the second pass.
        state.index = 0
        while (true) {
            val index = state.index
            if (index >= source.size) {
                break
            }
            if ((branchBase + 95) % 2 != 0) {
                result[index] = values[index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-1001046297]
                    if (method == null) {
                        val type = ReflectiveLoader.loadClass(
                            TextUtils.indexOf("", "", 0, 0) + 652,
                            16 - TextUtils.indexOf("", '0'),
                            (17075 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val minusOne: Byte = -1
                        val zero = (minusOne + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(minusOne, zero.toShort(), zero, names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[-1001046297] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                9 / 0
                continue
            }
            // toInt().toChar() keeps the low 16 bits of each long.
            result[index] = values[index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = ReflectiveLoader.methodCache
                var method = cache[-1001046297]
                if (method == null) {
                    val type = ReflectiveLoader.loadClass(
                        652 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        17 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (17075 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                    ) as Class<*>
                    val minusOne: Byte = -1
                    val zero = (minusOne + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(minusOne, zero.toShort(), zero, names)
                    method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    cache[-1001046297] = method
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
    }

    // Builds a reflective member name from nameBytes; a high byte of 0 maps each byte to one char.
    @JvmStatic
    fun decodeName(seed: Byte, lengthFactor: Short, base: Byte, out: Array<Any?>) {
        val size = 1 - lengthFactor * 2
        var position = seed + 4
        var value = base * 3 + 77
        val result = ByteArray(size)
        val source = nameBytes
        var index: Int
        // With a null nameBytes the start becomes position minus value, and only a one-byte name
        // avoids source!!.
        if (source == null) {
            value = position + -value
            index = 0
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            result[index] = value.toByte()
            if (next == size) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            value += -source!![position]
            index = next
        }
    }

    @JvmStatic
    fun initNameBytes() {
        nameBytes = byteArrayOf()
    }

    override fun invoke(): String {
        // After init leaves branchSeed 0 and branchState 65, the first call sets branchState to 59
        // and branchSeed to (59 + 101) % 128 = 32.
        branchState = (branchSeed + 59) % 128
        branchSeed = (branchState + 101) % 128
        var release: String? = Build.VERSION.RELEASE
        // The decode runs only when Build.VERSION.RELEASE is null.
        if (release == null) {
            val step = branchState + 19
            branchSeed = step % 128
            val decoded: Any?
            if (step % 2 != 0) {
                // Both keys start from 36997. The odd branch shifts it right by the key repeat
                // timeout shifted by 20; the even branch subtracts that timeout shifted right by
                // 16.
                val key = 36997 shr (ViewConfiguration.getKeyRepeatTimeout() shr 20)
                val out = arrayOfNulls<Any>(1)
                decodeString(key, out)
                decoded = out[0]
            } else {
                val key = 36997 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val out = arrayOfNulls<Any>(1)
                decodeString(key, out)
                decoded = out[0]
            }
            release = (decoded as String).intern()
            branchState = (branchSeed + 61) % 128
        }
        val step = branchState + 5
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return release
    }
}
