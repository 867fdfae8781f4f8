/*
 * Exposes one facade for an Android app over Bluetooth access-control devices, a cloud API client
 * and several local databases. The constructor wires one shared BLECentral into the diagnostics
 * logger and the auto-authenticator, then restores any stored user. Most device commands check
 * m_isUnlocked for the device ID, then suspend the caller, look up the already connected device on
 * a new background scope, and resume with the device's answer or a connect error. m_isUnlocked is
 * written by lockDeviceAccess and unlockDeviceAccess, so one of them must succeed before the
 * settings, LED, key or firmware calls act on a device. Login, logout, sync and destroy keep the
 * person-card, credential, access-log and mobile-device stores in step with the session.
 */
package com.tordafen.BluIDSDK

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.MobileDeviceDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.database.UserCredentialsDB
import com.tordafen.BluIDSDK.models.AccessLogItem
import com.tordafen.BluIDSDK.models.AddMobileDeviceResponse
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType.ACCESS_DENIED
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType.DELETE_FAILED
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType.DEVICE_CONNECT_FAILURE
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType.ERROR
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.CredentialType
import com.tordafen.BluIDSDK.models.DeviceAccessEvent
import com.tordafen.BluIDSDK.models.DeviceInformationResponse
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.Device_Firmware
import com.tordafen.BluIDSDK.models.Device_Firmware_Details
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.DiagnosticLog
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.FirmwareFile
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.models.GenerateAccessCodeRequest
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.GestureType
import com.tordafen.BluIDSDK.models.GetDeviceKeyResponse
import com.tordafen.BluIDSDK.models.GetDeviceStateLedColorResponse
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.GetKeySetIDResponse
import com.tordafen.BluIDSDK.models.GetStrengthResponse
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.MobileDeviceInfo
import com.tordafen.BluIDSDK.models.PersonCardAdvance
import com.tordafen.BluIDSDK.models.PersonCardDetails
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.SetStrengthResponse
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.tordafen.BluIDSDK.utils.PasswordUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDKTestApp.utils.DiagnosticsLogs
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds per-instance state that all calls share: which devices are unlocked, which disconnects to
 * ignore, which device requests are pending, and the logged-in user. It needs a live Activity,
 * whose application context backs every database and the API client.
 */
