/*
 * Handles the value chosen in the reject bottom sheet by showing progress and asking the
 * fragment's view model to reject the reservation with the typed reason.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.databinding.DialogRejectReservationsBinding
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class RejectReservationListener(private val fragment: ReservationsBookingDetailsFragment, private val rejectReservationsBinding: DialogRejectReservationsBinding) :
    BottomSheetFragment.FragmentListener {
    override fun onSetValue(value: Int) {
        fragment.showProgress()
        // If the arguments or their service_id entry are absent, no request is made, though
        // showProgress has already run.
        fragment.arguments?.getString("service_id")?.let { serviceId ->
            fragment.bookingDetailsViewModel.rejectReservation(
                rejectReservationsBinding.etReason.text.toString(),
                value == 1,
                serviceId
            )
        }
    }
}
