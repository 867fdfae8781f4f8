/*
 * Exposes each device command as a suspend function over one GATT characteristic. A command builds
 * its payload, stores a one-shot callback in m_asyncCallbacks under its API type byte, and calls
 * sendData, which writes [apiType, length, payload] and starts a 20 s timer in
 * m_apiResponseTimeouts. handleNotification parses each reply as [apiType, length, status,
 * payload], cancels the matching timer and calls the stored callback with either a mapped error or
 * the payload slice. If the timer fires first, apiResponseTimeout hands the callback to
 * ApiResponseTimeoutTask. Callbacks are keyed only by API type, so a second call of the same type
 * replaces the first one's callback.
 */
package com.tordafen.BluIDSDK.api

import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Base64
import android.util.Log
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.FirmwareUpdater
import com.tordafen.BluIDSDK.controller.APIResponseTimeoutTask
import com.tordafen.BluIDSDK.models.AboutDeviceResponse
import com.tordafen.BluIDSDK.models.BluPOINTLockState
import com.tordafen.BluIDSDK.models.GetBluPOINTResponse
import com.tordafen.BluIDSDK.models.UnlockDeviceResponse
import com.tordafen.BluIDSDK.models.AdvertisementSettings
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.GetDeviceCCMKeyResponse
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.BluPOINT_Device_Advance
import com.tordafen.BluIDSDK.models.DeviceInformationAdvanceResponse
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.DeviceNameResponse
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.GetChallengeResponse
import com.tordafen.BluIDSDK.models.GetDeviceKeyResponse
import com.tordafen.BluIDSDK.models.GetDeviceMacResponse
import com.tordafen.BluIDSDK.models.GetDeviceStateLedColorResponse
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.GetKeySetIDResponse
import com.tordafen.BluIDSDK.models.GetStackVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.GetStrengthResponse
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.models.SetBlePowerEncryptedResponse
import com.tordafen.BluIDSDK.models.SetStrengthResponse
import com.tordafen.BluIDSDK.models.SwitchToUpdateModeResponse
import com.tordafen.BluIDSDK.models.TransferCredentialsNoEncryptedResponse
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDK.utils.Utility
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds one open GATT link and its command characteristic. The activity is used only to build the
 * FirmwareUpdater. The negotiated MTU is stored but not read by any method here.
 */
class BluPOINTAPI (m_activity: Activity, m_gatt: BluetoothGatt, m_characteristics: BluetoothGattCharacteristic, m_bleCentral: BLECentral, m_negotiatedMTU: Int?, deviceMode: DeviceMode){

    /**
     * Mutable so the link can be replaced. m_deviceID is read once at construction and does not
     * follow later assignments.
     */
    var m_gatt : BluetoothGatt = m_gatt
        set(value) {
            field = value
        }

    internal val m_characteristics: BluetoothGattCharacteristic = m_characteristics
    internal val m_bleCentral: BLECentral = m_bleCentral
    internal val m_negotiatedMTU: Int? = m_negotiatedMTU
    internal val deviceMode: DeviceMode = deviceMode

    internal val TAG = "BluPOINTAPI"

    var onSoftDisconnect : (() -> Unit)? = null //Soft disconnect event call-back
    var onSoftConnect : ((/* success/failure*/ Boolean) -> Unit)? = null //Soft connect event call-back
    /**
     * Maps an API type byte to the handler waiting for that type's reply. Each handler removes its
     * own entry when it runs. That is how apiResponseTimeout tells an answered call from a pending
     * one.
     */
    var m_asyncCallbacks : HashMap<Byte, (BluIDSDKError?, ByteArray?) -> Unit> = hashMapOf() //Holds pseudo async call backs for some APIs
    /**
     * Taken once from the GATT object given to the constructor.
     */
    internal var m_deviceID: String? = m_gatt.device.address
    /**
     * Optional sink for timing lines such as "aboutDevice: 12" that the credential and
     * about-device paths emit.
     */
    var m_transferLogCB: ((String) -> Unit)? = null
    /**
     * At most one timer per API type; sendData overwrites the entry and handleNotification or
     * apiResponseTimeout removes it.
     */
    internal var m_apiResponseTimeouts: MutableMap<Byte, Timer> = LinkedHashMap() // Pending response timeout timers per API type
    /**
     * Receives this instance so firmware-update notifications routed from handleNotification reach
     * it.
     */
    internal var m_firmwareUpdater: FirmwareUpdater = FirmwareUpdater(m_activity, this)

    /**
     * Works like the other commands with an empty payload, but both the reply handling and the
     * write go to helper objects. Both helpers receive the same continuation, so whichever
     * finishes first resumes transferCredentialsCCM.
     */
    private suspend fun getDeviceCCMKey(): GetDeviceCCMKeyResponse = suspendCoroutine { continuation ->
        val packet: ArrayList<Byte> = arrayListOf()
        val apiType = BluPOINT_API_Type.GET_CCM_KEY.value

        // The callback reports errors, empty replies and failed writes as distinct errors.
        val callback = GetDeviceCcmKeyCallback(this, apiType, continuation)
        // Registered before the write so a fast reply cannot arrive while no handler is stored.
        m_asyncCallbacks[apiType] = { e : BluIDSDKError?, r : ByteArray? ->
            callback(e, r)
        }
        // The write runs on an IO coroutine, so the suspendCoroutine block returns straight away
        // and the caller stays suspended until a helper resumes it.
        CoroutineScope(Dispatchers.IO).launch {
            GetDeviceCcmKeyTask(this@BluPOINTAPI, apiType, packet, continuation).run()
        }
    }

