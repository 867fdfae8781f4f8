package com.tordafen.BluIDSDK

import android.content.Context
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.CredentialType
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDKTestApp.utils.DiagnosticsLogs
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluIDSDK(private val context: Context) {
    private val TAG = BluIDSDK::class.java.simpleName
    private var m_isAPIRequested = ArrayList<String>()
    private var m_isDiscoveryStarted = false
    // Web API
    private val m_BluSKYAPIClient = BluSKYAPI()
    //BLE
    private val m_bleCentral = BLECentral()

    private val m_diagnosticLogs: DiagnosticsLogs = DiagnosticsLogs()
    private val m_personCardDB = PersonCardDB(context)
    /**
     * Unlock state per device ID; it gates transferCredential and updateAISettings.
     */
    private var m_isUnlocked = LinkedHashMap<String, Boolean>() //  <DEVICE_ID,Bool>
    //Auto Authenticator
    private val m_autoAuthenticator = AutoAuthenticator()
    private var m_isAuthenticatorStarted = false

    fun getApplicationVersion(): String {
        return m_bleCentral.applicationVersion
    }

    fun getSDKVersion(): String {
        return m_bleCentral.sdkVersion
    }

    fun startDeviceDiscovery(
        serialNumberFilter: List<String>? = null,
        sdkDiscoveryTimeout: SDKDiscoveryTimeout = SDKDiscoveryTimeout.ONE_DAY,
        onDiscover: (Int, Device_Details) -> Unit,
        onDiscoveryPause: (SDKDiscoveryResponse) -> Unit
    ) {
        m_isDiscoveryStarted = true
        // The logging flag is copied before discovery starts so the scan uses the current setting.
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
        m_diagnosticLogs.fetchVisibleDevices(m_bleCentral)
    }

    fun stopDeviceDiscovery() {
        m_bleCentral.stopDiscovery()
        m_isDiscoveryStarted = false
        m_diagnosticLogs.stopFetchingVisibleDevices()
    }

    fun startGestureBasedAuthentication() {
        PrintLogger.logDebug(TAG, "startAutoAuthenticator called")
        m_isAuthenticatorStarted = true
        // The authenticator starts in an unretained Default coroutine. This call returns at once,
        // and stopping goes through stopAuthenticator, not through cancelling that scope.
        CoroutineScope(Dispatchers.Default).launch {
            m_autoAuthenticator.startAuthenticator()
        }
    }

    fun stopGestureBasedAuthentication() {
        PrintLogger.logDebug(TAG, "stopAutoAuthenticator called")
        m_isAuthenticatorStarted = false
        m_autoAuthenticator.stopAuthenticator()
    }

    //region person Card
    suspend fun syncPersonCards(): SyncPersonCardsResponse {
        return m_BluSKYAPIClient.getUserCards().let {
            if (it.error == null) {
                // After a successful fetch, the authenticator is reloaded from the local database,
                // not from the response body.
                m_autoAuthenticator.setPersonCards(m_personCardDB.getAllPersonCardsAdvance())
                SyncPersonCardsResponse(null, it.personCardDetails )
            } else {
                // On failure only the error is returned; no partial card list is passed on.
                SyncPersonCardsResponse(it.error, null)
            }
        }
    }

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
        // A missing entry compares as not true, so devices never unlocked are allowed to transfer.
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
        m_autoAuthenticator.registerDebugLogging(true)
    }

    fun unRegisterDebugLogging() {
        m_autoAuthenticator.registerDebugLogging(false)
    }

    suspend fun unlockDeviceAccess(deviceID: String, onResponse: (BluIDSDKError, Long?) -> Unit, onDisconnect: (String) -> Unit) {
        var isDisconnected = false
        var didRespond = false

        m_bleCentral.connectDevice(deviceID, context,{ status, devDetails ->
            PrintLogger.logInfo(TAG, "unlockDevice called")
            PrintLogger.logError(TAG, "m_bleCentral.connectDevice")
            if (!status) {
                PrintLogger.logError(TAG, "returning error")
                m_isAPIRequested.remove(deviceID)
                // The connect callback can run more than once, so didRespond keeps onResponse to
                // at most one call per unlock request.
                if (didRespond == false) {
                    didRespond = true
                    onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE), null)
                }
            } else if (devDetails == null) {
                PrintLogger.logError(TAG, "Returning error")
                m_isAPIRequested.remove(deviceID)
                val device = m_bleCentral.getConnectedDevice(deviceID)
                if (device != null && device.deviceMode == DeviceMode.BluBOOTMode) { // Handling for BluBOOT mode devices
                    // A device in BluBOOT mode is marked unlocked even though the caller gets a
                    // DEVICE_IN_BLUBOOT error; this state then blocks credential transfer and
                    // allows AI updates.
                    m_isUnlocked.put(deviceID, true)
                    if(didRespond == false) {
                        didRespond = true
                        onResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_IN_BLUBOOT),
                            null
                        )
                    }
                } else {
                    if(didRespond == false) {
                        didRespond = true
                        onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null)
                    }
                }
            } else {
                val deviceObj = m_bleCentral.getConnectedDevice(deviceID)
                if (deviceObj != null) {
                    // The access check runs in a new IO coroutine, so the connect callback returns
                    // without waiting for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        unlockDeviceAccessCheck(deviceObj, isDisconnected, this@BluIDSDK, deviceID, didRespond, onResponse, devDetails)
                    }
                } else {
                    if(didRespond == false) {
                        didRespond = true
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
            PrintLogger.logError(TAG, "unlock onDisconnect $isDisconnected")
            // Disconnects for IDs in m_ignoreDisconnect are dropped silently, so onDisconnect is
            // not called for them.
            if (!m_ignoreDisconnect.contains(deviceID)) {
                val device = m_bleCentral.getConnectedDevice(id)
                // The disconnect is reported only when the device is gone or its firmware updater
                // did not flag a safe disconnect, and only the first time for this connection.
                if ((device == null || !device.m_firmwareUpdater.m_isSafeDisconnect) && isDisconnected == false) {
                    isDisconnected = true
                    m_isAPIRequested.remove(deviceID)
                    PrintLogger.logError(TAG, "sending unlock onDisconnect $isDisconnected")
                    onDisconnect(id)
                }
            }
        })
    }
    // endregion

    // region AI
    suspend fun updateAISettings(deviceID: String, aiSettings: GenericBLESettings): BluIDSDKError? {
        // AI settings need an unlocked device; a device with no entry counts as locked.
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(
                BluIDSDKErrorType.ACCESS_DENIED
            )
        }
        // suspendCoroutine bridges the launched lookup back to the caller. Each path must resume
        // exactly once, which is why the null branch returns from launch right after resuming; a
        // second resume would throw IllegalStateException.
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

}
