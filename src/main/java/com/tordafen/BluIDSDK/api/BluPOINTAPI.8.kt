package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.SwitchToUpdateModeResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * Commands that set the device name, switch the device to update mode and transfer
 * credentials, each sending its payload and completing through a callback.
 */
class BluPOINTAPI(val TAG: String = "BluPOINTAPI") {

    /**
     * Keyed by command byte, so each command has at most one pending callback; registering the
     * same command again replaces the earlier one.
     */
    var m_asyncCallbacks: HashMap<Byte, ((BluIDSDKError?, ByteArray?) -> Unit)?> = HashMap()

    /**
     * Accepts 1 to 8 characters. The check counts UTF-16 chars, not bytes, so the UTF-8 payload
     * can be longer: eight three-byte characters give 24 bytes.
     */
    suspend fun setname(name: String): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            if (name.isEmpty() || name.length >= 9) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
            } else {
                val name = name.toByteArray(Charsets.UTF_8)
                val data: ArrayList<Byte> = CommonsUtils.byteArrayToWrapperList(name)

                val key: Byte = BluPOINT_API_Type.SET_NAME.value
                // Registered before sending so that a reply arriving right after the send finds
                // its callback.
                m_asyncCallbacks[key] = { error, _ ->
                    m_asyncCallbacks.remove(key)

                    if (error != null) {
                        PrintLogger.logError("error :", error.toString())
                        continuation.resume(error)
                    } else {
                        continuation.resume(null)
                    }
                }

                CoroutineScope(Dispatchers.IO).launch {
                    if (!sendData(key, data)) {
                        continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                    }
                }
            }
        }
    }

    /**
     * The payload is keyIndex truncated to its low byte, followed by the token. For example,
     * keyIndex 300 is sent as 44.
     */
    suspend fun switchToUpdateMode(keyIndex: Int, token: ByteArray): SwitchToUpdateModeResponse {
        return suspendCoroutine { continuation ->
            var data: ByteArray = byteArrayOf(keyIndex.toByte())
            data += token
            val key: Byte = BluPOINT_API_Type.SWITCH_TO_UPDATE_MODE.value

            // An error-free reply completes the call only when it carries at least one byte.
            m_asyncCallbacks[key] = { error, response ->
                m_asyncCallbacks.remove(key)
                if (error != null) {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(SwitchToUpdateModeResponse(error, null))
                } else if(response != null && response.isNotEmpty()){
                    continuation.resume(SwitchToUpdateModeResponse(null, response))
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val dataArrayList: ArrayList<Byte> = CommonsUtils.byteArrayToWrapperList(data)
                if (!sendData(key, dataArrayList)) {
                    continuation.resume(SwitchToUpdateModeResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"),null))
                }
            }
        }
    }

    suspend fun transferCredentials(keysetID: String, keyIndex: Int, credentials: ByteArray): BluIDSDKError? {
        return suspendCoroutine<BluIDSDKError?> { continuation ->
            // Validate and prepare data
            val keysetDataBytes = CommonsUtils.uuidToBytes(keysetID) ?: run {
                // An unparseable keysetID completes the call here, before any callback is
                // registered or anything is sent.
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "Unable to transfer data to BLE"))
                return@suspendCoroutine
            }
            // Layout is keyset UUID bytes, then the key index byte, then two zero bytes, then the
            // credentials.
            val data = keysetDataBytes + byteArrayOf(keyIndex.toByte(), 0, 0) + credentials
            val key: Byte = BluPOINT_API_Type.TRANSFER_CREDENTIALS.value

            m_asyncCallbacks[key] = { error, _ ->
                m_asyncCallbacks.remove(key)
                if (error != null) {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(error)
                } else {
                    continuation.resume(null)
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                CommonsUtils.byteArrayToWrapperList(data)?.let {
                    if (!sendData(key, it)) {
                        continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
                    }
                }
            }
        }
    }

}
