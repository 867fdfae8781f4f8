/*
 * Wraps one SDK client, created in the constructor, and gives each SDK operation a thin method
 * that passes a fixed device identifier, firmware version or settings object to that same client.
 * Many device-level methods first print that the device must be unlocked, and user-level ones that
 * the user must be logged in; these are only printed, and nothing here checks either condition.
 * None of the methods return a value from the client. Callers receive results only through the
 * lambdas they pass to discovery and unlock. Suspend methods must be called from a coroutine,
 * while the plain ones can be called directly.
 */
package com.tordafen.BluIDSDK.Sample

import android.app.Activity
import android.content.pm.PackageManager
import com.tordafen.BluIDSDK.BluIDSDK
import com.tordafen.BluIDSDK.models.AllowAccessType
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.CredentialType
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.GestureType
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.DeviceStateObserver

/**
 * The activity is kept as a property, but the environment and the observer are only handed to the
 * SDK constructor and are not stored here.
 */
class KotlinSample (environment: BluIDSDK_Environment, val mActivity: Activity, deviceStateObserver: DeviceStateObserver) {
    /**
     * Non-null and assigned once in init, so every method can use it without a null check; as a
     * public var it can still be replaced from outside.
     */
    var mBluIDSDK_Client: BluIDSDK

    init {

        /* Initialize library */

        mBluIDSDK_Client = BluIDSDK( environment,
            mActivity,
            deviceStateObserver
        )
    }

    fun isBluetoothAuthorized() {
        /* returns authorization status. For android, need to handle this in the calling applications */
        mBluIDSDK_Client.isBluetoothAuthorized()
    }

    fun isBluetoothTurnedON() {
        /* returns if bluetooth is turned ON or OFF at device level */
        mBluIDSDK_Client.isBluetoothTurnedON()
    }


    fun isLoggedIn( ) : Boolean {
         return false
    }

    suspend fun login() {

        // Builds credentials from two fixed strings and awaits the client's suspend login with
        // them.
        val loginCreds = UserCredentials("username","password")
        val credsResponse = mBluIDSDK_Client.login(loginCreds)
    }

    fun logout() {

        mBluIDSDK_Client.logout()
    }


    fun getSettings() {

        mBluIDSDK_Client.getUserPreferences()
    }


    fun saveSettings() {

        // The eight booleans after the access type are positional, so their order must match the
        // UserPreferences constructor exactly.
        val myPreferences = UserPreferences(AllowAccessType.foreground, true, false, false, true, false, false, false, false)
        /* saves user preferences */
        mBluIDSDK_Client.saveUserPreferences(myPreferences)
    }

    /**
     * Three identifyDevice overloads are told apart only by parameter types and order:
     * (Device_LED, String), (String, Int) and (String, Device_LED).
     */
    suspend fun identifyDevice(withLED: Device_LED, deviceID: String) {

        val ledOnTime = Device_LED(
            Device_LED_Color(0, - 1, 0),
            5 /* flashes for 5 seconds */
        )
        // Passes the caller's LED argument and device ID to the client in the client's (LED, ID)
        // order.
        val respLed = mBluIDSDK_Client.identifyDevice(withLED, deviceID)
    }

    /**
     * Kotlin picks this overload when the second argument is an Int; the seconds value goes to the
     * client unchanged.
     */
    suspend fun identifyDevice(deviceID: String, withBuzzerOnInSeconds: Int) {

        println("Device needs to be unlocked")
        val buzOn_ID = 5
        /* flashes lights/ beeper to identify devices */
        val respBuz = mBluIDSDK_Client.identifyDevice(deviceID, withBuzzerOnInSeconds)
    }

    /**
     * This overload has the same parameter types as the first one in reversed order, which is the
     * only thing that lets Kotlin resolve a call to it rather than to the first.
     */
    suspend fun identifyDevice(deviceID: String, bothLEDnBuzzerOnInSeconds: Device_LED) {

        val both_onTime = Device_LED(
            Device_LED_Color(0, - 1, 0),
            5 /* flashes for 5 seconds */
        )
        val resp_both = mBluIDSDK_Client.identifyDevice(deviceID, bothLEDnBuzzerOnInSeconds)
    }