class BluIDSDK(
    environment: BluIDSDK_Environment,
    activity: Activity,
    deviceStateObserver: DeviceStateObserver
) {

    // MARK: - Define Class Variables
    val context: Context
    internal val TAG: String = "BluIDSDK"
    /**
     * Device IDs with a pending device request. In this class entries are only removed, on connect
     * failures in unlockDeviceAccess and after a reboot, and destroy replaces the whole list with
     * a new empty one.
     */
    internal var m_isAPIRequested : ArrayList<String> = arrayListOf()
    /**
     * Device IDs whose disconnect events unlockDeviceAccess must not forward to its onDisconnect
     * callback. The internal firmware update adds an ID before flashing and removes it when the
     * flash ends or when the device is not connected.
     */
    internal val m_ignoreDisconnect : ArrayList<String> = arrayListOf()
    /**
     * Set true by both startDeviceDiscovery overloads (the filter overload only when discovery
     * starts without error) and set false by stopDeviceDiscovery and destroy.
     */
    var m_isDiscoveryStarted: Boolean = false
    internal val m_BluSKYAPIClient: BluSKYAPI
    internal val m_gestureSettingsDB : GestureSettingsDB
    internal val m_firmwareDB : Firmware
    internal val m_bleCentral : BLECentral
    internal val m_activity: Activity
    internal val m_diagnosticLogs : DiagnosticsLogs
    internal val m_personCardDB : PersonCardDB
    internal val m_accessLogsDB : AccessLogsDB
    /**
     * Unlock state per device ID, where an absent key counts as locked. It gates nearly every
     * device command. In this class it is set true by lockDeviceAccess when the device reports
     * itself unlocked and by unlockDeviceAccess for a BluBOOT-mode device, and destroy replaces it
     * with an empty map.
     */
    internal var m_isUnlocked : LinkedHashMap<String, Boolean>
    internal val m_autoAuthenticator:AutoAuthenticator
    internal val m_mobileDeviceDB: MobileDeviceDB
    internal val m_userCredentialsDB: UserCredentialsDB
    /**
     * Mirrors the logging flag pushed to the authenticator by enableFileLogging; it starts false
     * on every construction, whatever was chosen before.
     */
    internal var m_enableFileLogs :Boolean = false
    /**
     * Set by startGestureBasedAuthentication and cleared by stopGestureBasedAuthentication and
     * destroy; it only records the request, not whether the authenticator is actually running.
     */
    var m_isAuthenticatorStarted : Boolean = false
    /**
     * Loaded from UserCredentialsDB at construction, replaced by login, and cleared by logout and
     * destroy. When it is null, lockDeviceAccess falls back to a credential transfer and
     * refreshLogin reports ACCESS_DENIED.
     */
    internal var m_loggedInUser : UserCredentials?

    init {
        this.context = activity.applicationContext
        GlobalProperties.setGlobalActivity(activity)
        this.m_activity = activity
        this.m_BluSKYAPIClient = BluSKYAPI(environment,this.context)
        this.m_gestureSettingsDB = GestureSettingsDB(context)
        this.m_firmwareDB = Firmware(context)
        // The single BLECentral created here is shared with the diagnostics logger and the
        // auto-authenticator, so both are built after it and see the same connections as this
        // class.
        this.m_bleCentral = BLECentral()
        this.m_bleCentral.m_activity = activity
        this.m_diagnosticLogs = DiagnosticsLogs(environment,activity,m_bleCentral)
        this.m_personCardDB = PersonCardDB(activity.applicationContext)
        this.m_accessLogsDB = AccessLogsDB(activity.applicationContext)
        this.m_mobileDeviceDB = MobileDeviceDB(activity.applicationContext)
        this.m_userCredentialsDB = UserCredentialsDB(activity.applicationContext)
        this.m_isUnlocked = linkedMapOf()
        // The returned preferences are discarded; the call only performs a read of the stored
        // settings through m_gestureSettingsDB, which must already exist at this point.
        this.getUserPreferences()
        this.m_enableFileLogs = false
        // The authenticator gets the same person-card and access-log stores that login, logout and
        // the delete methods clear, so both views refer to the same data.
        this.m_autoAuthenticator = AutoAuthenticator(m_bleCentral,activity,m_personCardDB,m_accessLogsDB,false)
        // The observer receives these exact settings-store and authenticator instances, so changes
        // made through this class reach it as well.
        deviceStateObserver?.let { it.m_gestureSettingsDB = this.m_gestureSettingsDB }
        deviceStateObserver?.let { it.m_autoAuthenticator = this.m_autoAuthenticator }

        this.m_isAuthenticatorStarted = false

        // A user stored by an earlier login is restored here, so refreshLogin and lockDeviceAccess
        // can use it without login being called on this instance.
        this.m_loggedInUser = m_userCredentialsDB.getUserCredentials()

        PrintLogger.initLogger(activity)


    }


    // MARK - Blink the LED of an unlocked, connected device
    internal suspend fun blinkLED(deviceID: String, timeInSeconds: Int?): BluIDSDKError?
    {
        // Only an explicit true counts as unlocked; a missing entry or false both give
        // ACCESS_DENIED without any BLE lookup.
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        // suspendCoroutine parks the caller until one branch resumes it. Each path below resumes
        // exactly once, because a second resume on the same continuation throws
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                PrintLogger.logError(TAG, " before m_bleCentral.connectDevice")
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
                    // The LED call runs in a nested IO coroutine; the outer coroutine ends at
                    // once, while the caller stays suspended until blinkLED returns its error or
                    // null.
                    CoroutineScope(Dispatchers.IO).launch {
                        continuation.resume(device.blinkLED(timeInSeconds))
                    }
                } ?: continuation.resume(
                    BluIDSDKError(DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID")
                )
            }
        }
    }


    // MARK - Clear all diagnostic logs
    @Throws(IOException::class)
    fun clearDiagnosticLogs()
    {
        // Log files are truncated in place to empty text rather than deleted, and files already
        // empty are skipped. Each walked entry is reopened by its bare name under the log path.
        val path = PrintLogger.getLogsFromFile()
        File(PrintLogger.getLogsFromFile()).walk().forEach {
            val file = File(path + "/" + it.name)
            if(file.length() > 0) {
                file.writeText("")
            }
        }

    }

    // MARK - Delete all person cards from the local database
    fun deleteAllPersonCardsFromUserDevice()
    {
        // The authenticator keeps its own copy of the cards, so it is given an empty list here;
        // otherwise it would keep acting on cards just removed from the database.
        m_personCardDB.clearAllPersonCards()
        val list = arrayListOf<PersonCardAdvance>()
        m_autoAuthenticator.setPersonCards(list)
    }

    // MARK - Delete the given person cards from the local database
    fun deletePersonCardsFromUserDevice(cardIDs: ArrayList<String>) {
        m_personCardDB.deletePersonCards(cardIDs)
        // The remaining cards are reread after the delete so the authenticator's copy matches what
        // the database now holds.
        m_autoAuthenticator.setPersonCards(m_personCardDB.getAllPersonCardsAdvance())
    }

    /**
     * Stops discovery and gesture authentication before BLECentral is torn down, then resets the
     * pending-request list, ignore list, unlock map, flags and user. Later calls on this instance
     * therefore see every device as locked and no logged-in user.
     */
    fun destroy()
    {
        PrintLogger.logDebug("BluIDSDK Destroy : ", "BluIDSDK Destroy function called")
        stopDeviceDiscovery()
        stopGestureBasedAuthentication()
        m_isAPIRequested = ArrayList()
        m_ignoreDisconnect.clear()
        m_isDiscoveryStarted = false
        m_bleCentral.onDestroy()
        m_isUnlocked = linkedMapOf()
        m_autoAuthenticator.clearAll()
        m_isAuthenticatorStarted = false
        m_loggedInUser = null

        // Disconnecting is launched on a background scope, so destroy returns before the devices
        // are actually disconnected.
        CoroutineScope(Dispatchers.Default).launch {
            disconnectAllDevices()
        }
    }



    suspend fun disconnectAllDevices()
    {
        m_bleCentral.disconnectAllDevices()
    }



    /**
     * Downloads every file of a stored firmware version in order and marks each one as downloaded
     * in the firmware database. The first failure is returned and files handled before it stay
     * marked. Example: with three files where the second download fails, file one is marked, file
     * three is never fetched, and the second file's error is returned.
     */
    suspend fun downloadFirmware(version: String): BluIDSDKError? {
        val firmwareData =
            m_firmwareDB.getFirmwareDetail(withVersion = version) ?: return BluIDSDKError(
                BluIDSDKErrorType.NOT_FOUND,
                "Firmware version not found"
            )


        // A version that lists no files counts as success: null is returned and nothing is
        // downloaded.
        if (firmwareData.firmwareFiles.isEmpty()) return null

        for (data in firmwareData.firmwareFiles) {
            val downloadResponse = m_BluSKYAPIClient.downloadFirmware(
                fileUrl = data.downloadURL,
                sha256Hash = data.sha256Hash
            )
            if (downloadResponse.error != null) return downloadResponse.error

            // A response with no error but a missing path or name still counts as DOWNLOAD_FAILED,
            // because the database row needs both values.
            if (downloadResponse.filePath == null || downloadResponse.fileName == null)
                return BluIDSDKError(
                    BluIDSDKErrorType.DOWNLOAD_FAILED,
                    "File path not found"
                )
            // updateFirmwareDetails returns an error or null; a non-null result ends the loop and
            // is returned as this method's error.
            m_firmwareDB.updateFirmwareDetails(
                version = firmwareData.firmwareInformation.version,
                versionID = data.versionID,
                filePath = downloadResponse.filePath,
                fileName = downloadResponse.fileName,
                isDownloaded = true
            )?.let { return it }
        }

        return null
    }



    /**
     * Keeps this class's flag and the authenticator's logging setting the same;
     * isFileLoggingEnabled reads the flag back.
     */
    fun enableFileLogging(enabled: Boolean) {
        PrintLogger.logDebug("File Logging enabled : ", "$enabled")
        m_enableFileLogs = enabled
        m_autoAuthenticator.enableFileLogging(enabled)
    }

    suspend fun factoryResetDevice(deviceID: String): BluIDSDKError? {
        // A missing entry counts as locked, so a device never unlocked in this session is refused
        // before any BLE work.
        val isAllowedToFactoryReset = m_isUnlocked[deviceID] ?: false
        if (!isAllowedToFactoryReset)
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        // The device call runs in its own scope, detached from the caller's job
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                // The continuation is resumed exactly once, with either the device result or
                // DEVICE_CONNECTION_LOST when no connected device matches the ID.
                factoryResetDeviceBody(deviceID, continuation)
            }
        }
    }

    /**
     * Reads only the locally stored logs; nothing is fetched from the server, and the result may
     * be null.
     */
    fun fetchAccessLogs(): ArrayList<AccessLogItem>? {
        return m_accessLogsDB.getLogs()
    }

    /**
     * Has the same shape as the other getters: ACCESS_DENIED with a null payload when locked,
     * otherwise the device's own response, or DEVICE_CONNECT_FAILURE with a null payload when no
     * connected device has this ID. It looks up an existing connection and never opens one.
     */
    suspend fun getBLETxPowerLevel(deviceID: String): GetStrengthResponse {
        val isAllowedToGetTxPower = m_isUnlocked[deviceID] ?: false
        if (!isAllowedToGetTxPower) return GetStrengthResponse(
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null
        )
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                // The elvis only covers a missing connection; an error raised inside getStrength
                // comes back inside the device's own response.
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.getStrength()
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

    /**
     * Reads the device key over BLE from an unlocked, connected device; a locked device gets
     * ACCESS_DENIED before any lookup.
     */
    suspend fun getDeviceAccessKey(deviceID: String): GetDeviceKeyResponse {
        PrintLogger.logDebug(TAG, "getDeviceKey called")
        val isAllowedToGetDeviceDetails = m_isUnlocked[deviceID] ?: false
        if (!isAllowedToGetDeviceDetails) return GetDeviceKeyResponse(
            error = BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null
        )
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.getDeviceKey()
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

    /**
     * The ACCESS_DENIED reply here carries a connect message text, so callers tell the cases apart
     * by error type, not by message.
     */
    suspend fun getDeviceFirmwareVersion(deviceID: String): GetFirmwareVersionOfDeviceResponse {
        val isAllowedToGetDeviceDetails = m_isUnlocked[deviceID] ?: false
        if (!isAllowedToGetDeviceDetails) return GetFirmwareVersionOfDeviceResponse(
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED, "Unable to connect device " + deviceID), null
        )
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.getFirmwareVersionOfDevice()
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
                // Only the error and deviceDetails of the device's answer are carried into the
                // returned DeviceInformationResponse.
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.deviceInformation()?.let { DeviceInformationResponse(it.error, it.deviceDetails) }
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

    /**
     * Reads the key set ID with the same unlock and connection checks as the other getters.
     */
    suspend fun getDeviceKeySetId(deviceID: String): GetKeySetIDResponse {
        val isAllowedToGetDeviceKeySet = m_isUnlocked[deviceID] ?: false
        if (!isAllowedToGetDeviceKeySet) return GetKeySetIDResponse(
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null
        )
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                continuation.resume(
                    m_bleCentral.getConnectedDevice(deviceID)?.getKeySetID()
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
     * No unlock check and no suspension: it reads the mode of an already connected device and
     * returns null when no device has this ID.
     */
    fun getDeviceMode(deviceID: String): DeviceMode? {
        val device = m_bleCentral.getConnectedDevice(deviceID)
        return device?.getDeviceState()
    }

    /**
     * Reads the LED color configured for one device state; setDeviceStateLEDColor writes it.
     */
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
     * Declares NameNotFoundException for Java callers; the diagnostics object gathers and returns
     * the log, which may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun getDiagnosticInfo(): DiagnosticLog? {
        return m_diagnosticLogs.fetchDiagnosticLogs()
    }

    /**
     * Computed on every access, so each read queries the person-card database again.
     */
    val personCardsOffline: ArrayList<PersonCardDetails>
        get() {
            return m_personCardDB.getAllPersonCards()
        }


    /**
     * Returns the stored settings on each call; saveUserPreferences is what writes them.
     */
    fun getUserPreferences(): UserPreferences {
            return m_gestureSettingsDB.settings
        }



    /**
     * Uses isBluPOINTUnlocked for the unlock check, and reports a missing connection as
     * DEVICE_CONNECTION_LOST, unlike the overloads below, which use DEVICE_CONNECT_FAILURE.
     */
    suspend fun identifyDevice(withLED: Device_LED,
                               deviceID: String): BluIDSDKError? {

        if (!isBluPOINTUnlocked(deviceID)) {
            return BluIDSDKError(type = BluIDSDKErrorType.ACCESS_DENIED)
        }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.IO).launch {
                val pointapi = m_bleCentral.getConnectedDevice(deviceID)
                if (pointapi == null) {
                    it.resume(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECTION_LOST,
                        "Unable to connect device $deviceID"
                    ))
                    return@launch
                }
                it.resume(pointapi.setLedColor(withLED))
            }
        }
    }
    /**
     * Returns true only on API 23 or later when the package is not exempt from battery
     * optimizations. Older versions always return false, because the PowerManager check exists
     * only from API 23.
     */
    fun isBatteryOptimizationEnabled(packageName: String): Boolean
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            val powerManager = m_activity.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(packageName))
            {
                return true
            }
        }
        return false
    }

    /**
     * Shared unlock test; an ID missing from the map gives false.
     */
    fun isBluPOINTUnlocked(deviceID: String): Boolean
    {
        return  m_isUnlocked[deviceID] ?: false
    }

    fun isBluetoothAuthorized() : Boolean {
        // Treats a null result from checkPermissions as authorized, and any other value as not
        // authorized.
        return  m_bleCentral.checkPermissions() == null
    }

    fun isBluetoothTurnedON() : Boolean {
        return  m_bleCentral.isBtTurnedON()
    }

    fun isFileLoggingEnabled(): Boolean{
        return m_enableFileLogs
    }

    /**
     * Asks the server to refresh first, but does not inspect that call's result; the list is
     * always built from the local firmware database.
     */
    suspend fun listAvailableFirmwareVersions(): ArrayList<Device_Firmware>
    {
        // refreshes the local firmware database from the server
        m_BluSKYAPIClient.getFirmwareList()

        val firmwaresList = ArrayList<Device_Firmware>()

        val firmwares = m_firmwareDB.getAllFirmwareDetails()

        // A null from the database yields an empty list. A null isDownloaded is reported as false,
        // and releaseDate is converted with CommonsUtils.getEpoch.
        firmwares?.forEach{
            val device_Firmware = Device_Firmware(
                it.firmwareVersion,
                it.isDownloaded ?: false,
                CommonsUtils.getEpoch(it.releaseDate),
                it.obsolete)
            firmwaresList.add(device_Firmware)
        }

        return firmwaresList
    }

    /**
     * Runs the server-assisted unlock sequence on an IO coroutine and resumes with the first error
     * it meets; success is a default-constructed BluIDSDKError, not null. The order is: blocked
     * check, login, access code for this serial, BLE connect, and a read of the device state. If
     * the device is locked it continues with an access event, password derivation, a second login
     * carrying the password, and unlockDevice. The run block lets each failure leave through
     * return@run, so exactly one value reaches resume.
     */
    suspend fun lockDeviceAccess(deviceID: String): BluIDSDKError
            = suspendCoroutine {
        CoroutineScope(Dispatchers.IO).launch {
            it.resume(run {
                // A blocked device gets WRONG_ATTEMPTS_EXCEEDED with the minutes computed from the
                // block's from_date; no server or BLE call is made.
                if (m_autoAuthenticator.blockedDevices.containsKey(deviceID)) {
                    val util = CommonsUtils(context)
                    val minutes = util.getMinutes(m_autoAuthenticator.blockedDevices[deviceID]!!.from_date)
                    return@run BluIDSDKError(BluIDSDKErrorType.WRONG_ATTEMPTS_EXCEEDED, "this device is blocked for $minutes minutes")
                }
                // With no stored user the server steps cannot run, so the authenticator's
                // credential transfer is used instead, with a default error object standing for
                // its null result.
                if (m_loggedInUser == null) {
                    return@run m_autoAuthenticator.transferCredentials(deviceID) ?: BluIDSDKError()
                }
                // Login runs before the access-code request; a login error ends the sequence
                // before anything is sent for the device.
                val loginResult = m_BluSKYAPIClient.login(m_loggedInUser!!)

                if (loginResult.error != null) {
                    return@run loginResult.error!!
                }

                // get the access code from server for the blupoint with given serial
                val result = m_BluSKYAPIClient.generateAccessCodes(
                    GenerateAccessCodeRequest(deviceSerial = deviceID)
                )

                if (result.error != null) {
                    return@run result.error!!
                }

                // connect to blupoint
                val pointapi = m_bleCentral.connectDevice(deviceID)
                    ?: return@run BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECTION_LOST,
                        "Unable to connect device $deviceID"
                    )
                PrintLogger.logError(TAG," before pointapi.getBluPOINT(null,null)")
                // The response supplies the locked flag, model, serial_no and auth_codes_length
                // used in the steps below.
                val resp = pointapi.getBluPOINT(null, null)
                if (resp.error != null) {
                    return@run resp.error!!
                }

                // Only an explicit false skips the password steps and records the device in
                // m_isUnlocked. A null response or null locked flag continues as if the device
                // were locked.
                if (resp.response?.locked == false) {
                    m_isUnlocked[deviceID] = true
                    return@run BluIDSDKError()
                }
                val model = resp.response?.model
                val serial_no = resp.response?.serial_no
                // send device access event and login again
                PrintLogger.logError(TAG,"before m_BluSKYAPIClient.sendDeviceAccessEvent")
                val access_event = m_BluSKYAPIClient.sendDeviceAccessEvent(
                    DeviceAccessEvent(
                        model = model
                        , serial_no =  serial_no
                        , authentication_event = false
                        , description = "locking blupoint with serial $deviceID"

                        ))
                PrintLogger.logError(TAG,"before auth_codes_length")
                // When the device reports no length, the password length is 6; the server's access
                // code and the device serial also feed PasswordUtils.
                val auth_codes_length = (resp.response?.auth_codes_length ?: 6)
                PrintLogger.logError(TAG,"before generatePassword")
                val password = PasswordUtils.generatePassword(resultNumber = result.response?.access_code, serialNumber = deviceID, resultLength = auth_codes_length)
                // The access event's error is checked only after the password is built; either way
                // a failed event stops the sequence before the second login.
                if (access_event.error != null) {
                    return@run access_event.error!!
                }
                PrintLogger.logError(TAG,"before m_BluSKYAPIClient.login")
                // The second login sends the stored username and password, plus the generated
                // password as the third field; the fourth field is null.
                val login = m_BluSKYAPIClient.login(UserCredentials(m_loggedInUser!!.username, m_loggedInUser!!.password, password, null))
                if (login.error != null) {
                    return@run login.error!!
                }
                PrintLogger.logError(TAG,"before pointapi.unlockDevice")
                val unlockResp = pointapi.unlockDevice(password)
                if (unlockResp.error != null) {
                    PrintLogger.logError(TAG,"after pointapi.unlockDevice")
                    return@run unlockResp.error!!
                }
                PrintLogger.logError(TAG,"success m_autoAuthenticator setKey")
                // On success the authenticator records the key for this device through
                // setKey(deviceID, true); this branch leaves m_isUnlocked unchanged.
                m_autoAuthenticator.setKey(deviceID, true)
                return@run BluIDSDKError()
            })
        }
    }

    /**
     * A failed server login returns at once and changes no local state. On success, if a different
     * user is stored (username or password differs), every local store and the authenticator are
     * cleared before the new credentials are saved and the cards synced; the same user keeps the
     * local data.
     */
    suspend fun login(credentials: UserCredentials): LoginResponse {
        val resp = m_BluSKYAPIClient.login(credentials)
        if (resp.error != null) return resp
        // Logout the user if another user has logged in
        val existingCredentials = m_userCredentialsDB.getUserCredentials()
        if(existingCredentials != null && (existingCredentials.username != credentials.username || existingCredentials.password != credentials.password)) {
            m_personCardDB.clearAllPersonCards()
            m_userCredentialsDB.clear()
            m_accessLogsDB.clearAllLogs()
            m_mobileDeviceDB.clearAll()
            m_autoAuthenticator.clearAll()
        }
        m_loggedInUser = credentials
        UserCredentialsDB(context).addUserCredentials(credentials)
        // The sync result is ignored, so login reports success even when fetching the cards fails.
        syncPersonCards()

        return resp
    }

    /**
     * Deletes downloaded firmware files and their database rows, then clears every user store, the
     * API cache and the authenticator, and forgets the user. Firmware cleanup runs only when the
     * database lists versions and the fw folder under filesDir exists. File deletion results are
     * only logged, and each version's row is deleted whatever they were.
     */
    fun logout() {
        val firmwares = m_firmwareDB.getAllFirmwareDetails()
        if (firmwares != null) {
            if(firmwares.isNotEmpty())  {
                val firmwaredir = File(context.filesDir, "fw")

                if(firmwaredir.exists()) {
                    firmwaredir.mkdir()
                    val filePath = firmwaredir.absolutePath + File.separator

                    File(filePath).path

                    firmwares.forEach {
                        val fwDet = Device_Firmware_Details(it)
                        fwDet.firmwareFiles.forEach { file ->
                            val deleted = CommonsUtils.deleteFile(firmwaredir.path, file.fileName)
                            PrintLogger.logDebug("file deleted : ", deleted.toString())

                        }
                        m_firmwareDB.deleteFirmware(it.firmwareVersion)
                    }

                }
            }
        }

        m_personCardDB.clearAllPersonCards()
        m_userCredentialsDB.clear()
        m_BluSKYAPIClient.clearCache()
        m_accessLogsDB.clearAllLogs()
        m_mobileDeviceDB.clearAll()
        m_autoAuthenticator.clearAll()
        m_loggedInUser = null
    }



    /**
     * After the reboot command the device is disconnected and its ID dropped from m_isAPIRequested
     * before the caller resumes; m_isUnlocked is left as it was.
     */
    suspend fun rebootDevice(deviceID: String,
                             afterSeconds: Int?): RebootResponse {

        if (!isBluPOINTUnlocked(deviceID)) {
            return RebootResponse(BluIDSDKError(type = BluIDSDKErrorType.ACCESS_DENIED), null)
        }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                PrintLogger.logError(TAG," before m_bleCentral.connectDevice")

                val pointapi = m_bleCentral.getConnectedDevice(deviceID)
                if (pointapi == null) {
                    it.resume(RebootResponse(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECTION_LOST,
                        "Unable to connect device $deviceID"), null)
                    )
                    PrintLogger.logError(TAG,"After m_bleCentral.connectDevice")
                    return@launch
                }
                PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")

                val result = pointapi.reboot(afterSeconds)

                m_bleCentral.disconnectDevice(deviceID)
                m_isAPIRequested.remove(deviceID)
                it.resume(result)
                PrintLogger.logError(TAG,"After m_bleCentral.connectDevice")
            }
        }
    }


    /**
     * Repeats login with the stored credentials, which also triggers a person-card sync; with no
     * stored user it returns ACCESS_DENIED without any server call.
     */
    suspend fun refreshLogin(): LoginResponse {
        return if (m_loggedInUser != null) {
            login(m_loggedInUser!!)
        }
        else{
            LoginResponse(BluIDSDKError(ACCESS_DENIED), null)
        }
    }


    /**
     * Registers at most once: a stored mobile device is returned without a server call. Otherwise
     * the ID sent is the manufacturer and model joined by a space, with the OS release as the
     * version, and the returned object is stored.
     */
    suspend fun registerUserDevice(firebaseToken: String): AddMobileDeviceResponse{
        PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice called")
        var mobileDeviceObject = m_mobileDeviceDB.getMobileDevice()
        if(mobileDeviceObject != null){
            PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice already added $mobileDeviceObject")
            return AddMobileDeviceResponse(null, mobileDeviceObject)
        }
        val deviceOSVersion = Build.VERSION.RELEASE
        val mobileDeviceID = "${Build.MANUFACTURER} ${Build.MODEL}"
        val mobileDeviceInfo = MobileDeviceInfo(firebaseToken, deviceOSVersion, mobileDeviceID)
        val response = m_BluSKYAPIClient.registerUserDevice(mobileDeviceInfo)
        // The response may be null; a null response skips this branch and, since it has no device
        // object, ends in the generic ERROR below.
        if(response?.error != null){
            PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice failed to add ${response.error.message}")
            return AddMobileDeviceResponse(response.error, null)
        }
        mobileDeviceObject = response?.mobileDeviceObject
        if(mobileDeviceObject != null){
            m_mobileDeviceDB.addMobileDevice(mobileDeviceObject)
            PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice successfully to added ")
            return AddMobileDeviceResponse(null, mobileDeviceObject)
        }
        val errorObject = BluIDSDKError(ERROR, "Failed to add mobile device")
        return AddMobileDeviceResponse(errorObject, null)
    }
    /** Handle of firmware removal from the mobile device itself*/
    fun removeFirmwareFromUserDevice(versions: ArrayList<String>): HashMap<String, BluIDSDKError?> {
        // Each requested version maps to null when its files and row were removed, or to
        // DELETE_FAILED when it is unknown or any file could not be deleted. In the failure case
        // the row stays and files deleted before the failure stay gone. Example: versions [a, b]
        // where b has no row give {a: null, b: DELETE_FAILED}.
        val response = hashMapOf<String, BluIDSDKError?>()
        //go over all firmwares to be removed
        versions.forEach { firmwareVersion ->
            //fetch entry for the firmware from DB
            val firmwareDetails = m_firmwareDB.getFirmwareDetails(firmwareVersion)
            //if failed to fetch details from the DB
            if(firmwareDetails == null){
                //add respective error is response
                response[firmwareVersion] = BluIDSDKError(DELETE_FAILED)
            }
            else{
                //convert DB response into sdk compatible format
                val deviceFirmwareDetails = Device_Firmware_Details(firmwareDetails)
                //fetch firmware binary files
                val firmwareFiles = deviceFirmwareDetails.firmwareFiles
                //track status of deleting firmware binaries from file system
                var isFirmwareFileDeleted = true
                //go over firmware binary files to delete them from file system
                for (file in firmwareFiles) {
                    //check if any of the file is failed to delete, and then
                    //mark firmware deletion flag for failure
                    if(!CommonsUtils.deleteFile(file.filePath, file.fileName)){
                        isFirmwareFileDeleted = false
                        break
                    }
                }
                //check if firmware file to be deleted successfully
                //if not then error in response
                if(!isFirmwareFileDeleted){
                    response[firmwareVersion] = BluIDSDKError(DELETE_FAILED)
                }
                else{
                    //firmware files successfully deleted from the file system.
                    //delete firmware entry from database
                    m_firmwareDB.deleteFirmware(firmwareDetails.firmwareVersion)
                    response[firmwareVersion] = null
                }
            }
        }
        return response
    }

    /**
     * Pushes the new settings to the running authenticator and writes them through
     * m_gestureSettingsDB and again through a new GestureSettingsDB on the same context. context
     * is a non-null val, so both writes happen.
     */
    fun saveUserPreferences(setting: UserPreferences) {

        m_gestureSettingsDB.addSettings(setting)
        m_autoAuthenticator.updateGestureSettings(setting)
        if (context != null) {
            GestureSettingsDB(context).addSettings(setting)
        }

    }

    /**
     * readerID is an unsigned value passed to the device as given; a locked device gets
     * ACCESS_DENIED, and a missing connection gets DEVICE_CONNECT_FAILURE.
     */
    suspend fun setDeviceReaderID(
        deviceID: String,
        readerID: UInt
    ): BluIDSDKError? {
        if (m_isUnlocked[deviceID] == true) {
            // the device call runs on the default dispatcher and resumes the caller with its result
            return suspendCoroutine {
                CoroutineScope(Dispatchers.Default).launch {
                    val device = m_bleCentral.getConnectedDevice(deviceID)
                    if (device != null) {
                        it.resume(device.updateReaderID(readerID))
                    } else {
                        val errorMessage = "Unable to connect device $deviceID"
                        it.resume(BluIDSDKError(type = DEVICE_CONNECT_FAILURE, message = errorMessage))
                    }
                }
            }
        }
        return BluIDSDKError(type = ACCESS_DENIED)
    }

    /**
     * Sets the LED color the device shows in one state; getDeviceStateLEDColor reads it back.
     */
    suspend fun setDeviceStateLEDColor(
        deviceID: String,
        deviceState: DeviceLEDState,
        ledColor: Device_LED_Color
    ): BluIDSDKError? {
        if (m_isUnlocked[deviceID] == true) {
            // the device call runs on the default dispatcher and resumes the caller with its result
            return suspendCoroutine {
                CoroutineScope(Dispatchers.Default).launch {
                    val device = m_bleCentral.getConnectedDevice(deviceID)
                    if (device != null) {
                        it.resume(device.setDeviceStateLedColor(deviceState, ledColor))
                    } else {
                        val errorMessage = "Unable to connect device $deviceID"
                        it.resume(BluIDSDKError(type =  DEVICE_CONNECT_FAILURE, message = errorMessage))
                    }
                }
            }
        }
        return BluIDSDKError(type = ACCESS_DENIED)
    }

    internal fun startBLELogging(deviceName: String, gestureType: String) {
    }


    /**
     * Visible-device collection for diagnostics starts even when discovery fails. Only a null
     * error sets m_isDiscoveryStarted and stores the filter on BLECentral.
     */
    suspend fun startDeviceDiscovery(
        filter: ScanFilter?, onDeviceDiscovered: ((deviceArray: ArrayList<Device_Information>) -> Unit)
    ): BluIDSDKError? {
        m_diagnosticLogs.startFetchingVisibleDevices()
        val error: BluIDSDKError? =
            m_bleCentral.discoverDevices(filter, onDeviceDiscovered)
        if (error == null) {
            m_isDiscoveryStarted = true
            m_bleCentral.m_filterUser = filter
        }
        return error
    }

    fun getApplicationVersion(): String {
        return m_bleCentral.applicationVersion
    }

    /**
     * Fixed string returned as is, not read from the build.
     */
    fun getSDKVersion(): String {
        return "1.63"
    }

    /**
     * Each advertisement goes to the authenticator's parseDeviceADV first and then to onDiscover,
     * so gesture authentication sees devices even when the caller ignores them. The flag is set
     * before scanning starts, and BLECentral takes the diagnostics local-logging setting first.
     * sdkDiscoveryTimeout defaults to ONE_DAY, and its value goes to BLECentral together with
     * onDiscoveryPause.
     */
    fun startDeviceDiscovery(
        serialNumberFilter: List<String>? = null,
        sdkDiscoveryTimeout: SDKDiscoveryTimeout = SDKDiscoveryTimeout.ONE_DAY,
        onDiscover: (Int, Device_Details) -> Unit,
        onDiscoveryPause: (SDKDiscoveryResponse) -> Unit
    ) {
        m_isDiscoveryStarted = true
        m_bleCentral.isLocalLoggingRequested = m_diagnosticLogs.isLocalLoggingRequested
        PrintLogger.logDebug(TAG, "startDiscovery called")
        m_bleCentral.startDiscovery(
            serialNumberFilter,
            sdkDiscoveryTimeout.value,
            onDiscoveryPause,
            context
        ) { rssi, devDetails ->
            m_autoAuthenticator.parseDeviceADV(devDetails)
            onDiscover(rssi, devDetails)
        }
        m_diagnosticLogs.startFetchingVisibleDevices()
    }

    /**
     * Pairs with both discovery overloads: it stops scanning and the diagnostics visible-device
     * collection.
     */
    fun stopDeviceDiscovery() {
        m_bleCentral.stopDiscovery()
        m_isDiscoveryStarted = false
        m_diagnosticLogs.stopFetchingVisibleDevices()
    }

    /**
     * The flag is set true before startAuthenticator runs in the background, so
     * m_isAuthenticatorStarted does not prove the authenticator is already running.
     */
    fun startGestureBasedAuthentication() {
        PrintLogger.logDebug(TAG, "startAutoAuthenticator called")
        m_isAuthenticatorStarted = true
        CoroutineScope(Dispatchers.Default).launch {
            m_autoAuthenticator.startAuthenticator()
        }
    }

    /**
     * Unlike start, this stops the authenticator on the calling thread before returning.
     */
    fun stopGestureBasedAuthentication() {
        PrintLogger.logDebug(TAG, "stopAutoAuthenticator called")
        m_isAuthenticatorStarted = false
        m_autoAuthenticator.stopAuthenticator()
    }

    //region person Card
    suspend fun syncPersonCards(): SyncPersonCardsResponse {
        // After a successful fetch the authenticator is reloaded with the cards now in
        // m_personCardDB, and the caller gets the fetched details. On an error only the error is
        // returned, and the authenticator is not reloaded.
        return m_BluSKYAPIClient.getUserCards().let {
            if (it.error == null) {
                m_autoAuthenticator.setPersonCards(m_personCardDB.getAllPersonCardsAdvance())
                SyncPersonCardsResponse(null, it.personCardDetails )
            } else {
                SyncPersonCardsResponse(it.error, null)
            }
        }
    }

    /**
     * Works like syncPersonCards but for one user ID, optionally limited to one credential type; a
     * null filter is passed through unchanged.
     */
    suspend fun syncPersonCardsByID(userID: String, filter: CredentialType? = null): SyncPersonCardsResponse {
        return m_BluSKYAPIClient.getUserCardsByID(userID, filter).let {
            if (it.error == null) {
                m_autoAuthenticator.setPersonCards(m_personCardDB.getAllPersonCardsAdvance())
                SyncPersonCardsResponse(null, it.personCardDetails )
            } else {
                SyncPersonCardsResponse(it.error, null)
            }
        }
    }
    // endregion

    // region credential
    suspend fun transferCredential(deviceID: String): BluIDSDKError? {
        // A device already unlocked in this session answers DEVICE_BUSY; otherwise the
        // authenticator transfers the credentials and its result is returned.
        return if (m_isUnlocked.get(deviceID) == true) {
            BluIDSDKError(
                BluIDSDKErrorType.DEVICE_BUSY,
                "Can't transfer while unlocked"
            )
        } else {
            m_autoAuthenticator.transferCredentials(deviceID)
        }
    }
    // endregion

    // region unlocker
    fun registerDebugLogging() {
        // Both debug-logging switches only toggle the authenticator's flag; nothing in this class
        // changes.
        m_autoAuthenticator.registerDebugLogging(true)
    }

    fun unRegisterDebugLogging() {
        m_autoAuthenticator.registerDebugLogging(false)
    }

    /**
     * Reports through callbacks, not through a return value: onResponse fires at most once,
     * guarded by didRespond, and onDisconnect at most once, guarded by isDisconnected. The suspend
     * call returns once connectDevice returns, not when the device answers. The Long in onResponse
     * is null on every failure path shown here.
     */
    suspend fun unlockDeviceAccess(deviceID: String, onResponse: (BluIDSDKError?, Long?) -> Unit, onDisconnect: (String) -> Unit) {
        val isDisconnected = Ref.BooleanRef()
        val didRespond = Ref.BooleanRef()

        m_bleCentral.connectDevice(deviceID, context,{ status, devDetails ->
            PrintLogger.logInfo(TAG, "unlockDevice called")
            PrintLogger.logError(TAG, "m_bleCentral.connectDevice")
            // A failed connect reports DEVICE_CONNECT_FAILURE and removes the ID from the
            // pending-request list.
            if (!status) {
                PrintLogger.logError(TAG, "returning error")
                m_isAPIRequested.remove(deviceID)
                if (didRespond.element == false) {
                    didRespond.element = true
                    onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE), null)
                }
            } else if (devDetails == null) {
                // Connected but without details: a BluBOOT-mode device is still marked unlocked,
                // which lets the unlock-gated calls, firmware update included, act on it, and it
                // is answered with DEVICE_IN_BLUBOOT. Any other device gets
                // DEVICE_COMMUNICATION_ERROR.
                PrintLogger.logError(TAG, "Returning error")
                m_isAPIRequested.remove(deviceID)
                val device = m_bleCentral.getConnectedDevice(deviceID)
                if (device != null && device.deviceMode == DeviceMode.BluBOOTMode) { // Handling for BluBOOT mode devices
                    m_isUnlocked.put(deviceID, true)
                    if(didRespond.element == false) {
                        didRespond.element = true
                        onResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_IN_BLUBOOT),
                            null
                        )
                    }
                } else {
                    if(didRespond.element == false) {
                        didRespond.element = true
                        onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null)
                    }
                }
            } else {
                // With details available, the follow-up check runs on an IO coroutine and receives
                // didRespond and isDisconnected, the same guards that this method's callbacks use.
                val deviceObj = m_bleCentral.getConnectedDevice(deviceID)
                if (deviceObj != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        unlockDeviceAccessCheck(deviceObj, isDisconnected, this@BluIDSDK, deviceID, didRespond, onResponse, devDetails)
                    }
                } else {
                    if(didRespond.element == false) {
                        didRespond.element = true
                        m_isAPIRequested.remove(deviceID)
                        onResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECTION_LOST,
                                "Unable to get device instance"
                            ), null
                        )
                    }
                }
            }
        },{ id ->
            PrintLogger.logError(TAG, "unlock onDisconnect ${isDisconnected.element}")
            // Disconnects of devices in m_ignoreDisconnect, such as those under firmware update,
            // are dropped. Otherwise one is reported only if the device is gone or its firmware
            // updater did not mark the disconnect as safe.
            if (!m_ignoreDisconnect.contains(deviceID)) {
                val device = m_bleCentral.getConnectedDevice(id)
                if ((device == null || !device.m_firmwareUpdater.m_isSafeDisconnect) && isDisconnected.element == false) {
                    isDisconnected.element = true
                    m_isAPIRequested.remove(deviceID)
                    PrintLogger.logError(TAG, "sending unlock onDisconnect ${isDisconnected.element}")
                    onDisconnect(id)
                }
            }
        })
    }
    // endregion

    // region AI
    suspend fun updateAISettings(deviceID: String, aiSettings: GenericBLESettings): BluIDSDKError? {
        // Same gating as the other settings updates: ACCESS_DENIED when locked,
        // DEVICE_CONNECT_FAILURE when not connected, otherwise the device's result.
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(
                BluIDSDKErrorType.ACCESS_DENIED
            )
        }
        return suspendCoroutine<BluIDSDKError?> {
            CoroutineScope(Dispatchers.Default).launch {
                val pointAPI = m_bleCentral.getConnectedDevice(deviceID)
                    ?: run {
                        it.resume(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID"
                            )
                        )
                        return@launch
                    }
                it.resume(pointAPI.updateAISettings(aiSettings))
            }
        }
    }
    // endregion

    internal suspend fun stopBLELogging() {
    }


  /**
   * Update App Specific settings for a device
   * @param deviceID - ID of connected device
   * @param settings - GenericBLESettings payload with new settings to apply
   * @note Returns BluIDSDKErrorType.ACCESS_DENIED if device is locked
   */
  suspend fun updateAppSpecificSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError? {
    if(m_isUnlocked[deviceID] != true) return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)

    return suspendCoroutine { continuation ->
      CoroutineScope(Dispatchers.Default).launch {
        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
          continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
          return@launch
        }
        PrintLogger.logError(
          TAG,
          "m_bleCentral.getConnectedDevice"
        )

        continuation.resume(connectedDevice.updateAppSpecificSettings(settings))
      }
    }
  }

  /**
   * Update Apple Watch settings for a device
   * @param deviceID - ID of connected device
   * @param settings - GenericBLESettings payload with new settings to apply
   * @note Returns BluIDSDKErrorType.ACCESS_DENIED if device is locked
   */
  suspend fun updateAppleWatchSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError? {
    if(m_isUnlocked[deviceID] != true) return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)

    return suspendCoroutine { continuation ->
      CoroutineScope(Dispatchers.Default).launch {
        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
          continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
          return@launch
        }

        continuation.resume(connectedDevice.updateAppleWatchSettings(settings))
      }
    }
  }

  /**
   * Update BluREMOTE settings for a device
   * @param deviceID - ID of connected device
   * @param settings - GenericBLESettings payload with new settings to apply
   * @note Returns BluIDSDKErrorType.ACCESS_DENIED if device is locked
   */
  suspend fun updateBluREMOTESettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError? {
    if(m_isUnlocked[deviceID] != true) return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)

    return suspendCoroutine { continuation ->
      CoroutineScope(Dispatchers.Default).launch {
        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
          continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
          return@launch
        }

        continuation.resume(connectedDevice.updateBluREMOTESettings(settings))
      }
    }
  }

  /**
   * Update Device Transmit Power for a device
   * @param deviceID - ID of connected device
   * @param strength - New Signal Transmit power to set device to
   * @return A [SetStrengthResponse] with [BluIDSDKError] errors if any occurred, and
   * new Signal Strength settings on success
   * @note Returns BluIDSDKErrorType.ACCESS_DENIED if device is locked
   */
  suspend fun updateDeviceBLETxPowerLevel(deviceID: String, strength: Int): SetStrengthResponse {
    if(m_isUnlocked[deviceID] != true) return SetStrengthResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)

    return suspendCoroutine { continuation ->
      CoroutineScope(Dispatchers.Default).launch {
        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
          continuation.resume(SetStrengthResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"), null))
          return@launch
        }

        continuation.resume(connectedDevice.setBLEPower(strength))
      }
    }
  }

  /**
   * Set Keys on a Device
   * @param deviceID - ID of connected device
   * @param key - Key to set for device
   * @return BluIDSDKError
   * @note Returns BluIDSDKErrorType.ACCESS_DENIED if device is locked
   */
  suspend fun updateDeviceKeys(deviceID: String, key: String): BluIDSDKError? {
    if(m_isUnlocked[deviceID] != true) return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)

    return suspendCoroutine { continuation ->
      CoroutineScope(Dispatchers.Default).launch {
        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
          continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
          return@launch
        }
        PrintLogger.logError(
          TAG,
          "m_bleCentral.getConnectedDevice"
        )

        // The key update itself runs in a separate coroutine
        CoroutineScope(Dispatchers.Default).launch {
          continuation.resume(connectedDevice.updateKeys(key))
        }
      }
    }
  }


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
                    // macAddress goes to setMAC as given, and its error, or null, is the result.
                    val error = device.setMAC(macAddress)
                    continuation.resume(error)
                }
            }
        }
    }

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
        // Routes each gesture type to its own updater, and each updater makes its own unlock
        // check. Any other value is logged and returns null, the same value a successful update
        // gives.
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
        progressHandler: ((deviceID: String, progress: Int, error: BluIDSDKError?) -> Unit)
    ): Map<String, BluIDSDKError?> {

        // Results are keyed in deviceList order. When the version's files cannot be loaded or the
        // list is empty, every device gets the same error and nothing is updated. An empty
        // deviceList returns an empty map.
        val errorMap = LinkedHashMap<String, BluIDSDKError?>()
        val firmwarefilesResult = CommonsUtils.getFirmwareFiles(m_firmwareDB, version)
        val filesError = firmwarefilesResult.error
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
        if (deviceList.isEmpty()) {
            return errorMap
        }

        var devicesNotifiedOfResult: Int = 0
        // Devices are updated one at a time on one background coroutine through the internal
        // overload, which needs a connected device but does not check m_isUnlocked. After the
        // first failure the remaining devices are not touched and get stopProcessErrorValue.
        // Example: [A, B, C] with B failing gives A success, B its error, and C stopped.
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
                                if (error == null) {
                                    errorMap[deviceID] = CommonsUtils.successfulErrorValue
                                    progressHandler(
                                        deviceID,
                                        100,
                                        CommonsUtils.successfulErrorValue
                                    )
                                    // Only successfully updated devices are disconnected here; a
                                    // failed one stays connected.
                                    this@BluIDSDK.m_bleCentral.disconnectDevice(deviceID)
                                } else {
                                    //  Break off further processing
                                    shouldStopUpdating = true
                                    errorMap[deviceID] = error
                                    progressHandler(
                                        deviceID,
                                        100,
                                        error
                                    )
                                }
                            } catch (exception: Exception) {
                                // An exception counts as a failure: the device gets INTERNAL_ERROR
                                // with no progress callback, and the remaining devices are
                                // stopped.
                                shouldStopUpdating = true
                                errorMap[deviceID] = BluIDSDKError(
                                    BluIDSDKErrorType.INTERNAL_ERROR,
                                    "Internal error! Try again"
                                )
                            } finally {
                                ++devicesNotifiedOfResult
                            }
                        }
                    }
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
        
        // A missing or false entry returns ACCESS_DENIED before any file lookup.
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
        // Delegates to the internal overload with the resolved file list; the device is
        // disconnected afterwards whether or not the update failed.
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

    /**
     * Resumes exactly once, guarded by didRespond, and gives DEVICE_CONNECTION_LOST when the
     * device is not connected. A BluBOOT-mode device is flashed directly; any other device goes
     * through updateSingleDeviceFirmwareSteps, which receives the file list wrapped in a Ref. The
     * ID is added to m_ignoreDisconnect first, so disconnects during the update are not forwarded
     * by unlockDeviceAccess.
     */
    internal suspend fun updateSingleDeviceFirmware(
        deviceID: String,
        firmwareFiles: ArrayList<FirmwareFile>,
        onProgress: ((String, Int) -> Unit)
    ): BluIDSDKError? = suspendCoroutine { continuation ->
        val _firmwareFiles = Ref.ObjectRef<ArrayList<FirmwareFile>>().apply { element = firmwareFiles }
        // The helpers share this flag, so whichever path answers first resumes the continuation.
        val didRespond = Ref.BooleanRef()
        // check if device is available
        val pointapi = m_bleCentral.getConnectedDevice(deviceID)
        if (pointapi != null) {
            m_ignoreDisconnect.add(deviceID)
            if (pointapi.getDeviceState() == DeviceMode.BluBOOTMode) {
                CoroutineScope(Dispatchers.Default).launch {
                    internalUpdateFirmware(
                        deviceID,
                        didRespond,
                        continuation,
                        onProgress,
                        pointapi,
                        _firmwareFiles.element
                    )
                }
            } else {

                CoroutineScope(Dispatchers.Default).launch {
                    updateSingleDeviceFirmwareSteps(
                        this@BluIDSDK,
                        pointapi,
                        deviceID,
                        continuation,
                        didRespond,
                        _firmwareFiles,
                        onProgress
                    )
                }

            }
        } else {
            // Removing an ID that is not in the list has no effect; this clears any entry left
            // behind by an earlier update.
            m_ignoreDisconnect.remove(deviceID)
            continuation.resume(
                BluIDSDKError(
                    type = BluIDSDKErrorType.DEVICE_CONNECTION_LOST
                )
            )
        }
    }

    /**
     * Flashes the files on a device in BluBOOT mode and answers once through continuation: null on
     * success, the updater's error otherwise.
     */
    internal suspend fun internalUpdateFirmware(
        deviceID: String,
        didRespond: Ref.BooleanRef,
        continuation: Continuation<BluIDSDKError?>,
        onProgress: ((String, Int) -> Unit),
        pointapi: BluPOINTAPI,
        firmwareFiles: ArrayList<FirmwareFile>
    ) {
        // startFirmwareUpdate reports progress as an Int, which is forwarded together with the
        // device ID; the update runs to its end before the ignore entry is removed.
        val error = pointapi.m_firmwareUpdater.startFirmwareUpdate(m_BluSKYAPIClient, firmwareFiles) { progress ->
            onProgress(deviceID, progress)
        }
        // The ID leaves m_ignoreDisconnect before the answer, so later disconnects of this device
        // are reported again.
        m_ignoreDisconnect.remove(deviceID)
        if (!didRespond.element) {
            didRespond.element = true
            continuation.resume(error)
        }
    }

    /**
     * Public, and also reached through updateDeviceSettings with GestureType.tap; the device's
     * response is logged before the caller resumes.
     */
    suspend fun updateTapSettings(
        deviceID: String, tapSettings: GenericBLESettings
    ): BluIDSDKError? {
        val isUnlocked = m_isUnlocked[deviceID] ?: false
        if (isUnlocked != true) {
            return BluIDSDKError(
                type = BluIDSDKErrorType.ACCESS_DENIED
            )
        }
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

                            type = BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,

                            message = "Unable to connect device $deviceID"
                        )
                    )
                }
            }
        }
    }


    /**
     * Reached through updateDeviceSettings with GestureType.twist; same unlock and connection
     * checks as tap.
     */
    suspend fun updateTwistSettings(
        deviceID: String, twistSettings: GenericBLESettings
    ):  BluIDSDKError? {
        val isUnlocked = m_isUnlocked[deviceID] ?: false
        if (isUnlocked != true) {
            return BluIDSDKError(
                type = BluIDSDKErrorType.ACCESS_DENIED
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

                                    type = BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,

                                    message = "Unable to connect device $deviceID"
                            )
                    )
                }
            }
        }
    }


    /**
     * Reached through updateDeviceSettings with GestureType.wave; same unlock and connection
     * checks as tap.
     */
    suspend fun updateWaveSettings(
        deviceID: String, waveSettings: GenericBLESettings
    ): BluIDSDKError? {
        val isUnlocked = m_isUnlocked[deviceID] ?: false
        if (isUnlocked != true) {
            return BluIDSDKError(
                type = BluIDSDKErrorType.ACCESS_DENIED
            )
        }
        return suspendCoroutine<BluIDSDKError?> { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api != null) {
                    continuation.resume(
                            api.updateWaveSettings(waveSettings)
                    )
                } else {
                    continuation.resume(
                            BluIDSDKError(
                                    type = BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                    message = "Unable to connect device $deviceID"
                            )
                    )
                }
            }
        }
    }



    // Each device call runs in its own background scope and hands its result back to the suspended caller.
    suspend fun identifyDevice(deviceID: String, withBuzzerOnInSeconds: Int): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api == null) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                    return@launch
                }

                // withBuzzerOnInSeconds is passed to powerOnBuzzer unchanged, and its error, or
                // null, is the result.
                continuation.resume(api.powerOnBuzzer(withBuzzerOnInSeconds))
            }
        }
    }
    /**
     * Turns the buzzer on first, using the LED object's onTimeInSeconds. A buzzer error is
     * returned and the LED is left as it was; otherwise the LED result is returned.
     */
    suspend fun identifyDevice(deviceID: String, withBothLEDnBuzzerONInSeconds: Device_LED): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api == null) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                    return@launch
                }
                api.powerOnBuzzer(withBothLEDnBuzzerONInSeconds.onTimeInSeconds)?.let { error ->
                    continuation.resume(error)
                    return@launch
                }
                continuation.resume(api.setLedColor(withBothLEDnBuzzerONInSeconds))
            }
        }
    }
    /**
     * Overload for enhanced tap settings, separate from the GestureType dispatcher, with the same
     * unlock and connection checks.
     */
    suspend fun updateDeviceSettings(deviceID: String, enhancedTapSettings: EnhancedTapSettings): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api == null) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                    return@launch
                }
                continuation.resume(api.updateEnhancedTapSettings(enhancedTapSettings))
            }
        }
    }
    /**
     * Turns the device's Wiegand setting on or off, with the same unlock and connection checks.
     */
    suspend fun updateDeviceSettings(deviceID: String, enableWiegand: Boolean): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api == null) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                    return@launch
                }

                continuation.resume(api.updateWiegandSettings(enableWiegand))
            }
        }
    }

    companion object {
        /**
         * Unlocks the next device of a multi-device update. Once it answers, NextDeviceUpdateCallback
         * updates it and goes on with the rest; DeviceDisconnectHandler records a device that drops
         * out. The refs are shared by both, so the batch answers once.
         */
        internal suspend fun internalUpdateNextDevice(
            sdk: BluIDSDK,
            firmwareFilesResponse: FirmwareFilesResponse,
            multiFirmwareUpdateResponse: Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>,
            index: Ref.IntRef,
            deviceList: ArrayList<String>,
            didRespond: Ref.BooleanRef,
            continuation: Continuation<Map<String, BluIDSDKError?>?>,
            progressHandler: (String, Int?, BluIDSDKError?) -> Unit,
            deviceID: String
        ) {
            // The unlock result goes to NextDeviceUpdateCallback and a disconnect goes to
            // DeviceDisconnectHandler; both share the result map, index, didRespond and
            // continuation.
            sdk.unlockDeviceAccess(
                deviceID,
                NextDeviceUpdateCallback(sdk, deviceID, firmwareFilesResponse, multiFirmwareUpdateResponse, index, deviceList, didRespond, continuation, progressHandler),
                DeviceDisconnectHandler(sdk, multiFirmwareUpdateResponse, index, deviceList, didRespond, continuation, firmwareFilesResponse, progressHandler)
            )
        }

        /** Goes on with deviceList[index] and advances the shared index. */
        internal suspend fun updateRemainingDevices(
            deviceList: ArrayList<String>,
            index: Ref.IntRef,
            sdk: BluIDSDK,
            firmwareFilesResponse: FirmwareFilesResponse,
            multiFirmwareUpdateResponse: Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>,
            didRespond: Ref.BooleanRef,
            continuation: Continuation<Map<String, BluIDSDKError?>?>,
            progressHandler: (String, Int?, BluIDSDKError?) -> Unit
        ) {
            // index.element++ reads the value and then advances it: with index 1 on [A, B, C] this
            // unlocks B and leaves index at 2. Callers must keep index below deviceList.size, or
            // the lookup throws IndexOutOfBoundsException.
            internalUpdateNextDevice(sdk, firmwareFilesResponse, multiFirmwareUpdateResponse, index, deviceList,
                didRespond, continuation, progressHandler, deviceList[index.element++])
        }
    }
}
