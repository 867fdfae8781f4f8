/*
 * Builds the SDK's network requests, sends them through the shared OrigoApiClient, and turns HTTP
 * responses into callback calls. Each fetch or send method picks an endpoint object, often with
 * the header list from buildAppInfoList, and enqueues it with a handler that wraps the caller's
 * callback. parseDataResponse and handleErrorResponse turn a finished Response into
 * ResponseCallback.onSuccess or ErrorCallback.onError. Header names and some request fields are
 * rebuilt at run time by decodeString and decodeWideString, which call methods found by reflection
 * and cached in ReflectiveLoader.methodCache. Those lookups get method names from decodeName,
 * which reads keyBytes, and the object's init block fills keyBytes.
 */
package com.selbevia.origo.network.provider

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.location.OrigoInternalIPApiErrorCodes
import com.selbevia.origo.network.OrigoApiClient
import com.selbevia.origo.network.apiendpoint.GetPathEndpoint
import com.selbevia.origo.network.apiendpoint.GetV1ApiEndpoint
import com.selbevia.origo.network.apiendpoint.LongKeyedPathEndpoint
import com.selbevia.origo.network.apiendpoint.PostApiEndpoint
import com.selbevia.origo.network.apiendpoint.StringDecodingGetEndpoint
import com.selbevia.origo.network.model.SiteSynchronizationInfo
import com.selbevia.origo.network.model.ProvisioningStatus
import com.selbevia.origo.provisioning.data.request.Capabilities
import com.selbevia.origo.provisioning.data.request.DeviceProperties
import com.selbevia.origo.provisioning.data.request.IdentityPositioning
import com.selbevia.origo.provisioning.data.request.OrigoSdkProperties
import com.selbevia.origo.provisioning.data.request.PositioningDataRequest
import com.selbevia.origo.encoding.DeviceFeatureChecker
import com.selbevia.origo.wallet.features.DeviceFeatures
import com.decoder.runtime.CharDecodeState
import com.decoder.runtime.WideDecodeState
import com.decoder.runtime.loader.ReflectiveLoader
import okhttp3.Response
import java.lang.reflect.Method

object OrigoDataProvider {

    @JvmStatic
    fun fetchDataById(eid: String, callback: ErrorCallback) {

        // The outcome reaches callback only through ProviderResponseAdapter, never through a
        // return value.
        val apiClient = OrigoApiClient.getInstance()
        apiClient.enqueue(GetPathEndpoint(eid), ProviderResponseAdapter(callback))
    }


    /**
     * Puts the caller's component guid and identifier, the SDK version, device capability flags
     * and build info into one PositioningDataRequest, sends it as a JSON POST body, and reports
     * through ProvisionResponseHandler.
     */
    @JvmStatic
    fun sendPositioningData(
        context: Context,
        componentGuid: String,
        identifier: String,
        callback: ErrorCallback
    ) {
        // The same SDK version string is also used as the value of the request's single header.
        val origoQueryParamGuid = OrigoMobileKeysApi.getInstance().origoVersion
        val origoSdkPropertie = OrigoSdkProperties(origoQueryParamGuid)
        val isAimPlatformAvailable = DeviceFeatureChecker.isFeatureAvailable(context)
        val gpsProximitySupported = DeviceFeatureChecker.isFeatureSupported(context)
        val isPointingServicesSupported = DeviceFeatures.hasRealtimeFeature(context)
        val isGpsProximityAvailable =
            DeviceFeatures.hasOffsetFeature(context)
        val isBleRangingAvailable =
            DeviceFeatures.hasOffsetFeature(context)

        // The arguments are positional, so their order must follow the Capabilities constructor.
        val capabilities = Capabilities(
            isAimPlatformAvailable,
            gpsProximitySupported,
            isPointingServicesSupported,
            isGpsProximityAvailable,
            isBleRangingAvailable
        )
        // Color.argb(0, 0, 0, 0) evaluates to 0, so decodeString receives i = 0 here; the decoded
        // text is interned before it is stored.
        val devicePropertie = DeviceProperties(
            capabilities,
            Color.argb(
                0,
                0,
                0,
                0
            ).run {
                val out = arrayOfNulls<Any>(1)
                decodeString("", this, out)
                (out[0] as String).intern()
            },
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.SDK_INT.run { toString() })

        val identityPositioning =
            IdentityPositioning(
                (56167 - Color.argb(0, 0, 0, 0)).run {
                    val out = arrayOfNulls<Any>(1)
                    decodeWideString("", this, out)
                    (out[0] as String).intern()
                },
                (12589 - TextUtils.indexOf("", "")).run {
                    val out = arrayOfNulls<Any>(1)
                    decodeWideString("", this, out)
                    (out[0] as String).intern()
                }
            )
        val positioningDataRequest = PositioningDataRequest(
            componentGuid,
            identifier,
            origoSdkPropertie,
            devicePropertie,
            identityPositioning
        )

        //set json body
        val body: String =
            Gson().toJson(positioningDataRequest).toString()

        val headers = ArrayList<Pair<String, String>>()
        headers.add(
            SystemClock.uptimeMillis().run { if (this < 0) -1 else if (this == 0L) 0 else 1 }
                .run {
                    val out = arrayOfNulls<Any>(1)
                    decodeString("", this - 1, out)
                    (out[0] as String).intern()
                }.let { first ->
                    OrigoMobileKeysApi.getInstance().origoVersion.let { second ->
                        Pair(first, second)
                    }
                }
        )

        val apiClient = OrigoApiClient.getInstance()
        val endpoint = PostApiEndpoint(body, headers)
        apiClient.enqueue(endpoint, ProvisionResponseHandler(callback))
    }


