/*
 * Drives the Dallanex mobile key flow for the app. initDallanexIntegration validates a registered
 * user with the SDK; success sets isUserLoggedIn and leads to initBLE, and the results reach the
 * UI as state strings posted to the attached DallanexViewModel. Reader events arrive through
 * onBLEReaderScan, onReaderUnlocked and onError, which write access logs and forward to the
 * registered DallanexReaderListener. initApp and initDataHelper must run first. Until they do,
 * property and preference checks read as not true and the SDK is fetched but never initialized.
 * stopDallanexProcessing unregisters the user and clears the login and BLE flags.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.dallanex.kastlesdk.KSBLEFailureCallback
import com.dallanex.kastlesdk.KSGeneratePDFCallback
import com.dallanex.kastlesdk.KSInitBLECallback
import com.dallanex.kastlesdk.KSLoggingInteractor
import com.dallanex.kastlesdk.KSReaderInteractor
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import com.dallanex.kastlesdk.config.KSConfiguration
import com.dallanex.kastlesdk.logging.KSLogger
import com.dallanex.kastlesdk.logging.model.KSPDFDataModel
import com.dallanex.kastlesdk.permission.KSPermission
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedUserResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse
import com.dallanex.kastlesdk.services.api.model.response.KSUnregisterUserResponse
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.dallanex.interfaces.DallanexAuthorizedUserListener
import com.garlero.riseliving.ui.resident.automation.dallanex.interfaces.DallanexReaderListener
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.Utils
import timber.log.Timber
import java.util.HashMap

const val KS_READER_ACCESS_LOG_TIME_LIMIT = 6
/**
 * Reader error code that onError logs only once per streak and that isAuthorizationError leaves
 * out of its log line.
 */
const val ERROR_CODE_NOT_IN_RANGE = 7
/**
 * SDK error code that initDallanexIntegration treats as a login success when the device has no
 * connection and the user is already registered.
 */
const val KS_NETWORK_NO_INTERNET_ERROR = 9000
/**
 * isAuthorizationError tests the literals 9009 and 9003, which match these two constants; either
 * code resets the Dallanex session.
 */
const val USER_TOKEN_EXPIRED_ERROR = 9009
const val UNAUTHORIZED_USER_ERROR = 9003

/**
 * A single instance per process through SingletonHolder. It wraps the Dallanex SDK, creating it
 * lazily, and tracks login and BLE setup state for the mobile-access screens.
 */
class DallanexHelper private constructor(val context: Context) {

    private var appInstance: App? = null
    /**
     * Set by initDataHelper. While this or dataManager is null, every isDallanexProperty or
     * preference check compares as not true, so most entry points do nothing beyond creating the
     * SDK object.
     */
    private var dbHelper: DBHelper? = null
    private var dataManager: DataManager? = null
    /**
     * Used only to host the permission dialogs raised by handleBLEError. Screens set it through
     * updateActivityLink and removeMkaComponent clears it.
     */
    private var activityInstance: BaseActivity? = null
    private var dallanexManager: DallanexManager? = null
    /**
     * Receives reader scan and error events. It is stored only while the user is logged in and is
     * cleared by unregisterReaderCallback.
     */
    private var dallanexReaderListener: DallanexReaderListener? = null
    /**
     * State strings are posted to this view model's LiveData. While it is null, updateState only
     * records the state.
     */
    private var dallanexViewModel: DallanexViewModel? = null
    private val accessLogRepository = AccessLogRepositoryImpl()
    /**
     * At most one permission dialog is kept: every new one dismisses the previous one first.
     */
    private var dallanexPermissionAlertDialog: AlertDialog? = null

    companion object : SingletonHolder<DallanexHelper, Context>(::DallanexHelper) {
        /**
         * Request code for every permission request started from the handleBLEError dialogs;
         * getDallanexPermissionRequestCode returns it to whoever handles the result.
         */
        private const val DALLANEX_PERMISSION_REQUEST_CODE = 1001
        // Minimum number of seconds between two access logs for the same reader
        private const val DALLANEX_UNLOCK_TIME_INVALID_DIFFERENCE = 6L
    }

    /*
    * State of BLE Dallanex Lock
    * */
    object DallanexState {
        /**
         * These values are posted to DallanexViewModel and compared by DallanexViewHolder. The
         * helper writes the same strings as literals, so a change to a value here must also be
         * made in every literal that matches it.
         */
        const val DOOR_OPEN_PROGRESS = "DOOR_OPEN_PROGRESS"
        const val LOGGED_IN_SUCCESS = "LOGGED_IN_SUCCESS"
        const val LOG_IN_FAILED = "LOG_IN_FAILED"
        const val LOG_IN_PROGRESS = "LOG_IN_PROGRESS"
        const val LOGGED_OUT = "LOGGED_OUT"
        const val REGISTER_REQUIRED = "REGISTER_REQUIRED"
        const val REGISTER_DALLANEX_PROGRESS = "REGISTER_DALLANEX_PROGRESS"
        const val REGISTER_DALLANEX_FAILED = "REGISTER_DALLANEX_FAILED"
        const val INIT_BLE = "INIT_BLE"
        const val DALLANEX_BLE_SUCCESS = "DALLANEX_BLE_SUCCESS"
        const val DALLANEX_BLE_ERROR = "DALLANEX_BLE_ERROR"

