/*
 * Confirms a booking from the first step's dialog. It dismisses the dialog and builds a
 * reservation request from the stored property, user and unit ids. It converts the chosen start
 * and end times from the service's time zone to UTC strings and adds the total cost. It then shows
 * progress and sends the request with retry, handing the result to the reservation callback.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.App
import com.garlero.riseliving.models.resident.concierge.CreateReservationForConciergeServiceRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import java.util.TimeZone

class VendorServiceBookingDetailsStep1ClickListener (
    private val dialog: AlertDialog,
    private val self: VendorServiceBookingDetailsStep1,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dismissing first means the dialog is gone before the network call starts.
        dialog.dismiss()

        val request = CreateReservationForConciergeServiceRequest()
        request.propertId = self.dataManager.getPropertyId()
        request.usersId = self.dataManager.getUserId()
        request.unitsId = self.dataManager.getUnitsId()
        // The creator is the same user who is booking.
        request.createdBy = self.dataManager.getUserId()
        // If building or converting the start time throws, timeFrom stays unset and the request is
        // still sent.
        try {
            // Get the string without conversation to UTC time
            val requestTimeString = self.bookingDate + " " + DateUtils.getDateToFormat(TimeUtil.getTimePostfix(self.applicationContext), self.dateTimeStart)
            // get service available time zone
            var timeZone: TimeZone? = null
            // When the service has no time zone name, timeZone stays null and is passed through as
            // the source zone.
            if (self.vendorService?.timezone?.name != null) {
                timeZone = TimeZone.getTimeZone(self.vendorService?.timezone?.name)
            }
            // convert time with service available time zone to UTC
            val fromTimeUTC = TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd " + TimeUtil.getTimePostfix(self.applicationContext),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                requestTimeString,
                timeZone,
                TimeZone.getTimeZone("UTC")
            )
            request.timeFrom = fromTimeUTC
        } catch (ignore: Exception) {
        }
        // Same conversion as above for the end time; a failure here leaves timeTo unset without
        // affecting timeFrom.
        try {
            // Get the string without conversation to UTC time
            val requestTimeString = self.bookingDate + " " + DateUtils.getDateToFormat(TimeUtil.getTimePostfix(self.applicationContext), self.dateTimeEnd)
            // get service available time zone
            var timeZone: TimeZone? = null
            if (self.vendorService?.timezone?.name != null) {
                timeZone = TimeZone.getTimeZone(self.vendorService?.timezone?.name)
            }
            // convert time with service available time zone to UTC
            val fromTimeUTC = TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd " + TimeUtil.getTimePostfix(self.applicationContext),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                requestTimeString,
                timeZone,
                TimeZone.getTimeZone("UTC")
            )
            request.timeTo = fromTimeUTC
        } catch (ignore: Exception) {
        }
        // Cost comes from the activity's computed total, not from the service.
        request.cost = self.totalCost

        // Progress is hidden again by the reservation callback on both success and failure.
        self.showProgress()
        val reservationForConciergeService =
            App.serverResidentAPI
                .createReservationForConciergeService("Bearer " + self.dataManager.getAuthToken(), self.vendorService?.conciergeVendorId, self.vendorService?.id, request)

        ApiHelper.enqueueWithRetry(reservationForConciergeService, VendorServiceBookingDetailsStep1ReservationCallback(self))

    }

}
