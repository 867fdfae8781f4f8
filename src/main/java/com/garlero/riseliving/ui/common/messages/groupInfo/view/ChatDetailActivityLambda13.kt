/*
 * A click handler that closes its dialog, then opens the remove-participant confirmation for the
 * same contact, passing true as the first argument.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.models.common.UserContact

class ChatDetailActivityLambda13(
    private val dialog: AlertDialog,
    private val activity: ChatDetailActivity,
    private val contact: UserContact
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.showRemoveParticipantsAlert(true, contact)
    }
}
