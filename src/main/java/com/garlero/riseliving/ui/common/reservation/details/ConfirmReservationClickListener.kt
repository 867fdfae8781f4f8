/*
 * Handles the confirm button of the confirm-reservation dialog. With a valid form, it closes the
 * dialog and the keyboard, hides the fragment's button container, and passes the due, paid and
 * notes text to the view model for the reservation in the "service_id" argument. When
 * checkAmountDue is set and the entered due differs from the expected one, a bottom sheet first
 * asks whether a charge is created. An invalid form instead shows an alert naming the field to
 * fill in.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogConfirmReservationsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class ConfirmReservationClickListener(
    val fragment: ReservationsBookingDetailsFragment,
    private val binding: DialogConfirmReservationsBinding,
    private val dialog: AlertDialog,
    private val checkAmountDue: Boolean,
    private val amountDue: Double?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ReservationsBookingDetailsFragment.isValidForm(binding)) {
            dialog.dismiss()
            fragment.activity?.let { activity -> fragment.hideKeyboard(activity) }
            fragment.binding.btnContainer.gone()
            // Without checkAmountDue, the amount comparison and the charge prompt are skipped, and
            // the reservation is confirmed with no charge.
            if (checkAmountDue) {
                if (binding.etAmountDue.text.toString().toDouble() == amountDue) {
                    fragment.showProgress()
                    fragment.arguments?.getString("service_id")
                        ?.let {
                            fragment.bookingDetailsViewModel.confirmReservation(
                                binding.etAmountDue.text.toString(),
                                binding.etAmountPaid.text.toString(),
                                binding.etNotes.text.toString(), false, amountDue, it
                            )
                        }
                } else {
                    val bottomSheetFragment = BottomSheetFragment("STAFF_CREATE_CHARGE_RESERVATION")
                    bottomSheetFragment.show(
                        fragment.childFragmentManager,
                        ReservationsBookingDetailsFragment::class.java.name
                    )
                    bottomSheetFragment.setListener(object : BottomSheetFragment.FragmentListener {
                        // Position 1 confirms with the charge flag set, and other positions
                        // confirm without it. The raw field text is read when the choice is made,
                        // not when the button was pressed.
                        override fun onSetValue(postion: Int) {
                            fragment.showProgress()
                            fragment.arguments?.getString("service_id")
                                ?.let {
                                    fragment.bookingDetailsViewModel.confirmReservation(
                                        binding.etAmountDue.text.toString(),
                                        binding.etAmountPaid.text.toString(),
                                        binding.etNotes.text.toString(),
                                        postion == 1, amountDue, it
                                    )
                                }
                        }

                    })
                }
            } else {
                fragment.showProgress()
                fragment.arguments?.getString("service_id")
                    ?.let {
                        fragment.bookingDetailsViewModel.confirmReservation(
                            binding.etAmountDue.text.toString(),
                            binding.etAmountPaid.text.toString(),
                            binding.etNotes.text.toString(), false, amountDue, it
                        )
                    }
            }
        } else {
            // An empty paid field is reported first. Any other failure of the form check is
            // reported as a missing amount due.
            if (binding.etAmountPaid.text.isEmpty()) {
                fragment.showDialogAlert(
                    fragment.resources.getString(R.string.reservation_enter_amount_paid),
                    fragment.resources.getString(
                        R.string.common_alert
                    )
                )
            } else {
                fragment.showDialogAlert(
                    fragment.resources.getString(R.string.reservation_enter_amount_due),
                    fragment.resources.getString(
                        R.string.common_alert
                    )
                )
            }
        }
    }

}
