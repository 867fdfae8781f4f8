/*
 * Records one analytics event. The run method first checks the stored-data limit against
 * connectivity, then builds the event JSON with a fresh UUID and timestamp. It then either hands
 * the event to the tracker's event handler or saves it in EncryptedPrefsStore. The preference
 * names used along the way come from the companion's decodeString, which finds helper methods
 * through ReflectiveLoader and caches them in its shared methodCache under fixed integer keys.
 * Each helper's method name is built by decodeName from the nameBytes table.
 */
package com.selbevia.origo.analytics.event.upload

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.core.cache.ReflectiveLoader
import com.decoder.core.DecodeState3
import com.selbevia.origo.analytics.data.sds.common.EncryptedPrefsStore
import com.selbevia.origo.analytics.error.MelErrorCode
import com.selbevia.origo.analytics.error.MelSdkError
import com.selbevia.origo.analytics.upload.DeviceInfoJson
import java.lang.reflect.Method
import java.util.UUID

/**
 * Holds one event for a single run. The flag goes to buildEventJson as devMode, and tracker
 * supplies the context, builder settings, connectivity check, error listener and event handler.
 */
internal class SendEventLambda(
    private val tracker: MelEventTracker,
    private val eventName: String,
    private val properties: Map<String, Any?>,
    private val flag: Boolean
) {
    /**
     * Ends on one of three paths: it reports an error and drops the event, sends it at once, or
     * stores it. Each path returns without doing further work.
     */
    suspend fun run() {
        val limit = tracker.builder.dataStorageLimit
        // The event is dropped only when storage is over the limit and the device is also offline.
        // When storage is over the limit but the device is online, the event is still built and
        // then sent or stored.
        if (EncryptedPrefsStore.isAboveThreshold(limit)) {
            if (!tracker.networkMonitor.hasInternetConnection()) {
                tracker.errorListener?.invoke(
                    MelSdkError(
                        MelErrorCode.MEL_DATA_STORAGE_LIMIT_REACHED.name,
                        MelErrorCode.MEL_DATA_STORAGE_LIMIT_REACHED.message
                    )
                )
                // Returns before any UUID or JSON is made, so a dropped event leaves nothing in
                // storage.
                return
            }
        }

        // The same uuid and timestamp go into the JSON and also to send or putValue, so the id and
        // time match on either path.
        val uuid = UUID.randomUUID().toString()
        val timestamp = System.currentTimeMillis()
        val json = DeviceInfoJson.buildEventJson(
            context = tracker.context,
            eventName = eventName,
            properties = properties,
            appId = tracker.builder.appId,
            timestamp = timestamp,
            devMode = flag
        )

        if (tracker.enabled) {
            // Sending at once needs tracker.enabled and a non-empty token read from the encrypted
            // prefs. A null or empty token falls through to local storage.
            val token = EncryptedPrefsStore.prefsString(decodeString(TextUtils.indexOf("", "") + 127, "").intern())
            if (!token.isNullOrEmpty()) {
                tracker.eventHandler.send(uuid, json, timestamp)
                return
            }
        }

        // Reached when tracking is disabled or no token is stored, so the event is kept under its
        // uuid.
        EncryptedPrefsStore.putValue(
            id = uuid,
            value = json,
            time = timestamp,
            store = decodeString((ViewConfiguration.getLongPressTimeout() shr 16) + 127, "").intern()
        )
    }

    companion object {
        /**
         * Byte table that decodeName reads to step from one output character to the next.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        /**
         * The low three bits of nameSeed set the first argument to decodeName in the third helper
         * lookup.
         */
        private var nameSeed = 122
        private val keyShift = -1833118130
        private val fallbackFlag = true
        /**
         * When non-null, each entry is passed through a reflective helper before decodeString
         * indexes into it with a byte plus offset.
         */
        private val charTable: CharArray? = charArrayOf()
        private val decodeEnabled = true

        // Decodes an obfuscated string constant with the help of reflectively resolved helper methods.
        private fun decodeString(offset: Int, data: String): String {
            val bytes = data.toByteArray(charset(""))
            val state = DecodeState3()
            var table = charTable
            if (table != null) {
                val source = table
                // Builds a new array rather than changing charTable, so the shared companion array
                // stays as it is.
                table = CharArray(source.size) { position ->
                    val c = source[position]
                    try {
                        val cache = ReflectiveLoader.methodCache
                        // Resolves the helper once under a fixed key and reuses the cached Method
                        // afterwards. Because methodCache is shared, each lookup site uses its own
                        // key.
                        var method = cache[947494422]
                        if (method == null) {
                            val owner = ReflectiveLoader.loadClass(
                                86 - (ViewConfiguration.getScrollBarSize() shr 8),
                                18 - (ViewConfiguration.getTapTimeout() shr 16),
                                ExpandableListView.getPackedPositionType(0L).toChar()
                            ) as Class<*>
                            val b1: Byte = 1
                            val b2 = (-b1).toByte()
                            method = owner.getMethod(decodeName(b1, b2, (b2 + 1).toByte()), Int::class.javaPrimitiveType)
                            cache[947494422] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's own exception in InvocationTargetException,
                        // so rethrowing the cause passes on the original error.
                        throw e.cause ?: e
                    }
                }
            }

            val shift: Int
            try {
                val cache = ReflectiveLoader.methodCache
                var method = cache[-1596037560]
                if (method == null) {
                    val owner = ReflectiveLoader.loadClass(
                        MotionEvent.axisFromString("") + 1027,
                        19 - ImageFormat.getBitsPerPixel(0),
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 4204).toChar()
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 - 1).toByte()
                    method = owner.getMethod(decodeName(b1, b2, (b2 + 1).toByte()), Int::class.javaPrimitiveType)
                    cache[-1596037560] = method
                }
                // The shift is computed once per call from keyShift and is subtracted from every
                // table character below.
                shift = (method as Method).invoke(null, keyShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val seed = nameSeed
            if (decodeEnabled) {
                state.length = bytes.size
                val chars = CharArray(state.length)
                state.index = 0
                // The loop ends only when the helper called below moves state.index up to
                // state.length.
                while (state.index < state.length) {
                    val pos = state.index
                    // Reads the bytes from last to first, so chars is filled in reverse byte
                    // order.
                    chars[pos] = table!![bytes[state.length - 1 - pos] + offset] - shift
                    try {
                        val cache = ReflectiveLoader.methodCache
                        var method = cache[1832922137]
                        if (method == null) {
                            val owner = ReflectiveLoader.loadClass(
                                713 - Color.blue(0),
                                ExpandableListView.getPackedPositionType(0L) + 19,
                                (17964 - View.combineMeasuredStates(0, 0)).toChar()
                            ) as Class<*>
                            val b1 = (seed and 7).toByte()
                            val b2 = (b1 - 3).toByte()
                            method = owner.getMethod(
                                decodeName(b1, b2, (b2 + 1).toByte()),
                                Any::class.java,
                                Any::class.java
                            )
                            cache[1832922137] = method
                        }
                        // Advances the decode position held in the state object.
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(chars)
            }
            if (fallbackFlag) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        // Builds the name of a reflectively invoked helper method from the byte table.
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            var index = second + 4
            // The output length is third*2+1, so third=0 gives one character and third=1 gives
            // three.
            val length = third * 2 + 1
            var value = 115 - first
            val out = ByteArray(length)
            val source = nameBytes
            if (source == null) {
                value = -value + index
            }
            var count = 0
            while (true) {
                index++
                out[count] = value.toByte()
                if (++count == length) {
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each next value is the previous one minus the table byte at the advancing index.
                // The first read is at second+5, because index is incremented before use.
                value = -source!![index] + value
            }
        }
    }
}
