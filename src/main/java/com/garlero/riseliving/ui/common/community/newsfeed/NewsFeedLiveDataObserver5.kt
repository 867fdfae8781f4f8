/*
 * Routes a value to a news feed, reservation or thermostat fragment by classId. For reservations,
 * Bluetooth events either show a Bluetooth dialog or hide the progress dialog and may ask for
 * permissions. The target's activity must be a BaseActivity for the Bluetooth-on path.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixThermostatManageFragment

class NewsFeedLiveDataObserver5(private val target: BaseFragment, private val classId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // 0 expects a NewsFeedItem. 1 expects an Event for ReservationsBookingDetailsFragment.
        // Anything else expects a Boolean for SollarixThermostatManageFragment.
        when (classId) {
            0 -> {
                (target as NewsFeedListFragment).addNewsFeedItem((value as NewsFeedItem))
            }
            1 -> {
                // The value must be an Event, otherwise the cast throws.
                val event = (value as Event).event
                val fragment = target as ReservationsBookingDetailsFragment
                // Event strings other than the two below are ignored.
                if (event == "event_bluetooth_off") {
                    // Bluetooth is off now
                    fragment.showBlueToothDialog()
                } else if (event == "event_bluetooth_on") {
                    // Bluetooth is on now
                    (fragment.activity as BaseActivity).hideProgAlertDialog()
                    // location permission checking
                    if (fragment.isDoorDependantOnBeacon && !fragment.isLocationPermissionAsked) {
                        // The flag is set before the request, so the permission check runs at most
                        // once for each fragment while the flag stays set.
                        fragment.isLocationPermissionAsked = true
                        (fragment.activity as BaseActivity).checkBluetoothAndLocationPermission()
                    }
                }
            }
            else -> {
                (target as SollarixThermostatManageFragment).displayThermostatActionUpdateMessage(value as Boolean, R.string.sollarix_thermostat_temperature_updated_successfully)
            }
        }
    }
}
