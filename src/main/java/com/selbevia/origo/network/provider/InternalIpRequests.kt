/*
 * Builds and queues a POST request to the internal IP API and turns its reply into a
 * ResultCallback result. sendRequest serializes the payload with Gson and adds two headers whose
 * names and values come from decodeStringA and decodeStringB. It passes a PathPostApiEndpoint to
 * OrigoApiClient, with a LogResponseHandler wrapping the callback. handleResponse looks for a time
 * header, checks server time against device time within a tolerance stored in EncryptedPrefs,
 * records a flag, and then maps the HTTP or body status code to an error code. The decode helpers
 * share the cursor fields, keyA, keyB and ReflectiveLoader.methodCache, and look up their helper
 * methods by reflection.
 */
package com.selbevia.origo.network.provider

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.sds.internal.EncryptedPrefs
import com.selbevia.origo.location.OrigoInternalIPApiErrorCodes
import com.selbevia.origo.location.TimestampDecoder
import com.selbevia.origo.network.OrigoApiClient
import com.selbevia.origo.network.apiendpoint.PathPostApiEndpoint
import com.selbevia.origo.network.model.ProvisioningPayload
import com.selbevia.origo.network.model.ProvisioningStatus
import com.protection.runtime.DecodeState2
import com.protection.runtime.DecodeState5
import com.protection.runtime.lookup.ReflectiveLoader
import java.io.IOException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import okhttp3.Response

/**
 * Sends internal IP API requests and handles their responses, including a check
 * that the device clock stays within the allowed difference from the server time.
 */
