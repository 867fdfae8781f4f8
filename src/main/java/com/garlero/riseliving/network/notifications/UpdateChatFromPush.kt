/*
 * Forwards a chat push to ChatActivity, either marking the chat deleted or updating it, and throws
 * if the activity is another type.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity

fun updateChatFromPush(activity: Activity, isDeleted : String?, stateId : String?, chatType : Int?) {
    // Only the exact string "true" means deletion. Null, empty or any other value falls through to
    // an update.
    if(!isDeleted.isNullOrEmpty() && isDeleted == "true"){
       (activity as ChatActivity).chatDeleted(stateId
           ,chatType)
    }else {
        (activity as ChatActivity).updateChat(stateId
            ,chatType)
    }
}