    suspend fun blinkLED() {

        println("Device needs to be unlocked")
        val numberOfBlinks = 5 /* 5 blinks */
        // Asks the client to blink the fixed device identifier five times.
        val respBlinks =  mBluIDSDK_Client.blinkLED("00:0a:0b:0c:0d:0e", numberOfBlinks)
    }

    suspend fun factoryResetBluPOINT() {
        println("Device needs to be unlocked")
        // Runs the client's factory reset on the fixed identifier right after the print, without
        // checking the unlock state first.
        mBluIDSDK_Client.factoryResetDevice("00:0a:0b:0c:0d:0e")
    }

    fun isBluPOINTUnlocked(): Boolean {
        return false
    }

    fun checkBluPOINTUnlocked() {
        // Asks the client about the fixed identifier, but the Boolean it could return is not
        // passed back.
        mBluIDSDK_Client.isBluPOINTUnlocked("00:0a:0b:0c:0d:0e")
    }

    /* Discover (Scan) devices */
    suspend fun discoverDevices(filter: ScanFilter?, onDeviceDiscovered: (ArrayList<Device_Information>)-> Unit) {
        // Default filter used only when the caller passes null. For example, discoverDevices(null,
        // cb) scans with signalStrength -80 and callbackGapInMillis 1000, while discoverDevices(f,
        // cb) uses f as given.
        val scanFilter = ScanFilter(
            signalStrength = -80,
            callbackGapInMillis = 1000
        )
        // Each batch the client reports is printed device by device and then forwarded whole, so
        // the caller's lambda runs once per batch after the prints.
        val discoveredDevices = mBluIDSDK_Client.startDeviceDiscovery(filter ?: scanFilter, { bleDevices ->
           for(device in bleDevices){
               print(device)
           }
           onDeviceDiscovered(bleDevices)
        })
    }

    fun stopDeviceDiscovery() {

        // Ends the discovery that discoverDevices started on the same client.
        mBluIDSDK_Client.stopDeviceDiscovery()
    }


    /**
     * The caller supplies two lambdas: onResponse gets a nullable error and a nullable time left,
     * and disconnectCallback gets the ID of the device that dropped.
     */
    suspend fun unlockDevice(deviceID: String, onResponse: (BluIDSDKError?, Long?) -> Unit, disconnectCallback: (String)-> Unit) {

        print("User needs to be logged in")
        // Inside the disconnect lambda, deviceID shadows the method parameter, so the print and
        // the callback use the ID the client reports rather than the one passed in.
        mBluIDSDK_Client.unlockDeviceAccess(deviceID, { responseCode, timeLeft ->
            print(responseCode)
            print(timeLeft)
            // Results are printed first and then forwarded unchanged, including nulls.
            onResponse(responseCode, timeLeft)
        }, { deviceID ->  print("Device disconnected. ID: $deviceID"); disconnectCallback(deviceID) })
    }

    /**
     * Despite its name, this calls the client's lockDeviceAccess on the fixed identifier.
     */
    suspend fun  disconnectDevice() {

        /* immediately disconnects the device */
        mBluIDSDK_Client.lockDeviceAccess("00:0a:0b:0c:0d:0e")
    }

    /**
     * Takes no device argument and applies to every connection the client holds.
     */
    suspend fun disconnectAllDevices() {

        /* disconnects all BLE connections */
        mBluIDSDK_Client.disconnectAllDevices()
    }

    suspend fun refreshLogin() {
        /* refreshes login if user is still valid */
        val responseLoginRefresh = mBluIDSDK_Client.refreshLogin()

    }

    // when on gesture/ ai mode
    suspend fun startAutoAuthenticator() {
        // Starting is a suspend call, while stopAutoAuthenticator stops it without suspending, so
        // it can be called from ordinary code.
        mBluIDSDK_Client.startGestureBasedAuthentication()
    }

    fun stopAutoAuthenticator() {
        mBluIDSDK_Client.stopGestureBasedAuthentication()
    }


