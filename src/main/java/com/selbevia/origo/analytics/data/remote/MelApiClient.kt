/*
 * Sends settings and event requests as POSTs to the builder's base URL through the shared HTTP
 * client, and turns each OkHttp response into an ApiResponse. Before each call the endpoint path
 * is rebuilt, and for event calls the JSON field names too, by companion decoders that each write
 * one string into a one-slot array. decodeChars shifts each char, maps it through a reflective
 * method, and may rotate and reverse the result. decodeBlocks runs pairs of ints through sixteen
 * Feistel-style rounds. Both decoders look up helper methods by reflection, cache each Method in
 * ReflectiveLoader.methodCache, and get those method names from decodeName.
 */
package com.selbevia.origo.analytics.data.remote

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dalvenor.runtime.BlockCipher
import com.dalvenor.runtime.DecodeState4
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.analytics.api.RemoteDataSource
import com.selbevia.origo.analytics.presentation.MelBuilder

import java.io.IOException
import java.lang.reflect.Method

import org.json.JSONException
import org.json.JSONObject

/**
 * Takes its OkHttp client from the HttpClientProvider instance for this builder; the builder also
 * supplies the base URL and, for event calls, the apiKey.
 */
internal class MelApiClient(
    private val builder: MelBuilder
) : RemoteHttpClient(HttpClientProvider.getInstance(builder).createClient()), RemoteDataSource {

    /**
     * Posts key as the raw body to the base URL plus a decoded path. Unlike the event calls, it
     * goes through requestVia and sends no apiKey.
     */
    @Throws(IOException::class)
    override fun getSettings(key: String): ApiResponse {
        val url = StringBuilder()
            .append(builder.buildEnvironment.baseUrl)
        // complexToFraction(0, 0, 0) is 0.0 times 0.0, which is 0.0, so compareTo gives 0 and
        // decodeBlocks is asked for 16 chars.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // One-slot out array: decodeBlocks stores the path in slot 0, and it is cast back to
        // String when the URL is built.
        val path = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 16 - complexToFraction.compareTo(0.0f), path)

        // Request and body-reading failures both surface as IOException, as declared by @Throws.
        return ResponseConverter.fromResponse(
            super.requestVia(
                method = HttpClient.POST,
                url = url.append(path[0] as String).toString(),
                payload = key
            )
        )
    }

    @Throws(IOException::class, JSONException::class)
    override fun getEvents(value: String): ApiResponse {
        // Once the process has used any CPU time, compareTo gives 1, so the length becomes 18. The
        // thread time is never below -1, so the offset becomes 250.
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val valueKey = arrayOfNulls<Any>(1)
        // A long-press timeout below 65536 ms shifts to 0, so the rotation is 9, and the decoded
        // name is also reversed.
        decodeChars(
            true,
            19 - elapsedCpuTime.compareTo(0L),
            "",
            251 - threadTime.compareTo(-1L),
            (ViewConfiguration.getLongPressTimeout() shr 16) + 9,
            valueKey
        )
        // The body has a single field, mapping the decoded name to value; intern() returns the
        // pooled instance of that name.
        val jsonObject = JSONObject().apply {
            put((valueKey[0] as String).intern(), value)
        }
        val url = StringBuilder()
            .append(builder.buildEnvironment.baseUrl)
        val path = arrayOfNulls<Any>(1)
        // Elapsed realtime is positive after boot, so compareTo gives 1 and the path length is 42.
        decodeBlocks(intArrayOf(), SystemClock.elapsedRealtime().compareTo(0L) + 41, path)

        return ResponseConverter.fromResponse(
            super.sendRequest(
                method = HttpClient.POST,
                url = url.append(path[0] as String).toString(),
                payload = jsonObject.toString(),
                apiKey = builder.apiKey
            )
        )
    }

    override fun getEventsFiltered(
        value: String,
        filter: String
    ): ApiResponse {
        // Positive realtime nanos give a length of 8. Jump-tap and key-repeat timeouts below 65536
        // shift to 0, giving offset 251 and rotation 2, with no reversal.
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val valueKey = arrayOfNulls<Any>(1)
        decodeChars(
            false,
            elapsedRealtimeNanos.compareTo(0L) + 7,
            "",
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 251,
            2 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            valueKey
        )
        val filterKey = arrayOfNulls<Any>(1)
        val jsonObject = JSONObject().apply {
            put((valueKey[0] as String).intern(), value)
            // resolveSizeAndState(0, 0, 0) and normalizeMetaState(0) both return 0.
            // getPackedPositionType(0L) is the group type, 0. So this name has length 8, offset
            // 257 and rotation 2, and it is reversed.
            decodeChars(
                true,
                View.resolveSizeAndState(0, 0, 0) + 8,
                "",
                KeyEvent.normalizeMetaState(0) + 257,
                2 - ExpandableListView.getPackedPositionType(0L),
                filterKey
            )
            put((filterKey[0] as String).intern(), filter)
        }
        val url = StringBuilder()
            .append(builder.buildEnvironment.baseUrl)
        val path = arrayOfNulls<Any>(1)
        // The modifier mask is narrowed to its low byte before 34 is added, so the path length
        // depends on that byte's signed value.
        decodeBlocks(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 34, path)

        return ResponseConverter.fromResponse(
            super.sendRequest(
                method = HttpClient.POST,
                url = url.append(path[0] as String).toString(),
                payload = jsonObject.toString(),
                apiKey = builder.apiKey
            )
        )
    }

    /**
     * Key material plus the three decoders shared by every request. decodeChars and decodeBlocks
     * both call decodeName for the reflective method names they look up.
     */
    companion object {
        /**
         * Passed with every shifted char code as the second argument of the reflective
         * char-mapping method.
         */
        const val CHAR_KEY = 778793480

        /**
         * Source of the decodeBlocks key schedule, each entry mapped through a reflective int
         * method. The rounds read schedule indices 0 to 17, so the schedule needs at least 18
         * entries.
         */
        @JvmField
        val BLOCK_KEYS = intArrayOf()

        /**
         * Step values for decodeName, read from index 4 - start * 4 onward.
         */
        @JvmField
        val NAME_BYTES = byteArrayOf()

        /**
         * Decodes an encoded string char by char, then optionally rotates and reverses it.
         * The result is written to out[0].
         */
        @JvmStatic
        fun decodeChars(
            reverse: Boolean,
            length: Int,
            source: String,
            offset: Int,
            rotation: Int,
            out: Array<Any?>
        ) {
            // Source char i is read for each i below length, so source must hold at least length
            // chars.
            val chars = source.toCharArray()
            // The loop index lives in this state object rather than a local. The reflective step
            // method receives the state and is the only code that moves index, so the loop ends
            // only when that call advances it.
            val state = DecodeState4()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = chars[index]
                // Adds offset to the char code; for example, offset 250 and code 65 give 315.
                // toChar keeps the low 16 bits.
                val decoded = (offset + state.current.code).toChar()
                result[index] = decoded
                // The shifted char is immediately replaced by the Char returned from a static
                // (int, int) method called with its code and CHAR_KEY.
                result[index] = try {
                    val cache = ReflectiveLoader.methodCache
                    // Methods are cached under fixed int keys in a shared map, so loadClass and
                    // getMethod run only on the first use of each key.
                    var method = cache[740402885]
                    if (method == null) {
                        // The loadClass arguments come from framework calls that return fixed
                        // values for these inputs; for example, makeMeasureSpec(0, 0) is 0, so the
                        // second argument is 17.
                        val cls = ReflectiveLoader.loadClass(
                            TextUtils.getOffsetBefore("", 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 17,
                            (14076 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>
                        method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[740402885] = method
                    }
                    (method as Method).invoke(null, decoded.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause hands callers the original. Failures without a cause,
                    // such as a failed lookup, are rethrown unchanged.
                    throw e.cause ?: e
                }
                // advances state.index
                try {
                    val cache = ReflectiveLoader.methodCache
                    // The same cache key is used in the reversal loop, so both loops share one
                    // Method once either has loaded it.
                    var method = cache[1847850377]
                    if (method == null) {
                        val cls = ReflectiveLoader.loadClass(
                            479 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            -16777189 - Color.rgb(0, 0, 0),
                            (View.getDefaultSize(0, 0) + 43168).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // A count of 0 makes decodeName produce a one-char name.
                        decodeName(0, 1, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1847850377] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left-rotates result by rotation places, moving the first rotation chars to the end.
            // For example, abcde with rotation 2 becomes cdeab. Rotation must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the order matters: cdeab becomes baedc, not the
            // reverse of the unrotated text.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    // reversed[i] takes result[length - 1 - i].
                    reversed[index] = result[length - index - 1]
                    // advances state.index
                    try {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[1847850377]
                        if (method == null) {
                            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = ReflectiveLoader.loadClass(
                                480 - elapsedNanos.compareTo(0L),
                                minVolume.compareTo(0.0f) + 27,
                                (Gravity.getAbsoluteGravity(0, 0) + 43168).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1847850377] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The new String in out[0] is the only output; callers cast it to String.
            out[0] = String(result)
        }

        /**
         * Decodes a string packed as pairs of ints with a 16-round block cipher.
         * The first [length] chars are written to out[0].
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // One state object carries left, right and index across every block; only the
            // reflective step call moves index.
            val state = BlockCipher()
            val block = CharArray(4)
            // Each int yields two chars, so result has data.size * 2 slots, filled four chars per
            // pair of ints.
            val result = CharArray(data.size * 2)
            var keys = BLOCK_KEYS
            val transformed = IntArray(keys.size)
            // Each BLOCK_KEYS entry is passed through the int method cached under -1377888255.
            for (i in keys.indices) {
                transformed[i] = try {
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-1377888255]
                    if (method == null) {
                        val cls = ReflectiveLoader.loadClass(
                            892 - KeyEvent.keyCodeFromString(""),
                            19 - Color.red(0),
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 26243).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 3, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-1377888255] = method
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val scheduleLength = transformed.size
            val schedule = IntArray(scheduleLength)
            val rekeyed = IntArray(keys.size)
            var i = 0
            // A second pass over the same keys with the same cached method; its output is what
            // becomes the schedule.
            while (i < keys.size) {
                rekeyed[i] = try {
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[-1377888255]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = ReflectiveLoader.loadClass(
                            892 - (ViewConfiguration.getTapTimeout() shr 16),
                            globalActionKeyTimeout.compareTo(0L) + 18,
                            (26243 - View.getDefaultSize(0, 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 3, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-1377888255] = method
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i++
            }
            keys = rekeyed
            // Copies as many entries as the first pass produced; both passes have one entry per
            // BLOCK_KEYS entry.
            System.arraycopy(keys, 0, schedule, 0, scheduleLength)
            state.index = 0
            // Each pass decodes one 64-bit block from data[index] and data[index + 1], so data
            // must have an even size.
            while (state.index < data.size) {
                val index = state.index
                val high = data[index]
                // Splits each int into its high and low 16 bits. The sums below rebuild the same
                // ints, so left equals high and right equals low.
                block[0] = (high shr 16).toChar()
                block[1] = high.toChar()
                val low = data[index + 1]
                block[2] = (low shr 16).toChar()
                block[3] = low.toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // toggleKeys acts on the shared schedule here and again after the rounds, so every
                // block starts from the schedule as the previous block left it.
                BlockCipher.toggleKeys(schedule)
                // Each round XORs left with schedule[round] and mixes it. The reflective method
                // combines that value with the state to give the new right, and the old right
                // becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipher.mix(state.left)
                    val next = try {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[-2061445437]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = ReflectiveLoader.loadClass(
                                212 - uptimeMillis.compareTo(0L),
                                25 - complexToFloat.compareTo(0.0f),
                                (39764 - View.MeasureSpec.getSize(0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, NAME_BYTES.size.toByte().toInt(), 0, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-2061445437] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last swap, then XORs right with schedule[16] and left with
                // schedule[17] before the halves are written out.
                val previousLeft = state.left
                state.left = state.right
                state.right = previousLeft
                val right = previousLeft xor schedule[16]
                state.right = right
                val left = state.left xor schedule[17]
                state.left = left
                // ushr keeps the top 16 bits without sign extension.
                block[0] = (left ushr 16).toChar()
                block[1] = left.toChar()
                block[2] = (right ushr 16).toChar()
                block[3] = right.toChar()
                BlockCipher.toggleKeys(schedule)
                // The char position is index * 2, so a block at index 2 writes chars 4 to 7.
                val position = state.index * 2
                result[position] = block[0]
                result[position + 1] = block[1]
                result[position + 2] = block[2]
                result[position + 3] = block[3]
                // advances state.index
                try {
                    val cache = ReflectiveLoader.methodCache
                    var method = cache[1576711864]
                    if (method == null) {
                        val cls = ReflectiveLoader.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 752,
                            19 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (Color.rgb(0, 0, 0) + 16825118).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1576711864] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, so length must not exceed data.size *
            // 2.
            out[0] = String(result, 0, length)
        }

        /**
         * Decodes a method name from [NAME_BYTES]; each byte becomes one char.
         */
        @JvmStatic
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun decodeName(start: Int, shift: Int, count: Short, out: Array<Any?>) {
            // position is incremented before each read, so the first step comes from NAME_BYTES[4
            // - start * 4], and later steps from the following entries.
            var position = 3 - start * 4
            // The name has count * 4 + 1 bytes; a count of 0 gives a single byte.
            val last = count * 4
            // The first byte is 121 - shift, and each later byte adds the next step to the
            // previous value. For example, steps 2 and -1 after a start of 116 give 116, 118, 117.
            var value = 121 - shift
            val bytes = ByteArray(last + 1)
            val source = NAME_BYTES
            var index = 0
            // The loop exits only through the return, once index reaches last.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The deprecated hibyte constructor with 0 maps each byte to the char (b and
                    // 0xff), so negative bytes become chars 128 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val step = source[position]
                index++
                value += step
            }
        }
    }
}
