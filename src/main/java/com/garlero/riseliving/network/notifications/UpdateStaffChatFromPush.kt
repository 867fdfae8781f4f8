/*
 * Applies a chat push to the open chat screen: only the exact string "true" marks the chat
 * deleted, and anything else, including null or "TRUE", updates it.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity

suspend fun updateStaffChatFromPush(
    isDeleted: String?,
    activity: ChatActivity,
    stateId: String?,
    chatType: Int?
) {
    with(activity) {
        if (isDeleted == "true") {
            chatDeleted(stateId, chatType)
        } else {
            updateChat(stateId, chatType)
        }
        return
    }
}
