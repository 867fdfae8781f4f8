package com.garlero.riseliving.ui.common.messages.groupInfo.model

import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.chat.ExitChatResponse

/**
 * The group info and chat screens name the chat responses by what they answer.
 */
typealias ChatDetailResponse = ChatDetailsResponse

typealias AddGroupAdmin = AddGroupChatMemberResponse

typealias AddGroupMail = AddGroupChatMemberResponse

typealias LeaveGroup = ExitChatResponse

typealias RemoveAdminUser = ExitChatResponse