object InternalIpRequests {
    /**
     * Returns before any reply arrives; the result reaches the callback later through the
     * LogResponseHandler given to enqueue.
     */
    @JvmStatic
    fun sendRequest(token: String, payload: ProvisioningPayload, callback: ResultCallback) {
        // The JSON text becomes the request body; calling toString on the String changes nothing.
        val body = Gson().toJson(payload).toString()
        val step = cursorB + 31
        cursorA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Headers keep insertion order, so the pair from decodeStringA is added before the pair
        // from decodeStringB.
        val headers: MutableList<Pair<String, String>> = ArrayList<Pair<String, String>>()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val firstNameOut = arrayOfNulls<Any>(1)
        // The seed depends on the sign of the scroll friction: 22123 if positive, 22122 if zero,
        // 22121 if negative.
        decodeStringA(
            "",
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 22122,
            firstNameOut
        )
        val firstName = (firstNameOut[0] as String).intern()
        val firstValueOut = arrayOfNulls<Any>(1)
        // The shift drops any delay below 65536 ms, so for such delays the seed is 35671.
        decodeStringA("", 35671 - (ViewConfiguration.getScrollDefaultDelay() shr 16), firstValueOut)
        val firstValue = (firstValueOut[0] as String).intern()
        headers.add(Pair(firstName, firstValue))
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val secondNameOut = arrayOfNulls<Any>(1)
        // The timeout's sign gives -1, 0 or 1, so the seed passed is -2, -1 or 0.
        decodeStringB(
            "",
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
            secondNameOut
        )
        val secondName = (secondNameOut[0] as String).intern()
        val maxVolume = AudioTrack.getMaxVolume()
        val secondValueOut = arrayOfNulls<Any>(1)
        // Same scheme as the header name: a positive max volume gives seed 0, zero gives -1,
        // negative gives -2.
        decodeStringB(
            "",
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
            secondValueOut
        )
        val secondValue = (secondValueOut[0] as String).intern()
        headers.add(Pair(secondName, secondValue))
        cursorB = (cursorA + 71) % 128
        // The endpoint is built only after both header pairs are in the list.
        val endpoint = PathPostApiEndpoint(token, body, headers)

        // Queues the request on the shared client; the wrapped callback receives the outcome.
        OrigoApiClient.getInstance().enqueue(endpoint, LogResponseHandler(callback))
        val next = cursorA + 53
        cursorB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * i is the status code used when no body status applies; when response is null, errorMessage
     * must be non-null or the !! throws NullPointerException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun handleResponse(
        callback: ResultCallback,
        i: Int,
        response: Response?,
        errorMessage: String?
    ) {
        var code = i
        if (response != null) {
            // Every header is checked by name without regard to case; a match that fails the clock
            // check returns at once, while a passing match lets the loop continue.
            for (header in response.headers) {
                cursorB = (cursorA + 5) % 128
                val headerNameOut = arrayOfNulls<Any>(1)
                decodeStringB("", Color.green(0), headerNameOut)
                if (header.first.equals((headerNameOut[0] as String).intern(), true)) {
                    // The header value is unwrapped first, then parsed to epoch milliseconds with
                    // a format string from decodeStringB.
                    val timeValue = TimestampDecoder.removeWrapperTS(header.second)
                    val formatOut = arrayOfNulls<Any>(1)
                    decodeStringB("", TextUtils.indexOf("", ""), formatOut)
                    val serverTime: Long =
                        TimestampDecoder.parseTimeMillis(timeValue, (formatOut[0] as String).intern())
                    val deviceTime = TimestampDecoder.fetchTimestamp()
                    val gapKeyOut = arrayOfNulls<Any>(1)
                    decodeStringB("", ViewConfiguration.getMaximumFlingVelocity() shr 16, gapKeyOut)
                    // The tolerance is read from EncryptedPrefs and falls back to
                    // MAX_DEV_TIME_DIFF when no value is stored.
                    val gap: Long = EncryptedPrefs.getLong((gapKeyOut[0] as String).intern(), MAX_DEV_TIME_DIFF)
                    // Fails when the device time lies outside serverTime ± gap, with the bounds
                    // themselves allowed; e.g. server 1,000,000 and gap 600,000: device 1,700,000
                    // or 300,000 fails, device 1,600,000 passes.
                    if ((deviceTime > serverTime + gap) || (serverTime - gap > deviceTime)) {
                        val flagKeyOut = arrayOfNulls<Any>(1)
                        decodeStringA("", 14886 - TextUtils.indexOf("", '0', 0, 0), flagKeyOut)
                        // The flag is stored as true before the event and the error are sent, so
                        // code reading it afterwards already sees the mismatch.
                        EncryptedPrefs.putBoolean((flagKeyOut[0] as String).intern(), true)
                        val instance = OrigoMobileKeysApi.getInstance()
                        // The event text is a prefix, then the server time, then a separator, then
                        // the device time.
                        val message = StringBuilder(64)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val prefixOut = arrayOfNulls<Any>(1)
                        decodeStringB(
                            "",
                            1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            prefixOut
                        )
                        message.append((prefixOut[0] as String).intern()).append(serverTime)
                        val separatorOut = arrayOfNulls<Any>(1)
                        decodeStringB("", ViewConfiguration.getTouchSlop() shr 8, separatorOut)
                        instance.handleIPInvalidDateTimeEvent(
                            message.append((separatorOut[0] as String).intern()).append(deviceTime).toString()
                        )
                        // Reports the invalid date-time code and returns, which skips the
                        // status-code handling below.
                        ResultCallback.CallbackDispatcher.dispatchError(
                            callback,
                            OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_INVALID_DATE_TIME
                        )
                        return
                    } else {
                        // Within tolerance: the same kind of flag key from decodeStringA is stored
                        // as false, clearing any earlier mismatch.
                        cursorB = (cursorA + 123) % 128
                        val flagKeyOut = arrayOfNulls<Any>(1)
                        decodeStringA("", Drawable.resolveOpacity(0, 0) + 14887, flagKeyOut)
                        EncryptedPrefs.putBoolean((flagKeyOut[0] as String).intern(), false)
                        cursorB = (cursorA + 73) % 128
                    }
                }
            }
            // A 202 reply whose body has a declared length of zero counts as success and is
            // reported as ORIGO_INTERNAL_IP_NO_ERROR. An unknown length is -1, so it falls through
            // to body parsing.
            if (code == HttpURLConnection.HTTP_ACCEPTED) {
                val responseBody = response.body
                if (responseBody != null) {
                    // read the content length. if it's zero bytes we know it was success.
                    if (responseBody.contentLength().toInt() == 0) {
                        ResultCallback.CallbackDispatcher.dispatchError(
                            callback, OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_NO_ERROR
                        )
                        return
                    }
                }
            }

            // For a 202 with content, the status code from the parsed ProvisioningStatus body
            // replaces the HTTP code. The body is read only here, and the !! throws if the body is
            // null.
            if (code == HttpURLConnection.HTTP_ACCEPTED) {
                code = GsonBuilder().serializeNulls().create().fromJson(
                    response.body!!.string(), ProvisioningStatus::class.java
                ).getStatusCode()
            }
            // Any other code, whether from HTTP or from the body, goes through fromCode and is
            // reported with no message text.
            ResultCallback.CallbackDispatcher.dispatchError(
                callback, OrigoInternalIPApiErrorCodes.fromCode(code)
            )
        } else {
            // With no response, the code from i and the caller's errorMessage go straight to
            // onError.
            callback.onError(
                OrigoInternalIPApiErrorCodes.fromCode(code), errorMessage!!
            )
        }
    }

    /**
     * Callback for internal API results.
     */
    interface ResultCallback {
        /**
         * Receives every outcome, success included, as an OrigoInternalIPApiErrorCodes value.
         */
        fun onError(
            code: OrigoInternalIPApiErrorCodes,
            message: String
        )

        /**
         * The private constructor prevents instances; only the companion's static dispatchError is
         * used.
         */
        class CallbackDispatcher private constructor() {
            companion object {
                // Counters driven by the obfuscated control flow
                @JvmField
                var dispatchCursorA: Int = 0

                @JvmField
                var dispatchCursorB: Int = 1

                /**
                 * Forwards the code to onError with no message text, for callers that have no
                 * error string.
                 */
                @JvmStatic
                fun dispatchError(
                    callback: ResultCallback,
                    code: OrigoInternalIPApiErrorCodes
                ) {
                    dispatchCursorA = (dispatchCursorB + 93) % 128
                    callback.onError(code, "")
                    dispatchCursorB = (dispatchCursorA + 81) % 128
                }
            }
        }
    }

    /**
     * Default clock tolerance in milliseconds (600,000 ms is ten minutes), used when
     * EncryptedPrefs has no stored value.
     */
    private const val MAX_DEV_TIME_DIFF = 600000L

    /**
     * Byte table that decodeBytes reads after its first byte. It must be assigned before
     * decodeBytes runs with a non-null table, which initEncodedBytes does in init.
     */
    @JvmField
    var encodedBytes: ByteArray? = null

    /**
     * Object initializers run in textual order, so this block runs before keyA, keyB and the
     * cursor fields get their initial values. That is harmless because only encodedBytes is
     * touched.
     */
    init {
        initEncodedBytes()
    }

    /**
     * XORed with a constant to form the mask applied to each value from the first reflective call
     * in decodeStringA.
     */
    @JvmField
    val keyA: Long = -5469490509364824557L

    /**
     * Passed both to DecodeState5.prepare, after XOR with a constant, and to each per-character
     * call in decodeStringB.
     */
    @JvmField
    val keyB: Long = 289676182219760958L

    // Counters driven by the obfuscated control flow
    @JvmField
    var cursorA: Int = 0

    /**
     * Each update takes a non-negative sum modulo 128, so the cursors stay in 0..127.
     */
    @JvmField
    var cursorB: Int = 1

    @JvmField
    var cursorC: Int = 0

    @JvmField
    var cursorD: Int = 1

    /**
     * Decodes an obfuscated string and stores the result in objArr[0].
     */
    @JvmStatic
    fun decodeStringA(
        s: String,
        i: Int,
        objArr: Array<Any?>
    ) {
        val first = cursorD + 11
        var second = first % 128
        cursorC = second
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        second += 75
        cursorD = second % 128
        val d = s.toCharArray()
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // DecodeState2 carries the seed and the loop index. The loop never changes index itself,
        // so it ends only if the reflective step method advances stepC.index.
        val stepC = DecodeState2()
        stepC.seed = i
        val length = d.size
        val d1 = LongArray(length)
        stepC.index = 0
        while (stepC.index < d.size) {
            val index = stepC.index
            val cache = ReflectiveLoader.methodCache
            val value = try {
                val args = arrayOf<Any?>(d[index].code, stepC, stepC)
                // Each reflective method is looked up once and cached under a fixed integer key in
                // the shared methodCache, so later calls skip loadClass and getMethod.
                var method = cache[-1118805687]
                if (method == null) {
                    method = (ReflectiveLoader.loadClass(
                        View.getDefaultSize(0, 0) + 1276,
                        65 - AndroidCharacter.getMirror('0').code,
                        (Color.green(0) + 52868).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    cache[-1118805687] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Unwraps the exception thrown inside the invoked method so that callers see the
                // real failure.
                throw e.cause ?: e
            }
            // Stores each transformed value XOR the combined key; these longs become characters in
            // the second pass.
            d1[index] = value xor (keyA xor 0x9968523B407FE684UL.toLong())
            try {
                val args = arrayOf<Any?>(stepC, stepC)
                var method = cache[-1001046297]
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val classIndex = 652 - (if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    val classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 17
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val loaded = ReflectiveLoader.loadClass(
                        classIndex,
                        classLength,
                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 17075).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    // The method name comes from decodeBytes, and the lookup expects a static
                    // method taking two Object parameters.
                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1001046297] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass turns each long into a char by truncating it to its low 16 bits, and
        // again depends on the reflective call to advance the index.
        val ch = CharArray(length)
        stepC.index = 0
        cursorC = (cursorD + 55) % 128
        while (stepC.index < d.size) {
            cursorC = (cursorD + 81) % 128
            val index = stepC.index
            ch[index] = d1[index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(stepC, stepC)
                val cache = ReflectiveLoader.methodCache
                var method = cache[-1001046297]
                if (method == null) {
                    val loaded = ReflectiveLoader.loadClass(
                        652 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        View.combineMeasuredStates(0, 0) + 17,
                        (TextUtils.getCapsMode("", 0, 0) + 17075).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1001046297] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The decoded string has exactly as many characters as the input.
        objArr[0] = String(ch)
    }

    /**
     * Decodes an obfuscated string and stores the result in objArr[0].
     */
    @JvmStatic
    fun decodeStringB(
        s: String,
        i: Int,
        objArr: Array<Any?>
    ) {
        val first = cursorC + 123
        cursorD = first % 128
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val chars = s.toCharArray()
        val step = DecodeState5()
        val key = keyB
        // prepare returns the working char array. Decoding starts at position 4, and every later
        // char is XORed with one of the first four chars (position % 4), which repeat as a short
        // key.
        val decode = DecodeState5.prepare(0x38869B755D6C1BA6L xor key, chars, i)
        step.position = 4
        cursorD = (cursorC + 19) % 128
        while (step.position < decode.size) {
            cursorD = (cursorC + 11) % 128
            val position = step.position
            // offset is the zero-based index of the output character, passed with the mixed value
            // and keyB to the transform.
            step.offset = position - 4
            val offset = step.offset
            val mixed = (decode[position].code xor decode[position % 4].code).toLong()
            val cache = ReflectiveLoader.methodCache
            val updated = try {
                val args = arrayOf<Any?>(mixed, offset.toLong(), key)
                var method = cache[-1895170189]
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val loaded = ReflectiveLoader.loadClass(
                        1166 - Color.green(0),
                        18 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0x0F, 0, 0, name)
                    method = loaded.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    cache[-1895170189] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The transformed char overwrites its slot, so the buffer ends up holding the output
            // after the four leading chars.
            decode[position] = updated
            try {
                val args = arrayOf<Any?>(step, step)
                // As in decodeStringA, the loop ends only if this cached method advances
                // step.position.
                var method = cache[1149586404]
                if (method == null) {
                    val loaded = ReflectiveLoader.loadClass(
                        834 - TextUtils.lastIndexOf("", '0', 0),
                        18 - TextUtils.indexOf("", '0'),
                        (44773 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0x11, 0, 0, name)
                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[1149586404] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result leaves out the four leading chars, so its length is decode.size - 4.
        objArr[0] = String(decode, 4, decode.size - 4)
    }

    /**
     * Builds a short name from encodedBytes and stores it in objArr[0].
     */
    @JvmStatic
    fun decodeBytes(i: Int, i2: Int, i3: Short, objArr: Array<Any?>) {
        // Output length is 1 - 4 * i2, so with i2 = 0 exactly one byte is produced. The first byte
        // is (i * 2) + 77, and table reading starts at index (i3 * 2) + 4.
        val b2 = 1 - i2 * 4
        var b3 = (i * 2) + 77
        var s = (i3 * 2) + 4
        val bArr = ByteArray(b2)
        val bytes = encodedBytes
        var index = 0
        var delta: Int
        // With no table, the loop writes b3 minus the length as its first byte, and no byte is
        // written before the loop.
        if (bytes == null) {
            delta = b2
        } else {
            bArr[index++] = b3.toByte()
            if (index == b2) {
                // A one-byte result returns here without reading the table.
                objArr[0] = String(bArr, Charsets.ISO_8859_1)
                return
            }
            delta = bytes[s].toInt()
        }
        // Each further byte is the previous one minus the next table entry
        while (true) {
            // Each further byte is the previous value minus the current table entry, which means
            // the table must hold b2 - 1 entries starting at index s.
            b3 -= delta
            s++
            bArr[index++] = b3.toByte()
            if (index == b2) {
                break
            }
            delta = bytes!![s].toInt()
        }
        // ISO-8859-1 maps each byte straight to one char, so the string length equals the byte
        // count.
        objArr[0] = String(bArr, Charsets.ISO_8859_1)
    }

    /**
     * Assigns an empty table; with it, only one-byte results from decodeBytes avoid indexing into
     * encodedBytes.
     */
    @JvmStatic
    fun initEncodedBytes() {
        encodedBytes = ByteArray(0)
    }
}
