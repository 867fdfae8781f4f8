/*
 * Builds a GET endpoint whose path format string is produced by decodePath during construction,
 * with encryptedPathSuffix substituted into it by String.format. decodePath makes two passes over
 * a shared IndexHolder. The first pass reads encodedChars, sends each char through two helper
 * methods and stores the Long results. The second pass narrows those results to chars. Each helper
 * is resolved once through ReflectiveLoader.loadClass, named by decodeBlob and kept in
 * ReflectiveLoader.methodCache. The companion's init must fill keyTable, encodedChars and seedKey
 * before decodePath runs, and slotA and slotB are mutable statics that every call updates.
 */
package com.selbevia.origo.network.apiendpoint

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalvenor.runtime.IndexHolder
import com.dalvenor.runtime.lookup.ReflectiveLoader
import java.lang.reflect.Method
import java.nio.charset.Charset
import kotlin.Pair

/**
 * decodePath is evaluated inside the superclass constructor arguments, so every construction
 * decodes the format again. If the format has no specifier, String.format ignores the suffix.
 */
class StringDecodingGetEndpoint(
    encryptedPathSuffix: String,
    requestParams: List<Pair<String, String>>
) : OrigoApiEndpoint(
    String.format(decodePath(), encryptedPathSuffix), OrigoApiEndpoint.HttpMethod.GET, requestParams
) {
    /**
     * These are JVM static fields, set once by init when the class is initialised, which happens
     * before any constructor call reaches decodePath.
     */
    companion object {
        /**
         * decodeBlob reads this table. Whether it is null selects decodeBlob's starting values.
         */
        @JvmField
        var keyTable: ByteArray? = null

        /**
         * slotA and slotB are parity counters that decodePath rewrites on every call. The starting
         * values 0 and 1 fix which branch the first call takes.
         */
        @JvmField
        var slotA = 0

        @JvmField
        var slotB = 0

        /**
         * decodePath reads chars from here starting at offset, so the array needs at least offset
         * + length entries.
         */
        @JvmField
        val encodedChars: CharArray

        /**
         * This is passed unchanged to the second helper for every char.
         */
        @JvmField
        val seedKey: Long

        /**
         * keyTable is filled first, but none of these fields refer to one another, so their order
         * only matters for code that reads them later.
         */
        init {
            initKeyTable()
            slotA = 0
            slotB = 1
            encodedChars = charArrayOf()
            seedKey = -8387577803130760009L
        }

        @JvmStatic
        fun initKeyTable() {
            keyTable = byteArrayOf()
        }

        // Resolved helper methods are cached in ReflectiveLoader.methodCache under fixed ids.
        private fun decodePath(): String {
            // Any pressed-state duration below 65536 ms shifts to 0, so length comes out as 39.
            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 39
            // resolveOpacity returns its first argument when both arguments are equal, so this
            // gives 58771 - 0 as the char key.
            val key = (58771 - Drawable.resolveOpacity(0, 0)).toChar()
            // indexOf on an empty string finds nothing and returns -1, so offset is 0.
            val offset = TextUtils.indexOf("", '0', 0) + 1
            val holder = IndexHolder()
            val decodedValues = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val encoded = encodedChars[offset + position]
                val methodCache: MutableMap<Int, Any>
                val mixed: Long
                try {
                    methodCache = ReflectiveLoader.methodCache
                    // On a cache miss the helper class is loaded and the method is looked up by a
                    // name from decodeBlob. It is then stored under this id, so later chars and
                    // later calls skip the lookup.
                    var method = methodCache[-1596305679]
                    if (method == null) {
                        val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val helperClass = ReflectiveLoader.loadClass(
                            1026 - (Process.myTid() shr 22),
                            20 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (quarterSeconds.compareTo(0.0) + 4204).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBlob(0, 2, 0, name)
                        method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        methodCache[-1596305679] = method
                    }
                    // The receiver is null, so the helper must be static. Its boxed return is cast
                    // to Long.
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // This unwraps InvocationTargetException so the helper's own exception
                    // propagates. An exception with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val transformed: Long
                try {
                    var method = methodCache[-748119529]
                    if (method == null) {
                        val helperClass = ReflectiveLoader.loadClass(
                            712 - ImageFormat.getBitsPerPixel(0),
                            Color.rgb(0, 0, 0) + 16777235,
                            (17964 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBlob(0, 0, 0, name)
                        method = helperClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[-748119529] = method
                    }
                    // The result depends on position as well as the char, so equal chars at
                    // different positions can map to different values.
                    transformed = (method as Method).invoke(null, mixed, position.toLong(), seedKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedValues[position] = transformed
                // Nothing else in this loop changes holder.index, so this helper, given the holder
                // twice, must advance it for the loop to end.
                try {
                    var method = methodCache[-651387255]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val helperClass = ReflectiveLoader.loadClass(
                            85 - MotionEvent.axisFromString(""),
                            18 - Drawable.resolveOpacity(0, 0),
                            (1 - threadTime.compareTo(-1L)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBlob(0, 1, 0, name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-651387255] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decodedChars = CharArray(length)
            // The first pass leaves the index at or beyond length, so it has to be reset before
            // the narrowing pass.
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                // With slotB = 1 on the first call, counter is 6. That sets slotA to 6, and the
                // even value skips this branch.
                val counter = slotB + 5
                slotA = counter % 128
                if (counter % 2 != 0) {
                    decodedChars[position] = decodedValues[position].toInt().toChar()
                    try {
                        val methodCache = ReflectiveLoader.methodCache
                        var method = methodCache[-651387255]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val helperClass = ReflectiveLoader.loadClass(
                                fraction.compareTo(0.0f) + 86,
                                18 - TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBlob(0, 1, 0, name)
                            method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[-651387255] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // always throws ArithmeticException
                    94 / 0
                    continue
                }
                // Narrowing Long to Int to Char keeps the low 16 bits, so 0x10041 becomes 0x0041.
                decodedChars[position] = decodedValues[position].toInt().toChar()
                // This is the same index-advancing helper as in the first pass, found under the
                // same cache id.
                try {
                    val methodCache = ReflectiveLoader.methodCache
                    var method = methodCache[-651387255]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val helperClass = ReflectiveLoader.loadClass(
                            packedPosition.compareTo(0L) + 86,
                            TextUtils.getCapsMode("", 0, 0) + 18,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBlob(0, 1, 0, name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-651387255] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decodedText = String(decodedChars)
            // Continuing the first-call trace, slotA 6 gives counter 63. That stores 63 in slotB,
            // and the odd value falls through to the return. An odd slotB gives an even slotA and
            // then an odd counter again.
            val counter = slotA + 57
            slotB = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            // Interning returns the canonical String instance, so repeated constructions share one
            // object for an equal path.
            return decodedText.intern()
        }

        /**
         * The result goes into decodeResult[0]. lastIndex is length * 2, and the loop writes
         * lastIndex + 1 bytes, subtracting the next keyTable byte after each write.
         */
        @JvmStatic
        fun decodeBlob(length: Byte, valueSeed: Int, indexSeed: Int, decodeResult: Array<Any?>) {
            var index = 4 - indexSeed * 2
            var cipherIndex = 110 - valueSeed * 2
            val lastIndex = length * 2
            val result = ByteArray(lastIndex + 1)
            val table = keyTable
            // With no table, the start value becomes lastIndex - index and index is moved forward
            // by one.
            if (table == null) {
                cipherIndex = lastIndex - index
                index++
            }
            // When length is 0, one byte (110 - 2 * valueSeed) is written and the method returns
            // before reading the table. Every call in decodePath passes 0.
            var position = 0
            while (true) {
                result[position] = cipherIndex.toByte()
                if (position == lastIndex) {
                    // The bytes are turned into a String with the named charset and handed back
                    // through the array, because the method returns nothing.
                    decodeResult[0x0] = String(result, Charset.forName("\u0049\u0053\u004F\u002D\u0038\u0038\u0035\u0039\u002D\u0031"))
                    return
                }
                cipherIndex -= table!![index++]
                position++
            }
        }
    }
}
