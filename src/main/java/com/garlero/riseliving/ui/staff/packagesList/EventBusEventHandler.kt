/*
 * Reacts to event-bus events for the package screen by handling only "event_package_submitted". It
 * either shows the refresh view at once or sets a flag so it is shown later.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.App
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import timber.log.Timber

class EventBusEventHandler(private val fragment: PackageHomeFragment) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        // Every object reaching this handler must be an Event, since the cast is unchecked.
        if ((event as Event).event == "event_package_submitted") {
            val application = fragment.context?.applicationContext as? App
            val currentActivity = application?.currentActivity

            // It refreshes immediately only if the not-picked-up list is visible, the app has a
            // current activity and the host's visible fragment is a PackageHomeFragment. Otherwise
            // it sets isNeedToShowRefreshView.
            if (fragment.isNotPickedUpPackageVisible() && currentActivity != null && (fragment.activity as? StaffHostActivity)?.currentVisibleFragment is PackageHomeFragment) {
                Timber.d("PackageHomeFragment - addObservableEventBus - inside showing refresh view")
                fragment.showPackageRefreshView()
            } else {
                Timber.d("PackageHomeFragment - addObservableEventBus - enable refresh view for later stage")
                fragment.isNeedToShowRefreshView = true
            }
        }
    }
}
