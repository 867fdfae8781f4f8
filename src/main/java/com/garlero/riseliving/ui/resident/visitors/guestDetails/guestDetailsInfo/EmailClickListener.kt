package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.CommunicateUtil

/**
 * Shares a guest's pass validity by email or text message.
 */
class EmailClickListener(private val activity: GuestDetailsActivity) {

    /**
     * From an email row (isEmailRow) the mail goes straight to that address; from the send button
     * the user picks the mail app, with the address filled in.
     */
    fun sendEmail(email: String?, text: String, context: Context, isEmailRow: Boolean) {
        val subject = activity.getString(R.string.visitor_pass_valid)
        if (isEmailRow) {
            CommunicateUtil.sendMessage(email, text, subject, context)
        } else {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            if (!email.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Opens the messaging app with the text; an empty number lets the user choose the recipient.
     */
    fun sendMessage(phoneNumber: String, text: String, context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
        intent.putExtra("sms_body", text)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
