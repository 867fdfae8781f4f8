package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.models.SetBlePowerEncryptedResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BluPOINTAPI{

    /**
     * Pending reply handlers keyed by API type byte, so only one request per type can wait at a
     * time; registering a new one replaces the previous.
     */
    lateinit var m_asyncCallbacks: HashMap<Byte, (error: BluIDSDKError?, data: ByteArray?) -> Unit>
    val TAG: String = ""
    
    suspend fun powerOnBuzzer(onForSeconds: Int?): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val payload = ArrayList<Byte>()
            val type = BluPOINT_API_Type.POWER_ON_BUZZER.value
            if (onForSeconds != null) {
                // Zero or negative durations send an empty payload rather than a duration byte.
                if (onForSeconds > 0) {
                    // toByte keeps only the low 8 bits, so 300 is sent as 44.
                    payload.add(onForSeconds.toByte())
                }
            } else {
                // With no duration given, the buzzer is asked for 2 seconds.
                payload.add(2)
            }
            // The handler is registered before sending so a quick reply finds it; it removes
            // itself before resuming the caller.
            m_asyncCallbacks[type] = { error: BluIDSDKError?, data: ByteArray? ->
                m_asyncCallbacks.remove(type)
                if (error != null) {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
                } else {
                    continuation.resume(null)
                }
            }
            // The send runs on the IO dispatcher; only a failed send resumes from here, and
            // success waits for the handler.
            CoroutineScope(Dispatchers.IO).launch {
                val dataSent = sendData(type, payload)
                if (!dataSent) {
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
                }
            }
        }
    }

    suspend fun reboot(afterSeconds: Int?): RebootResponse {
        return suspendCoroutine { continuation ->
            var didRespond = false
            var payload = ArrayList<Byte>()
            // Null or non-positive delays send an empty payload.
            if(afterSeconds != null && afterSeconds > 0) {
                payload = arrayListOf(afterSeconds.toByte())
            }
            // The reboot command is sent with API type 0xFF
            val type: Byte = (-1).toByte()
            m_asyncCallbacks[type] = { error: BluIDSDKError?, data: ByteArray? ->
                this.m_asyncCallbacks.remove(type)
                if (!didRespond) {
                    // didRespond makes sure only the first of the reply handler and the
                    // send-failure path resumes the caller.
                    didRespond = true
                    continuation.resume(RebootResponse(error,null))
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val dataSent = sendData(type, payload)
                if (!dataSent) {
                    if (!didRespond) {
                        didRespond = true
                        continuation.resume(RebootResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"),null))
                    }
                }
            }
        }
    }

    suspend fun setBLEPower(keyIndex:Int, signalStrength:ByteArray): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            var payload = byteArrayOf(keyIndex.toByte())
            // Payload is the key index byte followed by the strength bytes, e.g. keyIndex 1 with
            // [4, 5] gives [1, 4, 5].
            payload += signalStrength
            val type = BluPOINT_API_Type.SET_BLE_POWER.value
            
            m_asyncCallbacks[type] = { error: BluIDSDKError?, data: ByteArray? ->
                m_asyncCallbacks.remove(type)
                if (error != null) {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(error)
                } else {
                    continuation.resume(null)
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val listPayload = CommonsUtils.byteArrayToWrapperList(payload)
                val dataSent = sendData(type, listPayload)
                if (!dataSent) {
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
                }
            }
        }
    }
    
    suspend fun setBlePowerEncrypted(strength:ArrayList<Byte>): SetBlePowerEncryptedResponse {
        return suspendCoroutine { continuation ->
            val type = BluPOINT_API_Type.POWER_ENCRYPTION.value
            m_asyncCallbacks[type] = { error: BluIDSDKError?, data: ByteArray? ->
                m_asyncCallbacks.remove(type)
                if (error != null) {
                    PrintLogger.logError("error :", error.toString())
                    continuation.resume(SetBlePowerEncryptedResponse(error,false))
                }
                else if (data !=null) {
                    // A non-empty reply counts as success; an empty one is reported as an invalid
                    // device response.
                    if (data.size > 0) {
                        System.out.print(data)
                        continuation.resume(SetBlePowerEncryptedResponse(null,true))
                    } else {
                        continuation.resume(SetBlePowerEncryptedResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE),false))
                    }
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val dataSent = sendData(type,strength)
                if (!dataSent) {
                    continuation.resume(SetBlePowerEncryptedResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR),false))
                }
            }
        }
    }
}
