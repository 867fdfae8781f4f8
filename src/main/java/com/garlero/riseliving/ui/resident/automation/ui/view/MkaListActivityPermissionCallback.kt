/*
 * Handles permission results for MkaListActivity. A denial marked never-ask-again records that
 * background location was asked and opens the app's settings screen, while other denials are only
 * logged. A grant marks background location as asked if it was not already marked and the info
 * text matches the all-the-time location prompt. A grant then checks Bluetooth and location again
 * and posts a location-permission-granted event on the bus.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil
import timber.log.Timber

class MkaListActivityPermissionCallback(private val activity: MkaListActivity) :
  PermissionCallBack {
  override fun onPermissionDenied(isNeverAskAgain: Boolean) {
    Timber.d(
      "MkaListActivity, onPermissionDenied, isNeverAskAgain: " + isNeverAskAgain
    )

    if (isNeverAskAgain) {
      activity.dataManager.isLocationBackgroundPermissionAsked = true
      BaseUtil.startSettingForPermission(activity)
    }
  }

  override fun onPermissionGranted() {
    Timber.d(
      "MkaListActivity, onPermissionGranted, hasLocationPermission(): " + activity.hasLocationPermission()
    )

    if (!activity.dataManager.isLocationBackgroundPermissionAsked) {
      if (activity.binding.tvInfo.text == activity.resources.getString(R.string.mobile_key_access_location_permission_all_time)) {
        activity.dataManager.isLocationBackgroundPermissionAsked = true
      }
    }

    activity.checkBluetoothAndLocation()
    EventBus.passEvent(Event().locationPermissionGrantedEvent)
  }
}
