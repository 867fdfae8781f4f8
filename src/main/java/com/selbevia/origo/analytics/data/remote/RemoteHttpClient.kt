/*
 * Sends HTTP requests through an injected OkHttpClient, adding header names and values that are
 * built at run time from encoded tables. sendRequest turns a URL, optional JSON, a method and an
 * authorization value into an OkHttp Request, adds four header pairs and executes the request
 * synchronously. The header text comes from decodeChars and decodeBytes, which write their result
 * into slot 0 of a one-element array. Both call helper methods that are found by reflection, named
 * through decodeName, and cached in ReflectiveLoader.cache under fixed integer keys, so only the
 * first call for each key does the lookup. The companion counters are static state shared by every
 * request and every decode.
 */
package com.selbevia.origo.analytics.data.remote

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalvenor.runtime.DecodeState
import com.dalvenor.runtime.IndexHolder
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.analytics.cache.ContentTypes
import com.selbevia.origo.analytics.data.sds.common.EncryptedPrefsStore
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.lang.reflect.Method
import java.net.URL

/**
 * Holds no state beyond the injected client, so every request uses that one OkHttpClient and its
 * connection pool, timeouts and interceptors.
 */
internal class RemoteHttpClient(
    private val client: OkHttpClient

) {

    /**
     * Returns the live OkHttp Response, which the caller owns and must close. URL(urls) throws
     * MalformedURLException before any header is built if the string is not a valid URL.
     */
    fun sendRequest(urls: String, json: String?, method: HttpClient, authorization: String): Response {
        val builder = Request.Builder().url(URL(urls))
        // Each decoder stores its string in slot 0 of a one-element array, so the cast below reads
        // the value the decoder just wrote.
        val firstName = arrayOfNulls<Any>(1)
        decodeChars(
            12 - Color.red(0),
            ((ViewConfiguration.getScrollBarSize() shr 8) + 8727).toChar(),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 86,
            firstName
        )
        // intern() returns the pooled copy of the decoded text; only its value matters to the
        // builder.
        val firstHeaderName = (firstName[0] as String).intern()
        val firstValue = arrayOfNulls<Any>(1)
        decodeBytes(
            -317490111 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
            android.os.Process.getGidForName("") - 1685470639,
            -91 - Color.argb(0, 0, 0, 0),
            (-1 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
            firstValue
        )
        // addHeader appends rather than replaces, so a name added twice is sent twice.
        builder.addHeader(firstHeaderName, (firstValue[0] as String).intern())
        val secondName = arrayOfNulls<Any>(1)
        decodeBytes(
            View.MeasureSpec.getSize(0) - 317490144,
            (-16777216 - Color.rgb(0, 0, 0)).toShort(),
            Color.red(0) - 1685470624,
            -91 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            (Color.rgb(0, 0, 0) + 16777216).toByte(),
            secondName
        )
        val secondHeaderName = (secondName[0] as String).intern()
        val secondValue = arrayOfNulls<Any>(1)
        decodeBytes(
            KeyEvent.getModifierMetaStateMask().toByte() - 317490111,
            KeyEvent.getDeadChar(0, 0).toShort(),
            -1685470640 - TextUtils.getOffsetBefore("", 0),
            -16777307 - Color.rgb(0, 0, 0),
            TypedValue.complexToFloat(0).compareTo(0.0f).toByte(),
            secondValue
        )
        builder.addHeader(secondHeaderName, (secondValue[0] as String).intern())
        val authorizationName = arrayOfNulls<Any>(1)
        decodeChars(
            TypedValue.complexToFloat(0).compareTo(0.0f) + 9,
            (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 4870).toChar(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 98,
            authorizationName
        )
        // The caller's authorization value is passed through unchanged; only the header name is
        // computed.
        builder.addHeader((authorizationName[0] as String).intern(), authorization)
        val thirdName = arrayOfNulls<Any>(1)
        decodeBytes(
            (ViewConfiguration.getScrollDefaultDelay() shr 16) - 317490144,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
            Color.rgb(0, 0, 0) - 1668693402,
            -91 - (ViewConfiguration.getScrollBarSize() shr 8),
            (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toByte(),
            thirdName
        )
        val thirdHeaderName = (thirdName[0] as String).intern()
        val valuePrefix = arrayOfNulls<Any>(1)
        decodeBytes(
            -317490143 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            ExpandableListView.getPackedPositionType(0L).toShort(),
            MotionEvent.axisFromString("") - 1685470604,
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 91,
            (ViewConfiguration.getWindowTouchSlop() shr 8).toByte(),
            valuePrefix
        )
        // The third header value is a decoded prefix followed by a stored string, and the prefix
        // is always appended first.
        val thirdValue = StringBuilder().append((valuePrefix[0] as String).intern())
        val storedKey = arrayOfNulls<Any>(1)
        // storedKey names the entry that is read from EncryptedPrefsStore below.
        decodeChars(
            Color.rgb(0, 0, 0) + 16777232,
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            TextUtils.lastIndexOf("", '0') + 108,
            storedKey
        )
        builder.addHeader(
            thirdHeaderName,
            thirdValue.append(EncryptedPrefsStore.PrefsFacade.getStringDefault((storedKey[0] as String).intern()))
                .toString()
        )
        // A body is built only for a non-GET method with non-null, non-empty json, and every other
        // path leaves body null. Example: POST with "{}" gets a body typed by
        // ContentTypes.getContentType(), while POST with an empty or null json gets none.
        val body: RequestBody?
        if (method != HttpClient.GET) {
            var current = counter
            counter2 = (current + 39) % 128
            if (json != null) {
                current += 99
                counter2 = current % 128
                if (current % 2 == 0) {
                    throw NullPointerException()
                }
                if (json.length != 0) {
                    body = json.toRequestBody(ContentTypes.getContentType())
                } else {
                    body = null
                    counter2 = (counter + 51) % 128
                }
            } else {
                body = null
                counter2 = (counter + 51) % 128
            }
        } else {
            body = null
        }
        // OkHttp's method() checks the verb against the body: it rejects a body for GET and
        // rejects null for methods that require one, such as POST, so callers using such methods
        // must supply non-empty json.
        builder.method(method.name, body)
        TextUtils.getCapsMode("", 0, 0)
        ViewConfiguration.getMaximumDrawingCacheSize()
        TextUtils.lastIndexOf("", '0')
        ViewConfiguration.getScrollDefaultDelay()
        View.combineMeasuredStates(0, 0)
        android.os.Process.getThreadPriority(0)
        TextUtils.indexOf("", '0', 0)
        ViewConfiguration.getMaximumDrawingCacheSize()
        Color.argb(0, 0, 0, 0)
        SystemClock.currentThreadTimeMillis()
        TextUtils.indexOf("", "", 0, 0)
        counter2 = (counter + 1) % 128
        // build() fixes the request, so later builder changes would not affect it.
        val request = builder.build()
        // execute() blocks the calling thread until the response headers arrive; an IOException
        // from the call propagates to the caller.
        val response = client.newCall(request).execute()
        counter2 = (counter + 55) % 128
        return response
    }

    /**
     * Static counters, tables and decoding helpers shared by all instances; the counters are plain
     * static fields written on each request and decode.
     */
    companion object {

        /**
         * decodeCounter and decodeCounter2 are only ever set to a non-negative sum taken modulo
         * 128, so both stay within 0..127.
         */
        @JvmField
        var decodeCounter: Int = 0

        @JvmField
        var decodeCounter2: Int = 1

        /**
         * counter and counter2 are likewise only set to non-negative sums modulo 128 and stay
         * within 0..127.
         */
        @JvmField
        var counter: Int = 0

        @JvmField
        var counter2: Int = 1

        /**
         * Character table that decodeChars reads from index start onward, one entry per output
         * character.
         */
        @JvmField
        val encodedChars: CharArray = charArrayOf()

        /**
         * Passed unchanged to the mixing helper in decodeChars, together with each character's
         * position and the caller's key.
         */
        const val CHAR_KEY: Long = 7350392793297356236L

        /**
         * Used as the second argument to the length helper and, XORed with XOR_KEY, as an addend
         * when the length is read from encodedBytes.
         */
        const val BYTE_KEY: Int = 773219468

        /**
         * Combined with start by the index helper, and its XOR with XOR_KEY is added into the
         * starting read position in decodeBytes.
         */
        const val OFFSET_KEY: Int = 1247828326

        /**
         * Byte table that decodeBytes reads backwards from state.position.
         */
        @JvmField
        val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Handed to the helper that produces the first character of the decodeBytes result.
         */
        const val STEP_KEY: Int = 1023074551

        /**
         * Step table for decodeName: each entry is added to the running value to form the next
         * byte.
         */
        @JvmField
        val nameBytes: ByteArray? = byteArrayOf()

        // 0x81efa1212e1664d6 as a signed long
        private const val XOR_KEY: Long = -0x7e105eded1e99b2aL

        @JvmStatic
        fun sendRequestDefault(remote: RemoteHttpClient, urls: String, json: String?, method: HttpClient): Response {
            val next = counter2 + 49
            counter = next % 128
            if (next % 2 != 0) {
                remote.sendRequest(urls, json, method, "")
                throw NullPointerException()
            }
            val response = remote.sendRequest(urls, json, method, "")
            counter2 = (counter + 53) % 128
            return response
        }

        // Decodes a string from encodedChars with helpers that are loaded and cached by reflection.
        @JvmStatic
        fun decodeChars(length: Int, key: Char, start: Int, out: Array<Any?>) {
            // holder.index is the loop counter for both passes. No line here increments it, so
            // each pass relies on the reflective call with (holder, holder) to advance it, and a
            // loop ends only when that call brings index up to length.
            val holder = IndexHolder()
            // values holds one mixed Long per output character between the two passes.
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                decodeCounter = (decodeCounter2 + 39) % 128
                // Reads encodedChars at start + position, so start + length must not exceed the
                // table size, or an ArrayIndexOutOfBoundsException is thrown.
                val current = encodedChars[start + position]
                // The first helper maps the raw character code to a Long. Its Method is resolved
                // on the first call and then served from the cache under its integer key.
                val lookedUp = try {
                    val args = arrayOf<Any?>(current.code)
                    val cache = ReflectiveLoader.cache
                    var method = cache[-1596305679]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val loaded = ReflectiveLoader.load(
                            1026 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            20 - Color.green(0),
                            (elapsedRealtime.compareTo(0L) + 4203).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 10, 0, name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-1596305679] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, and
                    // rethrowing its cause lets callers see the helper's own exception. A
                    // Throwable with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val mixed = try {
                    // Mixes the looked-up value with the character's position, CHAR_KEY and the
                    // caller's key, so the same table entry can yield different results at
                    // different positions or with different keys.
                    val args = arrayOf<Any?>(lookedUp, holder.index.toLong(), CHAR_KEY, key.code)
                    val cache = ReflectiveLoader.cache
                    var method = cache[-748119529]
                    if (method == null) {
                        val loaded = ReflectiveLoader.load(
                            712 - ExpandableListView.getPackedPositionChild(0L),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 17964).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 6, 0, name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-748119529] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                // The call with (holder, holder) is what moves this loop forward.
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    val cache = ReflectiveLoader.cache
                    var method = cache[-651387255]
                    if (method == null) {
                        val loaded = ReflectiveLoader.load(
                            86 - TextUtils.indexOf("", ""),
                            View.MeasureSpec.getSize(0) + 18,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 8, 0, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-651387255] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounter = (decodeCounter2 + 79) % 128
            }
            val chars = CharArray(length)
            // Reset so the second pass starts again at the first slot.
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val next = decodeCounter + 69
                decodeCounter2 = next % 128
                if (next % 2 == 0) {
                    chars[position] = values[position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        val cache = ReflectiveLoader.cache
                        var method = cache[-651387255]
                        if (method == null) {
                            val loaded = ReflectiveLoader.load(
                                TextUtils.indexOf("", "", 0) + 86,
                                18 - TextUtils.indexOf("", ""),
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 8, 0, name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-651387255] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits of the mixed Long; for example,
                // 0x10041 becomes the char 0x0041.
                chars[position] = values[position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    val cache = ReflectiveLoader.cache
                    var method = cache[-651387255]
                    if (method == null) {
                        val loaded = ReflectiveLoader.load(
                            TextUtils.indexOf("", "") + 86,
                            18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            Color.red(0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 8, 0, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-651387255] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the chars array reaches out; values is dropped when the method returns.
            out[0] = String(chars)
        }

        // Decodes a string from encodedBytes, walking the table backwards from a computed position.
        @JvmStatic
        fun decodeBytes(seed: Int, shift: Short, start: Int, lengthKey: Int, mask: Byte, out: Array<Any?>) {
            val key = BYTE_KEY
            val state = DecodeState()
            val builder = StringBuilder()
            // The first helper turns lengthKey and BYTE_KEY into the output length. A result of -1
            // means the length must instead be read from encodedBytes.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthKey, key)
                val cache = ReflectiveLoader.cache
                var method = cache[-1118461677]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val loaded = ReflectiveLoader.load(
                        degrees.compareTo(0.0) + 1166,
                        19 - zoomControlsTimeout.compareTo(0L),
                        ExpandableListView.getPackedPositionType(0L).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 7, 0, name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[-1118461677] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // marker is 1 when the length comes from the table and 0 otherwise, and it is also
            // added into the start position below.
            val marker = if (length == -1) 1 else 0
            val offsetKey = OFFSET_KEY
            val bytes = encodedBytes
            if (marker != 0) {
                val decoded: ByteArray?
                if (bytes != null) {
                    decodeCounter = (decodeCounter2 + 17) % 128
                    val size = bytes.size
                    decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val value = bytes[position]
                        val converted = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = ReflectiveLoader.cache
                            var method = cache[-297201932]
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val loaded = ReflectiveLoader.load(
                                    -16776170 - Color.rgb(0, 0, 0),
                                    20 - Color.blue(0),
                                    (degrees.compareTo(0.0) + 1684).toChar()
                                ) as Class<*>
                                val nameLength = nameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, nameLength, (nameLength - 4).toByte().toShort(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-297201932] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = converted
                    }
                } else {
                    decoded = bytes
                }
                decoded!!
                // The index helper maps start and OFFSET_KEY to the table slot that holds the
                // length.
                val index = try {
                    val args = arrayOf<Any?>(start, offsetKey)
                    val cache = ReflectiveLoader.cache
                    var method = cache[-1118461677]
                    if (method == null) {
                        val loaded = ReflectiveLoader.load(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1166,
                            18 - KeyEvent.getDeadChar(0, 0),
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 7, 0, name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-1118461677] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After toByte(), only the low byte of each XOR matters: the stored byte XOR the
                // low byte of XOR_KEY, plus BYTE_KEY XOR XOR_KEY, wrapped to a signed byte. The
                // length read here is therefore in -128..127.
                length = ((bytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (key.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            }
            // A length of zero or less skips all reads and leaves builder empty, and that empty
            // result is what out receives.
            if (length > 0) {
                // The start is start + length - 2, plus the low 32 bits of OFFSET_KEY XOR XOR_KEY,
                // plus marker. The loop below reads downward from here, so this is the highest
                // index it touches, and it reads length - 1 entries in all.
                state.position = start + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + marker
                val stepKey = STEP_KEY
                val result = try {
                    // The helper receives state, seed, STEP_KEY and builder and returns the
                    // builder. The code then appends state.current to it, so state.current must
                    // hold the first character after the call.
                    val args = arrayOf<Any?>(state, seed, stepKey, builder)
                    val cache = ReflectiveLoader.cache
                    var method = cache[-26226656]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val loaded = ReflectiveLoader.load(
                            Color.red(0) + 948,
                            20 - zoomControlsTimeout.compareTo(0L),
                            (elapsedRealtimeNanos.compareTo(0L) + 9441).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[-26226656] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous seeds the running sum that forms each of the remaining characters.
                state.previous = state.current
                val decoded: ByteArray?
                if (bytes != null) {
                    decodeCounter2 = (decodeCounter + 77) % 128
                    val size = bytes.size
                    decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (bytes[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                } else {
                    decoded = bytes
                }
                // available is 1 whenever encodedBytes is non-null.
                val available: Int
                if (decoded != null) {
                    decodeCounter2 = (decodeCounter + 95) % 128
                    decodeCounter = (decodeCounter2 + 117) % 128
                    available = 1
                } else {
                    available = 0
                }
                // count starts at 1 because the first character is already appended, so the result
                // has exactly length characters.
                state.count = 1
                while (state.count < length) {
                    if (available == 0) {
                        state.position--
                        throw NullPointerException()
                    }
                    // The post-decrement reads the current slot and then moves one entry lower.
                    val value = (bytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                    // Each character is the previous one plus a delta: the byte plus shift,
                    // wrapped to a signed byte, XOR mask. Example: previous 'A' (65), a byte plus
                    // shift that wraps to 3, and mask 1 give 3 XOR 1 = 2, so the next character is
                    // 'C' (67). The wrapped byte is signed, so deltas can be negative.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            val text = builder.toString()
            val next = decodeCounter + 95
            decodeCounter2 = next % 128
            if (next % 2 == 0) {
                val trap = 47 / 0
                out[0] = text
                return
            }
            // out[0] receives the built string.
            out[0] = text
        }

        // Builds a method name from the running sums over nameBytes.
        @JvmStatic
        fun decodeName(indexSeed: Byte, valueSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            // value is the first output byte, and each later byte adds a nameBytes entry to it, so
            // the result is a run of prefix sums.
            var value = 116 - valueSeed
            // The output holds 1 - 4 * lengthSeed bytes: lengthSeed 0 gives one byte and -1 gives
            // five, while a positive lengthSeed makes the size negative and throws
            // NegativeArraySizeException.
            val scaledLength = lengthSeed * 4
            // Reads from nameBytes begin at indexSeed * 4 + 4.
            var position = indexSeed * 4 + 4
            val bytes = ByteArray(1 - scaledLength)
            // last is the final output index, which is the array size minus one.
            val last = 0 - scaledLength
            val table = nameBytes
            var index: Int
            // When nameBytes is null, the first value also absorbs position, and reading starts
            // one entry later.
            if (table == null) {
                index = 0
                var next = position
                next++
                value = position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // With lengthSeed 0, as most callers pass, index 0 is already last, so the single
                // byte 116 - valueSeed is returned and nameBytes is never read.
                if (index == last) {
                    // String(bytes, 0) uses 0 as the high byte, so each byte b becomes the char (b
                    // and 0xFF), in the range 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val step = table!![position]
                position++
                value += step
            }
        }
    }
}
