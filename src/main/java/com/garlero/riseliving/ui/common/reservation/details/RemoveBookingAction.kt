/*
 * Shows progress and cancels the reservation in the "service_id" argument without a charge. It
 * skips the resident and payment checks that CancelBookingAction makes.
 */
package com.garlero.riseliving.ui.common.reservation.details

class RemoveBookingAction(private val fragment: ReservationsBookingDetailsFragment) :
    (() -> Unit) {
    override fun invoke() {
        fragment.showProgress()
        fragment.arguments?.getString("service_id")
            ?.let { reservationId ->
                fragment.bookingDetailsViewModel.cancelReservation(reservationId, false)
            }
    }
}
