/*
 * Receives the result of the create-reservation call. A failure shows the error; a success stores
 * the reservation and shows the booking-successful alert with its id and cost. Progress is hidden
 * in both cases.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class VendorServiceBookingDetailsStep1ReservationCallback (
    private val self: VendorServiceBookingDetailsStep1,
) : OnCallbackListener<VendorServiceReservation?> {

    override fun onFailure(call: Call<VendorServiceReservation?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        self.displayErrorFromErrorModel(errorModel)
        self.hideProgress()
    }

    override fun onResponse(response: VendorServiceReservation?) {
        // The response is saved before the null check, so this call also receives a null response.
        self.dbHelper.saveObjectToDB(response)
        // The success alert appears only when the response and its id are both non-null; otherwise
        // the user sees nothing but the progress closing.
        response?.let { res ->
            res.id?.let { id ->
                self.showDialogAlert(
                    self.resources.getString(R.string.reservation_booking_successful),
                    self.resources.getString(R.string.common_alert),
                    id,
                    res.cost
                )
            }
        }
        self.hideProgress()
    }

}
