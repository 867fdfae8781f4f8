/*
 * Text watcher that re-runs the confirm-reservation dialog's static form check on every text
 * change. Unlike the amount-due watcher, it never rewrites a field.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.databinding.DialogConfirmReservationsBinding
import com.garlero.riseliving.utils.CustomTextWatcher

class FormValidationTextWatcher(
    val fragment: ReservationsBookingDetailsFragment,
    val binding: DialogConfirmReservationsBinding
) : CustomTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        ReservationsBookingDetailsFragment.isValidForm(binding)
    }

}
