package com.tordafen.BluIDSDK.api

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.FirmwareUpdater
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.GetStackVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.GetStrengthResponse
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDK.utils.Utility
import java.util.Timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluPOINTAPI(
    var m_gatt: BluetoothGatt,
    val m_characteristics: BluetoothGattCharacteristic,
    val m_bleCentral: BLECentral,
    val m_negotiatedMTU: Int?
) {
        private val TAG = "BluPOINTAPI"
    var m_deviceID: String? = null
    var m_asyncCallbacks: HashMap<Byte, (error: BluIDSDKError?, data: ByteArray?) -> Unit> = HashMap()
    lateinit var m_firmwareUpdater: FirmwareUpdater
    var m_transferLogCB: ((log: String) -> Unit)? =
        null

    var onSoftConnect: ((readyForCommunication: Boolean) -> Unit)? =
        null

    var onSoftDisconnect: (() -> Unit)? =
        null

    private suspend fun startScan() {
        suspendCoroutine { continuation ->
            m_bleCentral.startScan(
                onDeviceDiscovered = { deviceID ->
                    println("Discovered device $deviceID")
                }, onResult = {
                    continuation.resume(Unit)
                }
            )

        }
    }

    private suspend fun connect() {
        suspendCoroutine { continuation ->
            m_bleCentral.connect(
                m_deviceID!!, onResult = { gatt, characteristic ->
                    continuation.resume(Unit)
                },

                )
        }
    }


    /**
     * Frames a request as a 4-byte type, a 2-byte payload length, then the payload, and splits it
     * into packets of at most maxDataToEachPackage bytes. With an empty payload the frame is 6
     * bytes.
     */
    private suspend fun sendData(responseType: Byte, data: ArrayList<Byte>): Boolean {
        //4 bytes
        var apiData = arrayListOf<Byte>()
        apiData.addAll(
            CommonsUtils.intTo4Bytes(
                responseType.toInt()
            ).toMutableList()
        )

        //2 bytes
        apiData.addAll(
            CommonsUtils.intTo2Bytes(data.size).toMutableList())
        apiData.addAll(data)


            val chunks: MutableList<ArrayList<Byte>> = arrayListOf()
        PrintLogger.logError("BluPOINTAPI", "chunks: " + apiData.chunked(m_bleCentral.maxDataToEachPackage))
        for(chunk in apiData.chunked(m_bleCentral.maxDataToEachPackage))chunks += arrayListOf<ArrayList<Byte>>(chunk as ArrayList<Byte>)
        PrintLogger.logError("BluPOINTAPI", "chunks: " + chunks)
        PrintLogger.logError("BluPOINTAPI", "chunks.first: " + chunks.first())

        if (chunks.isEmpty()) {
            return false
        }

        // Inserts CMD_Flag_DEFAULT after the first byte of the first packet only, so that packet
        // grows by one byte. A 6-byte frame goes out as 7 bytes.
        chunks[0] = (arrayListOf(chunks[0].first()) + Constants.CMD_Flag_DEFAULT + chunks[0].drop(1)) as ArrayList<Byte>


        // Every packet except the last reports progress to m_transferLogCB. The first failed write
        // returns false, and no later packets are sent.
        for (i in 0 until chunks.size - 1) {
            val isSuccess = m_bleCentral.writeData( chunks[i]) { log ->
                if (m_transferLogCB != null) {
                    m_transferLogCB!!(log)
                }
            }
            if (isSuccess) {


            } else {
                return false
            }
        }
   val isSuccess = m_bleCentral.writeData( chunks.last())

            if (isSuccess) {
                return true
            } else {
                return false
            }

    }


    suspend fun getStrength(): GetStrengthResponse {
        return suspendCoroutine { continuation ->

        val data = arrayListOf<Byte>()
        val apiType: Byte = BluPOINT_API_Type.GET_STRENGTH.value
        // The callback is registered before anything is sent, so a quick notification for this
        // type finds it. It removes itself, so it handles one response. Registering again for the
        // same type replaces it.
        m_asyncCallbacks[apiType] = { error, data ->

            m_asyncCallbacks.remove(apiType)
            if (error != null) {
                PrintLogger.logError(TAG, "Error: $error")
                continuation.resume(GetStrengthResponse(error, null))
            } else {
                if (data == null || data.isEmpty()) {
                    continuation.resume(
                        GetStrengthResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                                "Unable to transfer data from BLE"
                            ), null
                        )
                    )
                } else {
                    PrintLogger.logError(TAG, "Data: $data")
                  // The whole payload is turned into one Int.
                  val strength = CommonsUtils.byteArrayToInt(data)
                    continuation.resume(
                        GetStrengthResponse(
                            null,
                        strength
                        )
                    )
                }
            }
        }

        // A failed send resumes the caller with a communication error here. A successful send
        // leaves resuming to the notification callback.
        CoroutineScope(Dispatchers.IO).launch {
            val isSuccess = sendData(apiType, data)
            if (!isSuccess) continuation.resume(
                GetStrengthResponse(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                        "Unable to transfer data to BLE"
                    ), null
                )
            )
        }
    }
}

    suspend fun getStackVersionOfDevice(): GetStackVersionOfDeviceResponse {
        return suspendCoroutine { continuation ->
        val data = arrayListOf<Byte>()
        val apiType: Byte = BluPOINT_API_Type.DEVICE_STACK_VERSION.value
        m_asyncCallbacks[apiType] = { error, data ->

            m_asyncCallbacks.remove(apiType)
            if (error != null) {
                PrintLogger.logError("error:", "$error")
                continuation.resume(GetStackVersionOfDeviceResponse(error, null))
            } else {
                if (data == null || data!!.isEmpty()) {
                    continuation.resume(
                        GetStackVersionOfDeviceResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                            ), null
                        )
                    )
                } else {
                    print(data)
                        // The payload is read as UTF-8 text.
                        val pushResponse =  data?.toString(Charsets.UTF_8)
                        continuation.resume(
                            GetStackVersionOfDeviceResponse(
                                null,
                            pushResponse
                            )
                        )
                }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            val isSuccess = sendData(apiType, data)
            if (!isSuccess) continuation.resume(
                GetStackVersionOfDeviceResponse(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                        null
                    ), null
                )
            )
        }
    }
    }

    var m_apiResponseTimeouts = mutableMapOf<Byte, Timer>()
    /**
     * Notifications on the response characteristic go to the callback for their type byte.
     * Notifications on the firmware characteristic go to m_firmwareUpdater.
     */
    fun handleNotification(characteristic: BluetoothGattCharacteristic) {

        val data = characteristic.value
        PrintLogger.logError(
            TAG,
            "handleNotification: ${Utility.toHexString(data)}"
        )

        // response layout: [apiType, length, status, payload...]
        if (characteristic.uuid.toString()
                .lowercase() == "FAAED506-1052-4D5D-8A7D-8B0CEBEFC765".lowercase()
        ) {
            // A response needs at least the type, length and status bytes. Shorter ones are
            // dropped without calling any callback.
            if (characteristic.value.size < 3) {
                return
            }

            // A response for this type stops and forgets its timeout timer, even when no callback
            // is waiting.
            m_apiResponseTimeouts[characteristic.value[0]]?.let {
                it.cancel()
                it.purge()
                characteristic.value.getOrNull(0)?.let {
                    m_apiResponseTimeouts.remove(characteristic.value[0])
                }
            }

            m_asyncCallbacks[characteristic.value[0]]?.let { handle ->
                if (characteristic.value.size < 3) {
                    handle(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                        ), null
                    )
                }

                // Any nonzero status is reported as an error with no payload. Codes 1 to 4 map to
                // specific types, and every other code becomes DEVICE_INVALID_RESPONSE.
                if (characteristic.value[2] > 0) {
                        fun resolveErrorType(): Any? {
                            when(characteristic.value[2]){
                                1.toByte()->return BluIDSDKErrorType.DEVICE_FAILURE
                                2.toByte()->return BluIDSDKErrorType.INVALID_INPUT
                                3.toByte()->return BluIDSDKErrorType.TIMEOUT
                                4.toByte()->return BluIDSDKErrorType.ACCESS_DENIED
                                else -> return BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                                      }
                        }
                        val errorType =
                            resolveErrorType() as BluIDSDKErrorType

                    handle(BluIDSDKError(errorType, null), null)
                    return
                }

                // The length byte counts the status byte plus the payload. For [type, 4, 0, a, b,
                // c], payloadEnd is 6 and the payload is [a, b, c]. Length 1 gives an empty
                // payload. The sum is cut to one byte, so length 254 wraps to 0 and is rejected
                // below.
                val payloadEnd = (characteristic.value[1].toUInt() + 3u - 1u).toUByte().toInt()
                if (characteristic.value[1].toUInt() > 0u &&
                    (payloadEnd < 3 || payloadEnd > characteristic.value.size)
                ) {
                    handle(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                        ), null
                    )
                    return
                }

                // Length 0 gives an empty array rather than null.
                var pushResponse: ByteArray =
                if (characteristic.value[1].toUInt() > 0u) characteristic.value.toMutableList()
                        .subList(
                            3,
                            payloadEnd
                        ).toByteArray()
                        else ByteArray(0)

                handle(null, pushResponse)
            }
        } else if (characteristic.uuid.toString()
                .lowercase() == "00060001-F8CE-11E4-ABF4-0002A5D5C51B".lowercase()
        ) {
            // m_firmwareUpdater is lateinit, so it must be assigned before a firmware notification
            // arrives. Otherwise Kotlin throws UninitializedPropertyAccessException.
            m_firmwareUpdater.handleNotification(characteristic)
        }
    }


    /**
     * Returns null on success. A device error is reported as DEVICE_COMMUNICATION_ERROR, not as
     * its mapped type.
     */
    suspend fun powerOffBuzzer():BluIDSDKError?{
        return suspendCoroutine { continuation ->
        val data = arrayListOf<Byte>()
        val apiType: Byte = BluPOINT_API_Type.POWER_OFF_BUZZER.value
        m_asyncCallbacks[apiType] = { error, _ ->

            m_asyncCallbacks.remove(apiType)
            if (error != null) {
                PrintLogger.logError(TAG, "Error: $error")
                continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                        "Unable to transfer data to BLE"
                    )
                )
            } else {
                continuation.resume(null)
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            val isSuccess = sendData(apiType, data)
            if (!isSuccess) continuation.resume(
                BluIDSDKError(
                    BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                    "Unable to transfer data to BLE"
                )
            )
        }
    }
    }


}
