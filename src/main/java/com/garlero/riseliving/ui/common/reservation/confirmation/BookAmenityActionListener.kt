/*
 * Routes an alert dialog's buttons: the action flags the feature list for refresh, then opens
 * booking details for the stored id; cancel opens the amenity listing.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog

class BookAmenityActionListener(
    private val fragment: ReservationConfirmationFragment,
    private val id: String
) : ActionAlertDialog.OnActionClickListener {

    override fun onActionClick() {
        fragment.dataManager.featureListUpdateNeeded = true
        fragment.redirectToBookingDetails(id)
    }

    override fun onCancelClick() {
        fragment.redirectToAmenityListing()
    }
}
