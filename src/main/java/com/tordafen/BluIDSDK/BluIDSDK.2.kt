package com.tordafen.BluIDSDK

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.models.AccessLogItem
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceInformationResponse
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.DiagnosticLog
import com.tordafen.BluIDSDK.models.GetDeviceKeyResponse
import com.tordafen.BluIDSDK.models.GetDeviceStateLedColorResponse
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.GetKeySetIDResponse
import com.tordafen.BluIDSDK.models.GetStrengthResponse
import com.tordafen.BluIDSDK.models.PersonCardDetails
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDKTestApp.utils.DiagnosticsLogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The missing-permission lint check is silenced for the whole class, so the host app must have
 * granted the needed runtime permissions before calling into it.
 */
@SuppressLint("MissingPermission")
class BluIDSDK(val context: Context) {

    private val TAG = BluIDSDK::class.java.simpleName
    var m_isDiscoveryStarted = false
    private val m_BluSKYAPIClient = BluSKYAPI(context)
    private val m_gestureSettingsDB = GestureSettingsDB(context)
    private val m_firmwareDB = Firmware(context)
    private val m_bleCentral = BLECentral(context)
    private val m_diagnosticLogs = DiagnosticsLogs(context)
    private val m_personCardDB = PersonCardDB(context)
    private val m_accessLogsDB = AccessLogsDB(context)
    /**
     * Per-device gate, keyed by device ID. A device counts as unlocked only if it maps to true; a
     * missing entry counts as locked.
     */
    private var m_isUnlocked: LinkedHashMap<String, Boolean> = linkedMapOf()
    private var m_enableFileLogs = false
    private val m_autoAuthenticator = AutoAuthenticator()
    var m_isAuthenticatorStarted = false

    /**
     * Downloads every file listed for the version, in order, and records each one as downloaded.
     * It returns null on success and the first error otherwise.
     */
    suspend fun downloadFirmware(version: String): BluIDSDKError? {
        val firmwareData =
            m_firmwareDB.getFirmwareDetail(version = version) ?: return BluIDSDKError(
                BluIDSDKErrorType.NOT_FOUND,
                "Firmware version not found"
            )


        // A version with no files counts as success, with nothing downloaded or recorded.
        if (firmwareData.firmwareFiles.isEmpty()) return null

        for (data in firmwareData.firmwareFiles) {
            val downloadResponse = m_BluSKYAPIClient.downloadFirmware(
                path = data.downloadURL,
                sha = data.sha256Hash
            )
            // Stops at the first failed file. Files already handled in earlier iterations stay
            // marked as downloaded.
            if (downloadResponse.error != null) return downloadResponse.error

            // A download without an error but with no path or name is still treated as a failure,
            // so no record is written with null location fields.
            if (downloadResponse.filePath == null || downloadResponse.fileName == null)
                return BluIDSDKError(
                    BluIDSDKErrorType.DOWNLOAD_FAILED,
                    "File path not found"
                )
            // Each file's record uses the version's own number plus that file's versionID. A
            // non-null result is a storage error and ends the loop.
            m_firmwareDB.updateFirmwareDetails(
                version = firmwareData.firmwareInformation.version,
                modelID = data.versionID,
                downloadedPath = downloadResponse.filePath,
                fileName = downloadResponse.fileName,
                isDownloaded = true
            )?.let { return it }
        }

        return null
    }



    /**
     * The flag is passed on to the auto-authenticator so both components log to file consistently.
     */
    fun enableFileLogging(enabled: Boolean) {
        PrintLogger.logDebug("File Logging enabled : ", "$enabled")
        m_enableFileLogs = enabled
        m_autoAuthenticator.enableFileLogging(enabled)
    }