    /**
     * Queries the mode of the fixed identifier; the result is not returned.
     */
    fun getStateOfDevice( ) {

        /* need to be unlocked */
        mBluIDSDK_Client.getDeviceMode("00:0a:0b:0c:0d:0e")
    }

    suspend fun syncCredentials() {
        /* connects to server and downloads all person card information */
        println("User needs to be logged in")
        // Suspends while the client syncs all person cards.
        mBluIDSDK_Client.syncPersonCards()
    }


    /**
     * Syncs for one fixed ID string together with a fixed CredentialType.
     */
    suspend fun  syncPersonCardsByID() {
        /* sync credentials for a specific device */
        val myDeviceType: CredentialType = CredentialType.TordaFenMobile

        /* returns total # of users & how many were updated */
        val response = mBluIDSDK_Client.syncPersonCardsByID("1234abcd-5678-910e-80f3-d6712de9a4db", myDeviceType)
    }

    /**
     * Only reads the client's personCardsOffline property; the value is not kept.
     */
    fun fetchCredentials() {
        /* fetch all person cards saved in the cache */
        mBluIDSDK_Client.personCardsOffline
    }

    suspend fun transferCredentials() {

        // Transfers a credential to the fixed identifier and keeps the result in a local.
        val responseCredTransfer = mBluIDSDK_Client.transferCredential("00:0a:0b:0c:0d:0e")
    }

    fun deleteCredentials() {
        /* delete credentials corresponding to given network IDs from db */
        val credsToDelete: ArrayList<String> = arrayListOf("4", "6") /* These are the network IDs */
        // Network IDs are passed as strings in a list, so numeric IDs must be converted to text
        // first.
        mBluIDSDK_Client.deletePersonCardsFromUserDevice(credsToDelete)
    }

    fun deleteAllCredentials() {
        // Removes every person card from the user device with no filter argument.
        mBluIDSDK_Client.deleteAllPersonCardsFromUserDevice()
    }





    suspend fun  getDeviceInformation() {

        /* user must have access to get this info */
        println("Device needs to be unlocked")
        // The returned information is held in a local and not passed on.
        val deviceInfo = mBluIDSDK_Client.getDeviceInformation("00:0a:0b:0c:0d:0e" /* your device's MAC address */)
        /* firmware, ble settings, reader_id */

    }

    suspend fun  getDeviceKey() {
        println("Device needs to be unlocked")
        // Fetches the access key for the fixed identifier into a local.
        val deviceAccessKey = mBluIDSDK_Client.getDeviceAccessKey("00:0a:0b:0c:0d:0e")
    }




    suspend fun  getDeviceKeySetId() {
        println("Device needs to be unlocked")
        // Fetches the key set ID for the fixed identifier into a local.
        val deviceKeysetId = mBluIDSDK_Client.getDeviceKeySetId("00:0a:0b:0c:0d:0e")
    }


    suspend fun  updateKeys() {

        println("Device needs to be unlocked")
        // updateDeviceKeys takes the key material as a single String together with the device
        // identifier.
        val allDeviceKeys = "keys + keyset ID. totl 144 bytes"
        mBluIDSDK_Client.updateDeviceKeys("00:0a:0b:0c:0d:0e", allDeviceKeys)
    }

    suspend fun  setDeviceStateLedColor() {

        println("Device needs to be unlocked")
        // The client takes the device ID, then the LED state, then the color, in that order.
        val whichstate = DeviceLEDState.idle
        val inverse_white = Device_LED_Color( - 1, - 1, - 128) /* inverse */
        val ledResp =
            mBluIDSDK_Client.setDeviceStateLEDColor("00:0a:0b:0c:0d:0e" /* provide server device ID */, whichstate, inverse_white)
    }


    suspend fun getDeviceStateColor() {

        println("Device needs to be unlocked")
        // Reads back the color stored for the in_use state, the counterpart of the idle setter
        // above.
        val whichstate = DeviceLEDState.in_use
        val respColor = mBluIDSDK_Client.getDeviceStateLEDColor("00:0a:0b:0c:0d:0e" /* provide server device ID */, whichstate)
    }

