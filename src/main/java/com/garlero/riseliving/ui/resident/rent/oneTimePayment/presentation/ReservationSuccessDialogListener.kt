/*
 * Routes an ActionAlertDialog's two buttons back to SpecifyAmountActivity. The action button hands
 * over the stored reservation id, and cancel calls the amenity-listing redirect.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog

class ReservationSuccessDialogListener(
    private val activity: SpecifyAmountActivity,
    private val reservationId: String
) : ActionAlertDialog.OnActionClickListener {

    override fun onActionClick() {
        activity.redirectToPreviousActivityIfUserWantsToViewBookingDetails(reservationId)
    }

    override fun onCancelClick() {
        activity.redirectToAmenityListing()
    }
}
