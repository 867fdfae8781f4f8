/*
 * Collects diagnostics for the BLE SDK test app in three ways: a text report of app, phone and
 * Bluetooth state plus the files written by PrintLogger, a one-shot device information read over a
 * short connection, and a cached list of visible peripherals. startFetchingVisibleDevices
 * registers a named callback with BLECentral that replaces the cached list. fetchDiagnosticLogs
 * reads that list under the same mutex for its "Visible Devices" section, so the section stays
 * empty until a scan result has arrived. getConnectedDeviceInfo suspends until the connect
 * callback or the disconnect callback resumes it, and an AtomicBoolean decides which one does.
 * stopFetchingVisibleDevices removes the callback under the same name, and the cached list keeps
 * its last value.
 */
package com.tordafen.BluIDSDKTestApp.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.DeviceInformationAdvanceResponse
import com.tordafen.BluIDSDK.models.DeviceInformationResponse
import com.tordafen.BluIDSDK.models.DiagnosticLog
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.io.File
import java.lang.reflect.Field
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Only the application context is kept from activity, so the instance does not hold on to the
 * Activity itself.
 */
class DiagnosticsLogs(environment: BluIDSDK_Environment, activity: Activity, val m_bleCentral: BLECentral)
{
    val context = activity.applicationContext
    private val TAG = "DiagnosticsLog"
    /**
     * The list is swapped as a whole by the scan callback and never changed in place, so readers
     * only need the mutex around the swap and the read.
     */
    private var visibleDevices = ArrayList<BLEPeripheral>()
    // Whether the user asked for discovery to be written to the local log file as well.
    var isLocalLoggingRequested: Boolean = false
    /**
     * Guards visibleDevices between the callback coroutine that writes it and the report coroutine
     * that reads it.
     */
    private val mVisibleDevicesMutex: Mutex = Mutex()