    suspend fun  rebootDevice() {

        println("Device needs to be unlocked")
        // The wait time is sent as whole seconds together with the reboot request.
        val deviceWaitTimeInSec = 3 /* 3 seconds */
        val rebootResp =
            mBluIDSDK_Client.rebootDevice("00:0a:0b:0c:0d:0e" /* provide server device ID */, deviceWaitTimeInSec)
    }

    suspend fun  updateTapSettings() {

        println("Device needs to be unlocked")
        // Eight gesture methods (tap, inRange, wave, twist, appSpecific, appleWatch, BluREMOTE,
        // ai) send identical GenericBLESettings(-50, true); only the GestureType argument selects
        // which gesture is changed.
        val tapSetting = GenericBLESettings(-50, true)
         mBluIDSDK_Client.updateDeviceSettings("00:0a:0b:0c:0d:0e", GestureType.tap, tapSetting)
     }

    suspend fun updateWiegandSettings()  {

        println("Device needs to be unlocked")
        // Uses the updateDeviceSettings overload that takes just a Boolean after the identifier,
        // with no GestureType.
        mBluIDSDK_Client.updateDeviceSettings("00:0a:0b:0c:0d:0e",true)
    }

    suspend fun updateEnhancedTapSettings() {

        println("Device needs to be unlocked")
        // EnhancedTapSettings goes through its own updateDeviceSettings overload with no
        // GestureType argument.
        val enhancedSettings = EnhancedTapSettings(true, -65, -60, -55)
         mBluIDSDK_Client.updateDeviceSettings("00:0a:0b:0c:0d:0e",enhancedSettings)
    }

    suspend fun updateRangeSettings() {

        println("Device needs to be unlocked")

        val rangeSettings = GenericBLESettings(-50, true)
        mBluIDSDK_Client.updateDeviceSettings("00:0a:0b:0c:0d:0e",GestureType.inRange,rangeSettings)
    }

    suspend fun updateWaveSettings() {
        println("Device needs to be unlocked")
        val genericBLESettings = GenericBLESettings(-50, true)
        mBluIDSDK_Client.updateDeviceSettings("00:0a:0b:0c:0d:0e",GestureType.wave,genericBLESettings)
    }

    suspend fun updateTwistSettings() {

        println("Device needs to be unlocked")
        val genericSettings = GenericBLESettings(-50, true)

        mBluIDSDK_Client.updateDeviceSettings("00:0a:0b:0c:0d:0e",GestureType.twist,genericSettings)
    }

    suspend fun updateAppSpecificSettings() {
        println("Device needs to be unlocked")
        val genericSettings = GenericBLESettings(-50, true)

        mBluIDSDK_Client.updateDeviceSettings("00:0a:0b:0c:0d:0e",GestureType.appSpecific,genericSettings)
    }

    suspend fun updateAppleWatchSettings() {

        println("Device needs to be unlocked")
        val watchsett = GenericBLESettings(-50, true)
        mBluIDSDK_Client.updateDeviceSettings("00:0a:0b:0c:0d:0e",GestureType.appleWatch,watchsett)
    }

    suspend fun updateBluREMOTESettings() {

        // This is the only gesture update here that prints no unlock reminder.
        val remsett = GenericBLESettings(-50, true)
        mBluIDSDK_Client.updateDeviceSettings("00:0a:0b:0c:0d:0e",GestureType.BluREMOTE,remsett)
    }

    suspend fun updateAISettings() {
        println("Device needs to be unlocked")

        val AISettings = GenericBLESettings(-50, true)
        mBluIDSDK_Client.updateDeviceSettings("00:0a:0b:0c:0d:0e",GestureType.ai,AISettings)
    }

    suspend fun modifyDeviceMAC() {

        /* update device MAC. must be unlocked first */
        println("Device needs to be unlocked")
        // The old identifier comes first and the new one second; swapping them would target a
        // different device.
        mBluIDSDK_Client.updateDeviceMacAddress("00:0a:0b:0c:0d:0e" /* old mac */, "10:1a:1b:1c:1d:1e" /* new mac */
        )
    }

