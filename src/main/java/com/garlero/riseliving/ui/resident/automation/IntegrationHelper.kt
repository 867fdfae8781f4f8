/*
 * Coordinates the app's mobile door-access integrations. It forwards setup, scanning, teardown and
 * reset calls to each per-vendor helper singleton, and it drives the consent, location-permission
 * and Bluetooth prompts that must pass before those integrations start. State comes in through
 * initDataHelper (storage and preferences) and through updateActivityLink or updateMkaActivityLink
 * (the current screen). Nearly every method reads these nullable fields with safe calls, so calls
 * made before they are set quietly do nothing or answer false. A typical path is
 * checkIntegrationSetup, which on consent calls startIntegrationProcess, which calls
 * checkBluetooth and then opens MkaListActivity. The remaining methods report Bluetooth and
 * location state as text and offer a dialog to reset chosen integrations.
 */
package com.garlero.riseliving.ui.resident.automation

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.Utils

import timber.log.Timber

/**
 * Instances come only through the companion; the private constructor keeps the context it is built
 * with and uses it for resources, system services and every helper's getInstance call.
 */
class IntegrationHelper private constructor(val context: Context) {
    /**
     * Null until initDataHelper runs; every read uses a safe call, so a comparison such as
     * askedAboutBluetooth == false is false, not true, while it is unset.
     */
    private var dataManager: DataManager? = null
    /**
     * The screen that hosts dialogs and launches activities; while it is null, no dialog is shown
     * and no activity is started.
     */
    private var activityInstance: BaseActivity? = null
    private var dbHelper: DBHelper? = null
    /**
     * Each dialog field holds the last dialog of its kind, so a repeat call dismisses it before
     * showing a new one, keeping at most one of each on screen.
     */
    private var bluetoothAlertDialog: AlertDialog? = null
    private var locationAlertDialog: AlertDialog? = null
    private var mkaAccessAlertDialog: AlertDialog? = null

    /**
     * Resolved on first use; stays null when the Bluetooth service or its adapter is absent, which
     * getBluetoothState reports as undefined and hasLocationBluetoothPermission treats as no
     * access.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }

    /**
     * Looked up once, when the singleton is constructed.
     */
    private val locationService: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Returns true only when the adapter exists and is on. When it is off, the prompt appears only
     * if the user has not yet been asked (a stored false, not an unset value) or the current
     * screen is MkaListActivity, where it appears every time; the result is false either way, so
     * callers go on only after a true.
     */
    fun checkBluetooth(): Boolean {
        Timber.d("checkBluetooth isBluetoothEnabled: ${bluetoothAdapter?.isEnabled}")
        if (bluetoothAdapter?.isEnabled == true) {
            return true
        } else if (dataManager?.askedAboutBluetooth == false || isMKAScreen()) {
            bluetoothAlertDialog?.dismissDialog()
            activityInstance?.let {
                bluetoothAlertDialog = Utils.showAlertDialog(it, null, context.resources
                    .getString(R.string.enable_bluetooth_for_mobile_access_use), context.resources
                    .getString(R.string.common_yes), context.resources.getString(R.string
                    .common_no), {
                    // Both answers set askedAboutBluetooth, so outside the list screen the user is
                    // asked at most once.
                    dataManager?.askedAboutBluetooth = true
                    bluetoothAlertDialog?.dismissDialog()
                    // On the list screen that activity turns Bluetooth on itself; from any other
                    // screen the list screen is opened with the ENABLE_BLUETOOTH extra set to
                    // true.
                    if (isMKAScreen()) {
                        (activityInstance as? MkaListActivity)?.enableBluetooth()
                    } else {
                        Intent(context, MkaListActivity::class.java).apply {
                            putExtra("ENABLE_BLUETOOTH", true)
                            activityInstance?.startActivity(this)
                        }
                    }
                }, {
                    dataManager?.askedAboutBluetooth = true
                })
            }
            return false
        } else {
            return false
        }
    }

    /**
     * Only Dallanex and Schlage take the App instance.
     */
    fun initApp(app: App) {
        DallanexHelper.getInstance(context).initApp(app)
        SchlageHelper.getInstance(context).initApp(app)
    }

    /**
     * Only stores the screen here; unlike updateMkaActivityLink, no helper receives it.
     */
    fun updateActivityLink(activity: BaseActivity?) {
        activityInstance = activity
    }

