/*
 * Decides whether beacon scanning through AltBeaconService should run, and prompts for the
 * Bluetooth and location permissions that scanning needs. One BeaconHelper per process holds the
 * state: a running flag, an app-closed flag and the permission dialog currently on screen. Only
 * enableBeaconServiceRunning changes the running flag, so starting and stopping here depend on
 * callers keeping it in step with the real service. checkBeaconLocationPermission shows an alert,
 * and accepting it requests permissions. Once they are granted, checkBeaconService runs again, and
 * either button records that the prompt was shown.
 */
package com.garlero.riseliving.ui.common.beacon

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Build
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.Utils
import timber.log.Timber

/**
 * The constructor is private, so instances come from the companion's getInstance(context).
 */
class BeaconHelper private constructor(val context: Context) {

    /**
     * Starting or stopping the service here never updates this flag, so a stale value can skip a
     * start or make a stop do nothing.
     */
    private var isRiseBeaconServiceRunning = false
    private val locationService: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * A null adapter makes every isEnabled == true check false, so checkBeaconService falls
     * through to stopping.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * Chooses which location permission the pre-Android-12 path demands: background when closed,
     * foreground when open.
     */
    private var isAppClosed = false
    /**
     * Kept so that a new prompt first dismisses the old one rather than stacking dialogs.
     */
    private var locationAlertDialog: AlertDialog? = null

