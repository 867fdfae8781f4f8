package com.tordafen.BluIDSDK

import android.app.Activity
import android.content.Context
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.MobileDeviceDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.database.UserCredentialsDB
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.PersonCardAdvance
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDKTestApp.utils.DiagnosticsLogs
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluIDSDK(
    environment: BluIDSDK_Environment,
    activity: Activity,
    deviceStateObserver: DeviceStateObserver
) {

    // MARK: - Define Class Variables
    val context: Context
    private val TAG: String = "BluIDSDK"
    private var m_isAPIRequested : ArrayList<String> = arrayListOf()
    private val m_ignoreDisconnect : ArrayList<String> = arrayListOf()
    private var m_isDiscoveryStarted: Boolean = false
    private val m_BluSKYAPIClient: BluSKYAPI
    private val m_gestureSettingsDB : GestureSettingsDB
    private val m_firmwareDB : Firmware
    private val m_bleCentral : BLECentral
    private val m_activity: Activity
    private val m_diagnosticLogs : DiagnosticsLogs
    private val m_personCardDB : PersonCardDB
    private val m_accessLogsDB : AccessLogsDB
    private var m_isUnlocked : LinkedHashMap<String, Boolean>
    private val m_autoAuthenticator:AutoAuthenticator
    private val m_mobileDeviceDB: MobileDeviceDB
    private val m_userCredentialsDB: UserCredentialsDB
    private var m_enableFileLogs :Boolean = false
    private var m_isAuthenticatorStarted : Boolean = false
    private var m_loggedInUser : UserCredentials?

    init {
        this.context = activity.applicationContext
        GlobalProperties.setGlobalActivity(activity)
        this.m_activity = activity
        this.m_BluSKYAPIClient = BluSKYAPI(environment,this.context)
        this.m_gestureSettingsDB = GestureSettingsDB(context)
        this.m_firmwareDB = Firmware(context)
        this.m_bleCentral = BLECentral()
        this.m_bleCentral.m_activity = activity
        this.m_diagnosticLogs = DiagnosticsLogs(environment,activity,m_bleCentral)
        this.m_personCardDB = PersonCardDB(activity.applicationContext)
        this.m_accessLogsDB = AccessLogsDB(activity.applicationContext)
        this.m_mobileDeviceDB = MobileDeviceDB(activity.applicationContext)
        this.m_userCredentialsDB = UserCredentialsDB(activity.applicationContext)
        this.m_isUnlocked = linkedMapOf()
        this.getUserPreferences()
        // This runs after getUserPreferences, so file logging always starts disabled whatever that
        // call set.
        this.m_enableFileLogs = false
        this.m_autoAuthenticator = AutoAuthenticator(m_bleCentral,activity,m_personCardDB,m_accessLogsDB,false)
        // The observer shares these exact instances, so gesture settings and authenticator state
        // stay in step with this SDK object.
        deviceStateObserver?.let { it.m_gestureSettingsDB = this.m_gestureSettingsDB }
        deviceStateObserver?.let { it.m_autoAuthenticator = this.m_autoAuthenticator }

        this.m_isAuthenticatorStarted = false

        // Restores any stored login at construction; null when no credentials are saved.
        this.m_loggedInUser = m_userCredentialsDB.getUserCredentials()

        PrintLogger.initLogger(activity)


    }


    // MARK - Blink the LED of an unlocked, connected device
    internal suspend fun blinkLED(deviceID: String, timeInSeconds: Int?): BluIDSDKError
    {
        // Only a device marked unlocked in m_isUnlocked may blink; otherwise ACCESS_DENIED is
        // returned without any BLE work.
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                PrintLogger.logError(TAG, " before m_bleCentral.connectDevice")
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
                    // The suspended caller receives whatever device.blinkLED returns as its own
                    // result.
                    CoroutineScope(Dispatchers.IO).launch {
                        continuation.resume(device.blinkLED(timeInSeconds))
                    }
                }
            }
        }
    }


    // MARK - Clear all diagnostic logs
    @Throws(IOException::class)
    fun clearDiagnosticLogs()
    {
        val path = PrintLogger.getLogsFromFile()
        // Log files are emptied in place rather than deleted, and files already empty are left
        // untouched.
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
        m_personCardDB.clearAllPersonCards()
        val list = arrayListOf<PersonCardAdvance>()
        // The authenticator keeps its own card list, so it is handed an empty one to stop it using
        // the cleared cards.
        m_autoAuthenticator.setPersonCards(list)
    }

    // MARK - Delete the given person cards from the local database
    fun deletePersonCardsFromUserDevice(cardIDs: ArrayList<String>) {
        m_personCardDB.deletePersonCards(cardIDs)
        // Reloads from the database after the delete, so the authenticator holds exactly the cards
        // still stored.
        m_autoAuthenticator.setPersonCards(m_personCardDB.getAllPersonCardsAdvance())
    }

    fun destroy()
    {
        PrintLogger.logDebug("BluIDSDK Destroy : ", "BluIDSDK Destroy function called")
        // Discovery and gesture authentication are stopped before the BLE central is torn down.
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

        // Disconnecting runs in the background, so destroy returns before devices are actually
        // disconnected.
        CoroutineScope(Dispatchers.Default).launch {
            disconnectAllDevices()
        }
    }



    suspend fun disconnectAllDevices()
    {
        m_bleCentral.disconnectAllDevices()
    }


}
