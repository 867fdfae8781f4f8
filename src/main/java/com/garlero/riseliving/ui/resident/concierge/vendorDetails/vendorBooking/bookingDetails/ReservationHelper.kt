package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garlero.riseliving.R

/**
 * Builds the email and dial intents for a booked vendor's contact buttons; the caller starts them.
 */
object ReservationHelper {

    fun sendEmail(
        context: Context,
        email: String?,
        onShowErrorMessage: (String) -> Unit,
        onSendEmail: (Intent) -> Unit
    ) {
        if (email.isNullOrBlank()) {
            onShowErrorMessage(context.getString(R.string.common_invalid_email))
            return
        }
        onSendEmail(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    // The vendor's phone number comes in as email.
    fun makeCall(context: Context, email: String?, onCallVendor: (Intent) -> Unit) {
        if (email.isNullOrBlank()) return
        onCallVendor(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$email")))
    }
}
