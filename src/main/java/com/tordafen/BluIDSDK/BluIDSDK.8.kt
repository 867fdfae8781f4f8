package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.FirmwareFile
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluIDSDK {

    /**
     * Reading TAG before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var TAG: String
    private lateinit var m_bleCentral: BLECentral
    private lateinit var m_ignoreDisconnect: ArrayList<String>
    private var m_isUnlocked = LinkedHashMap<String, Boolean>()

    internal suspend fun updateSingleDeviceFirmware(
        deviceID: String,
        firmwareFiles: ArrayList<FirmwareFile>,
        onProgress: ((String, Int) -> Unit)
    ): BluIDSDKError = suspendCoroutine { continuation ->
        var _firmwareFiles = firmwareFiles
        // A Boolean is passed by value, so a helper that changes its own copy never changes this
        // local.
        var didRespond: Boolean = false
        // check if device is available
        val pointapi = m_bleCentral.getConnectedDevice(deviceID)
        if (pointapi != null) {
            // The ID goes on the ignore list before either update path starts, so it is already
            // listed while the firmware transfer runs.
            m_ignoreDisconnect.add(deviceID)
            if (pointapi.getDeviceMode() == DeviceMode.BluBOOTMode) {
                // suspendCoroutine returns only after a helper resumes the continuation. A second
                // resume throws IllegalStateException, so each path must resume it exactly once.
                CoroutineScope(Dispatchers.Default).launch {
                    internalUpdateFirmware(
                        deviceID,
                        didRespond,
                        continuation,
                        onProgress,
                        pointapi,
                        _firmwareFiles
                    )
                }
            } else {

                CoroutineScope(Dispatchers.Default).launch {
                    updateSingleDeviceFirmwareOther(
                        pointapi,
                        deviceID,
                        continuation,
                        onProgress,
                        didRespond,
                        _firmwareFiles
                    )
                }

            }
        } else {
            // The device is not connected, so its ID is taken off the ignore list. Removing an
            // absent ID does nothing.
            m_ignoreDisconnect.remove(deviceID)
            continuation.resume(
                BluIDSDKError(
                    error = BluIDSDKErrorType.DEVICE_CONNECTION_LOST
                )
            )
        }
    }

    suspend fun updateTapSettings(
        deviceID: String, tapSettings: GenericBLESettings
    ): BluIDSDKError {
        // A device with no entry counts as locked. This check runs before any BLE lookup, so a
        // locked device gets ACCESS_DENIED even when it is disconnected.
        val isUnlocked = m_isUnlocked[deviceID] ?: false
        if (isUnlocked != true) {
            return BluIDSDKError(
                error = BluIDSDKErrorType.ACCESS_DENIED
            )
        }
        // The work runs in a new CoroutineScope that is not tied to the caller, and
        // suspendCoroutine cannot be cancelled. Cancelling the caller neither stops the call nor
        // ends the wait.
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {

                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api != null) {

                    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")

                    val response =
                        api.updateTapSettings(tapSettings)
                    PrintLogger.logDebug(this@BluIDSDK.TAG, response.toString())
                    continuation.resume(response)
                } else {
                    continuation.resume(
                        BluIDSDKError(

                            error = BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,

                            message = "Unable to connect device $deviceID"
                        )
                    )
                }
            }
        }
    }


    suspend fun updateTwistSettings(
        deviceID: String, twistSettings: GenericBLESettings
    ):  BluIDSDKError {
        // A missing entry counts as locked, the same as in updateTapSettings.
        val isUnlocked = m_isUnlocked[deviceID] ?: false
        if (isUnlocked != true) {
            return BluIDSDKError(
                error = BluIDSDKErrorType.ACCESS_DENIED
            )
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                PrintLogger.logError(TAG, " before m_bleCentral.connectDevice")
                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api != null) {

                    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")

                    continuation.resume(
                            api.updateTwistSettings(twistSettings)
                    )
                } else {
                    continuation.resume(
                            BluIDSDKError(

                                    error = BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,

                                    message = "Unable to connect device $deviceID"
                            )
                    )
                }
            }
        }
    }


    suspend fun updateWaveSettings(
        deviceID: String, waveSettings: GenericBLESettings
    ): BluIDSDKError {
        // A missing entry counts as locked, the same as in updateTapSettings.
        val isUnlocked = m_isUnlocked[deviceID] ?: false
        if (isUnlocked != true) {
            return BluIDSDKError(
                error = BluIDSDKErrorType.ACCESS_DENIED
            )
        }
        return suspendCoroutine<BluIDSDKError> { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api != null) {
                    continuation.resume(
                            api.updateWaveSettings(waveSettings)
                    )
                } else {
                    continuation.resume(
                            BluIDSDKError(
                                    error = BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                    message = "Unable to connect device $deviceID"
                            )
                    )
                }
            }
        }
    }


}
