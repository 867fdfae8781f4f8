/*
 * Handles the disclaimer dialog action: when the dialog was showing the disclaimer warning and a
 * PDF path exists, it opens the PDF viewer; otherwise it proceeds to booking.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import kotlin.Unit

class VendorServiceBookingDetailsStep1DisclaimerAction (
    private val alertText: String?,
    private val self: VendorServiceBookingDetailsStep1,
    private val disclaimerPdfPath: String?,
    private val className: String?
) : () -> Unit {
    override fun invoke() {
        val disclaimerWarning = self.resources.getString(R.string.concierge_service_has_disclaimer)
        val disclaimerPdfUrl = disclaimerPdfPath

        // Both conditions are needed; a disclaimer text with a null path, or any other alert text,
        // goes straight to callOnBookNow.
        if (alertText == disclaimerWarning && disclaimerPdfUrl != null) {
            val bundle = Bundle()
            bundle.putString("pdf_url", disclaimerPdfUrl)
            // The PDF URL travels under the "pdf_url" bundle key, and the viewer is started
            // without history.
            BaseUtil.startActivityWhithoutHistory(self.applicationContext, PdfViewActivity::class.java, bundle)
        } else {
            self.callOnBookNow(className)
        }
    }
}
