/*
 * Handles the result of a group name update: a non-empty error message is shown in an error
 * snackbar, and otherwise isGroupDetailsUpdate is set.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse

class ChatDetailActivityLambda17(
    private val activity: ChatDetailActivity
) : Observer<UpdateGroupChatNameResponse?> {

    override fun onChanged(response: UpdateGroupChatNameResponse?) {
        // A null response counts as success here, because its error message is then null.
        if (!response?.errorMessage.isNullOrEmpty()) {
            activity.displayErrorSnackBar(response?.errorMessage)
        } else {
            activity.isGroupDetailsUpdate = true
        }
    }
}
