/*
 * Dialog button listener that dismisses the dialog, shows progress and sends an approver
 * confirmation for the reservation in the "service_id" argument.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.DialogInterface

class ConfirmByApproverClickListener(
    private val fragment: ReservationsBookingDetailsFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        fragment.showProgress()
        fragment.arguments?.getString("service_id")?.let {
            // Level 2 is sent only when general approval is explicitly off and unit admin approval
            // is on. Any other mix, nulls included, sends 1.
            fragment.bookingDetailsViewModel.confirmByApprover(
                if (fragment.reservationData?.amenity?.isApprovalRequired == false && fragment.reservationData?.amenity?.isUnitAdminApprovalRequired == true) 2 else 1,
                it,
                fragment.reservationData?.amenity?.isApprovalRequired
            )
        }
    }

}