    /**
     * Writes the API type, payload length and payload to the device and,
     * when the write succeeds, starts the response timeout timer for that API type.
     * */
    internal suspend fun sendData(apiType: Byte, payload: ArrayList<Byte>): Boolean {
        // The frame is the type byte, one length byte, then the payload. Type 0x10 with payload
        // [1, 2] gives [0x10, 0x02, 0x01, 0x02]. The length is a single byte, so a 300-byte
        // payload would carry length 44 (300 mod 256).
        val data = (arrayListOf(apiType, payload.size.toByte()) + payload).toByteArray()
        // The thread name carries the type in hex, e.g. "0x0A API Timeout timer". false makes it a
        // non-daemon thread.
        val timer = Timer("0x%02X".format(apiType) + " API Timeout timer", false)
        // Each write arms a 20 s non-daemon timer for its API type before sending, so a quick
        // response can clear it; a failed write drops it. If no response clears it,
        // APIResponseTimeoutTask fires for that type.
        timer.schedule(APIResponseTimeoutTask(this, apiType), 20000L)
        // The timer is stored before the write so that a reply arriving during the write can
        // already find and cancel it.
        m_apiResponseTimeouts[apiType] = timer
        // The return value reports only whether the write was handed to the BLE stack, not whether
        // the device answered.
        val isWritten = m_bleCentral.writeCharacteristics(m_gatt, m_characteristics, data)
        if (!isWritten) {
            // Removes the entry only if it is still this call's timer, so a newer timer for the
            // same type stored meanwhile stays in place.
            if (m_apiResponseTimeouts[apiType] === timer) m_apiResponseTimeouts.remove(apiType)
            // Cancelling also ends the timer's thread, so failed writes leave no thread behind.
            timer.cancel()
        }
        return isWritten
    }

