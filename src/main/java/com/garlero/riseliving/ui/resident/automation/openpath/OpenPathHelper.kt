package com.garlero.riseliving.ui.resident.automation.openpath

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.norvevik.mobileaccesscore.OpenpathAudioDeviceStatus
import com.norvevik.mobileaccesscore.OpenpathBluetoothStatus
import com.norvevik.mobileaccesscore.OpenpathCamera
import com.norvevik.mobileaccesscore.OpenpathItem
import com.norvevik.mobileaccesscore.OpenpathItemState
import com.norvevik.mobileaccesscore.OpenpathLocationStatus
import com.norvevik.mobileaccesscore.OpenpathLockdownPlan
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore.OpenpathEventHandler
import com.norvevik.mobileaccesscore.OpenpathNotificationStatus
import com.norvevik.mobileaccesscore.OpenpathOrderingItem
import com.norvevik.mobileaccesscore.OpenpathProvisionResponse
import com.norvevik.mobileaccesscore.OpenpathRequestResponse
import com.norvevik.mobileaccesscore.OpenpathResponse
import com.norvevik.mobileaccesscore.OpenpathSoundStatus
import com.norvevik.mobileaccesscore.OpenpathSwitchUserResponse
import com.norvevik.mobileaccesscore.OpenpathSyncUserResponse
import com.norvevik.mobileaccesscore.OpenpathUnprovisionResponse
import com.norvevik.mobileaccesscore.OpenpathUserSettings
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData
import com.garlero.riseliving.ui.resident.automation.openpath.repository.OpenPathRepository
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

const val OPEN_PATH_USER_ALREADY_SET = "4-101"

const val OPEN_PATH_PROVISION_ERROR = "2-101"

/**
 * Class for the helper functions for the OpenPath Phone App Service
 */

class OpenPathHelper private constructor(val context: Context) : OpenpathEventHandler {
    /**
     * There is one instance per process, built from the first Context passed to getInstance().
     */
    companion object : SingletonHolder<OpenPathHelper, Context>(::OpenPathHelper)

    private var dbHelper: DBHelper? = null
    var dataManager: DataManager? = null
    var openPathViewModel: OpenPathViewModel? = null
    private var isServiceStarted = false                // OpenPath Service Start Flag
    /**
     * This is passed to unlock() as its timeout argument on every door open.
     */
    private val unlockTimeout = 8000
    /**
     * This works as a lock: while it is true, resetOpenPathSetup() does nothing.
     */
    var isResetInProgress = false //True when provision or unprovision process is running
    var userOpal: String? = null

    /**
     * OpenPath Status flag
     * "IDEAL" - By default
     * "MOBILE_TOKEN_PROGRESS" - while API call is running to generate the OpenPath mobile access token
     * "REGISTER_PROGRESS" - while API call is running to register the OpenPath user
     * "PROVISION_PROCESSING" - while call Provision function
     * "PROVISION_SUCCESS" - When Provision success
     * "PROVISION_FAILED" - When Provision failed
     * "SCANNING_PROGRESS" - while call Switch user function
     * "SCANNING_SUCCESS" - when switch user success
     * "SCANNING_FAILED" - when switch user failed
     * "RESET_PROGRESS" - while the OpenPath setup is being reset
     */
    var openPathState = "IDEAL"
    var activityInstance: BaseActivity? = null
    private val openPathItemList = ArrayList<OpenpathItem>()
    private val openPathItemCacheList = ArrayList<OpenpathItem>()
    var mutableAddUserResponseLiveData: MutableLiveData<AddOpenPathUserResponse> =
        MutableLiveData()
    private var mutableMobileAccessTokenResponseLiveData: MutableLiveData<AddOpenPathUserResponse> =
        MutableLiveData()

    private val accessLogRepository = AccessLogRepositoryImpl()

    /******************************
     * init Helper functions Start
     ******************************/