    /**
     * Reports only a 200 status with a non-null response; any other code or a null response
     * returns without calling responseListener.
     */
    @JvmStatic
    fun parseDataResponse(
        responseListener: ResponseCallback,
        responseCode: Int,
        response: Response?,
    ) {
        if (responseCode == 200) {
            if (response != null) {
                // An OkHttp body can be read only once, so this is the single read of the payload.
                val p_authenticatePayload = response.body!!.string()
                val gson: Gson =
                    GsonBuilder().serializeNulls().create() //convert the json string back to object
                // Gson returns null for an empty body, so onSuccess can receive null.
                val obj =
                    gson.fromJson(p_authenticatePayload, SiteSynchronizationInfo::class.java)
                responseListener.onSuccess(obj)

            }
        }
    }

    /**
     * Both branches map responseCode through the same lookup. With a response, the parsed
     * ProvisioningStatus goes out as the response argument; without one, only the exception
     * message is sent.
     */
    @JvmStatic
    fun handleErrorResponse(
        errorCallback: ErrorCallback,
        responseCode: Int,
        response: Response?,
        exceptionMessage: String?
    ) {
        if (response != null) {
            val gson: Gson =
                GsonBuilder().serializeNulls().create() //convert the json string back to object

            val errorResponse =
                gson.fromJson(response.body!!.string(), ProvisioningStatus::class.java)
            val errorCode = OrigoMobileKeysApiErrorCode.origoApiErrorCodeForIsAppNameValid(
                responseCode
            )
            errorCallback.onError(errorCode, errorResponse)
        } else {
            val errorCode = OrigoMobileKeysApiErrorCode.origoApiErrorCodeForIsAppNameValid(
                responseCode
            )
            // The named argument skips response, so it takes its default of null; a null
            // exceptionMessage becomes an empty message.
            errorCallback.onError(errorCode, message = exceptionMessage ?: "")
        }
    }

    /**
     * Returns three header pairs in a fixed order: a decoded name with the application id, then
     * two pairs that are fully decoded. fetchTokenWithAppInfo, fetchWithAppInfo and
     * fetchIpDataWithAppInfo all call it and get a new list each time.
     */
    @JvmStatic
    fun buildAppInfoList(): ArrayList<Pair<String, String>> {
        val headers = ArrayList<Pair<String, String>>()
        headers.add(
            Pair(
                (TextUtils.indexOf("", '0', 0) + 2820).run {
                    val out = arrayOfNulls<Any>(1)
                    decodeWideString("", this, out)
                    (out[0] as String).intern()
                },
                OrigoMobileKeysApi.getInstance().applicationId
            )
        )

        // indexOf finds no '0' in the input and returns -1, so decodeString gets i = 0.
        val key = (TextUtils.indexOf("", '0') + 1).run {
            val out = arrayOfNulls<Any>(1)
            decodeString("", this, out)
            (out[0] as String).intern()
        }

        val value =
            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).run {
                val out = arrayOfNulls<Any>(1)
                decodeString("", this, out)
                (out[0] as String).intern()
            }
        headers.add(Pair(key, value))

