package com.tordafen.BluIDSDK

import android.content.Context
import android.os.Build
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.MobileDeviceDB
import com.tordafen.BluIDSDK.models.AddMobileDeviceResponse
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType.ACCESS_DENIED
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType.DELETE_FAILED
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType.DEVICE_CONNECT_FAILURE
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType.ERROR
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.Device_Firmware_Details
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.MobileDeviceInfo
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDKTestApp.utils.DiagnosticsLogs
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluIDSDK(private val context: Context) {

    private val m_diagnosticLogs = DiagnosticsLogs()
    private var m_isUnlocked = linkedMapOf<String, Boolean>()
    private var m_loggedInUser: UserCredentials? = null
    var m_isDiscoveryStarted = false
    private val m_bleCentral: BLECentral = BLECentral.sharedInstance()
    private val TAG = javaClass.simpleName
    private val m_BluSKYAPIClient: BluSKYAPI = BluSKYAPI.SharedInstance
    private val m_autoAuthenticator: AutoAuthenticator = AutoAuthenticator.SharedInstance
    private val m_gestureSettingsDB: GestureSettingsDB = GestureSettingsDB(context)
    private val m_mobileDeviceDB: MobileDeviceDB = MobileDeviceDB(context)
    private val m_firmwareDB: Firmware = Firmware(context)
    var m_isAuthenticatorStarted = false

    suspend fun refreshLogin(): LoginResponse {
        // Login is repeated with the stored credentials. With none stored, ACCESS_DENIED is
        // returned and no request is made.
        return if (m_loggedInUser != null) {
            login(m_loggedInUser!!)
        }
        else{
            LoginResponse(BluIDSDKError(ACCESS_DENIED), null)
        }
    }

    fun registerDebugLogging() {
        m_autoAuthenticator.registerDebugLogging(true)
    }

    suspend fun registerUserDevice(firebaseToken: String): AddMobileDeviceResponse{
        PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice called")
        var mobileDeviceObject = m_mobileDeviceDB.getMobileDevice()
        // A stored device is returned without a server call, so a new firebaseToken is not sent
        // once a device exists.
        if(mobileDeviceObject != null){
            PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice already added $mobileDeviceObject")
            return AddMobileDeviceResponse(null, mobileDeviceObject)
        }
        val deviceOSVersion = Build.VERSION.RELEASE
        // Manufacturer and model are joined by a single space, so "Maker" and "M1" become "Maker
        // M1".
        val mobileDeviceID = "${Build.MANUFACTURER} ${Build.MODEL}"
        val mobileDeviceInfo = MobileDeviceInfo(firebaseToken, deviceOSVersion, mobileDeviceID)
        val response = m_BluSKYAPIClient.registerUserDevice(mobileDeviceInfo)
        // A null response skips this branch and falls through to the generic ERROR below.
        if(response?.error != null){
            PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice failed to add ${response.error.message}")
            return AddMobileDeviceResponse(response.error, null)
        }
        mobileDeviceObject = response?.mobileDeviceObject
        if(mobileDeviceObject != null){
            // Storing the device makes later calls take the early return above.
            m_mobileDeviceDB.addMobileDevice(mobileDeviceObject)
            PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice successfully to added ")
            return AddMobileDeviceResponse(null, mobileDeviceObject)
        }
        val errorObject = BluIDSDKError(ERROR, "Failed to add mobile device")
        return AddMobileDeviceResponse(errorObject, null)
    }
    /** Handle of firmware removal from the mobile device itself*/
    fun removeFirmwareFromUserDevice(versions: ArrayList<String>): HashMap<String, BluIDSDKError?> {
        // Each requested version maps to null on success or to an error. An empty list gives an
        // empty map, and a repeated version keeps only its last result.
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
                val firmwareFiles = deviceFirmwareDetails.getFirmwareFiles()
                //track status of deleting firmware binaries from file system
                var isFirmwareFileDeleted = true
                //go over firmware binary files to delete them from file system
                for (file in firmwareFiles) {
                    //check if any of the file is failed to delete, and then
                    //mark firmware deletion flag for failure
                    if(!CommonsUtils.deleteFile(file.filePath, file.fileName)){
                        isFirmwareFileDeleted = false
                        // Deletion stops at the first file that fails. Files already removed stay
                        // removed, but the database entry is kept and the version is reported as
                        // DELETE_FAILED.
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

    fun saveUserPreferences(setting: UserPreferences) {

        m_gestureSettingsDB.addSettings(setting)
        // The settings are stored first and then passed to the authenticator.
        m_autoAuthenticator.updateGestureSettings(setting)
        if (context != null) {
            GestureSettingsDB(context).addSettings(setting)
        }

    }

    suspend fun setDeviceReaderID(
        deviceID: String,
        readerID: UInt
    ): BluIDSDKError {
        // A device ID that was never recorded counts as locked, just like one recorded as false,
        // so the call returns ACCESS_DENIED without touching the device.
        if (m_isUnlocked[deviceID] == true) {
            // the device call runs on the default dispatcher and resumes the caller with its result
            return suspendCoroutine {
                CoroutineScope(Dispatchers.Default).launch {
                    val device = m_bleCentral.getConnectedDevice(deviceID)
                    if (device != null) {
                        // Each branch resumes the continuation exactly once, which
                        // suspendCoroutine requires; a second resume would throw.
                        it.resume(device.updateReaderID(readerID))
                    } else {
                        val errorMessage = "Unable to connect device $deviceID"
                        it.resume(BluIDSDKError(ErrorType = DEVICE_CONNECT_FAILURE, Message = errorMessage))
                    }
                }
            }
        }
        return BluIDSDKError(ErrorType = ACCESS_DENIED)
    }

    suspend fun setDeviceStateLEDColor(
        deviceID: String,
        deviceState: DeviceLEDState,
        ledColor: Device_LED_Color
    ): BluIDSDKError {
        // As with the reader ID, only an entry that is exactly true lets the LED change reach the
        // device.
        if (m_isUnlocked[deviceID] == true) {
            // the device call runs on the default dispatcher and resumes the caller with its result
            return suspendCoroutine {
                CoroutineScope(Dispatchers.Default).launch {
                    val device = m_bleCentral.getConnectedDevice(deviceID)
                    if (device != null) {
                        it.resume(device.setDeviceStateLedColor(deviceState, ledColor))
                    } else {
                        val errorMessage = "Unable to connect device $deviceID"
                        it.resume(BluIDSDKError(ErrorType =  DEVICE_CONNECT_FAILURE, Message = errorMessage))
                    }
                }
            }
        }
        return BluIDSDKError(ErrorType = ACCESS_DENIED)
    }

    internal fun startBLELogging(deviceName: String, gestureType: String) {
    }


    suspend fun startDeviceDiscovery(
        filter: ScanFilter?, onDeviceDiscovered: ((deviceArray: ArrayList<Device_Information>) -> Unit)
    ): BluIDSDKError? {
        // Collecting visible devices for diagnostics starts even if discovery then fails.
        m_diagnosticLogs.startFetchingVisibleDevices()
        val error: BluIDSDKError? =
            m_bleCentral.discoverDevices(filter, onDeviceDiscovered)
        // The discovery flag and filter change only when discovery started without error, so a
        // failed start leaves the earlier values in place.
        if (error == null) {
            m_isDiscoveryStarted = true
            m_bleCentral.m_filterUser = filter
        }
        return error
    }
}
