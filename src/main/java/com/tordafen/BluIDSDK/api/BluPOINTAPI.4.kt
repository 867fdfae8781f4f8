package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.DeviceNameResponse
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.GetDeviceStateLedColorResponse
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.GetKeySetIDResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Device request functions: each sends a command over BLE and waits for the
// callback registered under the command's API type to answer it.
class BluPOINTAPI(val deviceMode: DeviceMode, val TAG: String) {

    /**
     * Pending completion handlers keyed by API type byte. Only one request per type can wait at a
     * time; registering again for the same type replaces the earlier handler.
     */
    var m_asyncCallbacks = HashMap<Byte, (BluIDSDKError?, ByteArray?) -> Unit>()

    /**
     * Suspends until the registered handler or a failed send resumes the continuation.
     */
    suspend fun getFirmwareVersionOfDevice() = suspendCoroutine<GetFirmwareVersionOfDeviceResponse> { continuation ->
        val payload = arrayListOf<Byte>()
        val apiType = BluPOINT_API_Type.GET_FIRMWARE_VERION.value
        val errMessage = "Invalid Input"
        // The handler removes itself before resuming, so the next request of this type can
        // register cleanly.
        m_asyncCallbacks.put(apiType) { err: BluIDSDKError?, bytedata: ByteArray? -> //Completion Handler
            m_asyncCallbacks.remove(apiType)

            if (err != null) {
                PrintLogger.logError(TAG, "Error: ${err}")
                continuation.resume(GetFirmwareVersionOfDeviceResponse(err, null))
                return@put
            }
            // A null or empty reply is treated as an invalid response, not as an empty version
            // string.
            if (bytedata != null && bytedata.isNotEmpty()) {
                // The firmware version is decoded as US-ASCII, while the device name below is
                // decoded as UTF-8.
                val ret = String(bytedata, Charsets.US_ASCII)
                continuation.resume(
                    GetFirmwareVersionOfDeviceResponse(
                        null,
                        ret
                    )
                )
                return@put
            }

            continuation.resume(
                GetFirmwareVersionOfDeviceResponse(
                    BluIDSDKError(
                        type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                        description = errMessage
                    ),
                    null
                )
            )
        }

        // The handler is registered before sending, so a reply that arrives at once still finds
        // it. A false result from sendData resumes with a communication error instead of waiting.
        CoroutineScope(Dispatchers.IO).launch {
            val res = sendData(apiType, payload)
            if (!res) {
                continuation.resume(
                    GetFirmwareVersionOfDeviceResponse(
                        BluIDSDKError(
                            type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            description = "Unable to transfer data to BLE"
                        ),
                        null
                    )
                )
            }
        }
    }

    suspend fun getKeySetID() = suspendCoroutine<GetKeySetIDResponse> { continuation ->
        val apiType = BluPOINT_API_Type.KEY_SET_ID.value
        val payload = arrayListOf<Byte>()

        m_asyncCallbacks.put(apiType) { err: BluIDSDKError?, bytedata: ByteArray? ->
            m_asyncCallbacks.remove(apiType)

            if(err != null) {
                PrintLogger.logError("error:" , err.toString())
                val resp = GetKeySetIDResponse(err, null)
                continuation.resume(resp)
                return@put
            }

            // A null reply falls through to the invalid-response error below. A non-null reply,
            // even an empty one, goes to parseUUID.
            bytedata?.let {

                var data: String
                try {
                    data = CommonsUtils.parseUUID(bytedata)
                    // Hyphens are dropped, so the key set ID comes back as one unbroken run of
                    // characters.
                    data = data.replace("-", "")

                } catch (e: Throwable) {
                    val resp = GetKeySetIDResponse(BluIDSDKError(
                        type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                        e.message
                    ), null)
                    continuation.resume(resp)
                    return@put
                }
                continuation.resume(GetKeySetIDResponse(null, data))
                return@put

            }

            val resp = GetKeySetIDResponse(BluIDSDKError(
                type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
            continuation.resume(resp)
        }


        CoroutineScope(Dispatchers.IO).launch {

            val res = sendData(apiType, payload)
            if (!res) {
                val resp = GetKeySetIDResponse(BluIDSDKError(
                    type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR
                ), null)
                continuation.resume(resp)
            }

        }
    }
    suspend fun getDeviceName() =
        suspendCoroutine<DeviceNameResponse> { continuation ->
            val payload= arrayListOf<Byte>()
            val apiType = BluPOINT_API_Type.DEVICE_NAME.value
            m_asyncCallbacks.put(apiType) { err: BluIDSDKError?, bytedata: ByteArray? ->
                m_asyncCallbacks.remove(apiType)
                if (err != null) {
                    PrintLogger.logError("error :", err.toString())
                    continuation.resume(
                        DeviceNameResponse( // Return the response with the error
                            err,
                            null
                        )
                    )
                    return@put
                }

                // A null or empty name reply falls through to the invalid-response error.
                if (bytedata != null) {
                    if (bytedata.isNotEmpty()) {
                        print(bytedata)
                        val ret = String(bytedata, Charsets.UTF_8)
                        continuation.resume(
                            DeviceNameResponse(//success
                                null,
                                ret
                            )
                        )
                        return@put
                    }
                }
                continuation.resume(
                    DeviceNameResponse(
                        BluIDSDKError(
                            type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                        ),
                        null
                    )
                )
            }
            CoroutineScope(Dispatchers.IO).launch {
                val res = sendData(apiType, payload)
                if (!res) {
                    continuation.resume(
                        DeviceNameResponse( // Return an error response
                            BluIDSDKError(
                                type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR
                            ),
                            null
                        )
                    )
                }
            }
        }

    /**
     * Returns the mode given at construction, without asking the device.
     */
    fun getDeviceState(): DeviceMode {
        return deviceMode
    }

    suspend fun getDeviceStateLedColor(deviceState: DeviceLEDState) =
        suspendCoroutine<GetDeviceStateLedColorResponse> { continuation ->
            PrintLogger.logDebug(TAG, "get device state colour api called")
            // The payload is one byte holding the low 8 bits of deviceState.value.
            val payload= arrayListOf<Byte>(deviceState.value.toByte())
            val apiType = BluPOINT_API_Type.GET_DEVICE_STATE_LED_COLOR.value
            m_asyncCallbacks.put(apiType) { err: BluIDSDKError?, bytedata: ByteArray? ->
                m_asyncCallbacks.remove(apiType)
                if (err != null) {
                    PrintLogger.logError("error:" , err.toString())
                    val data = GetDeviceStateLedColorResponse(err, null)
                    continuation.resume(data)
                    return@put
                }

                if (bytedata != null) {
                    // Only a reply of exactly 4 bytes is accepted. Byte 0 is skipped and bytes
                    // 1..3 are r, g, b. Being Kotlin Bytes, channel values above 127 come out
                    // negative (0xFF gives -1).
                    if(bytedata.size == 4) {
                        val data = GetDeviceStateLedColorResponse(null, Device_LED_Color(r = bytedata[1], g = bytedata[2], b = bytedata[3]))
                        PrintLogger.logDebug(TAG, data.toString())
                        continuation.resume(data)
                        return@put
                    }
                }

                val data = GetDeviceStateLedColorResponse(BluIDSDKError(type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
                continuation.resume(data)
            }
            CoroutineScope(Dispatchers.IO).launch {
                val res = sendData(apiType, payload)
                if (!res) {
                    val data = GetDeviceStateLedColorResponse(BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null)
                    continuation.resume(data)
                }
            }
        }

}
