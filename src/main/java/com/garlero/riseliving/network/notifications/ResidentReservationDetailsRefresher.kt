/*
 * Runnable whose run asks the resident host activity for its visible fragment and, when one is
 * present, calls getDetails on it.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

/**
 * Refreshes resident reservations booking details fragment when a notification arrives.
 */
class ResidentReservationDetailsRefresher(
    private val activity: ResidentHostActivity,
) : Runnable {
    /**
     * A null visible fragment means no call.
     */
    override fun run() {
        (activity.getCurrentVisibleFragment() as ReservationsBookingDetailsFragment?)?.getDetails()
    }
}