    /**
     * On Android 12 and above, the first branch needs the Bluetooth and location permissions but
     * no GPS check. If it fails, the second branch is still tried. For example, with the app open,
     * GPS on and foreground location granted but Bluetooth permission missing, scanning still
     * starts.
     */
    fun checkBeaconService(dataManager: DataManager?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isBeaconEnabled(dataManager) &&
            dataManager?.isBeaconBackGroundPermissionGranted == true && bluetoothAdapter?.isEnabled == true &&
            BaseUtil.isBluetoothPermissionGranted(context) &&
            BaseUtil.isPermissionGranted(context, BaseUtil.getLocationPermission())
        ) {
            if (!isRiseBeaconServiceRunning) {
                // all checking is done. we are committed start the service
                AltBeaconService.getInstance(context).startBeaconService()
            }
        } else if (isBeaconEnabled(dataManager) && dataManager?.isBeaconBackGroundPermissionGranted == true &&
            bluetoothAdapter?.isEnabled == true &&
            locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true &&
            (isAppClosed && BaseUtil.isBackgroundLocationPermissionGranted(context) ||
                !isAppClosed && BaseUtil.isForegroundLocationPermissionGranted(context))
        ) {
            if (!isRiseBeaconServiceRunning) {
                // all checking is done. we are committed start the service
                AltBeaconService.getInstance(context).startBeaconService()
            }
        } else {
            // Reached when any requirement is missing; it acts only if the running flag is set.
            stopBeaconService()
        }
    }

    /**
     * Calling it with no argument marks the service as running.
     */
    fun enableBeaconServiceRunning(isEnable: Boolean = true) {
        isRiseBeaconServiceRunning = isEnable
    }

    /**
     * Does nothing while the running flag is false.
     */
    fun stopBeaconService() {
        if (isRiseBeaconServiceRunning) {
            AltBeaconService.getInstance(context).stopBeaconScanning()
        }
    }

    fun updateAppCloseStatus(isAppClosed: Boolean) {
        this.isAppClosed = isAppClosed
    }

    fun checkBeaconLocationPermission(baseActivity: BaseActivity, isAskLocationPermission: Boolean = false) {
        // Prompts only when the beacon feature applies and the permissions are missing. A prompt
        // is shown if it was requested explicitly, or if it was never shown and either the mobile
        // access integration feature is absent or the user has answered the mobile access question
        // in either direction.
        if (isBeaconEnabled(baseActivity.dataManager) && !baseActivity.isBluetoothLocationPermissionGranted()) {
            // The mobile access check is only evaluated when the dialog was not shown yet and not explicitly requested
            if (isAskLocationPermission || (
                    !baseActivity.dataManager.isBeaconLocationPermissionShown && (
                        !(baseActivity.dbHelper.isIntegrationEnabledProperty &&
                            baseActivity.dbHelper.getFeatureBySlugFromDB("mob_access_key") != null) ||
                            baseActivity.dataManager.isUserWantsUseMobileAccess == true ||
                            baseActivity.dataManager.isUserDoNotWantsUseMobileAccess == true
                        )
                    )
            ) {
                // The message is chosen by OS level: Bluetooth wording from Android 12,
                // background-location wording from Android 10, and the plain location message
                // otherwise.
                val msg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    context.resources.getString(R.string.access_beacon_bluetooth_permission_above_android_12)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    context.resources.getString(R.string.access_beacon_location_alert_message_above_android_10)
                } else {
                    context.resources.getString(R.string.access_beacon_location_alert_message)
                }
                // Skipped while the activity is finishing, since a dialog cannot be attached to it
                // then.
                if (!baseActivity.isFinishing) {
                    if (locationAlertDialog != null) {
                        dismissDialog(locationAlertDialog)
                    }

                    // On Android 12 and above the title expression is null, so the elvis operator
                    // picks the Bluetooth title; below that the location title is used.
                    locationAlertDialog = Utils.showAlertDialog(
                        baseActivity,
                        title = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) null else context.resources.getString(
                            R.string.access_beacon_location_alert_title
                        )) ?: context.resources.getString(R.string.access_beacon_bluetooth_alert_title),
                        message = msg,
                        positiveButtonText = context.resources.getString(R.string.common_allow),
                        negativeButtonText = context.resources.getString(R.string.common_cancel),
                        positiveCallback = {
                            updateBeaconLocationPermissionAsked(baseActivity.dataManager)
                            if (baseActivity.isBluetoothLocationRequired(locationService) || baseActivity.canAskBluetoothLocationPermission()) {
                                // Uses the in-app request when the activity reports it can ask;
                                // otherwise the user is sent to the settings screen.
                                baseActivity.checkBluetoothLocationPermission(permissionCallBack = object : PermissionCallBack {
                                    override fun onPermissionGranted() {
                                        Timber.d("onPermissionGranted}")
                                        // Announces the new permission on the event bus, then
                                        // re-evaluates so that scanning can start right away.
                                        EventBus.passEvent(Event().locationPermissionEvent)
                                        checkBeaconService(baseActivity.dataManager)
                                    }

                                    override fun onPermissionDenied(isNeverAskAgain: Boolean) {
                                        Timber.d("onPermissionGranted, isNeverAskAgain: $isNeverAskAgain")
                                        // A permanent denial can only be undone in system
                                        // settings, so the user is sent there.
                                        if (isNeverAskAgain) {
                                            BaseUtil.startSettingForPermission(baseActivity)
                                        }
                                    }
                                })
                            } else {
                                BaseUtil.startSettingForPermission(baseActivity)
                            }
                        },
                        negativeCallback = {
                            updateBeaconLocationPermissionAsked(baseActivity.dataManager)
                        }
                    )
                }
            }
        }
    }

    /**
     * Nothing is recorded for a null manager or when beacons do not apply to the user.
     */
    fun updateBeaconLocationPermissionAsked(dataManager: DataManager?) {
        if (isBeaconEnabled(dataManager) && dataManager != null) {
            dataManager.isBeaconLocationPermissionShown = true
        }
    }

    /**
     * getInstance(context) comes from SingletonHolder, built on the private constructor reference.
     */
    companion object :
        SingletonHolder<BeaconHelper, Context>(::BeaconHelper) {

        /**
         * True only for a resident whose isBeaconEnable is exactly true; a null manager or a null
         * flag gives false.
         */
        fun isBeaconEnabled(manager: DataManager?): Boolean {
            return manager?.let {
                manager.isResident && manager.isBeaconEnable != null && manager.isBeaconEnable == true
            } ?: false
        }
    }
}
