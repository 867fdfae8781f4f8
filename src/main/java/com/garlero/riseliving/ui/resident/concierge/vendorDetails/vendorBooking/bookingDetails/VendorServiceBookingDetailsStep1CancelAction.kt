/*
 * Runs when the first booking step's cancel-side dialog action fires, and starts booking only when
 * that button was labelled with the common continue string.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import com.garlero.riseliving.R
import kotlin.Unit

class VendorServiceBookingDetailsStep1CancelAction (
    private val cancelButtonText: Int,
    private val self: VendorServiceBookingDetailsStep1,
    private val className: String?
) : () -> Unit {
    override fun invoke() {
        // Any other label, such as a plain cancel, falls through and does nothing.
        if (cancelButtonText == R.string.common_continue) {
            self.callOnBookNow(className)
        }
    }
}
