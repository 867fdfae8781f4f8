package com.tordafen.BluIDSDK.api

import android.bluetooth.BluetoothGatt
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.FirmwareUpdater
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.Timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends BluPOINT commands over GATT and suspends each caller until the response callback for that
 * command's API type runs, or sending fails.
 */
class BluPOINTAPI {

    val TAG: String = BluPOINTAPI::class.java.simpleName

    /**
     * Callback triggered if the device connection state is changed in SDK
     */
    var onSoftDisconnect: (() -> Unit)? = null

    /**
     * Callback triggered when SDK successfully connects to BluID device characteristics
     */
    var onSoftConnect: ((mtuChangeSuccess: Boolean) -> Unit)? = null

    /**
     * Only one request per API type can be pending. A second call of the same type replaces the
     * stored callback, so the first caller is never resumed.
     */
    var m_asyncCallbacks = HashMap<Byte, ((BluIDSDKError?, ByteArray?) -> Unit)>() // Map to hold callback closures. Every API request will first put in this map with API type as key and reads callback on receiving response from BLE device

    lateinit var m_gatt: BluetoothGatt
    var m_deviceID: String? = null

    var m_transferLogCB: ((String) -> Unit)? = null

    // Response timers kept per API type
    var m_apiResponseTimeouts: MutableMap<Byte, Timer> = mutableMapOf()

    lateinit var m_firmwareUpdater: FirmwareUpdater


    /**
     * Payload is the single byte 1. Any response resumes with its error, or null, without checking
     * the bytes.
     */
    suspend fun setBootloaderNonEncrypted(): BluIDSDKError? = suspendCoroutine { continuation ->
        var wrapperList = ArrayList<Byte>()

        wrapperList.add(1)


        val apiType: Byte = BluPOINT_API_Type.SET_BOOTLOADER_NON_ENCRYPTED.value

        // Registered before the send starts so that a quick response already finds its callback.
        // It removes itself before resuming so the type is free for the next request.
        m_asyncCallbacks[apiType] = { error, bytes ->
            m_asyncCallbacks.remove(apiType)
            return@set continuation.resume(error)
        }

        // suspendCoroutine is not cancellable. The caller stays suspended until the callback or a
        // failed send resumes it.
        CoroutineScope(Dispatchers.IO).launch {
            // Send to ble device
            val sendSuccess = sendData(
                apiType = apiType, payload = wrapperList
            )

            if (sendSuccess == false) {
                return@launch continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"
                    )
                )
            }
        }
    }

    suspend fun setDeviceStateLedColor(deviceState: DeviceLEDState, ledColor: Device_LED_Color): BluIDSDKError? =
        suspendCoroutine { continuation ->
            var wrapperList = ArrayList<Byte>()
            // Payload is 4 bytes: state, red, green, blue.
            wrapperList.add(deviceState.value.toByte())
            wrapperList.add(ledColor.red)
            wrapperList.add(ledColor.green)
            wrapperList.add(ledColor.blue)
            val apiType: Byte = BluPOINT_API_Type.SET_DEVICE_STATE_LED_COLOR.value
            m_asyncCallbacks[apiType] = { error, bytes ->
                m_asyncCallbacks.remove(apiType)
                error?.let {
                    PrintLogger.logError(TAG, it.toString())
                    return@set continuation.resume(error)
                }
                if (bytes?.size != 4) {
                    return@set continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE))
                }
                return@set continuation.resume(null)
            }
            CoroutineScope(Dispatchers.IO).launch {
                // Send to ble device
                val sendSuccess = sendData(
                    apiType = apiType, payload = wrapperList
                )

                if (sendSuccess == false) {
                    return@launch continuation.resume(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR)
                    )

                }
            }
        }

    suspend fun setLedColor(ledDetails: Device_LED): BluIDSDKError? = suspendCoroutine { continuation ->
        PrintLogger.logDebug(TAG, "setLedColor")
        var wrapperList = ArrayList<Byte>()

        // toByte keeps only the low 8 bits, so 300 seconds would be sent as 44.
        wrapperList.add(ledDetails.onTimeInSeconds.toByte())
        wrapperList.add(ledDetails.color.red)
        wrapperList.add(ledDetails.color.green)
        wrapperList.add(ledDetails.color.blue)

        val apiType: Byte = BluPOINT_API_Type.LED_COLOR.value

        m_asyncCallbacks[apiType] = { error, bytes ->
            PrintLogger.logDebug(TAG, "setLedColor response")

            m_asyncCallbacks.remove(apiType)
            return@set continuation.resume(error)
        }

        CoroutineScope(Dispatchers.IO).launch {
            // Send to ble device
            val sendSuccess = sendData(
                apiType = apiType, payload = wrapperList
            )

            if (sendSuccess == false) {
                return@launch continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"
                    )
                )
            }
        }
    }

    // It will set the MAC address passed in parameter
    suspend fun setMAC(mac: String): BluIDSDKError? = suspendCoroutine { continuation ->
        if ((mac.isEmpty() || mac.count() != 12)) {
            // Rejected before any callback is registered or data is sent, so the device sees
            // nothing.
            return@suspendCoroutine continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
        }
        CommonsUtils.isMACFormat(mac = mac)
        val macByteArray = CommonsUtils.decodeHex(mac)
        val macWrapperList = CommonsUtils.byteArrayToWrapperList(macByteArray)
        val apiType: Byte = BluPOINT_API_Type.SET_MAC.value

        //Register callback closure to API type that execute when receiving data from device
        m_asyncCallbacks[apiType] = { error, bytes ->
            m_asyncCallbacks.remove(apiType)

            error?.let {
                PrintLogger.logError("error :", it.toString())
                return@set continuation.resume(error)
            }

            return@set continuation.resume(null)
        }

        CoroutineScope(Dispatchers.IO).launch {
            // Send to ble device
            val sendSuccess = sendData(
                apiType = apiType, payload = macWrapperList
            )

            if (sendSuccess == false) {
                return@launch continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR
                    )
                )
            }

        }
    }


}
