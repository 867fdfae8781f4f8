/*
 * Reloads booking details in the resident host's visible fragment; null is skipped, while any
 * other fragment type makes the cast throw.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

suspend fun refreshResidentHostReservationDetails(activity: ResidentHostActivity) {
    with(activity) {
        (currentVisibleFragment as ReservationsBookingDetailsFragment?)?.getDetails()
    }
}
