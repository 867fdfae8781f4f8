package com.tordafen.BluIDSDK.api

import android.util.Base64
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.GetChallengeResponse
import com.tordafen.BluIDSDK.models.GetDeviceKeyResponse
import com.tordafen.BluIDSDK.models.GetDeviceMacResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDK.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BluPOINTAPI(
    private val trMgr: TransportManager, private val bluSDKInvoker: BluIDSDKInvoker,
    val deviceMode: DeviceMode
) {

    val TAG: String = "BluPOINTAPI"

    /**
     * Pending response handlers keyed by API type byte. Only one call per type can wait at a time,
     * because a second call replaces the first one's handler. Each handler removes itself when it
     * runs.
     */
    var m_asyncCallbacks: HashMap<Byte, (BluIDSDKError?, ByteArray?) -> Unit> = HashMap()

    suspend fun getChallenge(): GetChallengeResponse = suspendCoroutine({ continuation ->
        var doResume = false
        val data = arrayListOf<Byte>()
        val apiType = BluPOINT_API_Type.GET_CHALLENGE.value
        // The handler is registered before the request is sent, so a response that arrives at once
        // still finds it.
        m_asyncCallbacks[apiType] = { err, value ->
            PrintLogger.logDebug(TAG, "Get Challenge Response")
            m_asyncCallbacks.remove(apiType)

            if (err != null) {
                doResume = true
                continuation.resume(GetChallengeResponse(err))
            } else if (value != null) {
                // The challenge layout needs exactly 56 bytes. Any other length is reported as an
                // invalid response, not parsed.
                if (value.size != 56) {
                    if (!doResume) {
                        doResume = true
                        continuation.resume(GetChallengeResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE)))
                    }
                } else {
                    // 16-byte nonce, version byte, challenge in bytes 19..51, 3-byte little-endian value
                    val nonce = value.copyOfRange(0, 16)
                    val nonceStr = CommonsUtils.parseUUID(nonce)

                    val ver = value[16]
                    // The end index is exclusive, so this takes 33 bytes (19 through 51). Bytes
                    // 17, 18 and 55 are not read.
                    val challenge = value.copyOfRange(19, 52)
                    val challengeBase64 = Base64.encodeToString(challenge, Base64.NO_WRAP)
                    val verValue =
                        CommonsUtils.littleEndianConversion(value.copyOfRange(52, 55))

                    if (!doResume) {
                        doResume = true
                        continuation.resume(
                            GetChallengeResponse(
                                advance = BluPOINTChallengeAdvance(
                                    challengeBase64,
                                    ver,
                                    nonceStr,
                                    verValue
                                )
                            )
                        )
                    }
                }
            } else {
                if (!doResume) {
                    doResume = true
                    continuation.resume(GetChallengeResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE)))
                }
            }
        }
        // The request has no payload. A send failure resumes with a communication error only if no
        // response has resumed already.
        CoroutineScope(Dispatchers.IO).launch {
            val result = sendData(apiType, data)
            if (!result) {
                if (!doResume) {
                    doResume = true
                    continuation.resume(GetChallengeResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE")))
                }
            }
        }
    })

    suspend fun getDeviceKey(): GetDeviceKeyResponse = suspendCoroutine { continuation ->
        val data = arrayListOf<Byte>()
        val apiType = BluPOINT_API_Type.GET_DEVICE_KEY.value
        m_asyncCallbacks[apiType] = { err: BluIDSDKError?, value: ByteArray? ->
            m_asyncCallbacks.remove(apiType)

            if (err != null) {
                PrintLogger.logError(TAG, "Error: $err")
                continuation.resume(GetDeviceKeyResponse(err))
            } else if (value != null && value.isNotEmpty()) {
                // Spaces and "0x" markers are removed so the key is one unbroken run of hex
                // digits.
                val devicePublicKey = Utility.toHexString(value).replace(" ", "").replace("0x", "")
                continuation.resume(GetDeviceKeyResponse(response = devicePublicKey))
            } else {
                continuation.resume(GetDeviceKeyResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE, "Invalid response from BLE")))
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            val result = sendData(apiType, data)
            if (!result) {
                continuation.resume(GetDeviceKeyResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE")))
            }
        }
    }

    suspend fun getDeviceMAC(): GetDeviceMacResponse = suspendCoroutine { continuation ->
        val data = arrayListOf<Byte>()
        val apiType = BluPOINT_API_Type.DEVICE_MAC.value
        m_asyncCallbacks[apiType] = { err: BluIDSDKError?, value: ByteArray? ->
            m_asyncCallbacks.remove(apiType)

            if (err != null) {
                PrintLogger.logError("error :", err.toString())
                continuation.resume(GetDeviceMacResponse(err))
            } else if (value != null && value.isNotEmpty()) {
                // Each byte becomes two uppercase hex digits, and %02X treats a negative Byte as
                // unsigned. For example, bytes 10 and -1 become "0A:FF".
                val macAddress = value.joinToString(
                    separator = ":",
                    transform = { String.format("%02X", it) },
                )
                continuation.resume(GetDeviceMacResponse(response = macAddress))
            } else {
                continuation.resume(GetDeviceMacResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE)))
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            val result = sendData(apiType, data)
            if (!result) {
                continuation.resume(GetDeviceMacResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR)))
            }
        }
    }
}
