/*
 * Completes an admin add once the server replies. It returns the added member ids to the caller
 * with RESULT_OK and posts a chat update event for the activity's chatId. It then leaves the
 * activity unless it is already finishing.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo

import android.app.Activity
import android.content.Intent

import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.views.SnackbarUtil

class AddGroupAdminDismissListener(
    private val addGroupChatAdminsResponse: AddGroupChatMemberResponse,
    private val activity: AddAdminsActivity
) : SnackbarUtil.OnSnackbarDismissListener {
    override fun onSnackbarDismissed() {
        val intent = Intent()
        intent.putStringArrayListExtra("ADDED_MEMBERS", addGroupChatAdminsResponse.selectedMember)
        activity.setResult(Activity.RESULT_OK, intent)
        EventBus.passEvent(Event().updateSingleChatEvent(activity.chatId, 2))
        if (!activity.isFinishing) activity.onBackPressed()
    }
}
