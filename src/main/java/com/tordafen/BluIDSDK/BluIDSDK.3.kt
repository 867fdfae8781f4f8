package com.tordafen.BluIDSDK

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.PowerManager
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.MobileDeviceDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.database.UserCredentialsDB
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceAccessEvent
import com.tordafen.BluIDSDK.models.Device_Firmware
import com.tordafen.BluIDSDK.models.Device_Firmware_Details
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.models.GenerateAccessCodeRequest
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PasswordUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("LogNotTimber", "UseSwitchCompatOrMaterialCode")
class BluIDSDK {

    companion object {
        private var m_instance: BluIDSDK? = null
    }

    private val context: Context
    private val TAG = this.javaClass.simpleName.toString()
    private var m_isDebugOn: Boolean = false
    private var m_isAPIRequested: ArrayList<String> = ArrayList()
    private val m_activity: Activity
    private val m_BluSKYAPIClient: BluSKYAPI
    private val m_firmwareDB: Firmware
    private val m_bleCentral: BLECentral
    private val m_personCardDB: PersonCardDB
    private val m_accessLogsDB: AccessLogsDB
    private val m_mobileDeviceDB: MobileDeviceDB
    private val m_userCredentialsDB: UserCredentialsDB
    private var m_isUnlocked: LinkedHashMap<String, Boolean> = LinkedHashMap()
    private var m_enableFileLogs: Boolean = false
    private val m_autoAuthenticator: AutoAuthenticator
    private var m_loggedInUser: UserCredentials? = null


    suspend fun identifyDevice(withLED: Device_LED,
                               deviceID: String): BluIDSDKError {

        // Requests for devices with no `true` entry in `m_isUnlocked` are refused without touching
        // Bluetooth.
        if (!isBluPOINTUnlocked(deviceID)) {
            return BluIDSDKError(error = BluIDSDKErrorType.ACCESS_DENIED)
        }

        // Every path inside the launched block must call `resume` exactly once, or the caller
        // stays suspended or fails.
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
    fun isBatteryOptimizationEnabled(packageName: String): Boolean
    {
        // Below API 23 there is no per-app battery optimization, so this always returns false
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            val powerManager = m_activity.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Returns true when the app is not exempt from battery optimizations.
            if (!powerManager.isIgnoringBatteryOptimizations(packageName))
            {
                return true
            }
        }
        return false
    }

    fun isBluPOINTUnlocked(deviceID: String): Boolean
    {
        // A device with no entry counts as locked.
        return  m_isUnlocked[deviceID] ?: false
    }

    fun isBluetoothAuthorized() : Boolean {
        // `checkPermissions` returns null when no Bluetooth permission is missing.
        return  m_bleCentral.checkPermissions() == null
    }

    fun isBluetoothTurnedON() : Boolean {
        return  m_bleCentral.isBtTurnedON()
    }

    fun isFileLoggingEnabled(): Boolean{
        return m_enableFileLogs
    }

