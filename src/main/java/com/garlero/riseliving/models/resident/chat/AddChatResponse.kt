package com.garlero.riseliving.models.resident.chat

/**
 * The chat screens' reply to creating a chat, under the name the participant screen imports.
 */
typealias AddChatResponse = com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