    suspend fun factoryResetDevice(deviceID: String): BluIDSDKError? {
        // Checked before any BLE work, so a locked or unknown device never reaches the
        // connected-device lookup.
        val isAllowedToFactoryReset = m_isUnlocked[deviceID] ?: false
        if (!isAllowedToFactoryReset)
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        // The device call runs in its own scope, detached from the caller's job
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                // The continuation is resumed exactly once, with either the device result or a
                // connect failure when no connected device matches the ID.
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.factoryResetDevice()
                        ?: BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                )
            }
        }
    }

    fun fetchAccessLogs(): ArrayList<AccessLogItem>? {
        return m_accessLogsDB.getLogs()
    }

    suspend fun getBLETxPowerLevel(deviceID: String): GetStrengthResponse {
        val isAllowedToGetTxPower = m_isUnlocked[deviceID] ?: false
        if (!isAllowedToGetTxPower) return GetStrengthResponse(
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null
        )
        // Same pattern as factoryResetDevice. The call runs detached from the caller's job, so
        // cancelling the caller does not stop the device request.
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.getBLETxPowerLevel()
                        ?: GetStrengthResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID"
                            ), null
                        )
                )
            }
        }
    }

    suspend fun getDeviceAccessKey(deviceID: String): GetDeviceKeyResponse {
        PrintLogger.logDebug(TAG, "getDeviceKey called")
        val isAllowedToGetDeviceDetails = m_isUnlocked[deviceID] ?: false
        if (!isAllowedToGetDeviceDetails) return GetDeviceKeyResponse(
            error = BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null
        )
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.getDeviceAccessKey()
                        ?: GetDeviceKeyResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID"
                            ), null
                        )
                )
            }
        }
    }

    suspend fun getDeviceFirmwareVersion(deviceID: String): GetFirmwareVersionOfDeviceResponse {
        val isAllowedToGetDeviceDetails = m_isUnlocked[deviceID] ?: false
        // Access is denied here, as in the other device reads, whenever the device is not
        // unlocked.
        if (!isAllowedToGetDeviceDetails) return GetFirmwareVersionOfDeviceResponse(
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED, "Unable to connect device " + deviceID), null
        )
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.getDeviceFirmwareVersion()
                        ?: GetFirmwareVersionOfDeviceResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID"
                            ), null
                        )
                )
            }
        }
    }

    suspend fun getDeviceInformation(deviceID: String): DeviceInformationResponse {
        val isAllowedToGetDeviceDetails = m_isUnlocked[deviceID] ?: false
        if (!isAllowedToGetDeviceDetails) return DeviceInformationResponse(
            error = BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null
        )
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.getDeviceInformation()
                        ?: DeviceInformationResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID"
                            ), null
                        )
                )
            }
        }
    }

    suspend fun getDeviceKeySetId(deviceID: String): GetKeySetIDResponse {
        val isAllowedToGetDeviceKeySet = m_isUnlocked[deviceID] ?: false
        if (!isAllowedToGetDeviceKeySet) return GetKeySetIDResponse(
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null
        )
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.getDeviceKeySetId()
                        ?: GetKeySetIDResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID"
                            ), null
                        )
                )
            }
        }
    }

    /**
     * There is no unlock check here. It returns null when the device is not connected, as well as
     * when its state is null.
     */
    fun getDeviceMode(deviceID: String): DeviceMode? {
        val device = m_bleCentral.getConnectedDevice(deviceID)
        return device?.deviceState
    }

    suspend fun getDeviceStateLEDColor(
        deviceID: String, deviceState: DeviceLEDState
    ): GetDeviceStateLedColorResponse {
        PrintLogger.logDebug(TAG, " getDeviceStateColor called")
        val isAllowedToGetDeviceDetails = m_isUnlocked[deviceID] ?: false
        if (!isAllowedToGetDeviceDetails) return GetDeviceStateLedColorResponse(
            error = BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null
        )
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.getDeviceStateLedColor(deviceState)
                        ?: GetDeviceStateLedColorResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID"
                            ), null
                        )
                )
            }
        }
    }


    /**
     * Declared for Java callers, who would otherwise not be forced to handle the checked
     * exception.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun getDiagnosticInfo(): DiagnosticLog? {
        return m_diagnosticLogs.fetchDiagnosticLogs()
    }

    /**
     * Reads the database on every access. No result is cached.
     */
    val personCardsOffline: ArrayList<PersonCardDetails>
        get() {
            return m_personCardDB.getAllPersonCards()
        }

    fun getSDKVersion(): String {
        // A fixed string, not read from build metadata.
        return "1.63"
    }

    /**
     * Reads the stored settings on every access.
     */
    val userPreferences: UserPreferences
        get() {
            return m_gestureSettingsDB.getSettings()
        }

}