    /**
     * Function for the initialization of the OpenPath SDK
     *
     * @param application - Application file instance
     */
    fun initializeOpenPath(application: Application?) {
        logOpenPathInfo("initializeOpenPath - application: $application")
        try {
            // Call the init() method at very beginning or top of your code to initialize the
            // OpenpathMobileAccessCore Library to let it work after your application
            // is launched or recreated
            if (application != null) {
                // This singleton is registered as the SDK event handler, so every callback below
                // lands on it for the lifetime of the process.
                OpenpathMobileAccessCore.getInstance().init(application, this)
                logOpenPathInfo("initializeOpenPath - After the SDK initialize")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val openPathRepository = OpenPathRepository()

    /**
     * Function to update the viewModel file reference
     *
     * @param openPathViewModel - ViewModel Class reference
     */
    fun updateOpenPathModel(openPathViewModel: OpenPathViewModel?) {
        this.openPathViewModel = openPathViewModel
    }

    /**
     * Function for the Initialization to set the Database reference
     *
     * @param dbHelper - Reference for the Database
     */
    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    /**
     * Function to update activity reference
     *
     * @param activity - Reference for the parent Activity
     */
    fun updateActivityLink(activity: BaseActivity?) {
        this.activityInstance = activity
    }

    /**
     * Function to remove activity reference and Clearing the list
     */
    fun removeMkaComponent() {
        // Only the view links and the visible door list are cleared. The cache list and SDK state
        // stay intact.
        updateActivityLink(null)
        updateOpenPathModel(null)
        openPathItemList.apply {
            clear()
            addAll(ArrayList())
        }
    }

    /******************************
     * init Helper functions End
     ******************************/

    /*****************************************
     * common OpenPath flow functions Start
     *****************************************/

    /**
     * Observer for the mobile access token response, starts the Provisioning Process on success
     */
    private val openPathTokenDataObserver: Observer<AddOpenPathUserResponse> =
        Observer<AddOpenPathUserResponse> { openPathTokenResponse ->
            logOpenPathInfo("mutableMobileAccessTokenResponseLiveData setObserver")
            // An empty or missing token ends the flow at IDEAL without provisioning, and releases
            // the reset lock.
            if (openPathTokenResponse?.openPathData?.token.isNullOrEmpty()) {
                logOpenPathInfo("mutableAddUserResponseLiveData registerUserOnOpenPath failed")
                isResetInProgress = false
                openPathState = "IDEAL"
            } else {
                logOpenPathInfo(
                    "mutableMobileAccessTokenResponseLiveData registerUserOnOpenPath success"
                )
                dataManager?.openPathTokenCreatedTime = System.currentTimeMillis()
                dataManager?.openPathMobileAccessToken = openPathTokenResponse?.openPathData?.token
                openPathState = "IDEAL"
                isResetInProgress = false
                callProvision()
            }
            // Each observer detaches itself after its first emission, so one token request
            // triggers provisioning at most once.
            mutableMobileAccessTokenResponseLiveData.removeObserver(openPathTokenDataObserver)
        }

    /**
     * Observer for the register user response, starts the Provisioning Process on success
     */
    val registerUserDataObserver: Observer<Any?> = OpenPathHelperObserver(this, 0)

    /**
     * Function for Generate the valid user token for the mobile access service
     */
    fun getOpenPathToken() {
        logOpenPathInfo("getOpenPathToken - invoked")
        // A token request is not issued again while one is in progress, and only properties with
        // OpenPath integration request one.
        if (dbHelper?.isOpenPathProperty == true && openPathState != "MOBILE_TOKEN_PROGRESS") {
            if (dataManager?.isOpenPathUserRegistered == true) {
                logOpenPathInfo("getOpenPathToken - Inside fetching")
                openPathState = "MOBILE_TOKEN_PROGRESS"
                isResetInProgress = true
                val userId = dataManager?.endPointID
                // The field is replaced with a new LiveData on every request, and
                // clearOpenPathData() removes the observer only from the current instance.
                mutableMobileAccessTokenResponseLiveData = openPathRepository.getOpenPathToken(userId)
                mutableMobileAccessTokenResponseLiveData.observeForever(openPathTokenDataObserver)
                openPathViewModel?.observeOnOpenPathState()?.postValue(openPathState)
            }
        }
    }

    /**
     * Function to Initiate Provisioning Process
     */
    fun callProvision() {
        logOpenPathInfo("callProvision - invoked")
        // With no stored token, the token is fetched first. Its observer calls callProvision()
        // again once a token is stored.
        if (dataManager?.openPathMobileAccessToken.isNullOrEmpty()) {
            getOpenPathToken()
        } else {
            // An already provisioned user skips provision() and goes straight to the switchUser
            // step.
            if (openPathState == "PROVISION_SUCCESS") {
                startOpenPath()
            } else {
                // The flag stays true through provisioning. It is cleared in onProvisionResponse()
                // on error, or later by onSwitchUserResponse() after a successful start.
                isResetInProgress = true
                openPathState = "PROVISION_PROCESSING"
                openPathViewModel?.observeOnOpenPathState()?.postValue(openPathState)
                try {
                    logOpenPathInfo("callProvision - Start")
                    OpenpathMobileAccessCore.getInstance()?.provision(
                        "Rise", dataManager?.openPathMobileAccessToken
                    )
                    logOpenPathInfo("callProvision - After method call")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Function to Complete the Un-provisioning On OpenPath
     */
    fun callUnProvision() {
        logOpenPathInfo("callUnProvision - invoked")
        try {
            openPathStartHandler.removeCallbacks(startOpenPathRunnableCode)
            // The provision flag is read before clearOpenPathData() runs, so whether to
            // unprovision depends on the state from before the clear.
            // A reset has already cleared the flag and marks a provisioned setup with
            // "RESET_PROGRESS", which is kept so the unprovision reply triggers a new token fetch.
            val wasResetting = openPathState == "RESET_PROGRESS"
            val isProvisioned = dataManager?.isOpenPathProvisionSet == true || wasResetting
            clearOpenPathData()
            if (wasResetting) {
                openPathState = "RESET_PROGRESS"
            }

            if (isProvisioned == true) {
                logOpenPathInfo("callUnProvision - calling unprovision")
                // This passes the SDK's own userOpal, not the userOpal field, because
                // clearOpenPathData() has just set the field to null.
                OpenpathMobileAccessCore.getInstance()?.unprovision(
                    OpenpathMobileAccessCore.getInstance().userOpal
                )
            }
            isResetInProgress = false
            logOpenPathInfo("callUnProvision - After")
        } catch (e: Exception) {
            logOpenPathInfo("callUnProvision - Exception in unprovision, errMsg: " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Function to change the OpenPath status to registerUser and call the RegisterUser functionality
     */
    fun registerUser() {
        logOpenPathInfo("registerUser - invoked")
        // A second registration is not started while one is running.
        if (dbHelper?.isOpenPathProperty == true && openPathState != "REGISTER_PROGRESS") {
            // The check is "== false", so a null dataManager skips registration rather than
            // treating the user as unregistered.
            if (dataManager?.isOpenPathUserRegistered == false) {
                logOpenPathInfo("registerUser - Inside registering")
                openPathState = "REGISTER_PROGRESS"
                isResetInProgress = true
                val userId = dataManager?.endPointID
                mutableAddUserResponseLiveData = openPathRepository.registerUserOnOpenPath(userId)
                mutableAddUserResponseLiveData.observeForever(registerUserDataObserver)
                openPathViewModel?.observeOnOpenPathState()?.postValue(openPathState)
            }
        }
    }

    /**
     * Function to clearing all the OpenPath component data of the UserDefault
     */
    private fun clearOpenPathData() {
        dataManager?.openPathTokenCreatedTime = 0L
        dataManager?.openPathProvision = false

        isServiceStarted = false
        userOpal = null
        openPathItemList.clear()
        openPathItemCacheList.clear()
        openPathState = "IDEAL"

        // Clear the cached OpenPath log data
        CoroutineScope(Dispatchers.Main).launch {
            dbHelper?.mRealm?.executeTransaction { realm ->
                realm.delete(OpenPathData::class.java)
            }
        }

        // Pending responses are detached so that a register or token reply arriving after the
        // clear cannot start provisioning.
        mutableAddUserResponseLiveData.removeObserver(registerUserDataObserver)
        mutableMobileAccessTokenResponseLiveData.removeObserver(openPathTokenDataObserver)
    }

    /**
     * Function to un-provision and re-provision the app
     */
    fun resetOpenPathSetup() {
        logOpenPathInfo("resetOpenPathSetup -  invoked")
        // A reset is ignored while a provision, token, registration or start flow still holds the
        // lock.
        if (!isResetInProgress) {
            // A reset is also refused while switchUser is pending.
            if (dbHelper?.isOpenPathProperty == true && openPathState != "SCANNING_PROGRESS") {
                isResetInProgress = true
                // The provision flag is read before clearOpenPathData() for the same reason as in
                // callUnProvision().
                val isProvisioned = dataManager?.isOpenPathProvisionSet ?: false
                logOpenPathInfo("resetOpenPathSetup - Reset Start")
                clearOpenPathData()
                openPathState = "RESET_PROGRESS"
                openPathViewModel?.observeOnOpenPathState()?.postValue(openPathState)
                resetHandler.removeCallbacks(resetOpenPathRunnableCode)
                if (isProvisioned) {
                    // A provisioned setup is unprovisioned after 3000 ms. Removing pending
                    // callbacks first means repeated resets leave only one queued unprovision.
                    resetHandler.postDelayed(resetOpenPathRunnableCode, 3000L)
                } else {
                    // A setup that was never provisioned cancels any pending switchUser and goes
                    // straight to a new token fetch. The fetch only runs if the user is already
                    // registered.
                    openPathStartHandler.removeCallbacks(startOpenPathRunnableCode)
                    openPathState = "IDEAL"
                    getOpenPathToken()
                }
                logOpenPathInfo("resetOpenPathSetup - Reset End Statement")
            }
        }
    }

    /**
     * Function to Start the User Scanning Process
     */
    fun startOpenPath() {
        try {
            logOpenPathInfo("startOpenPath - invoked")
            // The flag is set even when the early return is taken. It keeps resetOpenPathSetup()
            // blocked until onSwitchUserResponse() clears it.
            isResetInProgress = true
            if (openPathState == "SCANNING_PROGRESS") {
                return
            }
            logOpenPathInfo("startOpenPath - starting the process")
            openPathState = "SCANNING_PROGRESS"
            openPathViewModel?.observeOnOpenPathState()?.postValue(openPathState)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            openPathStartHandler.removeCallbacks(startOpenPathRunnableCode)
            // switchUser runs 1500 ms later. Removing pending callbacks first collapses repeated
            // starts into one call.
            openPathStartHandler.postDelayed(startOpenPathRunnableCode, 1500L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Function to Restart the User Scanning Process
     */
    fun restartOpenPath() {
        try {
            logOpenPathInfo("restartOpenPath - invoked")
            // A restart needs a service already started by an earlier switchUser response. It is
            // skipped while a start is already in progress.
            if (dbHelper?.isOpenPathProperty == true && isServiceStarted && openPathState != "SCANNING_PROGRESS") {
                logOpenPathInfo("restartOpenPath - Starting")
                openPathState = "SCANNING_PROGRESS"
                OpenpathMobileAccessCore.getInstance()
                    .switchUser(OpenpathMobileAccessCore.getInstance().userOpal)
                OpenpathMobileAccessCore.getInstance().softRefresh()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Function to un-provision when the property has no OpenPath integration
     */
    fun checkOpenPathIntegration() {
        // The check is "== false", so a null dbHelper does nothing. Unprovisioning happens only
        // when the property explicitly lacks the integration.
        if (dbHelper?.isOpenPathProperty == false) {
            if (dataManager?.isOpenPathProvisionSet == true) {
                callUnProvision()
            }
        }
    }

    /*****************************************
     * common OpenPath flow functions End
     *****************************************/

    /**********************************
     * common Handler Initialization
     **********************************/

    private val resetHandler = Handler(Looper.getMainLooper())
    /**
     * Both handlers use the main looper, so the delayed unprovision and switchUser calls run on
     * the main thread.
     */
    private val resetOpenPathRunnableCode: Runnable = Runnable {
        callUnProvision()
    }
    private val openPathStartHandler = Handler(Looper.getMainLooper())
    private val startOpenPathRunnableCode: Runnable = Runnable {
        try {
            // Right after provisioning the SDK has no active user yet: the provisioned opal is
            // switched to; otherwise (a start after onInit) the SDK's active user.
            OpenpathMobileAccessCore.getInstance()
                .switchUser(userOpal ?: OpenpathMobileAccessCore.getInstance().userOpal)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**********************************
     *  Log in internal file section
     **********************************/

    /**
     * Function to display the debug log for OpenPath related functions
     */
    private fun logOpenPathInfo(message: String) {
        Timber.d(
            "OpenPathHelper - $message, openPathState: $openPathState, isOpenPathProvisionSet: ${dataManager?.isOpenPathProvisionSet}, isOpenPathUserRegistered: ${dataManager?.isOpenPathUserRegistered}, isResetInProgress: $isResetInProgress, OpenpathMobileAccessCore.userOpal: ${OpenpathMobileAccessCore.getInstance().userOpal}, userOpal: $userOpal, isOpenPathProperty(): ${dbHelper?.isOpenPathProperty}, isServiceStarted: $isServiceStarted, isOpenPathMobileAccessTokenExist: ${!dataManager?.openPathMobileAccessToken.isNullOrEmpty()}, ${IntegrationHelper.getInstance(context).getPermissionInformation()}"
        )
    }

    /******************************
     * Callback handler Start
     ******************************/

    /**
     * Callback function for Response of the Feedback information
     *
     * @param response - Default OpenPath Response
     */
    override fun onFeedbackResponse(response: OpenpathResponse?) {
        val err = response?.error
        val errCode = err?.code
        val errMessage = err?.message
        val errLocalizedMessage = err?.localizedMessage
        val errExceptionLocalizedMessage = err?.exception?.localizedMessage
        logOpenPathInfo(
            "onFeedbackResponse - response: $response, err: $err, errCode: $errCode, errMessage: $errMessage, errLocalizedMessage: $errLocalizedMessage, errExceptionLocalizedMessage: $errExceptionLocalizedMessage"
        )
    }

    /**
     * Callback function for Response of the Bluetooth status and related Events
     *
     * @param openpathResponse - Object reference of the Bluetooth Callback
     */
    override fun onBluetoothError(openpathResponse: OpenpathResponse?) {
        val err = openpathResponse?.error
        val errBundle = openpathResponse?.error?.toBundle()
        logOpenPathInfo(
            "onBluetoothError - openpathResponse: $openpathResponse, err: $err, err bundle: $errBundle"
        )
    }

    /**
     * Callback function for Notification of special actions initiated by the OpenPath Local Processor
     *
     * @param item - Name of the Custom Action
     */
    override fun onNotificationActionClicked(item: String?) {
        logOpenPathInfo("onNotificationActionClicked - item: $item")
    }

    /**
     * Callback function for changes of the Bluetooth status
     *
     * @param openpathBluetoothStatus - Reference to the Bluetooth Status
     */
    override fun onBluetoothStatusChanged(openpathBluetoothStatus: OpenpathBluetoothStatus?) {
        val isBluetoothOn = openpathBluetoothStatus?.isBluetoothOn
        val isBluetoothRestarting = openpathBluetoothStatus?.isBluetoothRestarting
        val hasBluetoothPermissions = openpathBluetoothStatus?.hasBluetoothPermissions
        val bluetoothPermissionSetting = openpathBluetoothStatus?.bluetoothPermissionSetting
        logOpenPathInfo(
            "onBluetoothStatusChanged - isBluetoothOn: $isBluetoothOn, isBluetoothRestarting: $isBluetoothRestarting, hasBluetoothPermissions: $hasBluetoothPermissions, bluetoothPermissionSetting: $bluetoothPermissionSetting"
        )
    }

    /**
     * Callback function for Response of the Items list on the OpenPath Local Processor
     *
     * @param openPathItemList - array list reference of the OpenPath Items
     * @param openpathOrderingItemList - array list reference of the OpenPath Ordering Items
     * @param openpathCameraList - array list reference of the OpenPath Camera Items
     */
    override fun onItemsSet(
        openPathItemList: ArrayList<OpenpathItem>?,
        openpathOrderingItemList: ArrayList<OpenpathOrderingItem>?,
        openpathCameraList: ArrayList<OpenpathCamera>?
    ) {
        logOpenPathInfo(
            "onItemsSet - openPathItemList exist: ${openPathItemList.isNullOrEmpty().not()}, doorList Size: ${openPathItemList?.size}, openpathOrderingItemList exist: ${openpathOrderingItemList.isNullOrEmpty().not()}, openpathOrderingItemList.size: ${openpathOrderingItemList?.size}, openpathCameraList exist: ${openpathCameraList.isNullOrEmpty().not()}, openpathCameraList.size: ${openpathCameraList?.size}"
        )
        updateOpenPathDoorItemList(openPathItemList)
    }

    /**
     * Callback function for Updates of the Items list on the OpenPath Local Processor
     *
     * @param openPathItemList - array list reference of the OpenPath Items
     */
    override fun onItemsUpdated(openPathItemList: ArrayList<OpenpathItem>?) {
        logOpenPathInfo(
            "onItemsUpdated - openPathItemList exist: ${openPathItemList.isNullOrEmpty().not()}, doorList Size: ${openPathItemList?.size}"
        )
        updateOpenPathDoorItemList(openPathItemList)
    }

    /**
     * Callback function for Response of the User Status on the OpenPath Local Processor
     *
     * @param openpathItemState - Reference to the User/ Door Status
     */
    override fun onItemStatesUpdated(openpathItemState: OpenpathItemState?) {
        logOpenPathInfo(
            "onItemStatesUpdated - openpathItemState: $openpathItemState"
        )
    }

    /**
     * Callback function for an Unlock Request of an Item on the OpenPath Local Processor
     *
     * @param itemType - Type of the Item
     * @param itemId - Id of the Item
     * @param connectionType - Type of the connection used
     */
    override fun onItemUnlockRequest(itemType: String?, itemId: Int, connectionType: String?) {
        logOpenPathInfo(
            "onItemUnlockRequest - itemType: $itemType, itemId: $itemId, connectionType: $connectionType"
        )
    }

    /**
     * Callback function for Response of the Area Status on the OpenPath Local Processor
     *
     * @param lockdownPlans - Reference to the Lockdown Response
     */
    override fun onLockdownPlansSet(lockdownPlans: ArrayList<OpenpathLockdownPlan>?) {
        logOpenPathInfo(
            "onLockdownPlansSet - lockdownPlans: $lockdownPlans"
        )
    }

    /**
     * Callback function for Response of the Audio status on the OpenPath Local Processor
     *
     * @param openpathAudioDeviceStatus - Reference to the AudioDevice Status
     */
    override fun onAudioDeviceStatusChanged(openpathAudioDeviceStatus: OpenpathAudioDeviceStatus?) {}

    /**
     * Callback function for Status to denote whether if Battery Optimizations are disabled
     *
     * @param batteryOptimizationDisabled - Reference to the Battery Optimization status
     */
    override fun onBatteryOptimizationStatusChanged(batteryOptimizationDisabled: Boolean) {}

    /**
     * Deprecated callback function for the OpenPath Events
     *
     * @param message - JSON Object Reference of the Event
     */
    @Deprecated("Deprecated in Java")
    override fun onEvent(message: JSONObject?) {}

    /**
     * Callback function for Status to denote the status of the internet connection
     *
     * @param isInternetConnected - Reference to the Internet Connection Status
     */
    override fun onInternetStatusChanged(isInternetConnected: Boolean) {}

    /**
     * Callback function for Status to denote whether if Location Settings are enabled
     *
     * @param locationStatus - Reference to the Location Settings Status
     */
    override fun onLocationStatusChanged(locationStatus: OpenpathLocationStatus) {}

    /**
     * Callback function for Status to denote whether if Notifications Settings are enabled
     *
     * @param openpathNotificationStatus - Reference to the Notifications Settings Status
     */
    override fun onNotificationStatusChanged(openpathNotificationStatus: OpenpathNotificationStatus?) {}

    /**
     * Callback function for Response of the Overridden Lockdown Plan on the OpenPath Local Processor
     *
     * @param openpathRequestResponse - Bundled Function Response
     */
    override fun onOverrideResponse(openpathRequestResponse: OpenpathRequestResponse?) {
        val bundle = openpathRequestResponse?.toBundle()
        logOpenPathInfo(
            "onOverrideResponse - openpathRequestResponse: $openpathRequestResponse, Response bundle: $bundle"
        )
    }

    /**
     * Callback function for Response of the Reverted Lockdown Plan on the OpenPath Local Processor
     *
     * @param openpathRequestResponse - Bundled Function Response
     */
    override fun onRevertLockdownPlanResponse(openpathRequestResponse: OpenpathRequestResponse?) {
        val bundle = openpathRequestResponse?.toBundle()
        logOpenPathInfo(
            "onRevertLockdownPlanResponse - openpathRequestResponse: $openpathRequestResponse, Response bundle: $bundle"
        )
    }

    /**
     * Callback function for Response of the Reverted OpenPath user on the OpenPath Local Processor
     *
     * @param openpathRequestResponse - Bundled Function Response
     */
    override fun onRevertResponse(openpathRequestResponse: OpenpathRequestResponse?) {
        val bundle = openpathRequestResponse?.toBundle()
        logOpenPathInfo(
            "onRevertResponse - openpathRequestResponse: $openpathRequestResponse, Response bundle: $bundle"
        )
    }

    /**
     * Callback function for Status to denote whether if App Sounds are enabled
     *
     * @param openpathSoundStatus - Reference to the App Sounds Status
     */
    override fun onSoundStatusChanged(openpathSoundStatus: OpenpathSoundStatus?) {}

    /**
     * Callback function for Response of the Switch User Service on the OpenPath Local Processor
     *
     * @param response - Default Switch User Response
     */
    override fun onSwitchUserResponse(response: OpenpathSwitchUserResponse?) {
        logOpenPathInfo(
            "onSwitchUserResponse - onStartResponse, hasErr(): ${response?.hasError()}, errCode: ${response?.error?.code}, message: ${response?.error?.message}, exception msg: ${response?.error?.exception?.message}"
        )
        updateOpenPathCacheData(null, response)
        // This is set on every response, failed ones included, which is what lets
        // restartOpenPath() run afterwards.
        isServiceStarted = true
        // A null response, a response without error, and error code "4-101" all take the success
        // path and trigger syncUser().
        if (response == null || !response.hasError() || response.error?.code == "4-101") {
            logOpenPathInfo("onSwitchUserResponse - onStartResponse, Operation Success")
            OpenpathMobileAccessCore.getInstance()?.syncUser()
            openPathState = "SCANNING_SUCCESS"
            openPathViewModel?.observeOnOpenPathState()?.postValue(openPathState)
        } else {
            logOpenPathInfo("onSwitchUserResponse - onStartResponse, Operation Failed")
            // On error code "2-101" the device is unprovisioned and the stored token is dropped.
            // The next callProvision() then fetches a new token instead of reusing it.
            if (response.error?.code == "2-101") {
                logOpenPathInfo("onSwitchUserResponse - onStartResponse, Operation Failed because of Provision failed")
                callUnProvision()
                // The token is cleared after callUnProvision(), so that callProvision() will fetch
                // a new one.
                dataManager?.openPathMobileAccessToken = null
                openPathItemList.clear()
                openPathItemCacheList.clear()
                openPathViewModel?.observeOnOpenPathDoorList()?.postValue(openPathItemList)
                openPathState = "PROVISION_FAILED"
                openPathViewModel?.observeOnOpenPathState()?.postValue(openPathState)
                activityInstance?.showSnackBarMessage(
                    context.resources.getString(R.string.openpath_provision_failed)
                )
            } else {
                openPathState = "SCANNING_FAILED"
                openPathViewModel?.observeOnOpenPathState()?.postValue(openPathState)
                response.error?.message?.let { activityInstance?.showSnackBarMessage(it) }
            }
        }
        // This clears the flag set by startOpenPath(), on both success and failure.
        isResetInProgress = false
        //Check the All the Permissions has been Granted
        if (activityInstance != null) {
            val authorizationStatuses =
                OpenpathMobileAccessCore.getInstance().authorizationStatuses
            for (status in authorizationStatuses) {
                logOpenPathInfo(
                    "onSwitchUserResponse - onStartResponse, authorizationStatus, type: ${status.type}, status: ${status.status}"
                )
                // A status below zero triggers a request for that authorization type. Each
                // ungranted type gets its own request.
                if (status.status < 0) {
                    //1. Trigger Permission Popup for all Un-granted permission
                    logOpenPathInfo("onSwitchUserResponse - onStartResponse, requestAuthorization before")
                    OpenpathMobileAccessCore.getInstance().requestAuthorization(
                        activityInstance,
                        status.type
                    )
                    logOpenPathInfo("onSwitchUserResponse - onStartResponse, requestAuthorization after")
                }
            }
        }
    }

    /**
     * Callback function for Response of the Sync User Service on the OpenPath Local Processor
     *
     * @param response - Default Sync User Response
     */
    override fun onSyncUserResponse(response: OpenpathSyncUserResponse?) {
        logOpenPathInfo(
            "onSyncUserResponse - response.hasErr(): ${response?.hasError()}, errCode: ${response?.error?.code}, message: ${response?.error?.message}, exception msg: ${response?.error?.exception?.message}"
        )
    }

    /**
     * Callback function for Response of the Set User Setting Service on the OpenPath Local Processor
     *
     * @param userSettings - Default Settings Response
     */
    override fun onUserSettingsSet(userSettings: OpenpathUserSettings) {}

    /**
     * Callback function for Response of the Triggered Lockdown Plan on the OpenPath Local Processor
     *
     * @param openpathRequestResponse - Bundled Function Response
     */
    override fun onTriggerLockdownPlanResponse(openpathRequestResponse: OpenpathRequestResponse?) {
        val bundle = openpathRequestResponse?.toBundle()
        logOpenPathInfo(
            "onTriggerLockdownPlanResponse - openpathRequestResponse: $openpathRequestResponse, Response bundle: $bundle"
        )
    }

    /**
     * Callback function for Response of the Unlock Request on the OpenPath Local Processor
     *
     * @param openpathRequestResponse - Bundled Function Response
     */
    override fun onUnlockResponse(openpathRequestResponse: OpenpathRequestResponse?) {
        val bundle = openpathRequestResponse?.toBundle()
        logOpenPathInfo(
            "onUnlockResponse - openpathRequestResponse: $openpathRequestResponse, Response bundle: $bundle"
        )

        // Only status code 200 is logged as opened, and a null response is logged as not opened.
        val isLockOpened =
            openpathRequestResponse != null && openpathRequestResponse.statusCode == 200
        val accessLogRequest = AccessLogRequest()
        accessLogRequest.platformType = 3
        accessLogRequest.status = isLockOpened
        accessLogRequest.accessType = 14
        accessLogRepository.saveAccessLog(accessLogRequest)
    }

    /**
     * Callback function for Response of the OpenPath user authentication status on the OpenPath Local Processor
     *
     * @param provisionResponse - Reference of the provision response
     */
    override fun onProvisionResponse(provisionResponse: OpenpathProvisionResponse) {
        logOpenPathInfo(
            "onProvisionResponse - provisionResponse.hasErr(): ${provisionResponse.hasError()}, errCode: ${provisionResponse.error?.code}, Fail Message: ${provisionResponse.error?.message}, user id: ${provisionResponse.user?.id}, user opal: ${provisionResponse.user?.opal},environment heliumEndpoint: ${provisionResponse.environment?.heliumEndpoint}, environment opalEnv: ${provisionResponse.environment?.opalEnv}, environment opalRegion: ${provisionResponse.environment?.opalRegion}"
        )
        updateOpenPathCacheData(provisionResponse, null)
        if (provisionResponse.hasError()) {
            // On failure the lock is released, the device is unprovisioned, and the token is
            // dropped, so the next attempt starts from a token fetch.
            isResetInProgress = false
            //When provision failed. Remove the Access Token and Call the Reset Function
            logOpenPathInfo("onProvisionResponse - Provision failed")
            callUnProvision()
            dataManager?.openPathMobileAccessToken = null
            openPathState = "PROVISION_FAILED"
            openPathViewModel?.observeOnOpenPathState()?.postValue(openPathState)
        } else {
            logOpenPathInfo(
                "onProvisionResponse - Provision Success, provisionResponse.user?.id: ${provisionResponse.user?.id}, opal: ${provisionResponse.user.opal}"
            )
            // The user id is stored only when the response carries a user.
            provisionResponse.user?.let { dataManager?.openPathUserId = it.id }
            openPathState = "PROVISION_SUCCESS"
            dataManager?.openPathProvision = true
            openPathViewModel?.observeOnOpenPathState()?.postValue(openPathState)
            // The opal is kept so that it can be used and logged after provisioning.
            userOpal = provisionResponse.user.opal
            startOpenPath()
        }
    }

    /**
     * Callback function for Response of the Un-provision Service on the OpenPath Local Processor
     *
     * @param response - Default Un-provision Response
     */
    override fun onUnprovisionResponse(response: OpenpathUnprovisionResponse?) {
        logOpenPathInfo(
            "onUnprovisionResponse, userOpal: ${response?.userOpal}, reasonCode: ${response?.reasonCode}, reasonDescription: ${response?.reasonDescription}, err: ${response?.error}, errCode: ${response?.error?.code}, errMessage: ${response?.error?.message}, errException: ${response?.error?.exception}"
        )
        if (openPathState == "RESET_PROGRESS") {
            openPathState = "IDEAL"
            getOpenPathToken()
        }
    }

    /**
     * Callback function for the Initialization Process of the OpenPath Local Processor
     */
    override fun onInit() {
        logOpenPathInfo("onInit - invoked")
        // Clearing the flag on init makes restartOpenPath() wait for a fresh switchUser response.
        isServiceStarted = false
        if (dbHelper?.isOpenPathProperty == true) {
            if (dataManager?.isOpenPathProvisionSet == true) {
                // A user marked provisioned whose SDK no longer holds an opal is reset and
                // provisioned again, instead of started.
                if (OpenpathMobileAccessCore.getInstance().userOpal != null) {
                    logOpenPathInfo("onInit - start OpenPath called")
                    startOpenPath()
                } else {
                    logOpenPathInfo("onInit - reset OpenPath setup called")
                    resetOpenPathSetup()
                }
            }
        }
    }

    /**
     * Internal Function to Check and update all the items.
     *
     * @param openPathItemList - Reference for the Item Array list
     */
    private fun updateOpenPathDoorItemList(openPathItemList: ArrayList<OpenpathItem>?) {
        // The check is "== false", so a null dataManager still lets the list through. Item updates
        // are dropped only when the provision flag is explicitly false.
        if (dataManager?.isOpenPathProvisionSet == false) {
            return
        }
        if (openPathItemList != null) {
            this.openPathItemList.clear()
            this.openPathItemCacheList.clear()
            // This sorts the caller's list in place, by descending itemId. The same sorted
            // instance is posted to the view model.
            openPathItemList.sortByDescending { it.itemId }
            this.openPathItemCacheList.addAll(openPathItemList)
            openPathViewModel?.observeOnOpenPathDoorList()?.postValue(openPathItemList)
            // The visible door list is filled only while a view model is attached. The cache list
            // is always filled, so feedback logs still include the doors.
            if (openPathViewModel != null) {
                this.openPathItemList.addAll(openPathItemList)
            }
        }
    }

    /**
     * Getter function to return the array list of the OpenPath Doors
     *
     * @return - Array List of OpenPathItems
     */
    val openPathDoorList: ArrayList<OpenpathItem>
        get() = openPathItemList

    /**
     * Getter function to return whether the OpenPath service is started
     *
     * @return - OpenPath Service Start Flag
     */
    fun isOpenPathServiceStarted(): Boolean {
        return isServiceStarted
    }

    /**
     * Function to Unlock the OpenPath Door
     *
     * @param doorType - Door type of selected Open Path Door
     * @param doorId - Door Id of selected Open Path Door
     */
    fun openDoorLock(doorType: String, doorId: Int) {
        logOpenPathInfo("openDoorLock - doorType: $doorType, doorId: $doorId")
        OpenpathMobileAccessCore.getInstance().unlock(
            doorType,
            doorId,
            System.currentTimeMillis().toInt(),
            unlockTimeout
        )
    }

    /**
     * Function to update the cache data with the provision and start response logs
     *
     * @param provisionResponse - Reference of the provision response
     * @param startResponse - Reference of the switchUser response
     */
    private fun updateOpenPathCacheData(
        provisionResponse: OpenpathProvisionResponse?,
        startResponse: OpenpathSwitchUserResponse?
    ) {
        var provisionResponseString: String? = null
        if (provisionResponse != null) {
            val provisionResponseObject = JSONObject()
            val provisionResponseData = JSONObject()
            if (provisionResponse.user != null) {
                provisionResponseData.put(
                    "user",
                    JSONObject(BaseUtil.toJson(provisionResponse.user))
                )
            }
            if (provisionResponse.credential != null) {
                provisionResponseData.put(
                    "credential",
                    JSONObject(BaseUtil.toJson(provisionResponse.credential))
                )
            }
            if (provisionResponse.environment != null) {
                provisionResponseData.put(
                    "environment",
                    JSONObject(BaseUtil.toJson(provisionResponse.environment))
                )
            }
            // entryCount is recorded whether or not the provision succeeded.
            provisionResponseData.put("entryCount", provisionResponse.entryCount)
            if (provisionResponse.hasError()) {
                provisionResponseData.put(
                    "error",
                    if (provisionResponse.error != null) {
                        JSONObject(BaseUtil.toJson(provisionResponse.error))
                    } else {
                        // When hasError() is true but no error object is present, a fixed message
                        // is stored in its place.
                        JSONObject("{\"msg\":\"OpenPath Provision Error\"}")
                    }
                )
            }
            provisionResponseObject.put("data", provisionResponseData)
            provisionResponseString =
                "OpenPath Provisioned Response is: $provisionResponseObject\n"
        }
        var startResponseString: String? = null
        if (startResponse != null) {
            val startResponseObject = JSONObject()
            startResponseObject.put("data", JSONObject(BaseUtil.toJson(startResponse)))
            startResponseString = "OpenPath StartService Response is: $startResponseObject\n"
        }
        // The stored user id wins when it is non-null and non-zero, then the provision response's
        // id, else 0. For example, a stored 0 with a response id of 57 gives "57".
        val openPathUserId = if (dataManager?.openPathUserId != null && dataManager?.openPathUserId != 0) {
            dataManager?.openPathUserId
        } else if (provisionResponse?.user?.id != null && provisionResponse.user?.id != 0) {
            provisionResponse.user?.id
        } else {
            0
        }
        CoroutineScope(Dispatchers.Main).launch {
            dbHelper?.mRealm?.let { mRealm ->
                mRealm.executeTransaction { realm ->
                    val openPathData = realm.where(OpenPathData::class.java).findFirst()
                        ?: realm.createObject(OpenPathData::class.java)
                    // userId is overwritten on every update, possibly with "0".
                    openPathData.userId = openPathUserId.toString()
                    // A switchUser-only update passes provisionResponse as null, so the stored
                    // provision string is left untouched.
                    if (provisionResponse != null) {
                        provisionResponseString?.let { openPathData.provisionResponse = it }
                    }
                    if (startResponseString != null) {
                        openPathData.startResponse = startResponseString
                    }
                }
            }
        }
    }

    /**
     * Function to send the MKA/ OpenPath Lock Open logs to customer support
     */
    fun sendLockFeedback() {
        logOpenPathInfo("sendLockFeedback - invoked")
        if (dbHelper?.isOpenPathProperty == true) {
            var openPathCacheData: OpenPathData? = null
            var message = ""
            try {
                val realmObject =
                    dbHelper?.mRealm?.where(OpenPathData::class.java)?.findFirst()
                if (realmObject != null && realmObject.isValid) {
                    // Realm's copyFromRealm returns a detached copy, so the fields can be read
                    // outside a Realm transaction.
                    openPathCacheData = dbHelper?.mRealm?.copyFromRealm(realmObject)
                }
            } catch (e: Exception) {
                Timber.d("getObjectByClass Exception " + e.message)
            }
            if (openPathCacheData != null && openPathCacheData.isValid) {
                message += openPathCacheData.userId +
                        openPathCacheData.organisationId +
                        openPathCacheData.provisionResponse +
                        openPathCacheData.startResponse
                if (openPathItemCacheList.isNotEmpty()) {
                    message += "OpenPath DoorList Response is: ${
                        BaseUtil.toJson(
                            openPathItemCacheList
                        )
                    }\n"
                }
            } else {
                // With no cached row, the feedback carries only this placeholder text.
                message = "OpenPath setup not started"
            }
            logOpenPathInfo("sendLockFeedback - feedBackMessage: $message")
            val toastMessage: String
            // Feedback is sent only when a connection exists. The user sees a toast in both cases.
            if (BaseUtil.checkConnection(context)) {

                OpenpathMobileAccessCore.getInstance().sendFeedback(
                    context.resources?.getString(R.string.mka_open_path_log_title),
                    message,
                    ""
                )
                toastMessage =
                    context.resources?.getString(R.string.mka_lock_sent_success).toString()
            } else {
                toastMessage =
                    context.resources?.getString(R.string.common_enable_internet).toString()
            }
            Toast.makeText(
                context,
                toastMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /******************************
     * Callback handler End
     ******************************/
}