    suspend fun updateReaderID() {

        println("Device needs to be unlocked")
        // The u suffix makes this a UInt literal, so the reader ID parameter is unsigned.
        mBluIDSDK_Client.setDeviceReaderID("00:0a:0b:0c:0d:0e" /* your device bluetooth id */, 843621u /* your_reader_id */
        )
    }

    suspend fun  getBLEPower() {

        println("Device needs to be unlocked")
        val getBLEPowerResp = mBluIDSDK_Client.getBLETxPowerLevel("00:0a:0b:0c:0d:0e")
    }

    suspend fun setBLEPower() {

        println("Device needs to be unlocked")
        // Sends power level 5 for the fixed identifier; getBLEPower reads the level back.
        val settingreponse = mBluIDSDK_Client.updateDeviceBLETxPowerLevel("00:0a:0b:0c:0d:0e",5)
    }



    suspend fun addDeviceName() {

        println("Device needs to be unlocked")
        val bleName = "Blu12"
        // Sends the new name as a plain string for the fixed identifier.
        val setBLENameResp = mBluIDSDK_Client.updateDeviceName("00:0a:0b:0c:0d:0e", bleName)
    }

    suspend fun  getFirmwareVersion() {

        /* get firmware version without updating device firmware */
        println("Device needs to be unlocked")
        // Reads the version only and performs no update.
        val firmwareResp = mBluIDSDK_Client.getDeviceFirmwareVersion("00:0a:0b:0c:0d:0e")
    }

    suspend fun  listFirmware() {
        // Needs no device argument and returns available versions into a local.
        val updateResp = mBluIDSDK_Client.listAvailableFirmwareVersions()
    }

    suspend fun  downloadFirmware() {

        /* to force d/l of firmware */
        mBluIDSDK_Client.downloadFirmware("0.00.36")
    }

    fun deleteFirmware() {

        /* to remove a firmware that is available. */

        var versionsToRemove = arrayListOf("0.00.35", "0.00.36")

        // Several versions can be removed in one call by listing them.
        mBluIDSDK_Client.removeFirmwareFromUserDevice(versionsToRemove)
    }



    /**
     * The onProgress lambda gets a device ID and a progress value, printed on each report.
     */
    suspend fun updateFirmware() {

        println("Device needs to be unlocked")
        /* Update single device firmware on-demand without storing firmware.. will download it temporarily */
        mBluIDSDK_Client.updateSingleDeviceFirmware("00:0a:0b:0c:0d:0e" /* your device mac address */,
            "00.00.35" /* firmware version you want update to */, onProgress = { id, progress ->
                print(id)
                print(progress)
            })
    }

    suspend fun  multipleDeviceFirmwareUpdate() {

        /* Requires internet connection. downloads a copy if it is the first time. */
        println("User needs to be logged in")
        val devices = arrayListOf("00:0a:0b:0c:0d:0e", "10:1a:1b:1c:1d:1e")
        // One version is applied to every identifier in the list; progressHandler receives the
        // device ID, progress and a possible error per report, so failures come back through the
        // lambda.
        mBluIDSDK_Client.updateMultipleDeviceFirmware(devices, "00.00.35", progressHandler = { id, progress, error ->
            print(id)
            print(progress)
            print(error)
        })
    }



    fun getSDKVersion() {

        mBluIDSDK_Client.getSDKVersion()
    }



    suspend fun registerDebugLogging() {

        // Registering suspends, while unRegisterDebugLogging undoes it without suspending.
        mBluIDSDK_Client.registerDebugLogging()
    }

    fun unRegisterDebugLogging() {

        mBluIDSDK_Client.unRegisterDebugLogging()
    }

     suspend fun addMobileDevice(firebaseToken: String) {

        // The token passed in goes straight to registerUserDevice, and the response is held in a
        // local.
        val addMobileDeviceResp =
            mBluIDSDK_Client.registerUserDevice(firebaseToken)
        /* adds current mobile device with given information to the network */
    }

    fun fetchAccessLogs() {

        // A plain, non-suspend call whose result is not kept.
        mBluIDSDK_Client.fetchAccessLogs()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun fetchDiagnosticLog() {

        mBluIDSDK_Client.getDiagnosticInfo()
    }



}
