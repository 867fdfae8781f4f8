package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.AdvertisementSettings
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.TransferCredentialsNoEncryptedResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BluPOINTAPI {

    @JvmField
    val TAG = this::class.java.simpleName
    /**
     * Pending replies keyed by the API type byte, so only one request per type can wait at a time.
     * A second call of the same type replaces the earlier callback.
     */
    val m_asyncCallbacks = hashMapOf<Byte, (BluIDSDKError?, ByteArray?) -> Unit>()
    var m_transferLogCB: ((String) -> Unit)? = null

    /**
     * transfer credentials to BLE device using CCM Authentication.
     *
     * @property keySetID keysetID associated with credentials
     * @property keyIndex index of the key within the keyset
     * @property ccmCloudKey cloud part of the CCM key
     * @property credentials Raw credentials
     * @return BluIDSDKError
     */
    suspend fun transferCredentialsCCM(keySetID: String, keyIndex: Int, ccmCloudKey: ByteArray, credentials: ByteArray): BluIDSDKError? {

        // The result comes either straight from an early check here or later from the callback
        // registered in m_asyncCallbacks.
        return suspendCoroutine { continuation ->
            var startTime = System.currentTimeMillis()

            // Layout: keyset UUID bytes, keyIndex as one byte (only the low 8 bits, e.g. 300
            // becomes 44), two zero bytes, then the credentials. The UUID bytes are null if
            // keySetID does not convert.
            val data = CommonsUtils.uuidToBytes(keySetID)?.plus(byteArrayOf(keyIndex.toByte(), 0x00, 0x00))?.plus(credentials)

            if (data == null) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "Unable to transfer data to BLE"))
                return@suspendCoroutine
            }

            // Each step's elapsed time in milliseconds goes to m_transferLogCB, but only when a
            // listener is set.
            m_transferLogCB?.invoke("packCredentials: ${System.currentTimeMillis() - startTime}\n")

            startTime = System.currentTimeMillis()

            // getDeviceCCMKey suspends, and the suspendCoroutine block is not a suspend context,
            // so the rest runs in a new coroutine.
            CoroutineScope(Dispatchers.Default).launch {

                val deviceCCMKeyResponse = getDeviceCCMKey()

                m_transferLogCB?.invoke("getDeviceCCMKey: ${System.currentTimeMillis() - startTime}\n")

                // An error from fetching the device key is passed back unchanged.
                deviceCCMKeyResponse.error?.let {
                    continuation.resume(it)
                    return@launch
                }

                if (deviceCCMKeyResponse.data == null) {
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE))
                    return@launch
                }

                // The key is the cloud part followed by the device part, so swapping the order
                // changes the key.
                deviceCCMKeyResponse.data?.let { deviceCCMKey ->
                    val ccmKey = ccmCloudKey + deviceCCMKey

                    startTime = System.currentTimeMillis()

                    val encryptedData = CommonsUtils.encryptCCMCredentials(ccmKey, data)

                    m_transferLogCB?.invoke("encryptCCMCredentials: ${System.currentTimeMillis() - startTime}\n")

                    if (encryptedData == null) {
                        continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
                        return@launch
                    }

                    // The API type byte is both the command index sent and the key under which the
                    // reply callback is looked up.
                    val index = BluPOINT_API_Type.TRANSFER_CREDENTIALS_CCM.value.toByte()

                    // The callback removes itself before resuming, so that slot is free for the
                    // next request.
                    m_asyncCallbacks[index] = { error, _ ->
                        if (error != null) {
                            PrintLogger.logError(TAG, "Error: $error callback $index")
                        }
                        m_asyncCallbacks.remove(index)

                        m_transferLogCB?.invoke("sendCCMCredentials: ${System.currentTimeMillis() - startTime}\n")

                        continuation.resume(error)
                    }

                    // Restarted so sendCCMCredentials measures from sending until the device
                    // replies.
                    startTime = System.currentTimeMillis()
                    // The callback is already registered, so even a fast reply finds it.
                    CoroutineScope(Dispatchers.IO).launch {
                        val isSend = sendData(index, CommonsUtils.byteArrayToWrapperList(encryptedData))

                        // A false result means nothing was sent, so the failure is reported here
                        // instead.
                        if (!isSend) {
                            continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Transfer credentials to BLE device.
     *
     * @property keysetID keysetID associated with credentials
     * @property keyIndex index of the key within the keyset
     * @property credentials Raw credentials
     * @return TransferCredentialsNoEncryptedResponse
     */
    suspend fun transferCredentialsNonEncrypted(
        keysetID: String,
        keyIndex: Int,
        credentials: ByteArray
    ): TransferCredentialsNoEncryptedResponse {
        return suspendCoroutine { continuation ->

            // Convert keysetID to bytes
            val keysetUIDBytes = CommonsUtils.uuidToBytes(keysetID)
            if (keysetUIDBytes == null) {
                continuation.resume(TransferCredentialsNoEncryptedResponse(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "Unable to transfer data to BLE"), false))
                return@suspendCoroutine
            }

            val index = BluPOINT_API_Type.TRANSFER_CREDENTIALS_NON_ENCRYPT.value.toByte()

            //Set Callback
            m_asyncCallbacks[index] = { error, data ->
                m_asyncCallbacks.remove(index)
                error?.let {
                    PrintLogger.logError(TAG, "Error: $it")
                    continuation.resume(TransferCredentialsNoEncryptedResponse(it, false))
                } ?: run {
                    continuation.resume(TransferCredentialsNoEncryptedResponse(null, true))
                }
            }


            CoroutineScope(Dispatchers.IO).launch {

                // Only the keyset UUID bytes go into this request.
                val sense = CommonsUtils.byteArrayToWrapperList(keysetUIDBytes)

                val isSend = sendData(index, sense)

                if (!isSend) {
                    continuation.resume(TransferCredentialsNoEncryptedResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"), false))
                }
            }
        }
    }

    



    suspend fun unlockDevice(keysetID: String, keyIndex: Int, encryptedChallenge: ByteArray): BluIDSDKError? {
        return suspendCoroutine { continuation ->

            CoroutineScope(Dispatchers.IO).launch {
                PrintLogger.logError(TAG, "Unlock Device method Called")

                // Same header layout as the CCM transfer, followed by the encrypted challenge.
                val sens = CommonsUtils.uuidToBytes(keysetID)?.plus(keyIndex.toByte())?.plus(byteArrayOf(0x00, 0x00))?.plus(encryptedChallenge)

                val index = BluPOINT_API_Type.UNLOCK_DEVICE.value.toByte()

                val senseBytes = CommonsUtils.byteArrayToWrapperList(sens)

                m_asyncCallbacks[index] = { error, _ ->
                    m_asyncCallbacks.remove(index)
                    if (error != null) {
                        PrintLogger.logError(TAG, "Error: $error")
                    }
                    continuation.resume(error)
                }

                val isSend = sendData(index, senseBytes)

                if (!isSend) {
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
                }
            }
        }
    }

    /**
     * Transfer AI Settings
     *
     * @property aiSettings GenericBLESettings object representing AI settings
     * @return BluIDSDKError
     */
    suspend fun updateAISettings(aiSettings: GenericBLESettings) : BluIDSDKError? {
        // The settings are sent as a single-entry list under the ai advertisement type.
        val settings = CommonsUtils.muxBLESettings(aiSettings)

        return updateAdvertisingSettings(AdvertisementSettings.ai, arrayListOf(settings))
    }

}
