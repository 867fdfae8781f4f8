package com.garlero.riseliving.ui.common.messages.groupInfo.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse

class ChatDetailActivityLambda5(
    private val activity: ChatDetailActivity
) : Observer<ChatDetailsResponse?> {

    override fun onChanged(it: ChatDetailsResponse?) {
        // Both loaders are hidden before branching, so they go away on error and on success alike.
        activity.activityGroupInfoBinding.progressBar.gone()
        activity.activityGroupInfoBinding.pbImageLoader.gone()
        if (!it?.errorMessage.isNullOrEmpty()) {
            activity.showSnackBarWithAction(it?.errorMessage)
        } else {
            // A missing chatDetail leaves the screen unchanged, with no error shown.
            it?.chatDetail?.let { chatDetail ->
                activity.setChatDetails(chatDetail)
            }
        }
    }
}