    suspend fun listAvailableFirmwareVersions(): ArrayList<Device_Firmware>
    {
        // refreshes the local firmware database from the server
        m_BluSKYAPIClient.getFirmwareList()

        val firmwaresList = ArrayList<Device_Firmware>()

        val firmwares = m_firmwareDB.getAllFirmwareDetails()

        // A null result from the database gives an empty list. A missing download flag counts as
        // not downloaded.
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

    suspend fun lockDeviceAccess(deviceID: String): BluIDSDKError
            = suspendCoroutine {
        CoroutineScope(Dispatchers.IO).launch {
            it.resume(run {
                // Blocked devices are refused before any network or Bluetooth work, and the
                // message reports the minutes that `getMinutes` computes from the block's
                // `from_date`.
                if (m_autoAuthenticator.blockedDevices.containsKey(deviceID)) {
                    val util = CommonsUtils(context)
                    val minutes = util.getMinutes(m_autoAuthenticator.blockedDevices[deviceID]!!.from_date)
                    return@run BluIDSDKError(BluIDSDKErrorType.WRONG_ATTEMPTS_EXCEEDED, "this device is blocked for $minutes minutes")
                }
                // With no logged-in user, the server steps are skipped and only the
                // auto-authenticator is asked to unlock this device.
                if (m_loggedInUser == null) {
                    m_autoAuthenticator.unlockDevice(deviceID)
                    return@run BluIDSDKError()
                }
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
                val resp = pointapi.getBluPOINT(null, null)
                if (resp.error != null) {
                    return@run resp.error!!
                }

                // A device that already reports itself unlocked is recorded in `m_isUnlocked` and
                // needs no password; that map is what `identifyDevice` and `rebootDevice` check.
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
                // A device that reports no code length gets a 6-character password.
                val auth_codes_length = (resp.response?.auth_codes_length ?: 6)
                PrintLogger.logError(TAG,"before generatePassword")
                // The password is derived from the server's access code and the device serial, so
                // both earlier calls must have succeeded to get here.
                val password = PasswordUtils.generatePassword(resultNumber = result.response?.access_code, serialNumber = deviceID, resultLength = auth_codes_length)
                if (access_event.error != null) {
                    return@run access_event.error!!
                }
                PrintLogger.logError(TAG,"before m_BluSKYAPIClient.login")
                // Logging in again with the derived password as the third credential field ties
                // the server session to this unlock before the device receives the same password.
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
                // After a password unlock, only the auto-authenticator key is set; `m_isUnlocked`
                // is not changed on this path.
                m_autoAuthenticator.setKey(deviceID, true)
                return@run BluIDSDKError()
            })
        }
    }

    suspend fun login(credentials: UserCredentials): LoginResponse {
        val resp = m_BluSKYAPIClient.login(credentials)
        // A failed login returns before any local data is touched.
        if (resp.error != null) return resp
        // Logout the user if another user has logged in
        val existingCredentials = m_userCredentialsDB.getUserCredentials()
        // Local cards, credentials, logs, mobile devices and authenticator state are wiped only
        // when different credentials were stored; a first login or the same user keeps them.
        if(existingCredentials != null && (existingCredentials.username != credentials.username || existingCredentials.password != credentials.password)) {
            m_personCardDB.clearAllPersonCards()
            m_userCredentialsDB.clear()
            m_accessLogsDB.clearAllLogs()
            m_mobileDeviceDB.clearAll()
            m_autoAuthenticator.clearAll()
            m_loggedInUser = credentials
        }
        UserCredentialsDB(context).addUserCredentials(credentials)
        syncPersonCards()

        return resp
    }

    fun logout() {
        val firmwares = m_firmwareDB.getAllFirmwareDetails()
        if (firmwares != null) {
            if(firmwares.isNotEmpty())  {
                val firmwaredir = File(context.filesDir, "fw")

                // Firmware files are deleted only when the `fw` folder already exists, but each
                // version's database record is removed either way.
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

        // Every local store and the in-memory user are cleared even when no firmware was found.
        m_personCardDB.clearAllPersonCards()
        m_userCredentialsDB.clear()
        m_BluSKYAPIClient.clearCache()
        m_accessLogsDB.clearAllLogs()
        m_mobileDeviceDB.clearAll()
        m_autoAuthenticator.clearAll()
        m_loggedInUser = null
    }



    suspend fun rebootDevice(deviceID: String,
                             afterSeconds: Int?): RebootResponse {

        if (!isBluPOINTUnlocked(deviceID)) {
            return RebootResponse(BluIDSDKError(error = BluIDSDKErrorType.ACCESS_DENIED), null)
        }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                PrintLogger.logError(TAG," before m_bleCentral.connectDevice")

                // Only an existing connection is used; no new connection is opened here.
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

                // The device is disconnected and dropped from `m_isAPIRequested` whatever `reboot`
                // returns, so a later call must connect again.
                val result = pointapi.reboot(afterSeconds)

                m_bleCentral.disconnectDevice(deviceID)
                m_isAPIRequested.remove(deviceID)
                it.resume(result)
                PrintLogger.logError(TAG,"After m_bleCentral.connectDevice")
            }
        }
    }

}