    /**
     * Must run before the prompts and checks below have any effect, since they read both fields;
     * the same pair is handed to eight helpers.
     */
    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
        HidHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        VingCardHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        SaltoHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        SaltoSvnHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        OpenPathHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        DallanexHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        SchlageHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        BluboxHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
    }


    /**
     * Does anything only when the integration flag is on and a feature row for the
     * "mob_access_key" slug exists; otherwise it stops scanning on the HidHelper, VingCardHelper,
     * SaltoHelper and SaltoSvnHelper singletons and stops Dallanex processing.
     */
    fun checkIntegrationSetup() {
        Timber.d("IntegrationHelper - checkIntegrationSetup - isIntegrationEnabledProperty: ${dbHelper?.isIntegrationEnabledProperty}, isUserWantsUseMobileAccess: ${activityInstance?.dataManager?.isUserWantsUseMobileAccess}, isUserDoNotWantsUseMobileAccess: ${activityInstance?.dataManager?.isUserDoNotWantsUseMobileAccess}, isHidProperty: ${dbHelper?.isHidProperty}, isHidSubscriptionProperty: ${dbHelper?.isHidSubscriptionProperty}, isVingCardProperty: ${dbHelper?.isVingCardProperty}, isSaltoProperty: ${dbHelper?.isSaltoProperty}, isSaltoSvnProperty: ${dbHelper?.isSaltoSvnProperty}, isOpenPathProperty: ${dbHelper?.isOpenPathProperty}, isDallanexProperty: ${dbHelper?.isDallanexProperty}, isSchlageProperty: ${dbHelper?.isSchlageProperty}, isBluboxProperty: ${dbHelper?.isBluboxProperty}, isBluBoxUserAndProperty: ${dbHelper?.isBluBoxUserAndProperty}")

        if (dbHelper?.isIntegrationEnabledProperty == true && dbHelper?.getFeatureBySlugFromDB("mob_access_key") != null) {
            // Because && binds tighter than ||, the consent dialog shows in two cases: the user
            // has made neither choice, or the user declined before and is now on MkaListActivity.
            // Example: wants false and declined true on another screen matches neither, so the
            // else branch runs and, as wants is false, does nothing.
            if (activityInstance?.dataManager?.isUserWantsUseMobileAccess == false &&
                activityInstance?.dataManager?.isUserDoNotWantsUseMobileAccess == false ||
                isMKAScreen() && activityInstance?.dataManager?.isUserDoNotWantsUseMobileAccess == true) {
                // Ask the user whether mobile credentials should be used
                mkaAccessAlertDialog?.dismissDialog()
                activityInstance?.let {
                    mkaAccessAlertDialog = Utils.showAlertDialog(it, null, context
                        .resources.getString(R.string.are_you_sure_you_want_use_mobile_credentials), context.resources.getString(R.string.common_ok), context.resources.getString(R.string.common_cancel), {
                        // Accepting records consent in three flags, initializes the Salto SDK only
                        // on a Salto property, posts the permission event, then moves on to the
                        // permission and Bluetooth checks in startIntegrationProcess.
                        activityInstance?.dataManager?.userWantsUseMobileAcess = true
                        activityInstance?.dataManager?.userAllowsMobileAccess = true
                        activityInstance?.dataManager?.doNotUserWantsUseMobileAcess = false
                        if (dbHelper?.isSaltoProperty == true) {
                            SaltoHelper.getInstance(context).initializeClaySDK()
                        }
                        EventBus.passEvent(Event().virtualCardAccessPermissionSuccessEvent)
                        startIntegrationProcess()
                    }, {
                        // Declining stores the refusal, so outside the list screen the dialog is
                        // not offered again; on the list screen the activity is also closed.
                        activityInstance?.dataManager?.doNotUserWantsUseMobileAcess = true
                        if (isMKAScreen()) {
                            activityInstance?.finish()
                        }
                    })
                    // Leaving with back or an outside tap also closes the list screen but sets no
                    // flag, so the question returns on the next call.
                    mkaAccessAlertDialog?.setOnCancelListener {
                        if (isMKAScreen()) {
                            activityInstance?.finish()
                        }
                    }
                }
            } else {
                // Runs only once consent is stored; each helper then checks its own setup.
                if (activityInstance?.dataManager?.isUserWantsUseMobileAccess == true) {
                    HidHelper.getInstance(context).checkHidIntegration()
                    VingCardHelper.getInstance(context).checkVingCardIntegration()
                    SaltoHelper.getInstance(context).checkSaltoIntegration()
                    SaltoSvnHelper.getInstance(context).checkSaltoIntegration()
                    OpenPathHelper.getInstance(context).checkOpenPathIntegration()
                    DallanexHelper.getInstance(context).checkDallanexIntegration()
                    // Dallanex is the only integration that also starts scanning on this path.
                    DallanexHelper.getInstance(context).startScanning()
                    SchlageHelper.getInstance(context).checkSchlageIntegration()
                    BluboxHelper.getInstance(context).checkBluboxIntegration()
                }
            }
        } else {
            HidHelper.getInstance(context).stopScanning()
            VingCardHelper.getInstance(context).stopScanning()
            SaltoHelper.getInstance(context).stopScanning()
            SaltoSvnHelper.getInstance(context).stopScanning()
            DallanexHelper.getInstance(context).stopDallanexProcessing()
        }
    }

    /**
     * Scanning starts only when the mobile access feature row exists and covers just the Salto,
     * HID and VingCard helpers; stopScanning stops the same three with no check.
     */
    fun startScanning() {
        if (dbHelper?.getFeatureBySlugFromDB("mob_access_key") != null) {
            SaltoHelper.getInstance(context).startScanning()
            HidHelper.getInstance(context).startScanning()
            VingCardHelper.getInstance(context).startScanning()
        }
    }


    fun stopScanning() {
        SaltoHelper.getInstance(context).stopScanning()
        HidHelper.getInstance(context).stopScanning()
        VingCardHelper.getInstance(context).stopScanning()
    }

    /**
     * Tears down every integration, including the OpenPath unprovisioning and Sollarix logout that
     * no other method here triggers.
     */
    fun stopMobileAccessProcess() {
        HidHelper.getInstance(context).stopHidProcess()
        VingCardHelper.getInstance(context).stopVingCardProcess()
        SaltoHelper.getInstance(context).stopSaltoProcess()
        SaltoSvnHelper.getInstance(context).stopSaltoProcess()
        OpenPathHelper.getInstance(context).callUnProvision()
        DallanexHelper.getInstance(context).stopDallanexProcessing()
        SchlageHelper.getInstance(context).stopSchlageProcess()
        BluboxHelper.getInstance(context).stopBluboxProcess()
        SollarixHelper.getInstance(context).logout()
    }

    /**
     * Salto, Blubox and Sollarix are not given the activity here.
     */
    fun updateMkaActivityLink(activity: BaseActivity) {
        activityInstance = activity
        HidHelper.getInstance(context).updateActivityLink(activity)
        VingCardHelper.getInstance(context).updateActivityLink(activity)
        SaltoSvnHelper.getInstance(context).updateActivityLink(activity)
        SchlageHelper.getInstance(context).updateActivityLink(activity)
        OpenPathHelper.getInstance(context).updateActivityLink(activity)
        DallanexHelper.getInstance(context).updateActivityLink(activity)
    }

    /**
     * Detaches screen components from six helpers; BluboxHelper instead receives a null view
     * model.
     */
    fun removeMkaComponent() {
        SaltoSvnHelper.getInstance(context).removeMkaComponent()

        HidHelper.getInstance(context).removeMkaComponent()

        VingCardHelper.getInstance(context).removeMkaComponent()

        OpenPathHelper.getInstance(context).removeMkaComponent()

        SchlageHelper.getInstance(context).removeMkaComponent()

        DallanexHelper.getInstance(context).removeMkaComponent()

        BluboxHelper.getInstance(context).updateBluboxViewModel(null)
    }

    /**
     * Only the VingCard key is revoked here.
     */
    fun revokeMobileAccessCredentials() {
        VingCardHelper.getInstance(context).revokeVingCardKey()
    }

    /**
     * The parameter shadows the context property, so the web view opens from the caller's context,
     * not the one held by this singleton.
     */
    fun startSollarixOAuth(context: Context?) {
        WebViewHelper.openWebUrl(context, "https://my.iotashome.com/#/third-party-auth/link?scope=basic&redirect_uri=com.garlero.roundhouse://portal.example/iotasoauth2redirect&response_type=code&client_id=YOUR_CLIENT_ID&access_type=offline", null, true, false)
    }

    /**
     * Uses the passed storage and preferences, not the stored fields, so it can run before
     * initDataHelper; the logging helpers get them as given, null included.
     */
    fun initializeAccessSDK(app: App, dbHelper: DBHelper?, dataManager: DataManager?) {
        SollarixHelper.getInstance(context).initializeSDK(app)
        HidHelper.getInstance(context).logHidInformation(dbHelper, dataManager)
        VingCardHelper.getInstance(context).logVingCardInformation(dbHelper, dataManager)
    }

    fun sendLockFeedback() {
        OpenPathHelper.getInstance(context).sendLockFeedback()
    }

    /**
     * Skips the launch when MkaListActivity is already current, so no second copy is stacked on
     * it.
     */
    private fun openMkaScreen() {
        if (!isMKAScreen()) {
            activityInstance?.startActivity(Intent(context, MkaListActivity::class.java))
        }
    }

    /**
     * False when no activity is linked; the prompts use it to show again on the list screen even
     * after the user has been asked.
     */
    fun isMKAScreen(): Boolean {
        return activityInstance is MkaListActivity
    }

    /**
     * Runs only with a linked activity. The rationale dialog appears when the Bluetooth/location
     * permission is missing and either the user has not been asked or the list screen is current;
     * otherwise control goes straight to the Bluetooth check.
     */
    private fun startIntegrationProcess() {
        activityInstance?.let { activity ->
            if (!activity.isBluetoothLocationPermissionGranted() && (dataManager?.askedAboutLocation == false || isMKAScreen())) {
                // Android 12 or later always gets the Bluetooth permission text. Android 10 or 11
                // gets the Android 10 location text when background location integration is on.
                // Any other case gets that same text only when beacon automation is on, and the
                // plain location text otherwise.
                val message = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        context.resources.getString(R.string.mka_bluetooth_permission_above_android_12)
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && dbHelper?.isBgLocationIntegration() == true -> {
                        context.resources.getString(R.string.mka_location_permission_above_android_10)
                    }
                    else -> {
                        if (dataManager?.isBeaconAutomationEnabled == true) {
                            context.resources.getString(R.string.mka_location_permission_above_android_10)
                        } else {
                            context.resources.getString(R.string.mka_location_permission)
                        }
                    }
                }

                locationAlertDialog?.dismissDialog()

                activityInstance?.let {
                    locationAlertDialog =
                        Utils.showAlertDialog(it,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                null
                            } else {
                                context.resources.getString(R.string.mka_location_permission_title)
                            } ?: context.resources.getString(R.string.mka_bluetooth_permission_title), message,
                            context.resources.getString(R.string.common_allow),
                            context.resources.getString(R.string.common_cancel), {
                                // Allowing marks location as asked and updates the beacon flag
                                // before the system request, whose beacon argument is true only
                                // when beacon automation is enabled.
                                dataManager?.askedAboutLocation = true
                                BeaconHelper.getInstance(context).updateBeaconLocationPermissionAsked(dataManager)

                                activityInstance?.checkIntegrationBluetoothLocationPermission(dataManager?.isBeaconAutomationEnabled == true, object : PermissionCallBack {
                                    override fun onPermissionDenied(isNeverAskAgain: Boolean) {
                                        Timber.d("onPermissionGranted, isNeverAskAgain: $isNeverAskAgain")
                                        // After a never-ask-again denial the app settings screen
                                        // is opened, since the system no longer shows its own
                                        // request.
                                        if (isNeverAskAgain) {
                                            BaseUtil.startSettingForPermission(activityInstance)
                                        }
                                    }

                                    override fun onPermissionGranted() {
                                        Timber.d("onPermissionGranted")
                                        // On grant the event is posted and the beacon service
                                        // checked first; the list screen opens only if Bluetooth
                                        // is already on, otherwise checkBluetooth may show its own
                                        // prompt.
                                        EventBus.passEvent(Event().locationPermissionEvent)
                                        BeaconHelper.getInstance(context).checkBeaconService(dataManager)
                                        if (checkBluetooth()) {
                                            openMkaScreen()
                                        }
                                    }
                                })
                            }, {
                                // Cancelling also counts as asked, so outside the list screen the
                                // rationale is not shown again.
                                BeaconHelper.getInstance(context).updateBeaconLocationPermissionAsked(dataManager)
                                dataManager?.askedAboutLocation = true
                            })
                }
            } else {
                // Reached when permission is granted, or when the user was already asked away from
                // the list screen; in that second case the permission check fails and nothing
                // happens.
                if (activityInstance?.isBluetoothLocationPermissionGranted() == true && checkBluetooth()) {
                    BeaconHelper.getInstance(context).checkBeaconService(dataManager)
                    if (!isMKAScreen()) {
                        activityInstance?.startActivity(Intent(context, MkaListActivity::class.java))
                    }
                }
            }
        }

    }

    /**
     * Stops the HID process before unregistering, and the endpoint flag for unregisterHid is read
     * before resetHidData runs.
     */
    @SuppressLint("MissingPermission")
    fun removeHidCredentials() {
        HidHelper.getInstance(context).stopHidProcess()
        HidHelper.getInstance(context).unregisterHid(dataManager?.isHidEndPointSetup == true)
        dataManager?.resetHidData()
    }

    /**
     * OpenPath is initialized only for an active user whose provisioning flag is set; a null
     * dataManager skips it.
     */
    fun initializeOpenPath(application: Application?) {
        if (dataManager?.isActive == true && dataManager?.isOpenPathProvisionSet == true) {
            OpenPathHelper.getInstance(context).initializeOpenPath(application)
        }
    }

    /**
     * Detects a change of account: a stored previous email or id that is non-empty and differs
     * from the current one clears the consent flags, HID credentials and Blubox login. Example:
     * previousUser empty, previousUserId "7" and userId "9" triggers the reset; empty or null
     * previous values never do.
     */
    fun checkPreviousUserIntegration() {
        Timber.d("IntegrationHelper - checkPreviousUserIntegration - dataManager.previousUserId ${dataManager?.previousUserId}, dataManager.previousUser ${dataManager?.previousUser}, isHidEndPointSetup ${dataManager?.isHidEndPointSetup}, isHidCardSaved ${dataManager?.isHidCardSaved}")
        // A different user was logged in before: reset the mobile access state
        if (!dataManager?.previousUser.isNullOrEmpty() && dataManager?.previousUser != dataManager?.userEmail ||
                !dataManager?.previousUserId.isNullOrEmpty() && dataManager?.previousUserId != dataManager?.userId) {
            dataManager?.previousUser = ""
            dataManager?.userWantsUseMobileAcess = false
            dataManager?.doNotUserWantsUseMobileAcess = false
            dataManager?.userAllowsMobileAccess = false
            removeHidCredentials()
            dataManager?.isBluboxUserLoggedIn = false
            BluboxHelper.getInstance(context).stopBluboxProcess()
        }

        // On a VingCard property HID credentials are removed on every call, whether or not the
        // user changed.
        if (dbHelper?.isVingCardProperty == true) {
            removeHidCredentials()
        }
    }

    fun exportDallanexLogs() {
        DallanexHelper.getInstance(context).exportDallanexLogs()
    }

    /**
     * Undefined without an adapter, otherwise on or off from isEnabled.
     */
    fun getBluetoothState() : String {
        return if (bluetoothAdapter == null) {
            context.getString(R.string.common_undefined)
        } else if (bluetoothAdapter?.isEnabled == true) {
            context.getString(R.string.common_on)
        } else {
            context.getString(R.string.common_off)
        }
    }

    /**
     * On Android 10 or later the answer is always for background plus coarse location, while using
     * for coarse alone, and none otherwise; fine location is not checked there. Earlier versions
     * need both fine and coarse for allow.
     */
    fun getLocationPermissionState() : String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                context.getString(R.string.always)
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                context.getString(R.string.while_using_app)
            } else {
                context.getString(R.string.none) // Default message if no permission is granted.
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                context.getString(R.string.allow)
            } else {
                context.getString(R.string.dont_allow)
            }
        }
    }

    /**
     * On when either the GPS or the network provider is enabled.
     */
    fun getLocationServiceState() : String {
        return if (locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true || locationService?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
            context.getString(R.string.common_on)
        } else {
            context.getString(R.string.common_off)
        }
    }

    /**
     * Builds one log line: the Bluetooth permission part appears only on Android 12 or later and
     * comes first, followed by the Bluetooth state, location permission and location service
     * texts.
     */
    fun getPermissionInformation() : String {
        var message = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            message += "Bluetooth Permission Granted: ${BaseUtil.isBluetoothPermissionGranted(context)}, "
        }
        message +=  "Bluetooth State: ${getBluetoothState()}, Location Permission State: ${getLocationPermissionState()}, Location Service State: ${getLocationServiceState()}"
        return message
    }

    /**
     * False with no linked activity or no enabled adapter. Android 12 or later also needs the
     * scan, connect and advertise permissions; earlier versions need any location permission plus
     * an enabled GPS provider, so the network provider alone, which getLocationServiceState
     * accepts, is not enough here.
     */
    fun hasLocationBluetoothPermission(): Boolean {
        return activityInstance?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return@let bluetoothAdapter != null && bluetoothAdapter
                    ?.isEnabled == true && it.isPermissionGranted(it.bluetoothScanPermission)
                        && it.isPermissionGranted(it.bluetoothConnectPermission)
                        && it.isPermissionGranted(it.bluetoothAdvertisePermission)
            } else {
                return@let bluetoothAdapter != null && bluetoothAdapter
                    ?.isEnabled == true && it.isAnyLocationPermissionGranted()
                        && locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
            }
        } == true
    }

    /**
     * Residents see every integration whose property flag is set, with Blubox listed only once its
     * mobile credential exists; non-residents can only see Schlage.
     */
    fun showResetMobileAccessOption() {
        var alertDialog: AlertDialog? = null
        // Labels double as keys: the reset handler matches these exact strings, so a renamed label
        // must be renamed in both places.
        val enabledIntegrationsList = arrayListOf<CharSequence>()
        val selectedItemList = arrayListOf<CharSequence>()
        var buttonEnabled = true

        if (dataManager?.isResident == true) {
            if (dbHelper?.isHidSubscriptionOrPerpetual() == true) {
                enabledIntegrationsList.add("Hid")
            }
            if (dbHelper?.isVingCardProperty == true) {
                enabledIntegrationsList.add("Vingcard")
            }
            if (dbHelper?.isSaltoProperty == true) {
                enabledIntegrationsList.add("Salto")
            }

            if (dbHelper?.isSaltoSvnProperty == true) {
                enabledIntegrationsList.add("Salto Svn")
            }
            if (dbHelper?.isDallanexProperty == true) {
                enabledIntegrationsList.add("Dallanex")
            }

            if (dbHelper?.isOpenPathProperty == true) {
                enabledIntegrationsList.add("OpenPath")
            }

            if (dbHelper?.isSchlageProperty == true) {
                enabledIntegrationsList.add("Schlage")
            }

            if (dbHelper?.isBluBoxUserAndProperty == true) {
                if (BluboxHelper.getInstance(context).isMobileCredentialGenerated) {
                    enabledIntegrationsList.add("Blubox")
                }
            }
        } else if (dbHelper?.isSchlageProperty == true) {
            enabledIntegrationsList.add("Schlage")
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(activityInstance)
        builder.setTitle(context.resources.getString(R.string.mobile_access_reset))

        when {
            // With zero or one entry there are no checkboxes: the list is preselected and a
            // confirm message is shown. With none, tapping reset only shows the snackbar message.
            enabledIntegrationsList.size <= 1 -> {
                selectedItemList.addAll(enabledIntegrationsList)
                builder.setMessage(
                    context.resources
                        .getString(R.string.mobile_access_reset_confirm_message)
                )
            }
            else -> {
                // With two or more entries none start checked and the reset button stays disabled
                // until one is; for example, checking Salto enables it and unchecking it disables
                // it again. The listener reads alertDialog, which is assigned once show returns.
                builder.setMultiChoiceItems(
                    enabledIntegrationsList.toTypedArray(), null
                ) { _, which, isChecked ->
                    if (isChecked) {
                        selectedItemList.add(enabledIntegrationsList[which])
                    } else {
                        selectedItemList.remove(enabledIntegrationsList[which])
                    }
                    alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = selectedItemList
                        .isNotEmpty()
                }
                buttonEnabled = false
            }
        }
        builder.setPositiveButton(
            context.resources.getString(R.string.common_reset)
        ) { _, _ ->
            if (selectedItemList.isEmpty()) {
                activityInstance?.showSnackBarMessage(context.resources
                    .getString(R.string.mobile_key_access_disable))
            } else {
                if (selectedItemList.contains("Hid")) {
                    HidHelper.getInstance(context).resetHidSetup()
                }

                if (selectedItemList.contains("Vingcard")) {
                    VingCardHelper.getInstance(context).resetVingCardSetup()
                }

                if (selectedItemList.contains("Salto")) {
                    SaltoHelper.getInstance(context).resetSaltoSetup()
                }

                if (selectedItemList.contains("Salto Svn")) {
                    SaltoSvnHelper.getInstance(context).resetSaltoSetup()
                }

                if (selectedItemList.contains("Dallanex")) {
                    // Dallanex is reset only if a user GUID is stored. OpenPath below is reset only
                    // if the user is registered.
                    if (!dataManager?.dallanexUserGUID.isNullOrEmpty()) {
                        DallanexHelper.getInstance(context).resetDallanexSetup()
                    }
                }

                if (selectedItemList.contains("OpenPath")) {
                    if (dataManager?.isOpenPathUserRegistered == true) {
                        OpenPathHelper.getInstance(context).resetOpenPathSetup()
                    }
                }

                if (selectedItemList.contains("Schlage")) {
                    // The revoked flag is cleared before the Schlage reset runs.
                    dataManager?.setIsSchlageCredentialsRevoked(false)
                    SchlageHelper.getInstance(context).resetSchlageSetup()
                }

                if (selectedItemList.contains("Blubox")) {
                    BluboxHelper.getInstance(context).resetBluboxSetup()
                }
                // After any reset, residents go to MkaListActivity and everyone else to
                // StaffMkaListActivity.
                if (dataManager?.isResident == true) {
                    activityInstance?.startActivity(
                        Intent(
                            activityInstance, MkaListActivity::class.java
                        )
                    )
                } else {
                    activityInstance?.startActivity(
                        Intent(
                            activityInstance, StaffMkaListActivity::class.java
                        )
                    )
                }
                activityInstance?.toast(context.resources.getString(R.string.mka_setting_up))
            }
        }
        builder.setNegativeButton(context.resources.getString(R.string.common_cancel), null)
        // The button state is applied after show, since an AlertDialog creates its buttons only
        // when shown.
        alertDialog = builder.show()
        alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = buttonEnabled
    }

    /**
     * False when dataManager is unset.
     */
    fun isUserAuthorizedOnSollarix(): Boolean {
        return dataManager?.isUserAuthorizedOnSollarix ?: false
    }

    /**
     * Because && binds tighter than ||, this is true when any one integration has both its
     * property flag and a stored credential: SaltoSvn or Salto with the user flag and non-empty
     * key data, a HID subscription with its endpoint set up, VingCard with saved credentials,
     * OpenPath with provisioning set, or Blubox with a received credential.
     */
    fun isOfflineCredentialExist(dataManager: DataManager, dbHelper: DBHelper): Boolean {
        return (dbHelper.isSaltoSvnProperty && dataManager.isSaltoSvnUser
            && dataManager.saltoSvnMKeyData != null && dataManager.saltoSvnMKeyData?.isNotEmpty() == true
                || (dbHelper.isHidSubscriptionProperty && dataManager.isHidEndPointSetup
                    || dbHelper.isVingCardProperty && dataManager.isVingCardCredentialsSaved
                    || dbHelper.isOpenPathProperty && dataManager.isOpenPathProvisionSet == true)
                || dbHelper.isBluBoxUserAndProperty && dataManager.isBluboxCredentialReceived
                || dbHelper.isSaltoProperty && dataManager.isSaltoUser
                && dataManager.saltoMKeyData != null && (dataManager.saltoMKeyData?.isNotEmpty() == true)
                )
    }

    /**
     * The private constructor is reachable only through this reference passed to SingletonHolder.
     */
    companion object : SingletonHolder<IntegrationHelper, Context>(::IntegrationHelper)
}
