package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse

/**
 * The answer to a message posted in a chat thread.
 */
typealias AddChatThreadResponse = AddChatMessageResponse
