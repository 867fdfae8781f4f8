package com.tordafen.BluIDSDK.api

import android.bluetooth.BluetoothGatt
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.BluPOINT_Device_Advance
import com.tordafen.BluIDSDK.models.DeviceInformationAdvanceResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluPOINTAPI() {

    var onSoftDisconnect: (()->Unit )? = null

    // GATT connection
    private lateinit var m_gatt: BluetoothGatt

    //Asynchronous Callback map
    // [ API_TYPE : (Error?,Data?)]
    var m_asyncCallbacks = HashMap<Byte,(BluIDSDKError?,ByteArray)->Unit>()

    //BluPOINTAPI->SDK Commands

    //To get Device Information, trying the `Advance`
    // protocol first and falling back to `Legacy` queries.
    suspend fun deviceInformation() : DeviceInformationAdvanceResponse{
        // The chain of suspend queries is wrapped in one continuation, run on Dispatchers.Default
        // and resumed once with the value the result block yields.
        return suspendCoroutine<DeviceInformationAdvanceResponse> { information ->
            CoroutineScope(Dispatchers.Default).launch {
                information.resume(run result@{
                    //Let's begin with `AboutDevice`. WE try advance first.
                    val advanceResponse = aboutDevice()
                    // A non-null bluPOINTDetails means the device answered the Advance query, so
                    // no Legacy query is sent.
                    if (advanceResponse.bluPOINTDetails != null) {
                        return@result DeviceInformationAdvanceResponse(null, advanceResponse.bluPOINTDetails)
                    }
                    //If failed. Proceed with Legacy Response

                    //Device Firmware Version
                    val firmwareVersionResponse = getFirmwareVersionOfDevice()
                    // Legacy queries run in order and the first error ends the chain; the queries
                    // after it are not sent.
                    if (firmwareVersionResponse.error != null){
                        return@result DeviceInformationAdvanceResponse(firmwareVersionResponse.error,null)
                    }
                    // A reply with neither an error nor a value is reported as
                    // DEVICE_INVALID_RESPONSE instead of passing null on.
                    val firmwareVersion = firmwareVersionResponse.firmwareVersion ?: return@result DeviceInformationAdvanceResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,"Unexpected response obtained"),null)

                    //Device Name
                    val deviceNameResponse = getDeviceName()
                    if (deviceNameResponse.error != null){
                        return@result DeviceInformationAdvanceResponse(deviceNameResponse.error,null)
                    }
                    val deviceName = deviceNameResponse.name ?: return@result DeviceInformationAdvanceResponse(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,"Unexpected response obtained"),null)

                    //Device MAC
                    val macResponse = getDeviceMAC()
                    if (macResponse.error != null){
                        return@result DeviceInformationAdvanceResponse(macResponse.error,null)
                    }
                    val deviceMAC = macResponse.mac ?: return@result DeviceInformationAdvanceResponse(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,"Unexpected response obtained"),null)

                    //Device Stack
                    val stackResponse = getStackVersionOfDevice()
                    if (stackResponse.error != null){
                        return@result DeviceInformationAdvanceResponse(stackResponse.error,null)
                    }
                    val deviceStack = stackResponse.version ?: return@result DeviceInformationAdvanceResponse(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,"Unexpected response obtained"),null)

                    //Key Set ID
                    val keysetIDResponse = getKeySetID()
                    if (keysetIDResponse.error != null){
                        return@result DeviceInformationAdvanceResponse(keysetIDResponse.error,null)
                    }
                    // The Legacy result reuses the device MAC as documentIDKeyMAC, since no
                    // separate query fetches it.
                    val keySetID = keysetIDResponse.id ?: return@result DeviceInformationAdvanceResponse(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,"Unexpected response obtained"),null)

                    //Legacy Response
                    DeviceInformationAdvanceResponse(null,BluPOINT_Device_Advance(
                        deviceName = deviceName
                        ,deviceMac = deviceMAC
                        ,documentIDKeyMAC = deviceMAC
                        ,firmwareVersion = firmwareVersion
                        ,stackVersion = deviceStack
                        ,keySetID = keySetID
                        )
                    )
                })
            }
        }
    }

    //Disconnect BLE from Device
    suspend fun disconnect(
    ){
        // The handler clears itself before resuming, so a later soft disconnect does not resume
        // this finished continuation.
        return suspendCoroutine<Unit>{disconnected->
            // Resumed once the soft disconnect is reported
            onSoftDisconnect = {
                onSoftDisconnect=null
                disconnected.resume(Unit)
            }
            // The handler is installed before disconnecting so that an early report still finds
            // it.
            m_gatt.disconnect()
        }
    }

    //Factory Reset BLE Device
    suspend fun factoryReset(
    ): BluIDSDKError?{
        return suspendCoroutine<BluIDSDKError?>{error->
            val payload = arrayListOf<Byte>()
            val apiType = BluPOINT_API_Type.FACTORY_RESET.value

            // The callback is registered before sending so a fast reply finds it, and it removes
            // its own entry when it fires.
            m_asyncCallbacks[apiType] = { e: BluIDSDKError?, data: ByteArray ->
                m_asyncCallbacks.remove(apiType)
                if (e != null) {
                    PrintLogger.logError("error : ", e.toString())
                    error.resume(e)
                } else {
                    error.resume(null)
                }
            }
            // Only a failed transfer resumes from here; a successful send waits for the device's
            // reply through the callback.
            CoroutineScope(Dispatchers.IO).launch { val result = sendData(apiType, payload)
                if (!result) {
                    error.resume(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,"Unable to transfer data to BLE")
                    )
                }
            }
        }
    }

}
