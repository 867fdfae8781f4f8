package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.GestureType
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The main class that holds all the related code
 *
 */
class BluIDSDK {
    private val TAG: String = BluIDSDK::class.java.name
    /** Variable Declarations*/
    private lateinit var m_bleCentral : BLECentral
    private lateinit var m_firmwareDB: Firmware
    /**
     * Keyed by device ID. Reading any of these lateinit fields before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var m_isUnlocked: LinkedHashMap<String,Boolean>


    /**
     * Update the MAC address of the mentioned device
     *
     * @param deviceID the device to update
     *
     * @param macAddress New MAC address of the device
     *
     * @return an error typically
     */
    suspend fun updateDeviceMacAddress(deviceID: String, macAddress: String): BluIDSDKError? {
        // Only an entry set to true counts as unlocked. A missing ID reads as null and is refused
        // here, before any BLE work starts.
        if (m_isUnlocked[deviceID] != true) {
            //  device is locked we can't interact with it in this case
            return BluIDSDKError(
                BluIDSDKErrorType.ACCESS_DENIED
            )
        }

        // Bridges the launched work back to this suspend call. Each branch below resumes exactly
        // once. Adding a path that never resumes would leave the caller suspended forever.
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val device: BluPOINTAPI? =
                    m_bleCentral.getConnectedDevice(deviceID)
                if (device == null) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                } else {
                    val error = device.setMAC(macAddress)
                    continuation.resume(error)
                }
            }
        }
    }

    /**
     * Follows the same rules as updateDeviceMacAddress: ACCESS_DENIED for a device that is not
     * unlocked, DEVICE_CONNECT_FAILURE when no connected device is found, otherwise the error from
     * setname.
     */
    suspend fun updateDeviceName(deviceID: String, name: String): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            //  device is locked we can't interact with it in this case
            return BluIDSDKError(
                BluIDSDKErrorType.ACCESS_DENIED
            )
        }

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val device: BluPOINTAPI? =
                    m_bleCentral.getConnectedDevice(deviceID)
                if (device == null) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                } else {
                    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
                    val error = device.setname(name)
                    continuation.resume(error)
                }
            }
        }
    }

    /**
     * Update settings of the given device
     *
     * @param deviceID to identify the device to update
     *
     * @param gesture type of gesture supported by the device needs to be updated
     *
     * @param setting settings (threshold,sensi...) of the gesture to be updated
     *
     * @return an error typically
     */
    suspend fun updateDeviceSettings(deviceID: String, gesture: GestureType, setting: GenericBLESettings):BluIDSDKError?{
        // Each gesture goes to its own private updater. Any type not listed falls to the else
        // branch, which only logs and returns null, the same value the updaters use for no error.
        return when (gesture) {
            GestureType.tap -> {
                updateTapSettings(deviceID,setting)
            }

            GestureType.twist -> {
                updateTwistSettings(deviceID,setting)
            }

            GestureType.inRange -> {
                updateRangeSettings(deviceID,setting)
            }

            GestureType.wave -> {
                updateWaveSettings(deviceID,setting)
            }

            GestureType.ai -> {
                updateAISettings(deviceID, setting)
            }
            GestureType.appSpecific -> {
                updateAppSpecificSettings(deviceID, setting)
            }
            GestureType.appleWatch -> {
                updateAppleWatchSettings(deviceID, setting)
            }
            GestureType.BluREMOTE -> {
                updateBluREMOTESettings(deviceID, setting)
            }
            else -> {
                PrintLogger.logDebug(TAG, "Invalid gesture Type")
                null
            }
        }
    }


    /**
     * Update firmware of multiple devices
     *
     * @param deviceList List of device IDs to update
     *
     * @param progressHandler Function to handle progress of individual device updates.
     *                        parameters are (deviceID,progressPerc, error )
     *
     * @return a map of all the deviceId's and their respective error
     *
     */
    suspend fun updateMultipleDeviceFirmware(
        deviceList: ArrayList<String>,
        version: String,
        progressHandler: ((deviceID: String, progress: Int, error: BluIDSDKError) -> Unit)
    ): Map<String, BluIDSDKError?> {

        // Insertion order is kept, so the returned map lists devices in deviceList order.
        val errorMap = LinkedHashMap<String, BluIDSDKError>()
        val firmwarefilesResult = CommonsUtils.getFirmwareFiles(m_firmwareDB, version)
        val filesError = firmwarefilesResult.error
        // A failed firmware lookup is copied to every device, and no device is contacted.
        if (filesError != null) {
            for (deviceID in deviceList) {
                errorMap[deviceID] = filesError
            }
            return errorMap
        }
        if (firmwarefilesResult.files.isEmpty()) {
            for (deviceID in deviceList) {
                errorMap[deviceID] = BluIDSDKError(
                    BluIDSDKErrorType.NOT_FOUND,
                    "Found no files to update firmware"
                )
            }
            return errorMap
        }
        // Checked after the file lookups. An empty list therefore still yields an empty map when
        // files exist.
        if (deviceList.isEmpty()) {
            return errorMap
        }

        var devicesNotifiedOfResult: Int = 0
        return suspendCoroutine<Map<String, BluIDSDKError?>> { continuation ->
            var shouldStopUpdating: Boolean = false
            CoroutineScope(Dispatchers.Default).launch {
                    for (deviceID in deviceList) {
                        if (shouldStopUpdating) {
                            //  Error in few devices but not all. Complete tasks for remaining devices
                            errorMap[deviceID] = CommonsUtils.stopProcessErrorValue
                            ++devicesNotifiedOfResult
                        } else {
                            //  Not stopped,do stuff
                            try {
                                // The files fetched once above are reused for every device, so the
                                // version is looked up only once per call.
                                val error =
                                    this@BluIDSDK.updateSingleDeviceFirmware(
                                        deviceID,
                                        firmwarefilesResult.files
                                    ) { progressDeviceID, progressPerc ->
                                        progressHandler(
                                            progressDeviceID,
                                            progressPerc,
                                            CommonsUtils.inProgressErrorValue
                                        )
                                    }
                                // On success the device gets a final progress of 100 and is
                                // disconnected. A device that fails is not disconnected in this
                                // loop.
                                if (error == null) {
                                    errorMap[deviceID] = CommonsUtils.successfulErrorValue
                                    progressHandler(
                                        deviceID,
                                        100,
                                        CommonsUtils.successfulErrorValue
                                    )
                                    this@BluIDSDK.m_bleCentral.disconnectDevice(deviceID)
                                } else {
                                    //  Break off further processing
                                    shouldStopUpdating = true
                                    errorMap[deviceID] = error
                                    // A failure is also reported at 100, with the error in place
                                    // of success, so the handler sees the device as finished.
                                    progressHandler(
                                        deviceID,
                                        100,
                                        error
                                    )
                                }
                            } catch (exception: Exception) {
                                // An exception stops later devices just like an error result does,
                                // but progressHandler is never called for this device.
                                shouldStopUpdating = true
                                errorMap[deviceID] = BluIDSDKError(
                                    BluIDSDKErrorType.INTERNAL_ERROR,
                                    "Internal error! Try again"
                                )
                            } finally {
                                // Runs on success, error and exception alike, so each attempted
                                // device is counted once. Skipped devices are counted in the first
                                // branch.
                                ++devicesNotifiedOfResult
                            }
                        }
                    }
                    // This check only writes a log entry. The continuation below resumes whether
                    // or not the count matches.
                    if (devicesNotifiedOfResult == deviceList.size) {
                        //  Processed all the devices
                        PrintLogger.logDebug(
                            TAG,
                            ("All devices processed. Stopping updates. Resuming Continuation!")
                        )
                    }
                    continuation.resume(errorMap)
                }
        }
    }

    /**
     * Private functions for gesture settings
     *
     */

    private suspend fun updateRangeSettings(
        deviceID: String,
        rangeSettings: GenericBLESettings
    ): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            //  device is locked we can't interact with it in this case
            return BluIDSDKError(
                BluIDSDKErrorType.ACCESS_DENIED
            )
        }

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val device: BluPOINTAPI? =
                    m_bleCentral.getConnectedDevice(deviceID)
                if (device == null) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                } else {
                    //  Device is connected, functional use now
                    val error = device.updateRangeSettings(rangeSettings)
                    continuation.resume(error)
                }
            }
        }
    }


    /**
     Update firmware of a single device
     *
     * @param deviceID
     *
     * @param onProgress Function to handle progress of the update.
     *                   parameters are (deviceID,progressPerc )
     *
     * @return the firmware update error, if any
     *
     */
    suspend fun updateSingleDeviceFirmware(
        deviceID: String,
        version: String,
        onProgress: ((deviceID: String, progress: Int) -> Unit)
    ): BluIDSDKError? {
        
        // The device must be present in m_isUnlocked with the value true. A missing entry is
        // refused.
        if (!m_isUnlocked.containsKey(deviceID) or (m_isUnlocked[deviceID] != true)) {

            return BluIDSDKError(
                BluIDSDKErrorType.ACCESS_DENIED
            )
        }
        val firmwarefilesResult = CommonsUtils.getFirmwareFiles(m_firmwareDB, version)
        val filesError = firmwarefilesResult.error
        if (filesError != null) {
            return filesError
        }
        if (firmwarefilesResult.files.isEmpty()) {
            return BluIDSDKError(
                BluIDSDKErrorType.NOT_FOUND,
                "Found no files to update firmware"
            )
        }
        // The device is disconnected after this call even when error is non-null.
        val error =
            updateSingleDeviceFirmware(
                deviceID,
                firmwarefilesResult.files,
                onProgress
            )
        //  disconnect when it is the only device and there is no more update processing
        m_bleCentral.disconnectDevice(deviceID)
        return error
    }
}
