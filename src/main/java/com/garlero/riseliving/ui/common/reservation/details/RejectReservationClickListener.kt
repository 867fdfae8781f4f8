/*
 * Handles the reject button of the reject-reservation dialog, always dismissing the dialog first.
 * With a reason entered, it hides the keyboard. Staff with createCharge set get a bottom sheet,
 * and RejectReservationListener carries the rejection on after their choice. Everyone else sends
 * the rejection directly for the reservation in the "service_id" argument. An empty reason only
 * shows an alert.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogRejectReservationsBinding
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class RejectReservationClickListener(
    private val dialog: AlertDialog,
    private val fragment: ReservationsBookingDetailsFragment,
    private val binding: DialogRejectReservationsBinding,
    private val createCharge: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        if (binding.etReason.text.isNotEmpty()) {
            fragment.activity?.let { activity -> fragment.hideKeyboard(activity) }
            // Residents never see the charge sheet. They reject directly, with createCharge passed
            // through unchanged.
            if (createCharge && !fragment.dataManager.isResident()) {
                val bottomSheetFragment = BottomSheetFragment("STAFF_CREATE_CHARGE_RESERVATION")
                bottomSheetFragment.show(
                    fragment.childFragmentManager,
                    ReservationsBookingDetailsFragment::class.java.name
                )
                bottomSheetFragment.setListener(RejectReservationListener(fragment, binding))
            } else {
                fragment.showProgress()
                fragment.arguments?.getString("service_id")
                    ?.let {
                        fragment.bookingDetailsViewModel.rejectReservation(
                            binding.etReason.text.toString(), createCharge, it
                        )
                    }
            }
        } else {
            // The dialog is already dismissed at this point, so the reason can only be entered
            // after the dialog is opened again.
            fragment.showDialogAlert(
                fragment.resources.getString(R.string.reservation_cancellation_reason),
                fragment.resources.getString(
                    R.string.common_alert
                )
            )
        }
    }
}
