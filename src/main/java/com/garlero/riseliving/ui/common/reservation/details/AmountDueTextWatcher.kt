/*
 * Recomputes the amount still due in the confirm-reservation dialog whenever the watched text
 * changes, after re-running the dialog's form check. Nothing is recomputed when no expected amount
 * was given.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.databinding.DialogConfirmReservationsBinding
import com.garlero.riseliving.utils.CustomTextWatcher

class AmountDueTextWatcher(
    val fragment: ReservationsBookingDetailsFragment,
    val binding: DialogConfirmReservationsBinding,
    private val amountDue: Double?
) : CustomTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        ReservationsBookingDetailsFragment.isValidForm(binding)
        if (amountDue != null) {
            binding.run {
                val paid = s?.toString()?.toDoubleOrNull()
                // Example: with 100.0 due, "30" gives 70.0 and "150" gives 0.0, never a negative
                // value; empty or non-numeric text gives the full 100.0.
                val amount =
                    if (paid != null) (if (paid > amountDue
                    ) 0.0 else (amountDue - paid)) else amountDue
                etAmountDue.setText(amount.toString())
            }
        }
    }

}
