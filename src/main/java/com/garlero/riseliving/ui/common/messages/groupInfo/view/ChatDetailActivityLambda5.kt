/*
 * Handles loaded chat details. Both loading indicators are hidden first, so they go away on error
 * and on success. Then a non-empty error message goes to an action snackbar, or the chat detail
 * goes to setChatDetails.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse

class ChatDetailActivityLambda5(
    private val activity: ChatDetailActivity
) : Observer<ChatDetailsResponse?> {

    override fun onChanged(response: ChatDetailsResponse?) {
        activity.activityGroupInfoBinding.progressBar.gone()
        activity.activityGroupInfoBinding.pbImageLoader.gone()
        if (!response?.errorMessage.isNullOrEmpty()) {
            activity.showSnackBarWithAction(response?.errorMessage)
        } else {
            // If the response or its chatDetail is null, the screen gets no update beyond hiding
            // the spinners.
            response?.chatDetail?.let { chatDetail ->
                activity.setChatDetails(chatDetail)
            }
        }
    }
}
