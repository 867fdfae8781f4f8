/*
 * Supplies java.security.KeyStore instances in two ways: a shared one read from a Lazy that a
 * reflectively found static method returns, and a fresh one built and loaded by createKeyStore.
 * createKeyStore gets the keystore type name from decode. decode runs a 16-round cipher over a
 * char table in two-char blocks, computing each half-round and advancing the cursor through
 * reflectively found static methods. The names of those methods come from decodeName, which walks
 * encodedNames. Found Method objects are stored in the helpers' memberCache maps under fixed
 * integer keys and reused when present.
 */
package com.selbevia.origo.api.sds.internal

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.dalvenor.runtime.DecodeCursor
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.analytics.cache.AnalyticsHelper
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.sds.OrigoSecuredStorageErrorCode
import java.lang.reflect.Method
import java.security.KeyStore

/**
 * Helper to obtain the KeyStore instance and initialize it
 */
object KeyStoreProvider {
    /**
     * Key words for decode: each ADD key is XORed with a fixed long mask and cut to its low 16
     * bits, and each MIX key is passed as the fourth argument to the reflected round method.
     */
    const val FIRST_ADD_KEY = '\u8465'
    const val SECOND_MIX_KEY = '\u6af7'
    const val SECOND_ADD_KEY = '\u0e5a'
    const val FIRST_MIX_KEY = '\u909b'

    // Byte table used to rebuild the names of the reflectively called helper methods
    @JvmField
    var encodedNames: ByteArray? = byteArrayOf()

    /**
     * Delegates to getLazyKeyStore, so callers get the Lazy-backed instance rather than a newly
     * loaded one.
     */
    @JvmStatic
    fun getKeyStore(): KeyStore {
        return getLazyKeyStore()
    }

    /**
     * Creates and loads a new KeyStore instance.
     * @return KeyStore instance
     */
    @JvmStatic
    @Throws(OrigoMobileKeysException::class)
    fun obtainKeyStore(): KeyStore {
        // Each call builds and loads a new KeyStore through createKeyStore.
        return createKeyStore()
    }

    /**
     * Returns the value of the shared lazily created KeyStore, fetched through the analytics helper.
     * @return KeyStore
     */
    @JvmStatic
    fun getLazyKeyStore(): KeyStore {
        val lazy: Lazy<*>
        try {
            // The Method is looked up and stored only when this cache key has no entry.
            var method = AnalyticsHelper.memberCache[-1875431994]
            if (method == null) {
                method = (AnalyticsHelper.loadClass(
                    (KeyEvent.normalizeMetaState(0) + 42974).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38,
                    66 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ) as Class<*>).getMethod("")
                AnalyticsHelper.memberCache[-1875431994] = method
            }
            // Invoked with no receiver, so the target is static and must return a Lazy; a failed
            // cast is caught below.
            lazy = (method as Method).invoke(null) as Lazy<*>
        } catch (e: Throwable) {
            // Reflection wraps exceptions from the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original; e itself is thrown when there is no
            // cause.
            throw e.cause ?: e
        }
        // Reading value runs the lazy initializer on first access; the cast assumes it holds a
        // KeyStore.
        return lazy.value as KeyStore
    }

    /**
     * Creates a KeyStore of the decoded type and calls KeyStore.load(null) on it.
     * @return loaded KeyStore instance
     */
    @JvmStatic
    @Throws(OrigoMobileKeysException::class)
    fun createKeyStore(): KeyStore {
        val keyStoreInstance: KeyStore
        try {
            val decoded = arrayOfNulls<Any>(1)
            // getThreadPriority returns -20..19, so +20 gives 0..39 and shr 6 gives 0, making the
            // length 15 for any valid priority.
            decode(((Process.getThreadPriority(0) + 20) shr 6) + 15, decoded)
            keyStoreInstance = KeyStore.getInstance((decoded[0] as String).intern())
            // load(null) initializes the keystore without an input stream; a KeyStore that was
            // never loaded throws on later operations.
            keyStoreInstance.load(null)
        } catch (e: Exception) {
            // Any Exception from decoding, getInstance or load becomes ORIGO_SDS_ENCRYPTION_ERROR,
            // keeping only its message.
            throw OrigoMobileKeysException(
                OrigoSecuredStorageErrorCode.ORIGO_SDS_ENCRYPTION_ERROR,
                e.message
            )
        }

        return keyStoreInstance
    }