    /**
     * Gathers system values on the caller's coroutine, then builds the report on
     * Dispatchers.Default and suspends until that coroutine resumes with the finished
     * DiagnosticLog.
     */
    public suspend fun fetchDiagnosticLogs(): DiagnosticLog?
    {
        // device battery details
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // A capacity percentage, written as a bare number in the report, such as "Battery: 85".
        val batLevel =  bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        // get the bluetooth permission details
        val bluetoothPermission = context.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.BLUETOOTH
            )
        }
        // Any result other than PERMISSION_GRANTED is reported as "Unauthorized".
        val blPermission = if(bluetoothPermission == PackageManager.PERMISSION_GRANTED) {
            "Authorized"
        }else{
            "Unauthorized"
        }
        // get the bluetooth power status
        val blPower = if(m_bleCentral.isBtTurnedON()){
            "ON"
        }else{
            "OFF"
        }

        // get accelerometer details
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        val accelerometerExists = if (accelerometerSensor != null) {
            "Present"
        } else {
            "Not Present"
        }
        // Reflection over the public static fields of VERSION_CODES; getInt(null) works because
        // these are static int constants.
        val fields: Array<Field> = Build.VERSION_CODES::class.java.fields
        // Takes the name of the VERSION_CODES field whose value equals SDK_INT.
        val codeName = fields.firstOrNull { it.getInt(null) == Build.VERSION.SDK_INT }?.name ?: ""

        // The label has the form "name(code)", so versionName "2.1" with versionCode 45 gives
        // "2.1(45)".
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 1)
        val version = ""+pInfo.versionName+"("+pInfo.versionCode+")"
        val vsdk = "1.63"

        var displayLogs: String = ""
        // Read internal app logs
        val logsPath = PrintLogger.getLogsFromFile()
        val stringBuffer = StringBuffer()
        // walk visits the directory and everything under it. Each entry is resolved again by its
        // bare name directly under logsPath. Paths whose length is 0, including missing ones, are
        // skipped, and every file that is read is followed by a newline.
        File(PrintLogger.getLogsFromFile()).walk().forEach {
            val file = File("$logsPath/"+it.name)
            if(file.length() > 0) {
                stringBuffer.append(file.readText())
                stringBuffer.append("\n")
            }
        }
        displayLogs = stringBuffer.toString()

        Log.e("LOGDUMP", displayLogs)
        // Bridges the launched coroutine back into this suspend function. resume is called once,
        // after the report is fully built.
        val responseData = suspendCoroutine<DiagnosticLog?> {
            CoroutineScope(Dispatchers.Default).launch {
                val stringBuilder = StringBuilder()
                stringBuilder.append("\n====================\n")
                stringBuilder.append("App Information")
                stringBuilder.append("\n--------------------\n")
                stringBuilder.append("App version: $version\n")
                stringBuilder.append("SDK version: $vsdk\n")
                stringBuilder.append("\n--------------------\n")
                stringBuilder.append("Phone Information")
                stringBuilder.append("\n--------------------\n")
                stringBuilder.append("Name: ${Build.DEVICE}\n")
                stringBuilder.append("Model: ${Build.MODEL}\n")
                stringBuilder.append("OS Name: Android $codeName\n")
                stringBuilder.append("OS Version: ${Build.VERSION.RELEASE}\n")
                stringBuilder.append("Battery: $batLevel")
                stringBuilder.append("\n")
                stringBuilder.append("Bluetooth Permission: $blPermission")
                stringBuilder.append("\n")
                stringBuilder.append("Bluetooth Power: $blPower")
                stringBuilder.append("\n")
                stringBuilder.append("Accelerometer : $accelerometerExists")
                stringBuilder.append("\n")
                stringBuilder.append("\n--------------------\n")
                // The lock is held for the whole loop so the scan callback cannot replace the list
                // partway through.
                mVisibleDevicesMutex.lock()
                stringBuilder.append("Visible Devices\n--------------------\n")
                for (i in 0 until  visibleDevices.size) {
                    // A missing name or id becomes an empty string, so each line always has the
                    // form "name : id".
                    var name = visibleDevices[i].blupointDetails?.name
                    val mAddress = visibleDevices[i].blupointDetails?.id ?: ""
                    if (name == null) {
                        name = ""
                    }
                    stringBuilder.append("$name : $mAddress\n")
                }
                mVisibleDevicesMutex.unlock()

                // Milliseconds since the epoch, taken when the report is assembled rather than
                // when the call started.
                val timestamp = Date().time
                val message = stringBuilder.toString()
                val logResponse: DiagnosticLog?  = DiagnosticLog("BluID app logs:",
                    timestamp,
                    message,
                    displayLogs
                )
                Log.d("Diagnostics Logs : " , logResponse.toString())
                it.resume(logResponse)
            }
        }
        return responseData
    }


    /**
     * Connects to deviceID, reads its device information and disconnects. The result is an error
     * response if the connect fails or a disconnect arrives first. If the connect succeeds but
     * getConnectedDevice returns null, this path does not resume, and the call waits for the
     * disconnect callback.
     */
    public suspend fun getConnectedDeviceInfo(deviceID: String) : DeviceInformationResponse?
    {
        // Acts as a "result already delivered" flag shared by the connect and disconnect
        // callbacks.
        val isDisconnected = AtomicBoolean(false)
        val deviceInformationResponse = suspendCoroutine<DeviceInformationResponse?> {
            CoroutineScope(Dispatchers.Default).launch {
                PrintLogger.logError(TAG," before m_bleCentral.connectDevice")
                m_bleCentral.connectDevice(deviceID, context, { success, blupDetails ->
                    PrintLogger.logError(TAG,"m_bleCentral.connectDevice")
                    if (!success) {
                        PrintLogger.logError(TAG, "returning error")
                        // Setting the flag keeps a later disconnect callback from resuming a
                        // second time.
                        isDisconnected.set(true)
                        val err = BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID")
                        it.resume(DeviceInformationResponse(err, null))
                    } else {
                        val bluPoint = m_bleCentral.getConnectedDevice(deviceID)
                        // Claimed before launching so the disconnect callback cannot also
                        // resume, including the disconnect that disconnectDevice causes.
                        if (bluPoint != null && isDisconnected.compareAndSet(false, true)) {
                            PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")
                            CoroutineScope(Dispatchers.Default).launch {
                                val deviceInfoResponse: DeviceInformationAdvanceResponse?
                                deviceInfoResponse = m_bleCentral.getConnectedDevice(deviceID)?.deviceInformation()
                                m_bleCentral.disconnectDevice(deviceID)
                                // Copies the error and deviceDetails of the advanced response into
                                // the plain response type.
                                it.resume(deviceInfoResponse?.let { response -> DeviceInformationResponse(response.error, response.deviceDetails) })
                            }
                        }
                    }
                }, { id ->
                    PrintLogger.logError(TAG,"onDisconnect " + isDisconnected)
                    // Wins only if no success or failure result has already claimed the flag.
                    if (isDisconnected.compareAndSet(false, true)) {
                        val err = BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID")
                        it.resume(DeviceInformationResponse(err, null))
                    }
                })
                PrintLogger.logError(TAG,"After m_bleCentral.connectDevice")
            }
        }
        return deviceInformationResponse
    }

    internal fun startFetchingVisibleDevices() {
        // The key must match the one in stopFetchingVisibleDevices for deregistration to remove
        // this callback.
        m_bleCentral.registerCallbacks("diagnosticLogsCallback") { devices ->
            CoroutineScope(Dispatchers.Default).launch {
                mVisibleDevicesMutex.lock()
                // Replaces the reference with the latest list received from the callback.
                visibleDevices = devices
                mVisibleDevicesMutex.unlock()
            }
        }
    }

    internal fun stopFetchingVisibleDevices() {
        m_bleCentral.deregisterCallbacks("diagnosticLogsCallback")
    }
}
