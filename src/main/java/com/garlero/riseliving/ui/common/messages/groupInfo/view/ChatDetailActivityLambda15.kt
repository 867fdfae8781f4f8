/*
 * A dialog button handler that dismisses the dialog and shows the removing progress text. It then
 * calls exitChat with the forceExitChat flag, the activity's chat id and the contact. The result
 * is observed by existUserObserver, tied to the activity's lifecycle.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import android.content.DialogInterface
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.Utils

class ChatDetailActivityLambda15(
    private val activity: ChatDetailActivity,
    private val forceExitChat: Boolean,
    private val contact: UserContact,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, p1: Int) {
        dialogInterface?.dismiss()
        activity.progressAlertDialog?.show(Utils.getStringWithEllipsize(activity, R.string.messages_removing))
        activity.groupDetailViewModel?.exitChat(
            forceExitChat,
            activity.chatId,
            contact.id,
            contact
        )?.observe(
            activity,
            activity.existUserObserver
        )
    }
}
