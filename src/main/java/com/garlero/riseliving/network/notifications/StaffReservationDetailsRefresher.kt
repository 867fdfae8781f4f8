package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

/**
 * Refreshes the staff reservations booking-details fragment when a notification arrives.
 *
 * Calls [getDetails] on the visible fragment to re-fetch the booking record.
 */
class StaffReservationDetailsRefresher(
    private val activity: StaffHostActivity,
) : Runnable {
    /**
     * Uses the same fragment type as the resident refresher but reads it from the staff host; null
     * skips it.
     */
    override fun run() {
        (activity.getCurrentVisibleFragment() as ReservationsBookingDetailsFragment?)?.getDetails()
    }
}
