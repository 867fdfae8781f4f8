/*
 * Fetches settings through MelApiClient with a caller-supplied bearer token and wraps the outcome
 * in a cold Flow of Result. A successful response with a message yields a Success holding the
 * parsed JSON. Anything else yields a Failure tagged MEL_EVENTS_SYNC_FAILED, with error text
 * pulled from the body using keys that decode builds at run time. decode rebuilds characters
 * through static methods resolved by reflection, cached in ReflectiveLoader.cache, and named by
 * decodeName from methodNameKey. The companion init block sets that key on class load, before
 * either routine can run.
 */
package com.selbevia.origo.analytics.upload

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalvenor.runtime.DecodeState
import com.dalvenor.runtime.lookup.ReflectiveLoader
import com.selbevia.origo.analytics.data.remote.MelApiClient
import com.selbevia.origo.analytics.error.MelErrorCode
import com.selbevia.origo.analytics.error.MelSdkError
import com.selbevia.origo.analytics.events.Result
import com.selbevia.origo.analytics.presentation.MelBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Creates one API client from the builder and keeps it, so every syncEvents call reuses the same
 * client.
 */
internal class EventSyncer(
    builder: MelBuilder,
) {

    private val remoteDataSource = MelApiClient(builder)

    /**
     * The request runs only when the returned flow is collected, and again on each new collection;
     * each path through the block ends in one emit.
     */
    fun syncEvents(bearerToken: String): Flow<Result<JSONObject>> {
        return flow {
            try {
                val response = remoteDataSource.getSettings(bearerToken)
                // Both checks must hold for Success; a successful response without a message goes
                // to the error branch.
                if (response.isSuccessful && response.hasMessage()) {
                    // A null message becomes an empty string, which JSONObject rejects with a
                    // JSONException; the catch block below turns that into the generic failure.
                    val jsonObject = JSONObject(response.message ?: "")
                    emit(Result.Success(jsonObject))
                } else {
                    // The error body is parsed here to test which key is present, then parsed
                    // again inside whichever branch is taken.
                    var jsonErrorObject = JSONObject(response.message ?: "")
                    val presenceKey = arrayOfNulls<Any>(1)
                    // decode writes its result into the one-slot array, which the cast and intern
                    // on the next line read back.
                    decode(127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), "", presenceKey)
                    val hasDirectMessage = jsonErrorObject.has((presenceKey[0] as String).intern())
                    // If the first key is present, its string value is the error text; otherwise
                    // the text comes from a field inside a nested object.
                    val error = if (hasDirectMessage) {
                        jsonErrorObject = JSONObject(response.message ?: "")
                        val messageKey = arrayOfNulls<Any>(1)
                        decode(TextUtils.getOffsetAfter("", 0) + 127, "", messageKey)
                        jsonErrorObject.getString((messageKey[0] as String).intern())
                    } else {
                        jsonErrorObject = JSONObject(response.message ?: "")
                        val cpuTime = Process.getElapsedCpuTime()
                        val containerKey = arrayOfNulls<Any>(1)
                        decode(
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 126,
                            "",
                            containerKey
                        )
                        // getJSONObject and getString throw JSONException when a key is missing or
                        // has another type, which ends in the catch block's generic failure.
                        val jsonObject = jsonErrorObject.getJSONObject((containerKey[0] as String).intern())
                        val fieldKey = arrayOfNulls<Any>(1)
                        decode(126 - TextUtils.indexOf("", '0', 0, 0), "", fieldKey)
                        jsonObject.getString((fieldKey[0] as String).intern())
                    }
                    // This failure carries the extracted text and the response's status code.
                    emit(
                        Result.Failure(
                            MelSdkError(
                                MelErrorCode.MEL_EVENTS_SYNC_FAILED.name,
                                error
                            ), response.code
                        )
                    )
                }
            } catch (ex: Exception) {
                // Exceptions from the request, the parsing or the key lookups all arrive here, and
                // the failure is built from the error code's own message without a status code.
                emit(
                    Result.Failure(
                        MelSdkError(
                            MelErrorCode.MEL_EVENTS_SYNC_FAILED.name,
                            MelErrorCode.MEL_EVENTS_SYNC_FAILED.message
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Key bytes that decodeName subtracts in sequence; initKeys sets them.
         */
        private var methodNameKey: ByteArray? = null
        /**
         * Its low three bits give the name length and offset that decode passes to decodeName when
         * converting table entries.
         */
        private var methodNameSeed = 0
        private val branchSeed = 0
        /**
         * Passed to a reflective call in decode, whose Int result is subtracted from every output
         * char.
         */
        private val charShiftKey = -1833118137
        private val throwOnDisabled = true
        /**
         * Each entry is converted by a reflective call before decode indexes into it.
         */
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * When false, decode produces nothing and throws instead.
         */
        private val tableEnabled = true

        /**
         * Runs once when the class loads, so methodNameKey is non-null before decodeName reads it.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            methodNameKey = byteArrayOf()
            methodNameSeed = 201
        }

        /** Decodes an obfuscated string and stores the result in out[0]. */
        private fun decode(offset: Int, encoded: String, out: Array<Any?>) {
            val seed = branchSeed
            val bytes: ByteArray
            if ((seed + 11) % 2 == 0) {
                bytes = (encoded as java.lang.String).getBytes("")
                val trap = 59 / 0
            } else {
                bytes = (encoded as java.lang.String).getBytes("")
            }
            // state holds the loop position and count; the reflective call inside the output loop
            // advances the position.
            val state = DecodeState()
            var table = cipherTable
            // Each table entry is replaced by the char that a reflectively found static method
            // returns for its code, giving a converted copy.
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                var index = 0
                while (index < length) {
                    val parity = (seed + 89) % 2
                    val nameSeed = methodNameSeed
                    if (parity == 0) {
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(table[index].code)
                            val cache = ReflectiveLoader.cache
                            var method: Any? = cache[947494422]
                            // The Method is resolved only on a cache miss, then stored under a
                            // fixed key so later calls skip the lookup.
                            if (method == null) {
                                val loaded = ReflectiveLoader.loadClass(
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 86,
                                    KeyEvent.getDeadChar(0, 0) + 18,
                                    TextUtils.indexOf("", "", 0, 0).toChar()
                                ) as Class<*>
                                // Length is methodNameSeed and 7, and offset is one less; with
                                // seed 201, whose low bits are 001, length is 1 and offset is 0.
                                val nameLength = (nameSeed and 7).toByte()
                                val nameOffset = (nameLength - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameOffset.toInt(), nameLength.toShort(), nameOffset.toShort(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.java)
                                cache[947494422] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            // Invocation wraps the callee's exception, so its cause is rethrown
                            // when present.
                            throw th.cause ?: th
                        }
                        decodedTable[index] = charValue
                        index %= 0
                        continue
                    }
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(table[index].code)
                        val cache = ReflectiveLoader.cache
                        var method: Any? = cache[947494422]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val loaded = ReflectiveLoader.loadClass(
                                86 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                18 - ExpandableListView.getPackedPositionGroup(0L),
                                View.resolveSizeAndState(0, 0, 0).toChar()
                            ) as Class<*>
                            val nameLength = (nameSeed and 7).toByte()
                            val nameOffset = (nameLength - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameOffset.toInt(), nameLength.toShort(), nameOffset.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.java)
                            cache[947494422] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    decodedTable[index] = charValue
                    index++
                }
                // From here on the converted copy is used; cipherTable itself stays unchanged.
                table = decodedTable
            }
            val key = charShiftKey
            // The shift is the Int that a reflectively resolved static method returns for
            // charShiftKey, cached under its own key.
            val shift: Int = try {
                val args = arrayOf<Any?>(key)
                val cache = ReflectiveLoader.cache
                var method: Any? = cache[-1596037560]
                if (method == null) {
                    val classId = Color.argb(0, 0, 0, 0) + 1026
                    val minVolume = AudioTrack.getMinVolume()
                    val loaded = ReflectiveLoader.loadClass(
                        classId,
                        20 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        (-16773012 - Color.rgb(0, 0, 0)).toChar()
                    ) as Class<*>
                    // Both the length and the offset passed to decodeName are 0 for this name.
                    val nameLength = 0.toByte()
                    val nameOffset = nameLength
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameOffset.toInt(), nameLength.toShort(), nameOffset.toShort(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.java)
                    cache[-1596037560] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            if (tableEnabled) {
                // Input bytes are read from the end: output slot p takes byte count-1-p, so the
                // result is reversed relative to the input.
                state.count = bytes.size
                val chars = CharArray(state.count)
                state.position = 0
                while (true) {
                    val position = state.position
                    val count = state.count
                    if (position < count) {
                        // The byte plus offset indexes the table and the shift is subtracted from
                        // that char; an index outside the table raises
                        // ArrayIndexOutOfBoundsException.
                        chars[position] = (table!![bytes[count - 1 - position] + offset].code - shift).toChar()
                        // The loop has no increment of its own, so it moves forward only if this
                        // reflective call advances state.position.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val cache = ReflectiveLoader.cache
                            var method: Any? = cache[1832922137]
                            if (method == null) {
                                val classId = (ViewConfiguration.getPressedStateDuration() shr 16) + 713
                                val nameStart = 18 - MotionEvent.axisFromString("")
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val loaded = ReflectiveLoader.loadClass(
                                    classId,
                                    nameStart,
                                    ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17964).toChar()
                                ) as Class<*>
                                val nameLength = 2.toByte()
                                val nameOffset = (nameLength - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameOffset.toInt(), nameLength.toShort(), nameOffset.toShort(), name)
                                // The resolved method takes two Object parameters, and both
                                // receive state.
                                method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1832922137] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        continue
                    }
                    // Once position reaches count, the collected chars become the result in
                    // out[0].
                    out[0] = String(chars)
                    return
                }
            }
            // This is reached only when tableEnabled is false.
            if (throwOnDisabled) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        /** Builds a reflective method name from the key bytes and stores it in out[0]. */
        private fun decodeName(offset: Int, start: Short, length: Short, out: Array<Any?>) {
            // The first byte is 115 minus start, and each later byte is the previous value minus
            // the next key byte, giving a running difference.
            var value = 115 - start
            // The output holds length*2+1 bytes; for example, length 0 gives a single-byte name.
            val last = length * 2
            // keyIndex is incremented before each key read, so with offset 0 the first key byte
            // used is at index 4.
            var keyIndex = 3 - offset * 3
            val result = ByteArray(last + 1)
            var index = -1
            val key = methodNameKey
            // With no key, value becomes last minus keyIndex, and the loop can finish only when
            // last is 0, because the key!! read below fails on null.
            if (key == null) {
                index = -1
                value = -keyIndex + last
            }
            while (true) {
                index++
                keyIndex++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has last+1 chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -key!![keyIndex] + value
            }
        }
    }
}
