/*
 * Wraps the BluID SDK for door access, keeping one SDK instance, a state string and a list of
 * scanned doors that a BluboxViewModel observes. A caller first stores the database and data
 * helpers, then builds the SDK from an activity, registers the device-state receiver, and may
 * start the BLE service, gesture authentication and door discovery. Discovery callbacks replace
 * the door list under a lock and post a copy to the view model, while state changes go through
 * updateState so the view model sees them. Stop and reset tear down discovery, device connections
 * and gesture authentication, and clear the stored card details.
 */
package com.garlero.riseliving.ui.resident.automation.blubox

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tordafen.BluIDSDK.BluIDSDK
import com.tordafen.BluIDSDK.models.AllowAccessType
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class BluboxHelper(val context: Context) {

    // BluId Object
    var bluIdSDK: BluIDSDK? = null
        private set

    // Bluboxstate
    private var bluBoxState: String = "IDEAL"

    // DeviceStateOberserver
    private val deviceStateObserver by lazy {DeviceStateObserver()}

    // Scanned Door list
    private val bluBoxDoorsList = ArrayList<BluBoxDeviceInformation>()

    private var dbHelper: DBHelper? = null

    private var dataManager: DataManager? = null

    // Scan filter
    private val scanFilter by lazy {ScanFilter((-80),2000)}

    private var bluboxViewModel: BluboxViewModel? = null

    /**
     * SDK error types grouped as login failures; nothing in this class reads the list.
     */
    val loginFailedErrorList by lazy { arrayListOf(
        BluIDSDKErrorType.LOGIN_EXPIRED,
        BluIDSDKErrorType.SERVER_UNAUTHORIZED,
        BluIDSDKErrorType.NOT_FOUND,
        BluIDSDKErrorType.ACCESS_DENIED,
    ) }

    var isBluboxScanning: Boolean = false

    var isMobileCredentialGenerated: Boolean = false

    /**
     * Starts true and goes back to true in stopBluboxProcess; resetBluboxSetup only tears down the
     * SDK when it is false.
     */
    var isRefreshLoginRequired = true

    var isResetCredentialNeeded: Boolean = false

    fun getBluboxCurrentState(): String = bluBoxState

    fun getBluboxDoorsList(): ArrayList<BluBoxDeviceInformation> = bluBoxDoorsList

    fun updateBluboxViewModel(bluboxViewModel: BluboxViewModel?) {
        this.bluboxViewModel = bluboxViewModel
    }

    fun initDataHelper(dbHelper: DBHelper?,dataManager: DataManager?) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
        // Keeps the current flag value when the database, user data or BluBox user is missing.
        isMobileCredentialGenerated = dbHelper?.getUserData()?.bluBoxUser?.isMobileCredentialGenerated()
            ?: isMobileCredentialGenerated
    }

    fun verifyAvailableBluboxCredentials() {
        // If any link in the chain is null, the state becomes GENERATE_CREDENTIALS_PROGRESS and
        // the method returns without changing the flag.
        isMobileCredentialGenerated = dbHelper?.getUserData()?.bluBoxUser?.isMobileCredentialGenerated() ?: run {
            updateState("GENERATE_CREDENTIALS_PROGRESS")
            return
        }
        if (!isMobileCredentialGenerated) {
            updateState("GENERATE_CREDENTIALS_PROGRESS")
        } else {
            updateState("GENERATE_CREDENTIALS_SUCCESS")
        }
    }

    fun updateState(state : String) {
        bluBoxState = state
        // Posts rather than sets, so it can be called from the discovery and other background
        // coroutines.
        bluboxViewModel?.observeOnBluboxState()?.postValue(state)
    }

    /**
     * Initialize the Blubox SDK with the given activity
     */
    fun initializeBluboxSDK(activity: BaseActivity?) {
        activity?.let {
            Timber.d("BluboxHelper - initializeBluboxSDK - bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
            // The elvis binds inside the else branch, so the prod base URL gives PRODUCTION and
            // any other URL, or a null dataManager, gives QA.
            val sdkEnvironment = if (dataManager?.getBaseUrl() == BaseUtil.prodUrl) BluIDSDK_Environment.PRODUCTION else null
                ?: BluIDSDK_Environment.QA
            // Each call builds a new SDK object that shares the one lazily created observer; the
            // previous instance is simply replaced.
            bluIdSDK = BluIDSDK(
                environment = sdkEnvironment,
                activity = it,
                deviceStateObserver = deviceStateObserver
            )
            // Assigned directly, so observers of the view model are not told about this state.
            bluBoxState = "INITIALIZE_SUCCESS"
        }
    }

    fun registerDeviceStateObserver() {
        try {
            Timber.d("BluboxHelper - registerDeviceStateObserver - bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
            // Register the receiver
            val intentFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            intentFilter.addAction(Intent.ACTION_USER_PRESENT)
            intentFilter.addAction(Intent.ACTION_USER_BACKGROUND)
            intentFilter.addAction(Intent.ACTION_USER_FOREGROUND)
            intentFilter.addAction(Intent.ACTION_USER_UNLOCKED)
            intentFilter.addAction(Intent.ACTION_USER_INITIALIZE)
            // Registers the same observer instance that was handed to the SDK. Registering twice
            // or later unregistering can throw IllegalArgumentException, which is only printed
            // here.
            context.registerReceiver(deviceStateObserver, intentFilter)
        }catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun updateUserPreference() {
        val myPref = bluIdSDK?.getUserPreferences()
        if(myPref != null) {
            // These settings are only saved when the SDK returns a preferences object; with no SDK
            // nothing is changed.
            myPref.setAllowAccess(AllowAccessType.always) // Set Automatic access preference to "Always"
            myPref.setEnableWave(true) // Set Enable(enable) Gesture Waving
            myPref.setEnableTwist(true) // Set Enable(enable) Gesture Twisting
            myPref.setEnableTap(true) // Set Enable(enable)  Tapping gesture

            // Save the changes
            bluIdSDK?.saveUserPreferences(myPref)
        }
    }

    fun startGestureBaseAuthentication() {
        // The flag is read before and after the start call purely so the log shows whether the
        // call changed it.
        val isBluidEnabled = bluIdSDK?.m_isAuthenticatorStarted
        Timber.d("BluboxHelper - startGestureBaseAuthentication - isAuthenticatorStarted: $isBluidEnabled, bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
        bluIdSDK?.startGestureBasedAuthentication()
        val postStateIsBluidEnabled = bluIdSDK?.m_isAuthenticatorStarted
        Timber.d("BluboxHelper - startGestureBaseAuthentication - After startGestureBasedAuthentication() method call, isAuthenticatorStarted: $postStateIsBluidEnabled, bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
    }

    fun scanDevices() {
        Timber.d("BluboxHelper - scanDevices - bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
        // Discovery runs on the Default dispatcher; the returned error is only logged after
        // startDeviceDiscovery returns.
        CoroutineScope(Dispatchers.Default).launch {
            /// This is the function that will scan doors for you
            val scanErr: BluIDSDKError? =
                bluIdSDK?.startDeviceDiscovery(scanFilter){ doorsList ->
                    Timber.d("BluboxHelper - scanDevices - DoorList: $doorsList")
                    synchronized(bluBoxDoorsList) {
                        // Without an attached view model the list is left untouched, so a later
                        // comparison still runs against the old doors.
                        if (bluboxViewModel != null && isBluBoxDoorListUpdateNeeded(doorsList)) {
                            bluBoxDoorsList.clear()
                            doorsList.forEach { door ->
                                val blubBoxDevice = BluBoxDeviceInformation()
                                blubBoxDevice.deviceId = door.id
                                blubBoxDevice.name = door.name
                                bluBoxDoorsList.add(blubBoxDevice)
                            }
                            // Posts a copy so later clears of the shared list do not change what
                            // observers already received.
                            bluboxViewModel?.mutableDeviceDiscoveryData?.postValue(ArrayList(bluBoxDoorsList))
                        }
                    }
                }
            Timber.d("BluboxHelper - scanDevices - scanErr: $scanErr")
        }
    }

    fun stopBluboxProcess() {
        bluIdSDK?.let {
            it.stopDeviceDiscovery()
            // Disconnecting runs in its own coroutine, so the rest of the teardown does not wait
            // for it to finish.
            CoroutineScope(Dispatchers.Default).launch {
                /// If Bluid is enabled, then disable it to stop all running process
                it.disconnectAllDevices()
            }
            if(it.m_isAuthenticatorStarted) {
                it.stopGestureBasedAuthentication()
            }
            updateState("IDEAL")

            /// If Bluid is enabled, then disable it to stop all running process
            Timber.d("BluboxHelper - stopBluBoxService - bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
            context.stopService(Intent(context, BLECentral::class.java))
            // Forces the next setup through login again and also blocks resetBluboxSetup from
            // running its teardown until that flag is cleared elsewhere.
            isRefreshLoginRequired = true
            dataManager?.setBluBoxCardNumber(it.context.resources.getString(R.string.mka_not_set))
            dataManager?.setBluBoxIssuedBy(it.context.resources.getString(R.string.mka_not_set))
            isBluboxScanning = false
            try {
                // Unregistering a receiver that was never registered throws, so failures are
                // printed and ignored.
                it.context.unregisterReceiver(deviceStateObserver)
            }catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun stopDeviceDiscovery() {
        bluIdSDK?.let {
            it.stopDeviceDiscovery()
        }
    }

    fun resetBluboxSetup()
    {
        // A null dbHelper compares as not true, so nothing happens.
        if (dbHelper?.isBluBoxUserAndProperty() == true) {
            if (!isRefreshLoginRequired) {
                /// If Bluid is enabled, then disable it to stop all running process
                isResetCredentialNeeded = false
                bluIdSDK?.run {
                    this.stopDeviceDiscovery()
                    CoroutineScope(Dispatchers.Default).launch {
                        /// If Bluid is enabled, then disable it to stop all running process
                        this@run.disconnectAllDevices()
                    }
                    if(this.m_isAuthenticatorStarted) {
                        this.stopGestureBasedAuthentication()
                    }
                    dataManager?.setBluBoxCardNumber(this.context.resources.getString(R.string.mka_not_set))
                    dataManager?.setBluBoxIssuedBy(this.context.resources.getString(R.string.mka_not_set))
                    updateState("RESET_CREDENTIAL")
                    setBluboxDoorList(arrayListOf())
                    isBluboxScanning = false
                }
                dataManager?.setBluboxCredentialReceived(false)
            } else {
                // While login is still pending the reset is only recorded so it can be done later.
                isResetCredentialNeeded = true
            }
        }
    }

    fun checkBluboxIntegration() {
        // Checked against false so that a null dbHelper, which gives null, does not stop the
        // process.
        if (dbHelper?.isBluboxProperty() == false) {
            stopBluboxProcess()
        }
    }

    /**
     * Connects to the door and asks it to unlock; the SDK answers through the log.
     */
    fun bluboxFirstHandShake(deviceAuthKey: String?, deviceId: String) {
        // Only whether an auth key is present is logged; the key value itself stays out of the
        // log.
        Timber.d("BluboxHelper - bluboxFirstHandShake - deviceId: $deviceId, hasAuthKey: ${!deviceAuthKey.isNullOrEmpty()}")
        CoroutineScope(Dispatchers.Default).launch {
            // The first callback logs the unlock result and the second logs the disconnect.
            bluIdSDK?.unlockDeviceAccess(deviceId, { error, _ ->
                Timber.d("BluboxHelper - bluboxFirstHandShake - deviceId: $deviceId, response: $error")
            }, { Timber.d("BluboxHelper - bluboxFirstHandShake - disconnected: $it") })
        }
    }

    fun setBluboxDoorList(doorList:ArrayList<BluBoxDeviceInformation>) {
        synchronized(bluBoxDoorsList) {
            bluBoxDoorsList.clear()
            bluBoxDoorsList.addAll(doorList)
        }
    }

    fun startBluSDKService() {
        Timber.d("BluboxHelper - startBluSDKService - bluIdSDK: $bluIdSDK, isRefreshLoginRequired: $isRefreshLoginRequired")
        context.startService(Intent(context, BLECentral::class.java))
    }

    /**
     * This function helps to check if blubox door list require to update or not based on the list size and id comparison.
     * **/
    private fun isBluBoxDoorListUpdateNeeded(list: ArrayList<Device_Information>): Boolean {
        // Example: stored [A, B] and scanned [B, A] have equal sizes and every stored id is
        // scanned, so this gives false and no update is posted; scanned [A, C] gives true because
        // B is missing.
        return if (bluBoxDoorsList.size != list.size) true
        else {
            val scannedDoorIdList = list.map { it.id }
            bluBoxDoorsList.any { !scannedDoorIdList.contains(it.deviceId) }
        }
    }

    /**
     * The companion is a SingletonHolder built from the constructor reference taking a Context.
     */
    companion object : SingletonHolder<BluboxHelper, Context>(::BluboxHelper)
}
