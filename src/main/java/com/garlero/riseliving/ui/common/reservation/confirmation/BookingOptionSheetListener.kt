/*
 * Receives a bottom-sheet selection and starts booking the amenity.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class BookingOptionSheetListener(private val fragment: ReservationConfirmationFragment) :
    BottomSheetFragment.FragmentListener {

    override fun onSetValue(value: Int) {
        // Only 1 means credit card; any other value, such as 0, passes false.
        val isCreditCardSelected = value == 1
        fragment.bookAmenity(isCreditCardSelected)
    }
}