    /**
     * Reads the device info
     * */
    suspend fun aboutDevice(): AboutDeviceResponse = suspendCoroutine { continuation ->
        val packet: ArrayList<Byte> = arrayListOf()
        // The payload is empty; the device answers with its fixed identity block.
        val apiType = BluPOINT_API_Type.ABOUT_DEVICE.value

        var startTime: Long = 0
        // Stops a second resume when both a reply and a timeout reach this handler.
        var isResponded = false

        m_asyncCallbacks[apiType] = { e : BluIDSDKError?, r : ByteArray? ->
            val timeTaken = System.currentTimeMillis() - startTime
            m_transferLogCB?.invoke("aboutDevice: $timeTaken\n")

            m_asyncCallbacks.remove(apiType)
            if (e != null) {
                PrintLogger.logError("error :", e.toString())
                if (!isResponded) {
                    isResponded = true
                    continuation.resume(AboutDeviceResponse(e, null))
                }
            }
            else if (r != null)
            {
                // 38 bytes is the fixed part: 6 MAC + 8 serial + 8 date + 16 GUID. Anything
                // shorter is rejected as an invalid response.
                if (r.size < 38) {
                    if (!isResponded) {
                        isResponded = true
                        continuation.resume(
                            AboutDeviceResponse(
                                BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE),
                                null
                            )
                        )
                    }
                } else {
                    // The MAC is built as lowercase, colon-separated hex, e.g. bytes A1 B2 … give
                    // "a1:b2:…". getDeviceMAC uses uppercase.
                    val device_mac_bytes = r.copyOfRange(0, 6)
                    val device_mac = device_mac_bytes.map { String.format("%02x", it) }.joinToString(":")

                    // Bytes 6..13 are the serial. They are decoded as US-ASCII, so padding bytes
                    // stay in the string.
                    val device_serial_bytes: ByteArray = r.copyOfRange(6, 14)
                    // Device serial str
                    val device_serial_str = String(device_serial_bytes, Charsets.US_ASCII)

                    //Device Date bytes
                    val device_date_bytes: ByteArray = r.copyOfRange(14, 22)
                    // Device date str
                    val device_date_str = String(
                        device_date_bytes,
                        Charsets.US_ASCII
                    )

                    // GUID
                    val guidBytes = r.copyOfRange(22, 38)
                    // Bytes 22..37 are the 16-byte GUID, turned into a string by
                    // CommonsUtils.parseUUID.
                    val guid = CommonsUtils.parseUUID(guidBytes)

                    // Device name
                    val device_name_str = if (r.size > 38) {
                        val deviceName_bytes_raw = r.copyOfRange(38, r.size)
                        String(
                            deviceName_bytes_raw,
                            Charsets.US_ASCII
                        )
                    } else {
                        ""
                    }
                    if (!isResponded) {
                        isResponded = true
                        // The connection's own address is passed in both address positions of the
                        // result.
                        continuation.resume( AboutDeviceResponse(null, BluPOINT_Device_Advance(device_name_str, m_gatt.device.address, m_gatt.device.address, device_date_str, device_serial_str, guid)))
                    }
                }
            }
            else {
                // Reached when the device sends neither an error nor a payload.
                continuation.resume(AboutDeviceResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null));
            }
        }
        // On a failed write, sendData has already dropped its timer, so this resume is the only
        // answer the caller gets.
        CoroutineScope(Dispatchers.IO).launch {
            val sent = sendData(apiType, packet)
            if (!sent) {
                continuation.resume( AboutDeviceResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null))
            }
        }
    }

    /**
     * Called when a response timer expires. The timer entry is dropped and cancelled first. The callback is
     * passed on only if it is still registered; a callback that already ran has removed itself, so
     * nothing happens.
     */
    fun apiResponseTimeout(apiType: Byte){
        m_apiResponseTimeouts.remove(apiType)?.cancel()
        val cb = m_asyncCallbacks[apiType]
        if(cb != null) {
            // The timeout task runs on a Default coroutine, not on the timer's own thread.
            CoroutineScope(Dispatchers.Default).launch {
               ApiResponseTimeoutTask(cb, this@BluPOINTAPI, apiType).run()
            }
        }
    }

    /**
     * Blink the BluPOINT strip LED
     * timeInSeconds - BluPOINT LED blink duration in seconds
     * */
    suspend fun blinkLED(timeInSeconds: Int?):  BluIDSDKError? = suspendCoroutine { continuation ->
        val packet: ArrayList<Byte> = arrayListOf()
        val apiType = BluPOINT_API_Type.BLINK_LED.value
        var hasResumed: Boolean = false

        // A null or non-positive duration sends an empty payload. Larger values are cut to one
        // byte: 200 goes out as 0xC8, 300 as 0x2C.
        timeInSeconds?.let {
            if (it > 0) {
                packet.add(it.toByte())
            }
        }

        // The reply payload is ignored; only whether an error arrived matters.
        m_asyncCallbacks[apiType] = { e : BluIDSDKError?, _ : ByteArray? ->
            run {
                m_asyncCallbacks.remove(apiType)
                if (e != null) {
                    if (!hasResumed) {
                        hasResumed = true
                        // Any error, whether a device status or a timeout, is reported as a
                        // communication error, not as its original type.
                        continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
                    }
                } else {
                    if (!hasResumed) {
                        hasResumed = true
                        continuation.resume(null)
                    }
                }
            }

        }
        CoroutineScope(Dispatchers.IO).launch {
            val sent = sendData(apiType, packet)
            // A failed write resumes without checking hasResumed.
            if (!sent) continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
        }
    }

    /**
     * Resumes when whoever reports the reconnection invokes onSoftConnect with its success flag.
     * The handler clears itself, so a later event cannot resume this call again.
     */
    suspend fun connect() : Boolean = suspendCoroutine { continuation ->
        onSoftConnect = { success: Boolean ->
            onSoftConnect = null
            continuation.resume(success)
        }

        PrintLogger.logDebug(TAG, "Performing m_gatt.connect()")
        // Reuses the existing GATT object rather than opening a new one.
        this.m_gatt.connect()
    }

    //BluPOINTAPI->SDK Commands
    //To get Device Information, trying the `Advance`
    // protocol first and falling back to `Legacy` queries.
    suspend fun deviceInformation() : DeviceInformationAdvanceResponse{
        // The result is computed on a Default coroutine and handed back through one resume at the
        // end of the labelled run block.
        return suspendCoroutine<DeviceInformationAdvanceResponse> { information ->
            CoroutineScope(Dispatchers.Default).launch {
                // The result@ label lets each failed step return its response early from the run
                // block.
                information.resume(run result@{
                    //Let's begin with `AboutDevice`. WE try advance first.
                    val advanceResponse = aboutDevice()
                    // A non-null details object means the about-device reply had all 38 fixed
                    // bytes.
                    if (advanceResponse.bluPOINTDetails != null) {
                        return@result DeviceInformationAdvanceResponse(null, advanceResponse.bluPOINTDetails)
                    }
                    //If failed. Proceed with Legacy Response

                    //Device Firmware Version
                    val firmwareVersionResponse = getFirmwareVersionOfDevice()
                    if (firmwareVersionResponse.error != null){
                        return@result DeviceInformationAdvanceResponse(firmwareVersionResponse.error,null)
                    }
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
                    val keySetID = keysetIDResponse.id ?: return@result DeviceInformationAdvanceResponse(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,"Unexpected response obtained"),null)

                    //Legacy Response
                    DeviceInformationAdvanceResponse(null,BluPOINT_Device_Advance(
                        name = deviceName
                        ,mac = deviceMAC
                        ,id = deviceMAC
                        ,fwVersion = firmwareVersion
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
        // Resumes once onSoftDisconnect is invoked after the link drops. The handler clears itself
        // before resuming.
        return suspendCoroutine<Unit>{disconnected->
            // Resumed once the soft disconnect is reported
            onSoftDisconnect = {
                onSoftDisconnect=null
                disconnected.resume(Unit)
            }
            m_gatt.disconnect()
        }
    }

    //Factory Reset BLE Device
    suspend fun factoryReset(
    ): BluIDSDKError?{
        return suspendCoroutine<BluIDSDKError?>{error->
            val payload = arrayListOf<Byte>()
            val apiType = BluPOINT_API_Type.FACTORY_RESET.value

            // A device status error is passed back unchanged, unlike blinkLED, which maps every
            // error to a communication error.
            m_asyncCallbacks[apiType] = { e: BluIDSDKError?, data: ByteArray? ->
                m_asyncCallbacks.remove(apiType)
                if (e != null) {
                    PrintLogger.logError("error : ", e.toString())
                    error.resume(e)
                } else {
                    error.resume(null)
                }
            }
            // The write runs on IO; only a failed write resumes from here.
            CoroutineScope(Dispatchers.IO).launch { val result = sendData(apiType, payload)
                if (!result) {
                    error.resume(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,"Unable to transfer data to BLE")
                    )
                }
            }
        }
    }



    suspend fun getChallenge(): GetChallengeResponse = suspendCoroutine({ continuation ->
        var doResume = false
        val data = arrayListOf<Byte>()
        val apiType = BluPOINT_API_Type.GET_CHALLENGE.value
        m_asyncCallbacks[apiType] = { err, value ->
            PrintLogger.logDebug(TAG, "Get Challenge Response")
            m_asyncCallbacks.remove(apiType)

            if (err != null) {
                doResume = true
                continuation.resume(GetChallengeResponse(err))
            } else if (value != null) {
                // Only a reply of exactly 56 bytes is parsed. Any other length, including 55 or
                // 57, is an invalid response.
                if (value.size != 56) {
                    if (!doResume) {
                        doResume = true
                        continuation.resume(GetChallengeResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE)))
                    }
                } else {
                    // 16-byte nonce, version byte, challenge in bytes 19..51, 3-byte little-endian value
                    val nonce = value.copyOfRange(0, 16)
                    val nonceStr = CommonsUtils.parseUUID(nonce)

                    // The version byte sits at offset 16. Bytes 17, 18 and 55 are not read.
                    val ver = value[16]
                    // copyOfRange(19, 52) yields 33 bytes, which are sent back Base64 encoded
                    // without line breaks.
                    val challenge = value.copyOfRange(19, 52)
                    val challengeBase64 = Base64.encodeToString(challenge, Base64.NO_WRAP)
                    // Bytes 52..54 are read as one little-endian number, e.g. 01 02 00 gives 513.
                    val verValue =
                        CommonsUtils.littleEndianConversion(value.copyOfRange(52, 55))

                    if (!doResume) {
                        doResume = true
                        continuation.resume(
                            GetChallengeResponse(
                                bluPOINTChallengeAdvance = BluPOINTChallengeAdvance(
                                    challengeBase64,
                                    ver.toInt(),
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
                // The key is returned as one continuous hex string: spaces and "0x" markers in
                // Utility.toHexString's output are removed.
                val devicePublicKey = Utility.toHexString(value).replace(" ", "").replace("0x", "")
                continuation.resume(GetDeviceKeyResponse(data = devicePublicKey))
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
        // Any non-empty reply is accepted whatever its length. An empty or null one is an invalid
        // response.
        m_asyncCallbacks[apiType] = { err: BluIDSDKError?, value: ByteArray? ->
            m_asyncCallbacks.remove(apiType)

            if (err != null) {
                PrintLogger.logError("error :", err.toString())
                continuation.resume(GetDeviceMacResponse(err))
            } else if (value != null && value.isNotEmpty()) {
                // Uppercase, colon-separated, e.g. six bytes A1 B2 C3 D4 E5 F6 give
                // "A1:B2:C3:D4:E5:F6".
                val macAddress = value.joinToString(
                    separator = ":",
                    transform = { String.format("%02X", it) },
                )
                continuation.resume(GetDeviceMacResponse(mac = macAddress))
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

    suspend fun getFirmwareVersionOfDevice() = suspendCoroutine<GetFirmwareVersionOfDeviceResponse> { continuation ->
        val payload = arrayListOf<Byte>()
        val apiType = BluPOINT_API_Type.GET_FIRMWARE_VERION.value
        // This message is used only when the reply carries no bytes.
        val errMessage = "Invalid Input"
        m_asyncCallbacks.put(apiType) { err: BluIDSDKError?, bytedata: ByteArray? -> //Completion Handler
            m_asyncCallbacks.remove(apiType)

            if (err != null) {
                PrintLogger.logError(TAG, "Error: ${err}")
                continuation.resume(GetFirmwareVersionOfDeviceResponse(err, null))
                return@put
            }
            if (bytedata != null && bytedata.isNotEmpty()) {
                // The whole payload is the version text, decoded as US-ASCII.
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
                        message = errMessage
                    ),
                    null
                )
            )
        }

        CoroutineScope(Dispatchers.IO).launch {
            val res = sendData(apiType, payload)
            if (!res) {
                continuation.resume(
                    GetFirmwareVersionOfDeviceResponse(
                        BluIDSDKError(
                            type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            message = "Unable to transfer data to BLE"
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

            // A non-null payload, even an empty one, is handed to parseUUID.
            bytedata?.let {

                var data: String
                try {
                    // Dashes are removed after formatting. For a 16-byte id formatted as a
                    // standard UUID, the result is 32 hex characters.
                    data = CommonsUtils.parseUUID(bytedata)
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

            // Reached only when the device returned no payload at all.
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

                // An empty payload falls through to the invalid-response error below.
                if (bytedata != null) {
                    if (bytedata.isNotEmpty()) {
                        print(bytedata)
                        // The name is decoded as UTF-8, while the about-device reply decodes its
                        // name as US-ASCII.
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
     * Returns the mode given at construction without asking the device.
     */
    fun getDeviceState(): DeviceMode {
        return deviceMode
    }

    suspend fun getDeviceStateLedColor(deviceState: DeviceLEDState) =
        suspendCoroutine<GetDeviceStateLedColorResponse> { continuation ->
            PrintLogger.logDebug(TAG, "get device state colour api called")
            // The one-byte payload selects which device state's colour to read.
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
                    // Only a 4-byte reply is accepted. Byte 0 is not read, and bytes 1..3 give
                    // red, green and blue.
                    if(bytedata.size == 4) {
                        val data = GetDeviceStateLedColorResponse(null, Device_LED_Color(red = bytedata[1], green = bytedata[2], blue = bytedata[3]))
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







    suspend fun getStrength(): GetStrengthResponse {
        return suspendCoroutine { continuation ->

        val data = arrayListOf<Byte>()
        val apiType: Byte = BluPOINT_API_Type.GET_STRENGTH.value
        // The inner data parameter shadows the request list named data. Inside the handler, data
        // is the reply.
        m_asyncCallbacks[apiType] = { error, data ->

            m_asyncCallbacks.remove(apiType)
            if (error != null) {
                PrintLogger.logError(TAG, "Error: $error")
                continuation.resume(GetStrengthResponse(error, null))
            } else {
                // An empty reply counts as invalid, so a strength can only come from at least one
                // byte.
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
                  // The whole payload goes to CommonsUtils.byteArrayToInt; how bytes map to the
                  // number is decided there.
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
        // As in getStrength, data here is the reply, not the empty request list.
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
                        // The version string is the reply decoded as UTF-8.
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

    /**
     * Runs for every notification from the link and routes it by characteristic UUID.
     */
    fun handleNotification(characteristic: BluetoothGattCharacteristic) {

        // The value is read from the characteristic object itself, so it holds whatever the stack
        // last stored there.
        val data = characteristic.value
        PrintLogger.logError(
            TAG,
            "handleNotification: ${Utility.toHexString(data)}"
        )

        // response layout: [apiType, length, status, payload...]
        if (characteristic.uuid.toString()
                .lowercase() == "FAAED506-1052-4D5D-8A7D-8B0CEBEFC765".lowercase()
        ) {
            // Frames under 3 bytes are dropped without touching the timer, so the pending call
            // ends only through its timeout.
            if (characteristic.value.size < 3) {
                return
            }

            // The first byte names the API type. Its timer is cancelled and purged before the
            // handler runs, so a reply cannot be followed by a timeout for the same call.
            m_apiResponseTimeouts[characteristic.value[0]]?.let {
                it.cancel()
                it.purge()
                characteristic.value.getOrNull(0)?.let {
                    m_apiResponseTimeouts.remove(characteristic.value[0])
                }
            }

            // A notification whose type has no handler stored, such as a late reply after a
            // timeout, is ignored.
            m_asyncCallbacks[characteristic.value[0]]?.let { handle ->
                if (characteristic.value.size < 3) {
                    handle(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                        ), null
                    )
                }

                // Byte is signed, so only status values 1 to 127 take this branch. Status 0
                // continues to payload extraction.
                if (characteristic.value[2] > 0) {
                        fun resolveErrorType(): Any? {
                            // Status 1 maps to device failure, 2 to invalid input, 3 to timeout
                            // and 4 to access denied. Any other value in the branch becomes an
                            // invalid response.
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

                // End index = length + 2, wrapped to one unsigned byte. Length 4 gives 6, so bytes
                // 3, 4 and 5 are passed on. Length 1 gives 3, an empty payload. Length 254 wraps
                // to 0 and is rejected below.
                val payloadEnd = (characteristic.value[1].toUInt() + 3u - 1u).toUByte().toInt()
                // A non-zero length whose end would fall before the payload start or past the
                // received bytes makes the reply invalid. Bytes beyond the end index are ignored.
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

                // Length 0 gives an empty array rather than null, so handlers that require a
                // non-empty reply treat it as invalid.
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
            // Notifications from this characteristic belong to the firmware update flow and skip
            // the command parsing above.
            m_firmwareUpdater.handleNotification(characteristic)
        }
    }


    suspend fun powerOffBuzzer():BluIDSDKError?{
        return suspendCoroutine { continuation ->
        val data = arrayListOf<Byte>()
        val apiType: Byte = BluPOINT_API_Type.POWER_OFF_BUZZER.value
        // Only the error matters here. Every error is reported as a communication error, and a
        // reply with no error means success.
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



    suspend fun powerOnBuzzer(onForSeconds: Int?): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val payload = ArrayList<Byte>()
            val type = BluPOINT_API_Type.POWER_ON_BUZZER.value
            // A null duration defaults to 2. Zero or a negative value sends an empty payload, and
            // larger values are cut to one byte.
            if (onForSeconds != null) {
                if (onForSeconds > 0) {
                    payload.add(onForSeconds.toByte())
                }
            } else {
                payload.add(2)
            }
            m_asyncCallbacks[type] = { error: BluIDSDKError?, data: ByteArray? ->
                m_asyncCallbacks.remove(type)
                if (error != null) {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
                } else {
                    continuation.resume(null)
                }
            }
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
            // The delay byte is added only for a positive value. Otherwise the payload is empty.
            if(afterSeconds != null && afterSeconds > 0) {
                payload = arrayListOf(afterSeconds.toByte())
            }
            // The reboot command is sent with API type 0xFF
            val type: Byte = (-1).toByte()
            m_asyncCallbacks[type] = { error: BluIDSDKError?, data: ByteArray? ->
                this.m_asyncCallbacks.remove(type)
                if (!didRespond) {
                    didRespond = true
                    // Only the error is returned; the response's data part is always null.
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
            payload += signalStrength
            val type = BluPOINT_API_Type.SET_BLE_POWER.value
            
            // The device's error is passed back as is.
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
                    // An error-free reply succeeds only when it carries at least one byte; the
                    // content is not read.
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

    suspend fun setBootloaderNonEncrypted(): BluIDSDKError? = suspendCoroutine { continuation ->
        var wrapperList = ArrayList<Byte>()

        // The payload is always the single byte 1.
        wrapperList.add(1)


        val apiType: Byte = BluPOINT_API_Type.SET_BOOTLOADER_NON_ENCRYPTED.value

        m_asyncCallbacks[apiType] = set@{ error, bytes ->
            m_asyncCallbacks.remove(apiType)
            // The device's error, or null for success, is the result.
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

    suspend fun setDeviceStateLedColor(deviceState: DeviceLEDState, ledColor: Device_LED_Color): BluIDSDKError? =
        suspendCoroutine { continuation ->
            var wrapperList = ArrayList<Byte>()
            // Payload is [state, red, green, blue].
            wrapperList.add(deviceState.value.toByte())
            wrapperList.add(ledColor.red)
            wrapperList.add(ledColor.green)
            wrapperList.add(ledColor.blue)
            val apiType: Byte = BluPOINT_API_Type.SET_DEVICE_STATE_LED_COLOR.value
            m_asyncCallbacks[apiType] = set@{ error, bytes ->
                m_asyncCallbacks.remove(apiType)
                error?.let {
                    PrintLogger.logError(TAG, it.toString())
                    return@set continuation.resume(error)
                }
                // A null reply also fails this check, since its size is null rather than 4.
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

        // Payload is [on-time seconds, red, green, blue]. The on-time is cut to one byte.
        wrapperList.add(ledDetails.onTimeInSeconds.toByte())
        wrapperList.add(ledDetails.color.red)
        wrapperList.add(ledDetails.color.green)
        wrapperList.add(ledDetails.color.blue)

        val apiType: Byte = BluPOINT_API_Type.LED_COLOR.value

        // Success is any reply without an error; its bytes are ignored.
        m_asyncCallbacks[apiType] = set@{ error, bytes ->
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
            // Exactly 12 characters with no separators are needed, e.g. "A1B2C3D4E5F6". The method
            // returns before any handler is stored or data is sent.
            return@suspendCoroutine continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
        }
        // Checked after the length test, so the format helper only sees 12-character input.
        if (!CommonsUtils.isMACFormat(macAddress = mac)) {
            return@suspendCoroutine continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
        }
        // Twelve hex characters decode to the six MAC bytes that form the payload.
        val macByteArray = CommonsUtils.decodeHex(mac)
        val macWrapperList = CommonsUtils.byteArrayToWrapperList(macByteArray)
        val apiType: Byte = BluPOINT_API_Type.SET_MAC.value

        //Register callback closure to API type that execute when receiving data from device
        m_asyncCallbacks[apiType] = set@{ error, bytes ->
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



    suspend fun setname(name: String): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            if (name.isEmpty() || name.length >= 9) {
                // Names must be 1 to 8 characters, and no request is sent otherwise. The limit
                // counts characters, so a name with multi-byte UTF-8 characters can encode to more
                // than 8 bytes.
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
            } else {
                // Shadows the String parameter with its UTF-8 bytes, which become the payload as
                // is.
                val name = name.toByteArray(Charsets.UTF_8)
                val data: ArrayList<Byte> = CommonsUtils.byteArrayToWrapperList(name)

                val key: Byte = BluPOINT_API_Type.SET_NAME.value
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

    suspend fun switchToUpdateMode(keyIndex: Int, token: ByteArray): SwitchToUpdateModeResponse {
        return suspendCoroutine { continuation ->
            var data: ByteArray = byteArrayOf(keyIndex.toByte())
            data += token
            val key: Byte = BluPOINT_API_Type.SWITCH_TO_UPDATE_MODE.value

            // An error-free reply succeeds only when it carries at least one byte; an empty one
            // is reported as an invalid response.
            m_asyncCallbacks[key] = { error, response ->
                m_asyncCallbacks.remove(key)
                if (error != null) {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(SwitchToUpdateModeResponse(error, null))
                } else if(response != null && response.isNotEmpty()){
                    continuation.resume(SwitchToUpdateModeResponse(null, response))
                } else {
                    continuation.resume(SwitchToUpdateModeResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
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
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "Unable to transfer data to BLE"))
                return@suspendCoroutine
            }
            // Layout: key set bytes, key index, two zero bytes, then credentials. A 16-byte key
            // set and 10 credential bytes give 29 bytes.
            val data = keysetDataBytes + byteArrayOf(keyIndex.toByte(), 0, 0) + credentials
            val key: Byte = BluPOINT_API_Type.TRANSFER_CREDENTIALS.value

            // Success is any reply without an error; the reply payload is ignored.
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

        return suspendCoroutine { continuation ->
            var startTime = System.currentTimeMillis()

            // Builds the plaintext with the same layout as transferCredentials. A failed key set
            // conversion leaves data null.
            val data = CommonsUtils.uuidToBytes(keySetID)?.plus(byteArrayOf(keyIndex.toByte(), 0x00, 0x00))?.plus(credentials)

            if (data == null) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "Unable to transfer data to BLE"))
                return@suspendCoroutine
            }

            // Reports the time spent packing; startTime is reset after each reported step.
            m_transferLogCB?.invoke("packCredentials: ${System.currentTimeMillis() - startTime}\n")

            startTime = System.currentTimeMillis()

            // The steps after packing run on a Default coroutine because they suspend: fetching
            // the device key part, encrypting, then sending.
            CoroutineScope(Dispatchers.Default).launch {

                // The device's half of the key is fetched first, as a separate round trip with its
                // own timeout.
                val deviceCCMKeyResponse = getDeviceCCMKey()

                m_transferLogCB?.invoke("getDeviceCCMKey: ${System.currentTimeMillis() - startTime}\n")

                deviceCCMKeyResponse.error?.let {
                    continuation.resume(it)
                    return@launch
                }

                if (deviceCCMKeyResponse.data == null) {
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE))
                    return@launch
                }

                deviceCCMKeyResponse.data?.let { deviceCCMKey ->
                    val ccmKey = ccmCloudKey + deviceCCMKey

                    startTime = System.currentTimeMillis()

                    // A null result from encryption ends the call with an invalid-input error
                    // before anything is sent.
                    val encryptedData = CommonsUtils.encryptCCMCredentials(ccmKey, data)

                    m_transferLogCB?.invoke("encryptCCMCredentials: ${System.currentTimeMillis() - startTime}\n")

                    if (encryptedData == null) {
                        continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
                        return@launch
                    }

                    val index = BluPOINT_API_Type.TRANSFER_CREDENTIALS_CCM.value.toByte()

                    // The handler is stored only now, after encryption, right before the write of
                    // the encrypted frame.
                    m_asyncCallbacks[index] = { error, _ ->
                        if (error != null) {
                            PrintLogger.logError(TAG, "Error: $error callback $index")
                        }
                        m_asyncCallbacks.remove(index)

                        m_transferLogCB?.invoke("sendCCMCredentials: ${System.currentTimeMillis() - startTime}\n")

                        continuation.resume(error)
                    }

                    // Reset again so sendCCMCredentials reports the write-to-reply time.
                    startTime = System.currentTimeMillis()
                    CoroutineScope(Dispatchers.IO).launch {
                        val isSend = sendData(index, CommonsUtils.byteArrayToWrapperList(encryptedData))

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
            // An unconvertible key set ID returns false with an invalid-input error, and nothing
            // is sent.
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

                // Same plaintext layout as the CCM path, sent without encryption.
                val payload = CommonsUtils.byteArrayToWrapperList(keysetUIDBytes + byteArrayOf(keyIndex.toByte(), 0, 0) + credentials)

                val isSend = sendData(index, payload)

                if (!isSend) {
                    continuation.resume(TransferCredentialsNoEncryptedResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"), false))
                }
            }
        }
    }

    



    /**
     * Reads the lock state. With a key set and key index the request names them, so the reader
     * answers for that key. Reply: locked flag, password length, 8 serial bytes, then the model.
     */
    suspend fun getBluPOINT(keySetID: String?, keyIndex: Int?): GetBluPOINTResponse = suspendCoroutine { continuation ->
        val apiType = BluPOINT_API_Type.GET_BLUPOINT.value
        // Set by whichever path resumes first: the reply handler or the failed write.
        var isResponded = false
        m_asyncCallbacks[apiType] = { e: BluIDSDKError?, r: ByteArray? ->
            m_asyncCallbacks.remove(apiType)
            val result = when {
                e != null -> GetBluPOINTResponse(e, null)
                // Under 10 bytes cannot hold the flag, the length byte and the 8 serial bytes.
                r == null || r.size < 10 -> GetBluPOINTResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
                else -> GetBluPOINTResponse(null, BluPOINTLockState(
                    locked = r[0].toInt() != 0,
                    auth_codes_length = r[1].toInt() and 0xFF,
                    serial_no = String(r.copyOfRange(2, 10), Charsets.US_ASCII),
                    model = String(r.copyOfRange(10, r.size), Charsets.US_ASCII)))
            }
            // A response and a timeout can both arrive; only the first resumes.
            if (!isResponded) {
                isResponded = true
                continuation.resume(result)
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            val packet = ArrayList<Byte>()
            // The key fields are added only when both are given. If the key set ID cannot be
            // converted, only the key index byte is added.
            if (keySetID != null && keyIndex != null) {
                CommonsUtils.uuidToBytes(keySetID)?.let { packet.addAll(it.toList()) }
                packet.add(keyIndex.toByte())
            }
            if (!sendData(apiType, packet) && !isResponded) {
                isResponded = true
                continuation.resume(GetBluPOINTResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null))
            }
        }
    }

    /**
     * Unlocks the reader with its access password (ASCII).
     */
    suspend fun unlockDevice(password: String): UnlockDeviceResponse = suspendCoroutine { continuation ->
        val apiType = BluPOINT_API_Type.UNLOCK_DEVICE_PASSWORD.value
        var isResponded = false
        m_asyncCallbacks[apiType] = { error, _ ->
            m_asyncCallbacks.remove(apiType)
            if (!isResponded) {
                isResponded = true
                continuation.resume(UnlockDeviceResponse(error))
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            // The password bytes are the whole payload. Characters outside ASCII are replaced by
            // the encoder's substitute byte before sending.
            if (!sendData(apiType, ArrayList(password.toByteArray(Charsets.US_ASCII).toList())) && !isResponded) {
                isResponded = true
                continuation.resume(UnlockDeviceResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE")))
            }
        }
    }

    suspend fun unlockDevice(keysetID: String, keyIndex: Int, encryptedChallenge: ByteArray): BluIDSDKError? {
        return suspendCoroutine { continuation ->

            CoroutineScope(Dispatchers.IO).launch {
                PrintLogger.logError(TAG, "Unlock Device method Called")

                // Same layout as the credential payloads: key set bytes, key index, two zero
                // bytes, then the encrypted challenge.
                val payload = CommonsUtils.uuidToBytes(keysetID)?.plus(keyIndex.toByte())?.plus(byteArrayOf(0x00, 0x00))?.plus(encryptedChallenge)

                val index = BluPOINT_API_Type.UNLOCK_DEVICE.value.toByte()

                val payloadBytes = CommonsUtils.byteArrayToWrapperList(payload)

                // Stored inside the coroutine, just before the write, after the payload has been
                // built.
                m_asyncCallbacks[index] = { error, _ ->
                    m_asyncCallbacks.remove(index)
                    if (error != null) {
                        PrintLogger.logError(TAG, "Error: $error")
                    }
                    continuation.resume(error)
                }

                val isSend = sendData(index, payloadBytes)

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
        // The AI settings are packed into one byte by muxBLESettings and sent as the advertisement
        // payload.
        val settings = CommonsUtils.muxBLESettings(aiSettings)

        return updateAdvertisingSettings(AdvertisementSettings.ai, arrayListOf(settings))
    }


    /**
     * Updates the reader ID
     */
    suspend fun updateReaderID(readerID: UInt): BluIDSDKError? {
        // The reader ID becomes the byte list from uint32ToBytes; its byte order is set there.
        val payload = CommonsUtils.uint32ToBytes(readerID)
        return updateAdvertisingSettings(AdvertisementSettings.readerID, payload)
    }

    /**
     * Generic Advertisement setting - You can use this as well as individual function to set BLE Advertisement of BluPOINT
     */
    suspend fun updateAdvertisingSettings(type: AdvertisementSettings, payload: ArrayList<Byte>): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val data: ArrayList<Byte> = arrayListOf(type.value.toByte())
            payload.forEach(){
                data.add(it)
            }
            val apiToCheck: Byte = BluPOINT_API_Type.ADVERTISEMENT_SETTINGS.value
            PrintLogger.logDebug("tap data : ", payload.toString())
            PrintLogger.logDebug("payload data : ", data.toString())
            // The handler's data parameter shadows the outgoing list; the reply bytes only go to
            // the debug log.
            m_asyncCallbacks[apiToCheck] = put@{ error, data ->

                PrintLogger.logDebug("async Callback : ", data.toString())
                m_asyncCallbacks.remove(apiToCheck)
                if (error != null) {
                    PrintLogger.logError("error:", error.toString())
                    continuation.resume(error)
                    return@put
                } else {
                    continuation.resume(null)
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiToCheck, data)
                if (!success) {
                    continuation.resume(BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }
    }
    suspend fun updateKeys(key: String): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val keyBytes = CommonsUtils.decodeHex(key)
            val payload = CommonsUtils.byteArrayToWrapperList(keyBytes)

            val apiToCheck: Byte = BluPOINT_API_Type.UPDATE_KEY.value
            m_asyncCallbacks[apiToCheck] = put@{ error, data ->
                m_asyncCallbacks.remove(apiToCheck)
                if (error != null) {
                    PrintLogger.logError("error:", error.toString())
                    continuation.resume(error)
                    return@put
                } else {
                    continuation.resume(null)
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiToCheck, payload)
                if (!success) {
                    continuation.resume(BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }
    }
    suspend fun updateWiegandSettings(enableWiegand: Boolean): BluIDSDKError? {
        // The on/off byte sent is the value of one of the two Wiegand API type entries.
        val api = if(enableWiegand) BluPOINT_API_Type.WIEGAND_SETTINGS_ON else BluPOINT_API_Type.WIEGAND_SETTINGS_OFF

        // Sent as a one-byte payload under the Wiegand advertisement setting type.
        return updateAdvertisingSettings(AdvertisementSettings.isWiegandEnabled, arrayListOf(api.value))
    }
    suspend fun updateTapSettings(tapSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.tap, arrayListOf(CommonsUtils.muxBLESettings(tapSettings)))
    }
    suspend fun updateEnhancedTapSettings(enhanceTapSettings: EnhancedTapSettings): BluIDSDKError? {

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                // The frame is built by hand rather than through updateAdvertisingSettings,
                // because it starts with its own length byte before the setting type.
                val tapData = arrayListOf<Byte>()
                //Add length
                val total_data = 36
                // Always 36; it is not computed from the field sizes that follow, and sendData
                // still adds its own length byte in front.
                tapData.add(total_data.toByte())

                //Add Advertisement Settings Field type
                tapData.add(AdvertisementSettings.enhancedTap.value.toByte())


                //Add ReaderID
                tapData.addAll(CommonsUtils.uint32ToBytes(enhanceTapSettings.readerID))


                //Add Key
                val keyBytes = CommonsUtils.decodeHex(enhanceTapSettings.key)
                // Every decoded key byte is appended, so the frame grows with the key's length.
                keyBytes.forEach{
                    tapData.add(it)
                }

                //Merge fields
                val mergedFields = CommonsUtils.muxBLESettings(enhanceTapSettings.advertisementSetting)
                // The advertisement options are packed into one byte, followed by one Wiegand
                // on/off byte.
                tapData.add(mergedFields)


                if(enhanceTapSettings.isWiegandEnabled){
                    tapData.add(BluPOINT_API_Type.WIEGAND_SETTINGS_ON.value)
                }else{
                    tapData.add(BluPOINT_API_Type.WIEGAND_SETTINGS_OFF.value)
                }



                val apiToCheck: Byte = BluPOINT_API_Type.ENHANCED_TAP_SETTINGS.value
                // Stored inside the coroutine after the frame is built, just before sendData.
                m_asyncCallbacks[apiToCheck] = put@{ error, data ->
                    m_asyncCallbacks.remove(apiToCheck)
                    if (error != null) {
                        PrintLogger.logError("error:", error.toString())
                        continuation.resume(error)
                        return@put
                    } else {
                        continuation.resume(null)
                    }
                }
                // Logs the payload size, which sendData will also write as the length byte.
                Log.d("adv", "${tapData.size}")
                val success = sendData(apiToCheck, tapData)
                if (!success) {
                    continuation.resume(BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }
    }
    suspend fun updateTwistSettings(twistSettings: GenericBLESettings): BluIDSDKError? {
        // Logs the requested power under a tap label before sending the twist setting.
        PrintLogger.logDebug("Tap Settings : ", twistSettings.power.toString())
        return updateAdvertisingSettings(AdvertisementSettings.twist, arrayListOf(CommonsUtils.muxBLESettings(twistSettings)))
    }
    suspend fun updateRangeSettings(rangeSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.range, arrayListOf(CommonsUtils.muxBLESettings(rangeSettings)))
    }
    suspend fun updateAppleWatchSettings(appleWatchSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.appleWatch, arrayListOf(CommonsUtils.muxBLESettings(appleWatchSettings)))
    }
    suspend fun updateWaveSettings(waveSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.wave, arrayListOf(CommonsUtils.muxBLESettings(waveSettings)))
    }
    suspend fun updateBluREMOTESettings(settings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.BluREMOTE, arrayListOf(CommonsUtils.muxBLESettings(settings)))
    }
    suspend fun updateAppSpecificSettings(appSpecificSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.appSpecific, arrayListOf(CommonsUtils.muxBLESettings(appSpecificSettings)))
    }
    /**
     * Set BLE Power
     */
    suspend fun setBLEPower(strength:Int): SetStrengthResponse {
        return suspendCoroutine { continuation ->
            val payload: ArrayList<Byte> = arrayListOf(strength.toByte())
            val apiToCheck: Byte = BluPOINT_API_Type.SET_BLE_POWER_NON_ENCRYPTED.value
            m_asyncCallbacks[apiToCheck] = put@{ error, data ->
                m_asyncCallbacks.remove(apiToCheck)
                if (error != null) {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(SetStrengthResponse(error = error, data = null))
                    return@put
                }
                data?.let {
                    if (it.isNotEmpty()) {
                        // The first reply byte is read as a signed number, e.g. 0xF4 gives -12.
                        // Any further bytes are ignored.
                        val finalResult = it[0].toInt()
                        continuation.resume(SetStrengthResponse(error = null, data = finalResult))
                        return@put
                    }
                }
                // Reached for a null or empty reply without an error.
                continuation.resume(SetStrengthResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE, message = "Invalid Response"), data = null))
            }

            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiToCheck, payload)
                if (!success) {
                    continuation.resume(SetStrengthResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, message = "Unable to transfer data to BLE"), data = null))
                }
            }
        }
    }

}
