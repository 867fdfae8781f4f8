/*
 * Receives the outcome of an add-reservation request and drives the payment screen from it. On
 * success it hides progress and shows a confirmation with the amenity name. On failure it shows
 * the server message, if there is one, and reports the failure to Datadog with the amenity id.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper

class AddReservationEventListener(
    private val activity: SpecifyAmountActivity,
    private val availableReservationsItem: AvailableReservationsItem?
) : ReservationsAPIHelper.AddReservationsListener {

    override fun onProcessSuccess(message: String?, reservationId: String?, chargeId: String, amountToPay: Double) {
        // Acts only when both message and reservationId are non-null; otherwise this method does
        // nothing.
        if (message != null && reservationId != null) {
            activity.hideProgress()
            // The reservation item must be non-null on this path or the !! throws; a null display
            // name becomes an empty string.
            activity.showReservationSuccessDialog(message, reservationId, availableReservationsItem!!.amenityDisplayName ?: "")
        }
    }

    override fun onProcessFail(message: String?, apiErrorData: String) {
        activity.hideProgress()
        message?.let { activity.showDialogAlert(it, "") }
        // The report is sent even when no alert was shown, and string concatenation writes a null
        // id or message as the text "null".
        DataDogLogger.sendIssue(
            "Reservation Payment Failed",
            "Amenity Id: " + availableReservationsItem?.id + "\n" + "Message: " + message + "\n" + apiErrorData,
            "ReservationPayment"
        )
    }
}