        /**
         * Kept only in source, so it has no effect at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class DallanexStatusState
    }

    /**
     * Starts as REGISTER_REQUIRED. It is written through updateState when observers must hear of
     * the change, and directly when they must not: in the BLE callbacks, handleBLEError and
     * stopDallanexProcessing.
     */
    var dallanexState = "REGISTER_REQUIRED"
    /**
     * Set true by a successful validateAuthorizedUser or by updateDallanexRegisterSuccess. It
     * gates initBLE, startScanning and registerReaderCallBack.
     */
    private var isUserLoggedIn = false
    /**
     * True after BLE init succeeded. On Android 12+ it is also set when the only denied permission
     * was background location. It keeps initBLE from starting the SDK twice.
     */
    private var isBLESetup = false
    private var refreshReaderDataCallback: KSServiceCallback? = null
    /**
     * Kept so the service callback stays reachable until validateAuthorizedUser answers, in the
     * same way as refreshReaderDataCallback.
     */
    private var validateAuthorizedUserCallback: KSServiceCallback? = null
    private var exportLogsCallback: KSGeneratePDFCallback? = null
    /**
     * True after a not-in-range error was logged. Any scan, unlock or unregister clears it so that
     * the next not-in-range error is logged again.
     */
    private var isNotInRangeLogged = false

    /**
     * Maps a reader id string to the millisecond time of its last logged unlock; onReaderUnlocked
     * uses it to drop repeated unlock events.
     */
    private val unlockedReaderMap: HashMap<String, Long> by lazy { HashMap<String, Long>() }

    fun isUserLoggedIn(): Boolean = isUserLoggedIn

    /**
     * Only sets the flag: no state is posted and BLE is not started.
     */
    fun setUserLoggedIn(userLoggedIn: Boolean) {
        isUserLoggedIn = userLoggedIn
    }

    /**
     * Passing null detaches the UI, after which updateState keeps the state without posting it.
     */
    fun updateDallanexViewModel(viewModel: DallanexViewModel?) {
        this.dallanexViewModel = viewModel
    }

    fun updateActivityLink(activity: BaseActivity?) {
        this.activityInstance = activity
    }

    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    fun initApp(app: App) {
        this.appInstance = app
    }

    fun checkValidAccessProfile(isValidProfile: Boolean?) {
        // Not required at this moment
    }

    /**
     * Uses postValue, so this can be called from SDK callback threads. Observers get the value
     * later on the main thread, and when several posts happen before delivery only the last one is
     * seen.
     */
    fun updateState(dallanexState: String) {
        this.dallanexState = dallanexState
        dallanexViewModel?.observeOnDallanexState()?.postValue(dallanexState)
    }

    /**
     * Drops every reference this process-wide helper holds to the current screen: view model,
     * activity, reader listener and open dialog.
     */
    fun removeMkaComponent() {
        updateDallanexViewModel(null)
        activityInstance = null
        dallanexReaderListener = null
        dallanexPermissionAlertDialog?.dismissDialog()
        dallanexPermissionAlertDialog = null
    }

    /**
     * Does nothing for non-Dallanex properties. Otherwise stopDallanexProcessing marks the user
     * unregistered, so the following initDallanexIntegration skips the login call and, for a user
     * with a GUID, posts LOG_IN_FAILED.
     */
    fun resetDallanexSetup() {
        logDallanexInfo("resetDallanexSetup")
        if (dbHelper?.isDallanexProperty() == true) {
            dataManager?.setDallanexOtpGeneratedTime(null)
            stopDallanexProcessing()
            initDallanexIntegration()
        }
    }