        headers.add(
            Pair(
                (10957 - (ViewConfiguration.getTouchSlop() shr 8)).run {
                    val out = arrayOfNulls<Any>(1)
                    decodeWideString("", this, out)
                    (out[0] as String).intern()
                }, (42131 - Gravity.getAbsoluteGravity(0, 0)).run {
                    val out = arrayOfNulls<Any>(1)
                    decodeWideString("", this, out)
                    (out[0] as String).intern()
                })
        )
        return headers
    }

    @JvmField
    var branchCounter: Int = 0

    @JvmField
    var branchState: Int = 1

    @JvmField
    var stateIndex: Int = 0

    @JvmField
    var stateBase: Int = 1

    // Its cipher runtime is not part of the build: the string stays hidden and nothing is stored in out[0].
    @JvmStatic
    fun decodeKeyString(string: String, i: Int, out: Array<Any?>) {
        throw UnsupportedOperationException("The string decoder runtime is not part of the build")
    }

    /**
     * decodeName reads this array, starting at index start + 5. When count is 0 it never reads it.
     */
    @JvmField
    var keyBytes: ByteArray? = null

    /**
     * Runs on first access to the object, so keyBytes is set before any decode can call
     * decodeName.
     */
    init {
        initKeyBytes()
    }

    @JvmStatic
    fun initKeyBytes() {
        keyBytes = byteArrayOf()
    }

    @JvmStatic
    fun fetchTokenWithAppInfo(eid: String, callback: ErrorCallback) {
        // The header list is built again on every call, so the decodes run again each time.
        val apiClient = OrigoApiClient.getInstance()
        apiClient.enqueue(
            StringDecodingGetEndpoint(eid, buildAppInfoList()),
            ResponseWriter(callback)
        )
    }

    @JvmStatic
    fun fetchWithAppInfo(eid: String, listener: ResponseCallback) {
        val apiClient = OrigoApiClient.getInstance()
        // apply sets handler before enqueue receives the handler object, so it is in place before
        // any response can be passed to it.
        apiClient.enqueue(GetV1ApiEndpoint(eid, buildAppInfoList()),
            SecondaryResponseHandler().apply {
                handler = listener
            })
    }

    @JvmStatic
    fun fetchIpDataWithAppInfo(eid: String, listener: IpErrorCallback) {
        val apiClient = OrigoApiClient.getInstance()
        // The only outcome path the caller gets is IpErrorCallback, wrapped in
        // InternalIpResponseHandler.
        apiClient.enqueue(
            LongKeyedPathEndpoint(
                eid,
                buildAppInfoList()
            ), InternalIpResponseHandler(listener)
        )
    }

    // Decodes an obfuscated string through the reflectively loaded cipher runtime; the result is stored in out[0].
    @JvmStatic
    fun decodeString(string: String, i: Int, out: Array<Any?>) {
        // CharDecodeState.prepare returns a working char array whose first four chars act as a
        // header. Every char from index 4 on is replaced in place, and the header is dropped at
        // the end.
        val chars = string.toCharArray()
        val state = CharDecodeState()
        val key = keyHigh
        // keyHigh is xored into the constant seed and also passed unchanged as the third argument
        // of each per-char call below.
        val decoded = CharDecodeState.prepare(0x38869b755d6c1ba6L xor key, chars, i)
        state.position = 4
        while (state.position < decoded.size) {
            val position = state.position
            state.offset = position - 4
            // Each char is mixed with the header char at position % 4; for example, position 5 is
            // xored with decoded[1].
            val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
            val offset = (position - 4).toLong()
            val cache = ReflectiveLoader.methodCache
            val charValue = try {
                // The cache is keyed by fixed ints. Only the first use loads the class and looks
                // up the method name through decodeName, and later calls reuse the stored Method.
                var method = cache[-1895170189]
                if (method == null) {
                    val loaded = ReflectiveLoader.loadClass(
                        1166 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        66 - AndroidCharacter.getMirror('0').code,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    ) as Class<*>
                    val mask: Byte = -1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(mask.toInt(), (mask.toInt() and 0xf).toShort(), 0, nameOut)
                    val longType = Long::class.javaPrimitiveType
                    method = loaded.getMethod(nameOut[0] as String, longType, longType, longType)
                    cache[-1895170189] = method
                }
                (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (t: Throwable) {
                // Reflection wraps errors thrown by the target in InvocationTargetException;
                // rethrowing the cause lets callers see the original error.
                throw t.cause ?: t
            }
            decoded[position] = charValue
            // state.position is never changed in this method, so the loop can only move forward
            // through this call, which receives state.
            try {
                var method = cache[1149586404]
                if (method == null) {
                    val loaded = ReflectiveLoader.loadClass(
                        TextUtils.indexOf("", "", 0) + 835,
                        View.combineMeasuredStates(0, 0) + 19,
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 44773).toChar()
                    ) as Class<*>
                    val mask: Byte = -1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(mask.toInt(), (mask.toInt() and 0x11).toShort(), 0, nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[1149586404] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // Skips the four header chars, so the result has decoded.size - 4 chars.
        out[0] = String(decoded, 4, decoded.size - 4)
    }

    // Decodes an obfuscated string char by char into long values through the cipher runtime; the result is stored in out[0].
    @JvmStatic
    fun decodeWideString(string: String, i: Int, out: Array<Any?>) {
        // Works in two passes over a LongArray. The first pass turns each input char into a long
        // through a reflective call that shares state seeded with i. The second pass narrows each
        // long to a char.
        val chars = string.toCharArray()
        val state = WideDecodeState()
        state.seed = i
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            val c = chars[index]
            val cache = ReflectiveLoader.methodCache
            val longValue = try {
                var method = cache[-1118805687]
                if (method == null) {
                    method = (ReflectiveLoader.loadClass(
                        KeyEvent.keyCodeFromString("") + 1276,
                        17 - View.getDefaultSize(0, 0),
                        (52868 - TextUtils.indexOf("", "")).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    cache[-1118805687] = method
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // keyLow is combined with a fixed constant and xored into every long produced by the
            // first pass.
            values[index] = longValue xor (keyLow xor 0x9968523b407fe684uL.toLong())
            try {
                // Both passes cache this stepping method under the same key, so whichever pass
                // resolves it first, the other reuses that Method.
                var method = cache[-1001046297]
                if (method == null) {
                    val classId = 651 - MotionEvent.axisFromString("")
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val loaded = ReflectiveLoader.loadClass(
                        classId,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 16,
                        (17075 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                    ) as Class<*>
                    val mask: Byte = -1
                    val zero = (mask + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(mask.toInt(), zero.toShort(), zero, nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[-1001046297] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        val result = CharArray(length)
        // The first loop leaves index at chars.size, so it is set back to 0 before the second
        // pass.
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            // toInt().toChar() keeps only the low 16 bits of each long.
            result[index] = values[index].toInt().toChar()
            try {
                val cache = ReflectiveLoader.methodCache
                var method = cache[-1001046297]
                if (method == null) {
                    val classId = 652 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val size = 17 - Color.green(0)
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val loaded = ReflectiveLoader.loadClass(
                        classId,
                        size,
                        (17075 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                    ) as Class<*>
                    val mask: Byte = -1
                    val zero = (mask + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(mask.toInt(), zero.toShort(), zero, nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[-1001046297] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        out[0] = String(result)
    }

    // Builds a reflective method name from keyBytes; the result is stored in out[0].
    @JvmStatic
    fun decodeName(start: Int, base: Short, count: Byte, out: Array<Any?>) {
        var position = start + 4
        // last is both the final index written and the buffer size minus one.
        val last = count * 4
        var value = base * 2 + 77
        val bytes = ByteArray(last + 1)
        val source = keyBytes
        var index: Int
        if (source == null) {
            // When keyBytes is null, the starting value is moved up by last.
            value += last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            position++
            val next = index + 1
            if (index == last) {
                // Each byte becomes a char by its unsigned value, so the chars stay in the range 0
                // to 255.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            value += source!![position]
            index = next
        }
    }

    /**
     * Used only by decodeString, where it is xored into the prepare seed and passed to every
     * per-char call.
     */
    @JvmField
    val keyHigh =
        5399067969298060524L


    /**
     * Used only by decodeWideString, where it is xored with a fixed constant before masking each
     * long.
     */
    @JvmField
    val keyLow =
        -4455768097584607785L

    /**
     * Implementers provide onError. dispatch is a default method with the same defaults that
     * forwards to onError, so callers can use either one.
     */
    interface ErrorCallback {
        fun onError(
            errorCode: OrigoMobileKeysApiErrorCode,
            response: Any? = null,
            message: String = ""
        )

        fun dispatch(
            errorCode: OrigoMobileKeysApiErrorCode,
            response: Any? = null,
            message: String = ""
        ) = onError(errorCode, response, message)
    }

    /**
     * The only callback used for the internal IP fetch path, and it carries an error code only.
     */
    interface IpErrorCallback {
        fun onIpError(errorCode: OrigoInternalIPApiErrorCodes)
    }

    /**
     * parseDataResponse passes a SiteSynchronizationInfo here, or null when the body parses to
     * nothing.
     */
    interface ResponseCallback {
        fun onSuccess(payload: Any?)
    }
}
