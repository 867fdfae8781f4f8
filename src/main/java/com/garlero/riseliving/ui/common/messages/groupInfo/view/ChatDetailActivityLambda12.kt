/*
 * A confirm handler for removing an admin. It closes the dialog, shows the removing progress text,
 * then asks the view model to remove the contact as admin of the activity's chat. The result goes
 * to removeAdminUserObserver for as long as the activity's lifecycle allows.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.Utils

class ChatDetailActivityLambda12(
    private val dialog: AlertDialog,
    private val activity: ChatDetailActivity,
    private val contact: UserContact
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.progressAlertDialog?.show(Utils.getStringWithEllipsize(activity, R.string.messages_removing))
        activity.groupDetailViewModel?.removeAdmin(
            activity.chatId,
            contact.id,
            contact
        )?.observe(
            activity,
            activity.removeAdminUserObserver
        )
    }
}