    /**
     * Does nothing unless the user opted into mobile access. For a property that is not Dallanex,
     * any earlier registration is undone instead.
     */
    fun initDallanexIntegration() {
        if (dataManager?.isUserWantsUseMobileAccess() == true) {
            if (dbHelper?.isDallanexProperty() == true) {
                // Called after a successful login. It starts BLE for a user with a GUID, whatever
                // isAuthorizedUser says.
                val listener: DallanexAuthorizedUserListener = object : DallanexAuthorizedUserListener {
                    override fun onDallanexAuthorized(isAuthorizedUser: Boolean, message: String?) {
                        val logMessage = "initDallanexIntegration - checkAuthorizedUser, onDallanexAuthorized, isAuthorizedUser: $isAuthorizedUser, message: $message"
                        logDallanexInfo(logMessage)
                        if (isDallanexUser()) {
                            initBLE()
                        }
                    }
                }

                logDallanexInfo("checkAuthorizedUser - invoked")
                // A login starts only when the user is not logged in, is registered on Dallanex,
                // and no login is already running. The last check stops repeated calls from
                // stacking validate requests.
                if (!isUserLoggedIn && dataManager?.isUserRegisteredOnDallanex() == true && dallanexState != "LOG_IN_PROGRESS") {
                    if (dallanexManager == null) {
                        initializeDallanexSDK()
                    }

                    // Posted before the request so observers show the authorizing state while the
                    // SDK works.
                    updateState("LOG_IN_PROGRESS")

                    logDallanexInfo("checkAuthorizedUser - Invoking validateAuthorizedUser after initialization")
                    // also stores the callback in validateAuthorizedUserCallback before the SDK
                    // receives it.
                    dallanexManager?.fetchServiceManagerInteractor()?.validateAuthorizedUser(KSServiceCallback { ksServiceResponse: KSServiceResponse ->
                        val successMessage = (ksServiceResponse as? KSAuthorizedUserResponse)?.successMessage
                        val description = ksServiceResponse.error?.description
                        val errCode = ksServiceResponse.error?.code
                        val hasInternetConnection = BaseUtil.checkConnection(context)
                        val message = "checkAuthorizedUser - validateAuthorizedUser, successMessage: $successMessage, description: $description, errCode: $errCode, has internet connection: $hasInternetConnection"

                        logDallanexInfo(message)
                        // An offline error (9000) for an already registered user is treated like a success
                        if (ksServiceResponse.error == null || (dataManager?.isUserRegisteredOnDallanex() == true && ksServiceResponse.error?.code == KS_NETWORK_NO_INTERNET_ERROR && !BaseUtil.checkConnection(context))) {
                            // A successful check that arrives after the user has left the app
                            // unregisters the user from Dallanex instead of logging them in.
                            if (dataManager?.isActive == true) {
                                logDallanexInfo("checkAuthorizedUser - validateAuthorizedUser, success case with a valid user login in rise app")
                                // The login flag is set before the listener runs, so the initBLE
                                // it starts passes its isUserLoggedIn check.
                                isUserLoggedIn = true
                                updateState("LOGGED_IN_SUCCESS")
                                listener.onDallanexAuthorized(true, (ksServiceResponse as KSAuthorizedUserResponse).successMessage)
                                // Together with the listener call above, this starts initBLE once
                                // after login, whether or not a GUID is stored.
                                if (!isDallanexUser()) initBLE()
                            } else {
                                logDallanexInfo("checkAuthorizedUser - validateAuthorizedUser, success case when the user got logged out from rise app")
                                // A success that arrives for an inactive session unregisters the
                                // user and leaves isUserLoggedIn false.
                                stopDallanexProcessing()
                            }
                        } else if (isAuthorizationError(ksServiceResponse.error?.code)) {
                            // Already handled inside isAuthorizationError
                        } else {
                            logDallanexInfo("checkAuthorizedUser - validateAuthorizedUser, error case")
                            // isUserLoggedIn stays false here, so retryDallanexSDKSetup runs the
                            // whole login again rather than only BLE.
                            updateState("LOG_IN_FAILED")
                            ksServiceResponse.error?.description?.let {
                                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }.also { validateAuthorizedUserCallback = it })
                } else {
                    // No login was started, because the user is already logged in, is not
                    // registered, or a login is pending. A GUID holder who is not registered gets
                    // LOG_IN_FAILED. A logged-in user gets initBLE, which does nothing if BLE is
                    // already set up.
                    if (isDallanexUser() && dataManager?.isUserRegisteredOnDallanex() == false) {
                        updateState("LOG_IN_FAILED")
                    } else if (dallanexState == "LOGGED_IN_SUCCESS" && isUserLoggedIn) {
                        initBLE()
                    }
                }
            } else {
                stopDallanexProcessing()
            }
        }
    }

    /**
     * Retry after a failed setup: BLE again when the user is logged in, otherwise the whole
     * integration from the login check.
     */
    fun retryDallanexSDKSetup() {
        logDallanexInfo("retryDallanexSDKSetup - isUserLoggedIn: $isUserLoggedIn")
        if (isUserLoggedIn) {
            initBLE()
        } else {
            initDallanexIntegration()
        }
    }

    /**
     * A null or empty user GUID means the user is not a Dallanex user.
     */
    private fun isDallanexUser(): Boolean = !dataManager?.dallanexUserGUID.isNullOrEmpty()

    /**
     * Requires opted-in mobile access and a Dallanex property, and creates the SDK if needed. The
     * BLE start itself waits for login.
     */
    fun initBLE() {
        logDallanexInfo("initBLE - invoked")
        if (dataManager?.isUserWantsUseMobileAccess() == true && dbHelper?.isDallanexProperty() == true) {
            if (dallanexManager == null) {
                initializeDallanexSDK()
            }

            // BLE is set up once per login. isBLESetup is only cleared by handleBLEError and
            // stopDallanexProcessing, so calling this again after a success does nothing.
            if (!isBLESetup && isUserLoggedIn) {
                logDallanexInfo("initBLE - Start")
                // Posted before the SDK call. DallanexViewHolder's observer has no case for
                // INIT_BLE, so the row keeps its current display.
                updateState("INIT_BLE")
                dallanexManager?.initBLE(object : KSInitBLECallback {
                    override fun onInitSuccess() {
                        logDallanexInfo("initBLE - onInitSuccess")
                        isBLESetup = true
                        // dallanexState is set directly so that observers receive DALLANEX_BLE_SUCCESS
                        // and not a second LOGGED_IN_SUCCESS.
                        dallanexState = "LOGGED_IN_SUCCESS"
                        dallanexViewModel?.observeOnDallanexState()?.postValue("DALLANEX_BLE_SUCCESS")
                    }

                    // This overload carries no permission list, so handleBLEError shows no
                    // permission dialog for it.
                    override fun onInitFailure(errorCode: Int, errMessage: String) {
                        handleBLEError(errorCode, errMessage, null)
                    }

                    /**
                     * @param errorCode Error code.
                     * @param errMessage Error message.
                     * @param permissions List of permissions which were denied.
                     */
                    override fun onInitFailure(errorCode: Int, errMessage: String?, permissions: MutableList<KSPermission>?) {
                        // On Android 12+ a failure caused only by background location counts as
                        // BLE success. Example: [ACCESS_BACKGROUND_LOCATION] becomes empty, which
                        // is a success; [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] becomes
                        // [ACCESS_FINE_LOCATION], which is an error with that list.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val backgroundLocationPermission = permissions?.firstOrNull { it.mPermission == Manifest.permission.ACCESS_BACKGROUND_LOCATION }
                            val exists = backgroundLocationPermission != null  // true if there's at least one match
                            // The entry is removed from the SDK's own list, so handleBLEError
                            // never sees background location on this path.
                            permissions?.removeIf { it.mPermission == Manifest.permission.ACCESS_BACKGROUND_LOCATION }
                            // A null or empty list to begin with leaves exists false, so it is
                            // still handled as an error.
                            if (permissions.isNullOrEmpty() && exists) {
                                isBLESetup = true
                                dallanexState = "LOGGED_IN_SUCCESS"
                                dallanexViewModel?.observeOnDallanexState()?.postValue("DALLANEX_BLE_SUCCESS")
                            } else {
                                handleBLEError(errorCode, errMessage, permissions)
                            }
                        } else {
                            handleBLEError(errorCode, errMessage, permissions)
                        }
                    }
                })
            }
        }
    }

    /**
     * Handles BLE(Bluetooth Low energy) errors.
     * @param errorCode Error code.
     * @param errMessage Error message.
     * @param permissions List of permissions which were denied.
     */
    private fun handleBLEError(errorCode: Int, errMessage: String?, permissions: MutableList<KSPermission>?) {
        // Cleared first so that the next initBLE call starts BLE again.
        isBLESetup = false

        logDallanexInfo("initBLE - handleBLEError, errCode: $errorCode, message: $errMessage, permissions: $permissions")
        // Error code 1 ends the Dallanex session (user unregistered, LOG_IN_FAILED). Every other
        // code keeps the login and only reports the BLE error.
        if (errorCode == 1) {
            stopDallanexProcessing()
            updateState("LOG_IN_FAILED")
        } else {
            // Set directly and followed by DALLANEX_BLE_ERROR instead of LOGGED_IN_SUCCESS, so
            // DallanexViewHolder shows the open-lock card rather than the key label.
            dallanexState = "LOGGED_IN_SUCCESS"
            Toast.makeText(context, errMessage, Toast.LENGTH_SHORT).show()
            dallanexViewModel?.observeOnDallanexState()?.postValue("DALLANEX_BLE_ERROR")
            logDallanexInfo("initBLE, onInitFailure, Code: $errorCode, message: $errMessage")

            // Only the first denied permission gets a dialog; the others are only logged at the
            // end.
            if (!permissions.isNullOrEmpty()) {
                val ksPermission = permissions[0].mPermission
                if (ksPermission != null) {
                    // Every branch works the same way. The dialog shows once per install, tracked
                    // by a DataManager flag, or every time while the linked activity is
                    // MkaListActivity. Any earlier dialog is dismissed, and nothing shows for a
                    // finishing activity.
                    when(ksPermission) {
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                            if (activityInstance is MkaListActivity || dataManager?.isLocationDisclosureShown() == false) {
                                val baseActivity = activityInstance
                                if (baseActivity != null) {
                                    dallanexPermissionAlertDialog?.dismissDialog()
                                    if (!baseActivity.isFinishing) {
                                        dallanexPermissionAlertDialog = Utils.showAlertDialog(baseActivity,
                                            context.resources.getString(R.string.mka_location_permission_title),
                                            context.resources.getString(R.string.mka_location_permission),
                                            context.resources.getString(R.string.common_allow),
                                            context.resources.getString(R.string.common_cancel), {
                                                // When canAskPermission is false, no system prompt
                                                // is requested; the user is sent to the settings
                                                // screen instead.
                                                if (baseActivity.canAskPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                                    ActivityCompat.requestPermissions(baseActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), getDallanexPermissionRequestCode())
                                                } else {
                                                    BaseUtil.startSettingForPermission(context)
                                                }
                                            }, {
                                            })
                                        // The disclosure counts as shown as soon as the dialog is
                                        // created, before the user answers.
                                        dataManager?.setLocationDisclosureShown(true)
                                    }
                                }
                            }
                        }
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                            if (activityInstance is MkaListActivity || dataManager?.isBgLocationDisclosureShown() == false) {
                                val baseActivity = activityInstance
                                if (baseActivity != null) {
                                    dallanexPermissionAlertDialog?.dismissDialog()
                                    if (!baseActivity.isFinishing) {
                                        dallanexPermissionAlertDialog = Utils.showAlertDialog(baseActivity,
                                            context.resources.getString(R.string.mka_location_permission_title),
                                            context.resources.getString(R.string.mka_location_permission_above_android_10),
                                            context.resources.getString(R.string.common_allow),
                                            context.resources.getString(R.string.common_cancel), {
                                                // Background location is a separate permission only
                                                // from Android 10, so below that the Allow action
                                                // does nothing.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                    if (!baseActivity.isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                                        val canAsk = baseActivity.canAskPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                                        if (canAsk) {
                                                            ActivityCompat.requestPermissions(baseActivity, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), getDallanexPermissionRequestCode())
                                                        } else {
                                                            BaseUtil.startSettingForPermission(context)
                                                        }
                                                    }
                                                }
                                            }, {
                                            })
                                        dataManager?.setBgLocationDisclosureShown(true)
                                    }
                                }
                            }
                        }
                        Manifest.permission.ACTIVITY_RECOGNITION -> {
                            if (activityInstance is MkaListActivity || dataManager?.isPhysicalActivityDisclosureShown() == false) {
                                val baseActivity = activityInstance
                                if (baseActivity != null) {
                                    dallanexPermissionAlertDialog?.dismissDialog()
                                    if (!baseActivity.isFinishing) {
                                        dallanexPermissionAlertDialog = Utils.showAlertDialog(baseActivity,
                                            context.resources.getString(R.string.mka_physical_activity_access),
                                            context.resources.getString(R.string.mka_physical_activity_access_description),
                                            context.resources.getString(R.string.common_allow),
                                            context.resources.getString(R.string.common_cancel), {
                                                // Activity recognition is a runtime permission only
                                                // from Android 10, so below that Allow does nothing.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                    if (!baseActivity.isPermissionGranted(Manifest.permission.ACTIVITY_RECOGNITION)) {
                                                        // A denial with never-ask-again checked sends the
                                                        // user to settings. Any other denial is only logged.
                                                        baseActivity.checkPermission(Manifest.permission.ACTIVITY_RECOGNITION, object : PermissionCallBack {
                                                            override fun onPermissionDenied(isNeverAskAgainChecked: Boolean) {
                                                                logDallanexInfo("askPhysicalActivityAccess - onPermissionDenied")
                                                                if (isNeverAskAgainChecked) {
                                                                    BaseUtil.startSettingForPermission(context)
                                                                }
                                                            }

                                                        })
                                                    }
                                                }
                                            }, {
                                            })
                                        dataManager?.setPhysicalActivityDisclosureShown(true)
                                    }
                                }
                            }
                        }
                        Manifest.permission.READ_PHONE_STATE -> {
                            if (activityInstance is MkaListActivity || dataManager?.isPhoneStateDisclosureShown() == false) {
                                val baseActivity = activityInstance
                                if (baseActivity != null) {
                                    dallanexPermissionAlertDialog?.dismissDialog()
                                    if (!baseActivity.isFinishing) {
                                        dallanexPermissionAlertDialog = Utils.showAlertDialog(baseActivity,
                                            context.resources.getString(R.string.mka_phone_state_access),
                                            context.resources.getString(R.string.mka_phone_state_access_description),
                                            context.resources.getString(R.string.common_allow),
                                            context.resources.getString(R.string.common_cancel), {
                                                // Unlike the branches above, this one has no version
                                                // check: READ_PHONE_STATE is requested on every
                                                // version.
                                                baseActivity.checkPermission(Manifest.permission.READ_PHONE_STATE, object : PermissionCallBack {
                                                    override fun onPermissionDenied(isNeverAskAgainChecked: Boolean) {
                                                        logDallanexInfo("askPhoneStateAccess - onPermissionDenied")
                                                        if (isNeverAskAgainChecked) {
                                                            BaseUtil.startSettingForPermission(context)
                                                        }
                                                    }
                                                })
                                            }, {
                                            })
                                        dataManager?.setPhoneStateDisclosureShown(true)
                                    }
                                }
                            }
                        }
                        "Custom_Permission_Schedule_Exact_Alarm" -> {
                            // This name is matched as a string from the SDK's permission list; it
                            // is not a Manifest constant.
                            if (activityInstance is MkaListActivity || dataManager?.isScheduleAlarmDisclosureShown() == false) {
                                val baseActivity = activityInstance
                                if (baseActivity != null) {
                                    dallanexPermissionAlertDialog?.dismissDialog()
                                    if (!baseActivity.isFinishing) {
                                        dallanexPermissionAlertDialog = Utils.showAlertDialog(baseActivity,
                                            null,
                                            String.format(context.getString(R.string.mka_dallanex_alarm_permission_description), context.resources.getString(R.string.vts_multifamily_app_name)),
                                            context.resources.getString(R.string.common_allow),
                                            context.resources.getString(R.string.common_cancel), {
                                                // The exact-alarm settings screen exists only from
                                                // Android 12. FLAG_ACTIVITY_NEW_TASK is needed
                                                // because this helper's context need not be an
                                                // activity.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                    val intent = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                    context.startActivity(intent)
                                                }
                                            }, {
                                                // Here the shown flag is set only from the Cancel
                                                // action. After Allow, the dialog can appear again
                                                // on the next error.
                                                dataManager?.setScheduleAlarmDisclosureShown(true)
                                            })
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Every denied permission is logged as JSON, including the ones that got no dialog.
            permissions?.let {
                for (ksPermission in it) {
                    logDallanexInfo("initBLE - handleBLEError, onInitFailure, permission: ${BaseUtil.toJson(ksPermission)}")
                }
            }
        }
    }

    private fun logDallanexInfo(message: String) {
        // Each message goes both to the SDK logger and to Timber, and the Timber line adds a
        // snapshot of the current Dallanex state.
        KSLogger.i(DallanexHelper::class.java, DallanexHelper::class.java.canonicalName, message)
        Timber.d("DallanexHelper - $message, ${getDallanexSpecificLogInformation()}")
    }

    /**
     * A call made before login is ignored and keeps any earlier listener. Called with no argument
     * while logged in, it clears the listener.
     */
    fun registerReaderCallBack(listener: DallanexReaderListener? = null) {
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }

        if (isUserLoggedIn) {
            logDallanexInfo("registerReaderCallBack - invoked")
            dallanexReaderListener = listener
        }
    }

    /**
     * Also resets the not-in-range log flag so that the first such error after re-registering is
     * logged.
     */
    fun unregisterReaderCallback() {
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }

        isNotInRangeLogged = false
        dallanexReaderListener = null
    }

    /**
     * Any scan ends a not-in-range streak before the listener is told; DallanexViewHolder's
     * onDallanexLockFound is empty.
     */
    fun onBLEReaderScan(ksBLEReaderModel: KSBLEReaderModel?) {
        logDallanexReaderInformation("onBLEReaderScan", ksBLEReaderModel)
        isNotInRangeLogged = false
        dallanexReaderListener?.onDallanexLockFound()
    }

    /**
     * Saves at most one access log per reader in any window of up to 7 seconds. Example: unlocks
     * of one reader at 0 s, 4 s and 9 s log at 0 s and 9 s. The 4 s event returns early and does
     * not move the stored time.
     */
    fun onReaderUnlocked(ksBleReaderModel: KSBLEReaderModel?) {
        logDallanexReaderInformation("onReaderUnlocked", ksBleReaderModel)
        isNotInRangeLogged = false
        // A null model is only logged.
        ksBleReaderModel?.let { model ->
            if (unlockedReaderMap[model.readerId.toString()] != null) {
                val currentTime = System.currentTimeMillis()
                // Integer division drops the fraction, so an event 6.9 s after the stored time
                // gives 6 and is dropped; 7.0 s gives 7 and is logged.
                val difference = unlockedReaderMap[model.readerId.toString()]?.let { (currentTime - it) / 1000 }
                if (difference != null && difference > DALLANEX_UNLOCK_TIME_INVALID_DIFFERENCE) {
                    // Create access log on unlocked
                    unlockedReaderMap[model.readerId.toString()] = System.currentTimeMillis()
                } else {
                    return
                }
            } else {
                // Create access log on unlocked
                unlockedReaderMap[model.readerId.toString()] = System.currentTimeMillis()
            }

            val request = AccessLogRequest()
            request.platformType = 4
            request.status = model.isDoorOpened
            request.accessType = 14
            val readerInfo = AccessLogRequest.ReaderInfo()
            readerInfo.readerId = model.readerId.toString()
            // readerName stays unset when the reader has no description.
            model.description?.let { readerInfo.readerName = it }
            request.readerInfo = readerInfo

            accessLogRepository.saveAccessLog(request)
        }
    }

    /**
     * Only the first not-in-range error of a streak is logged. Example: 7 is logged, 7 again is
     * skipped, 3 is logged and ends the streak, and the next 7 is logged again. A null model is
     * always logged.
     */
    fun onError(ksBLEReaderErrorModel: KSBLEReaderErrorModel?) {
        if (ksBLEReaderErrorModel == null || ksBLEReaderErrorModel.errorCode != ERROR_CODE_NOT_IN_RANGE || !isNotInRangeLogged) {
            isNotInRangeLogged = ksBLEReaderErrorModel?.errorCode == ERROR_CODE_NOT_IN_RANGE
            val description = ksBLEReaderErrorModel?.errorMessage
            val errCode = ksBLEReaderErrorModel?.errorCode
            logDallanexInfo("registerReaderCallback - onError, ksBLEReaderErrModel: $ksBLEReaderErrorModel, description: $description, Code: $errCode")
        }

        // Codes 9003 and 9009 reset the session inside isAuthorizationError and do not reach the
        // listener. Every other code, including 7 and null, is passed on.
        if (!isAuthorizationError(ksBLEReaderErrorModel?.errorCode)) {
            dallanexReaderListener?.onNotifyStateError(ksBLEReaderErrorModel?.errorCode, ksBLEReaderErrorModel?.errorMessage)
        }
    }

    fun getDallanexReaderInteractor(): KSReaderInteractor? {
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }

        // Returns null for non-Dallanex properties and below API 23, even though the SDK object has
        // already been created.
        return if (dbHelper?.isDallanexProperty() == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dallanexManager?.fetchReaderInteractor()
        } else {
            null
        }
    }

    /**
     * initBLE runs first and does nothing once BLE is set up. Then the reader list is refreshed
     * from the service.
     */
    fun startScanning() {
        logDallanexInfo("startScanning - invoked")
        if (dbHelper?.isDallanexProperty() == true && isUserLoggedIn && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            logDallanexInfo("startScanning - inside scan block")
            initBLE()

            if (dallanexManager == null) {
                initializeDallanexSDK()
            }

            // The flags are read again here because initBLE may already have changed
            // isUserLoggedIn through handleBLEError.
            if (dbHelper?.isDallanexProperty() == true && isUserLoggedIn) {
                try {
                    logDallanexInfo("refreshReaderData - Start")
                    // The SDK holds this callback weakly: the helper keeps it, so that a garbage
                    // collection before the answer does not drop the answer.
                    dallanexManager?.fetchServiceManagerInteractor()?.refreshReaderData(KSServiceCallback { ksServiceResponse: KSServiceResponse ->
                        val successMessage = (ksServiceResponse as? KSRefreshReadersResponse)?.successMessage
                        val description = ksServiceResponse.error?.description
                        val errCode = ksServiceResponse.error?.code
                        logDallanexInfo("refreshReaderData - ksServiceResponse: $successMessage, description: $description, errCode: $errCode")

                        // A 9003 or 9009 answer resets the session inside isAuthorizationError;
                        // other errors are only logged.
                        if (isAuthorizationError(ksServiceResponse.error?.code)) {
                            logDallanexInfo("refreshReaderData - User not authorized anymore")
                        }
                    }.also { refreshReaderDataCallback = it })
                } catch (ex: Exception) {
                    val errMsg = ex.message
                    logDallanexInfo("refreshReaderData - Exception in refreshing, errMsg: $errMsg")
                    KSLogger.exception(DallanexHelper::class.java, "refreshReaderData Exception", ex)
                    ex.printStackTrace()
                }
            }
        }
    }

    fun getDallanexPermissionRequestCode(): Int = DALLANEX_PERMISSION_REQUEST_CODE

    /**
     * Appended to every Timber line by logDallanexInfo. Null values mean initDataHelper has not
     * run yet.
     */
    fun getDallanexSpecificLogInformation(): String {
        val isDallanexProperty = dbHelper?.isDallanexProperty()
        val isDallanexElevatorEnabled = dbHelper?.isDallanexElevatorEnabled()
        val dallanexUserGUID = dataManager?.dallanexUserGUID
        val isUserRegistered = dataManager?.isUserRegisteredOnDallanex()
        val hasDallanexAccessProfile = dataManager?.hasDallanexAccessProfile
        val isManagerInitialized = dallanexManager != null
        val permissionLogs = IntegrationHelper.getInstance(context).getPermissionInformation()

        return "isDallanexProperty: $isDallanexProperty, isDallanexElevatorEnabled: $isDallanexElevatorEnabled, " +
                "dallanexUserGUID: $dallanexUserGUID, isUserRegisteredOnDallanex: $isUserRegistered, " +
                "hasDallanexAccessProfile: $hasDallanexAccessProfile, isUserLoggedInOnDallanex: $isUserLoggedIn, " +
                "isBLESetup: $isBLESetup, DallanexManager initialized: $isManagerInitialized, dallanexState: $dallanexState, " +
                permissionLogs
    }

    /**
     * Logs every reader field; a null model logs each of them as null.
     */
    private fun logDallanexReaderInformation(msg: String, model: KSBLEReaderModel?) {
        val deviceType = model?.deviceType
        val description = model?.description
        val doorOpenTime = model?.doorOpenTime
        val isDoorOpened = model?.isDoorOpened
        val isNCBLEIntentRequired = model?.isNCBLEIntentRequired
        val isReaderTappingEnabled = model?.isReaderTappingEnabled
        val readerId = model?.readerId
        val readerModeOfOperation = model?.readerModeOfOperation
        val readerModeOfOperationString = model?.readerModeOfOperationString
        val readerRSSI = model?.readerRSSI
        val readerType = model?.readerType
        val readerTypeString = model?.readerTypeString
        val readerZone = model?.readerZone
        val identifier = model?.identifier

        logDallanexInfo("registerReaderCallback - $msg, readerInformation: " +
                "registerReaderCallback, $msg: $model, deviceType:  $deviceType, description:  $description, doorOpenTime:  $doorOpenTime, " +
                "isDoorOpened:  $isDoorOpened, isNCBLEIntentRequired:  $isNCBLEIntentRequired, isReaderTappingEnabled:  $isReaderTappingEnabled, " +
                "readerId:  $readerId, readerModeOfOperation:  $readerModeOfOperation, readerModeOfOperationString:  $readerModeOfOperationString, " +
                "readerRSSI:  $readerRSSI, readerType:  $readerType, readerTypeString:  $readerTypeString, readerZone:  $readerZone, Identifier: $identifier")
    }

    /**
     * The SDK is created here if needed so that unregisterUser can be called even when Dallanex was
     * never started in this process.
     */
    fun stopDallanexProcessing() {
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }

        // Clears the reader listener and the not-in-range flag before the unregister request is
        // sent.
        unregisterReaderCallback()
        logDallanexInfo("stopDallanexProcessing - invoked")
        // The unregister answer is only logged. The local reset below happens right away, so a
        // failed unregister still leaves the helper logged out.
        dallanexManager?.fetchServiceManagerInteractor()?.unregisterUser(KSServiceCallback { ksServiceResponse: KSServiceResponse ->
            val successMessage = (ksServiceResponse as? KSUnregisterUserResponse)?.successMessage
            val description = ksServiceResponse.error?.description
            val errCode = ksServiceResponse.error?.code
            logDallanexInfo("stopDallanexProcessing - unregisterUser, ksServiceResponse: $successMessage, description: $description, errCode: $errCode")
        })
        dallanexState = "REGISTER_REQUIRED"
        isBLESetup = false
        isUserLoggedIn = false
        // With this flag false, initDallanexIntegration starts no login until the user is
        // registered again.
        dataManager?.setDallanexUserRegistered(false)
    }

    /**
     * A non-Dallanex property is unregistered, and a registered user on a Dallanex property
     * resumes login. In every other case, including a null dbHelper, nothing happens unless the
     * user is registered.
     */
    fun checkDallanexIntegration() {
        if (dbHelper?.isDallanexProperty() == false) {
            stopDallanexProcessing()
        } else if (dataManager?.isUserRegisteredOnDallanex() == true) {
            initDallanexIntegration()
        }
    }

    /**
     * Marks the user logged in without calling validateAuthorizedUser, posts LOGGED_IN_SUCCESS,
     * then starts BLE.
     */
    fun updateDallanexRegisterSuccess() {
        isUserLoggedIn = true
        updateState("LOGGED_IN_SUCCESS")
        initBLE()
    }

    /**
     * This check has side effects. For 9003 or 9009 it unregisters the user and then posts
     * REGISTER_REQUIRED through updateState. stopDallanexProcessing only sets dallanexState directly,
     * so without the second call observers would not hear of the reset. Code 7 is kept out of the
     * log because onError already throttles it.
     */
    private fun isAuthorizationError(errCode: Int?): Boolean {
        if (errCode != ERROR_CODE_NOT_IN_RANGE) logDallanexInfo("isAuthorizationError - errCode: $errCode")
        if (errCode == 9003 || errCode == 9009) {
            stopDallanexProcessing()
            updateState("REGISTER_REQUIRED")
            return true
        }
        return false
    }

    /**
     * Public and unguarded. Each call fetches the SDK singleton and, when appInstance is set, runs
     * init and configuration again. Callers in this class call it only while dallanexManager is
     * null.
     */
    fun initializeDallanexSDK() {
        logDallanexInfo("initializeDallanexSDK - invoked")
        // Process-level BLE failures from the SDK are only logged; they do not change
        // dallanexState or the login flags.
        val errorCallback = KSBLEFailureCallback { ksBLEProcessError ->
            val errMessage = ksBLEProcessError.errorMessage
            val errCode = ksBLEProcessError.errorCode
            logDallanexInfo("initializeDallanexSDK - KSBLEFailureCallback, onBLEProcessFailed, errCode: $errCode, errMessage : $errMessage")
        }

        // dallanexManager becomes non-null here even when appInstance is missing and init is
        // skipped. Every caller only checks for null, so if initApp was not called first the SDK
        // is never initialized or configured on later calls either.
        dallanexManager = DallanexManager.getInstance()
        appInstance?.let {
            logDallanexInfo("initializeDallanexSDK - init Called")
            dallanexManager?.init(it, errorCallback)

            // Gives the SDK the notification colour, title and small icon for the notifications it
            // posts.
            val ksConfiguration = KSConfiguration.Builder()
                .setNotificationColor(FlavorUtil.getNotificationIconColor(context))
                .setNotificationContentTitle(context.getString(R.string.vts_multifamily_app_name))
                .setNotificationSmallIconResId(R.drawable.ic_push_notification)
                .build()
            DallanexManager.getInstance().setConfiguration(ksConfiguration)
            logDallanexInfo("initializeDallanexSDK - configuration setup")
        }

        logDallanexInfo("initializeDallanexSDK - Initialized")
    }

    /**
     * The SDK object is created even for other properties, but the message is forwarded only for a
     * Dallanex property. The map goes as Kotlin's toString form, such as {key=value, k2=v2}, not
     * as JSON.
     */
    fun processFirebaseReceivedMessage(data: MutableMap<String, String>) {
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }

        if (dbHelper?.isDallanexProperty() == true) {
            logDallanexInfo("processFirebaseReceivedMessage - Firebase message process")
            dallanexManager?.fetchPushNotificationInteractor()?.processReceivedMessage(data.toString())
        }
    }

    /**
     * The token goes to the SDK only for a Dallanex property; otherwise only the SDK object is
     * created.
     */
    fun updateFirebaseToken(token: String) {
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }

        if (dbHelper?.isDallanexProperty() == true) {
            logDallanexInfo("updateFirebaseToken - Firebase Token Update")
            dallanexManager?.fetchPushNotificationInteractor()?.processToken(token)
        }
    }

    fun updateSDKPermissionResult() {
        logDallanexInfo("updateSDKPermissionResult - invoked")
        if (dallanexManager == null) {
            initializeDallanexSDK()
        }

        // Permission results are passed to the SDK, and DallanexPermissionResultCallback receives
        // its outcome.
        dallanexManager?.onRequestPermissionsResult(DallanexPermissionResultCallback(this))
    }

    fun exportDallanexLogs() {
        // Logs are exported only for a Dallanex property with a non-empty user GUID.
        if (dbHelper?.isDallanexProperty() == true && dataManager?.dallanexUserGUID?.isNotEmpty() == true) {
            if (dallanexManager == null) {
                initializeDallanexSDK()
            }

            logDallanexInfo("exportDallanexLogs - invoked")

            // Exports the SDK logs and, if a file was generated, opens the mail composer with it.
            // The SDK holds the callback weakly: the helper keeps it (until the next export).
            val loggingInteractor: KSLoggingInteractor? = dallanexManager?.fetchLoggingInteractor()
            loggingInteractor?.exportLogs(KSGeneratePDFCallback { ksPdfDataModel: KSPDFDataModel? ->
                val fileUri = ksPdfDataModel?.fileUri
                val errCode = ksPdfDataModel?.errorCode
                val message = ksPdfDataModel?.message
                val path = ksPdfDataModel?.path
                logDallanexInfo("exportDallanexLogs - exportLogs response, ksPdfDataModel: $ksPdfDataModel, fileUri: $fileUri, errCode: $errCode, message: $message, path: $path")
                // Without a file URI the user sees nothing; the result only reaches the logs.
                if (ksPdfDataModel?.fileUri != null) {
                    logDallanexInfo("exportDallanexLogs - exportLogs, Starting mail composer")
                    // The recipient is the property's support email from the stored settings and
                    // is null when those settings are missing.
                    BaseUtil.startMailComposer(context, dbHelper?.getValidateSettingPropertyData()?.supportEmail,
                        context.resources.getString(R.string.rise_troubleshooting),
                        context.resources.getString(R.string.mka_dallanex_logs), ksPdfDataModel.fileUri)
                } else {
                    logDallanexInfo("exportDallanexLogs - exportLogs, File URI is null in exportLogs")
                }
            }.also { exportLogsCallback = it })
        }
    }
}
