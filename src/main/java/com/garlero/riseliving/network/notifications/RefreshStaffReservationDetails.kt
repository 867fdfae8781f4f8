/*
 * Reloads booking details in the staff host's visible fragment; null is skipped, while any other
 * fragment type makes the cast throw.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

suspend fun refreshStaffReservationDetails(activity: StaffHostActivity) {
    with(activity) {
        (currentVisibleFragment as ReservationsBookingDetailsFragment?)?.getDetails()
    }
}