    /**
     * Decodes the encrypted character table in blocks of two chars (16 rounds each)
     * and stores the first [length] chars as a string in out[0].
     */
    @JvmStatic
    fun decode(length: Int, out: Array<Any?>) {
        val source = "".toCharArray()
        val cursor = DecodeCursor()
        val result = CharArray(source.size)
        cursor.position = 0
        val block = CharArray(2)
        // Each pass reads two chars at the cursor, so the table length must be even, or start + 1
        // runs past the end.
        while (cursor.position < source.size) {
            val start = cursor.position
            block[0] = source[start]
            block[1] = source[start + 1]
            // sum starts at 58224 and drops by 40503 per round, reaching 58224 - 16 * 40503 =
            // -589824, which stays well inside Int range.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val low = block[1]
                val high = block[0]
                // mixed = (high + sum) xor ((high shl 4) + key), where the key keeps only the low
                // 16 bits of the masked constant.
                val mixed = (high.code + sum) xor
                        ((high.code shl 4) + ((FIRST_ADD_KEY.code.toLong() xor 0x2c78b07c27c0edfaL).toInt() and 0xffff))
                // ushr 5 on a non-negative char code is division by 32.
                val shifted = high.code ushr 5
                val newLow: Char
                try {
                    val args = arrayOf<Any?>(low.code, mixed, shifted, FIRST_MIX_KEY.code)
                    var method = ReflectiveLoader.memberCache[759755869]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            872 - ImageFormat.getBitsPerPixel(0),
                            19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        // The name is rebuilt with seed 0 in both half-rounds, so both share the
                        // Method cached under 759755869.
                        decodeName(0, 0, (-1).toShort(), names)
                        val intType = Integer.TYPE
                        method = owner.getMethod(names[0] as String, intType, intType, intType, intType)
                        ReflectiveLoader.memberCache[759755869] = method
                    }
                    newLow = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new low half feeds the second half-round at once, so the two halves must run
                // in this order.
                block[1] = newLow
                val oldHigh = block[0]
                val mixedLow = (newLow.code + sum) xor
                        ((newLow.code shl 4) + ((SECOND_ADD_KEY.code.toLong() xor 0x2c78b07c27c0edfaL).toInt() and 0xffff))
                val shiftedLow = newLow.code ushr 5
                val newHigh: Char
                try {
                    val args = arrayOf<Any?>(oldHigh.code, mixedLow, shiftedLow, SECOND_MIX_KEY.code)
                    var method = ReflectiveLoader.memberCache[759755869]
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            TextUtils.lastIndexOf("", '0') + 874,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, (-1).toShort(), names)
                        val intType = Integer.TYPE
                        method = owner.getMethod(names[0] as String, intType, intType, intType, intType)
                        ReflectiveLoader.memberCache[759755869] = method
                    }
                    newHigh = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newHigh
                sum -= 40503
                round++
            }
            val position = cursor.position
            // The block goes to the cursor's position before the reflected call below moves the
            // cursor.
            result[position] = block[0]
            result[position + 1] = block[1]
            // Advances the cursor to the next block
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectiveLoader.memberCache[-470179232]
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = ReflectiveLoader.loadClass(
                        1166 - Drawable.resolveOpacity(0, 0),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 18,
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(1, 0, (-1).toShort(), names)
                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectiveLoader.memberCache[-470179232] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must not exceed the table size, or the String constructor throws
        // StringIndexOutOfBoundsException.
        out[0] = String(result, 0, length)
    }

    /**
     * Rebuilds a method name from [encodedNames] and stores it in out[0].
     */
    @JvmStatic
    fun decodeName(seed: Byte, index: Int, offset: Short, out: Array<Any?>) {
        // With offset -1, as every shown caller passes, position starts at 3, and the
        // pre-increment makes the first possible table read index 4.
        var position = offset + 4
        // The first byte is seed * 55 + 67: seed 0 gives 67 and seed 1 gives 122.
        var value = seed * 55 + 67
        // With index 0, as every shown caller passes, length is 1, so the loop writes one byte and
        // returns without reading the table.
        val length = 1 - index * 4
        val bytes = ByteArray(length)
        val table = encodedNames
        if (table == null) {
            // With no table, the first byte comes from length minus the starting position.
            value = length + -position
        }
        var written = 0
        while (true) {
            position++
            val next = written + 1
            // toByte keeps only the low 8 bits of value.
            bytes[written] = value.toByte()
            if (next == length) {
                // Each byte becomes one char with a zero high byte
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // Each later byte is the previous value minus the table entry at the advanced
            // position.
            value += -table!![position]
            written = next
        }
    }
}
