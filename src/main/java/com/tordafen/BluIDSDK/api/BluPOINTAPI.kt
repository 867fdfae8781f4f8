package com.tordafen.BluIDSDK.api

import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.FirmwareUpdater
import com.tordafen.BluIDSDK.controller.APIResponseTimeoutTask
import com.tordafen.BluIDSDK.models.AboutDeviceResponse
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.BluPOINT_Device_Advance
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.Timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.text.Charsets

class BluPOINTAPI (m_activity: Activity, m_gatt: BluetoothGatt, m_characteristics: BluetoothGattCharacteristic, m_bleCentral: BLECentral, m_negotiatedMTU: Int?, deviceMode: DeviceMode){

    var m_gatt : BluetoothGatt = m_gatt
        set(value) {
            field = value
        }

    private val m_characteristics: BluetoothGattCharacteristic = m_characteristics
    private val m_bleCentral: BLECentral = m_bleCentral
    private val m_negotiatedMTU: Int? = m_negotiatedMTU
    private val deviceMode: DeviceMode = deviceMode

    private val TAG = "BluPOINTAPI"

    var onSoftDisconnect : (() -> Unit)? = null //Soft disconnect event call-back
    var onSoftConnect : ((/* success/failure*/ Boolean) -> Unit)? = null //Soft connect event call-back
    var m_asyncCallbacks : HashMap<Byte, (BluIDSDKError?, ByteArray?) -> Unit> = hashMapOf() //Holds pseudo async call backs for some APIs
    /**
     * Read once from the gatt given at construction; assigning m_gatt later does not change it.
     */
    private var m_deviceID: String? = m_gatt.device.address
    var m_transferLogCB: ((String) -> Unit)? = null
    private var m_apiResponseTimeouts: MutableMap<Byte, Timer> = LinkedHashMap() // Pending response timeout timers per API type
    private var m_firmwareUpdater: FirmwareUpdater = FirmwareUpdater(m_activity, this)

    private suspend fun getDeviceCCMKey(): ByteArray? = suspendCoroutine { continuation ->
        val packet: ArrayList<Byte> = arrayListOf()
        val apiType = BluPOINT_API_Type.GET_CCM_KEY.value

        // Errors and failed writes both resolve to null, so callers cannot tell them apart.
        m_asyncCallbacks[apiType] = { e : BluIDSDKError?, r : ByteArray? ->
            m_asyncCallbacks.remove(apiType)
            if (e != null) {
                continuation.resume(null)
            } else {
                continuation.resume(r)
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            val sent = sendData(apiType, packet)
            if (!sent) continuation.resume(null)
        }
    }

    /**
     * Writes the API type, payload length and payload to the device and,
     * when the write succeeds, starts the response timeout timer for that API type.
     * */
    private suspend fun sendData(apiType: Byte, payload: ArrayList<Byte>): Boolean {
        // The frame is the API type, one length byte, then the payload; blinkLED(5) sends
        // [BLINK_LED, 1, 5]. toByte keeps only the low 8 bits, so a 256-byte payload would be
        // announced as length 0.
        val data = (arrayListOf(apiType, payload.size.toByte()) + payload).toByteArray()
        val isWritten = m_bleCentral.writeCharacteristics(m_gatt, m_characteristics, data)
        if (isWritten) {
            val timer = Timer("0x%02X".format(apiType) + " API Timeout timer", false)
            // Each write that succeeds arms a 20 s non-daemon timer for its API type. If no
            // response clears it, APIResponseTimeoutTask fires for that type.
            timer.schedule(APIResponseTimeoutTask(this, apiType), 20000L)
            m_apiResponseTimeouts[apiType] = timer
        }
        return isWritten
    }

    /**
     * Reads the device info
     * */
    suspend fun aboutDevice(): AboutDeviceResponse = suspendCoroutine { continuation ->
        val packet: ArrayList<Byte> = arrayListOf()
        val apiType = BluPOINT_API_Type.ABOUT_DEVICE.value

        var startTime: Long = 0
        var isResponded = false

        m_asyncCallbacks[apiType] = { e : BluIDSDKError?, r : ByteArray? ->
            val timeTaken = System.currentTimeMillis() - startTime
            m_transferLogCB?.invoke("aboutDevice: $timeTaken\n")

            m_asyncCallbacks.remove(apiType)
            if (e != null) {
                PrintLogger.logError("error :", e.toString())
                // The callback can be reached from both a response and a timeout, and resuming a
                // continuation twice throws. The flag keeps only the first result.
                if (!isResponded) {
                    isResponded = true
                    continuation.resume(AboutDeviceResponse(e, null))
                }
            }
            else if (r != null)
            {
                // A valid reply is at least 38 bytes: 6 MAC, 8 serial, 8 date and 16 GUID. Any
                // bytes after offset 38 are the device name.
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
                    val device_mac_bytes = r.copyOfRange(0, 6)
                    // Lowercase hex pairs joined by ':', so the bytes 0x0A 0x1B become "0a:1b".
                    val device_mac = device_mac_bytes.map { String.format("%02x", it) }.joinToString(":")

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
                    val guid = CommonsUtils.parseUUID(guidBytes)

                    // Device name
                    val device_name_str = if (r.size > 38) {
                        // Without trailing bytes the name is the empty string, not an error.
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
                        continuation.resume( AboutDeviceResponse(null, BluPOINT_Device_Advance(device_name_str, m_gatt.device.address, m_gatt.device.address, device_date_str, device_serial_str, guid)))
                    }
                }
            }
            else {
                continuation.resume(AboutDeviceResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null));
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            val sent = sendData(apiType, packet)
            if (!sent) {
                continuation.resume( AboutDeviceResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null))
            }
        }
    }

    /**
     * Called when a response timer expires. The timer entry is dropped first. The callback is
     * passed on only if it is still registered; a callback that already ran has removed itself, so
     * nothing happens.
     */
    fun apiResponseTimeout(apiType: Byte){
        m_apiResponseTimeouts.remove(apiType)
        val cb = m_asyncCallbacks[apiType]
        if(cb != null) {
            CoroutineScope(Dispatchers.Default).launch {
               apiResponseTimeoutCallback(cb, this@BluPOINTAPI, apiType)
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

        // A null, zero or negative duration sends an empty payload. Values above 127 wrap when
        // converted to a byte, so 200 is sent as -56.
        timeInSeconds?.let {
            if (it > 0) {
                packet.add(it.toByte())
            }
        }

        // Any response payload is ignored; only the presence of an error decides the result.
        m_asyncCallbacks[apiType] = { e : BluIDSDKError?, _ : ByteArray? ->
            run {
                m_asyncCallbacks.remove(apiType)
                if (e != null) {
                    if (!hasResumed) {
                        hasResumed = true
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
            if (!sent) continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
        }
    }

    /**
     * The call suspends until onSoftConnect is invoked. The handler clears itself before resuming,
     * so a later soft-connect event cannot resume this finished continuation.
     */
    suspend fun connect() : Boolean = suspendCoroutine { continuation ->
        onSoftConnect = { success: Boolean ->
            onSoftConnect = null
            continuation.resume(success)
        }

        PrintLogger.logDebug(TAG, "Performing m_gatt.connect()")
        this.m_gatt.connect()
    }
}
