/*
 * Re-evaluates whether booking options should be enabled whenever the observed compound button
 * changes, ignoring which state it took.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.widget.CompoundButton

class BookingOptionCheckedListener(private val fragment: ReservationConfirmationFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.checkBookingOptionEnable()
    }
}
