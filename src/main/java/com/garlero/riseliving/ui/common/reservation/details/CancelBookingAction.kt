/*
 * Cancels the reservation whose id comes from the fragment's "service_id" argument, showing
 * progress before the view model call. Residents cancel at once without a charge. For staff, the
 * amenity's payment flag picks the path: when it is on, a bottom sheet asks whether a charge is
 * created before cancelling; when it is off, the cancellation goes out directly.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class CancelBookingAction(private val fragment: ReservationsBookingDetailsFragment) :
    (() -> Unit) {
    override fun invoke() {
        if (fragment.dataManager.isResident()) {
            fragment.showProgress()
            fragment.arguments?.getString("service_id")
                ?.let { reservationId ->
                    fragment.bookingDetailsViewModel.cancelReservation(reservationId, false)
                }
        } else {
            // For staff, null reservation data, a null amenity or a null payment flag skips
            // cancellation entirely, with no progress shown.
            fragment.reservationData?.amenity?.isReservationPaymentOn?.let {
                if (it) {
                    val bottomSheetFragment =
                        BottomSheetFragment("STAFF_CREATE_CHARGE_RESERVATION")
                    bottomSheetFragment.show(
                        fragment.childFragmentManager,
                        ReservationsBookingDetailsFragment::class.java.name
                    )
                    bottomSheetFragment.setListener(object :
                        BottomSheetFragment.FragmentListener {
                        // Position 1 sends the cancellation with the charge flag set; any other
                        // position sends it without. Progress starts only after a choice is made.
                        override fun onSetValue(postion: Int) {
                            fragment.showProgress()
                            fragment.arguments?.getString(
                                "service_id"
                            )?.let { reservationId ->
                                fragment.bookingDetailsViewModel.cancelReservation(
                                    reservationId,
                                    postion == 1
                                )
                            }
                        }

                    })
                } else {
                    fragment.showProgress()
                    fragment.arguments?.getString("service_id")
                        ?.let { reservationId ->
                            fragment.bookingDetailsViewModel.cancelReservation(reservationId, false)
                        }
                }
            }
        }
    }
}
