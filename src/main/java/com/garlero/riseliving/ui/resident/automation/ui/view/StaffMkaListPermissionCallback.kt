package com.garlero.riseliving.ui.resident.automation.ui.view

import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.utils.BaseUtil
import timber.log.Timber

/**
 * Handles the result of a permission request for the staff mobile key access screen.
 */

class StaffMkaListPermissionCallback(private val activity: StaffMkaListActivity) : PermissionCallBack {

    /**
     * Called when Permission gets Denied
     *
     * @param isNeverAskAgain if user has clicked never ask again.
     */
    override fun onPermissionDenied(isNeverAskAgain: Boolean) {
        Timber.d("StaffMkaListActivity - initViews - onPermissionDenied, isNeverAskAgain: $isNeverAskAgain")
        // Only a permanent denial opens settings; a plain denial leaves the screen as is.
        if (isNeverAskAgain) {
            BaseUtil.startSettingForPermission(activity)
        }
    }

    override fun onPermissionGranted() {
        Timber.d("StaffMkaListActivity - initViews - onPermissionGranted, hasLocationPermission(): ${activity.hasLocationPermission()}")
        // Banner is refreshed before the scan is attempted with the new permission.
        activity.checkBluetoothAndLocation()
        activity.startSchlageSdkScan()
    }
}
