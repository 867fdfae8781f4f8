/*
 * Decides where to go after the booking-successful alert. A positive cost opens step 3 for
 * payment-related details; a null, NaN, zero or negative cost opens the service details screen.
 * Each branch passes the reservation id and forwards the VENDOR_SERVICE extra when the launching
 * intent had one. All launches use request code 1003.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.content.Intent
import kotlin.Unit

class VendorServiceBookingDetailsStep1ShowDialogAlertAction (
    private val cost: Double?,
    private val self: VendorServiceBookingDetailsStep1,
    private val id: String?
) : () -> Unit {

    override fun invoke() {
        val vendorServiceReservationId = id
        // Example: cost 12.5 goes to step 3; cost 0.0, null or NaN go to the details screen.
        if (cost != null && !cost.isNaN() && cost > 0) {
            try {
                // The VENDOR_SERVICE string extra is copied on only when present, so step 3 sees
                // it exactly when this screen received it.
                if (self.intent.hasExtra(VENDOR_SERVICE)) {
                    val intent = Intent(self, VendorServiceBookingDetailsStep3::class.java)
                    // Step 3 reads the service id under "service_id", while the details screen
                    // below uses "vendor_service_id".
                    intent.putExtra("service_id", self.vendorService?.id)
                    intent.putExtra(VENDOR_SERVICE_RESERVATION_ID, vendorServiceReservationId)
                    intent.putExtra(
                        "is_reservations_for_all_services",
                        self.intent.getBooleanExtra("is_reservations_for_all_services", false)
                    )
                    intent.putExtra(VENDOR_SERVICE, self.intent.getStringExtra(VENDOR_SERVICE))

                    // Request code 1003 is shared by all four launches, so the result handler
                    // cannot tell which screen returned.
                    self.startActivityForResult(intent, 1003)
                } else {
                    val intent = Intent(self, VendorServiceBookingDetailsStep3::class.java)
                    intent.putExtra("service_id", self.vendorService?.id)
                    intent.putExtra(VENDOR_SERVICE_RESERVATION_ID, vendorServiceReservationId)
                    intent.putExtra(
                        "is_reservations_for_all_services",
                        self.intent.getBooleanExtra("is_reservations_for_all_services", false)
                    )
                    self.startActivityForResult(intent, 1003)
                }
                // Inside the try, so resetTimeSlot is skipped if the launch throws; in the free
                // branch it runs even after a failed launch.
                self.resetTimeSlot()
            } catch (ignored: Exception) { }
        } else {
            if (self.intent.hasExtra(VENDOR_SERVICE)) {
                try {
                    val intent = Intent(self, VendorServiceDetails::class.java)
                    intent.putExtra("vendor_service_id", self.vendorService?.id)
                    intent.putExtra(VENDOR_SERVICE_RESERVATION_ID, vendorServiceReservationId)
                    intent.putExtra(VENDOR_SERVICE, self.intent.getStringExtra(VENDOR_SERVICE))

                    self.startActivityForResult(intent, 1003)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val intent = Intent(self, VendorServiceDetails::class.java)
                    intent.putExtra("vendor_service_id", self.vendorService?.id)
                    intent.putExtra(VENDOR_SERVICE_RESERVATION_ID, vendorServiceReservationId)
                    self.startActivityForResult(intent, 1003)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            self.resetTimeSlot()
        }
    }
}
