package com.garlero.riseliving.ui.common.messages.chatConversation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChatConversationViewModel @Inject constructor(val chatRepository: ChatRepository) : ViewModel() {

    /**
     * This returns the repository's LiveData as is. Observers must attach to the returned instance
     * to get the response.
     */
    fun addChatMessage(addChatThreadRequest: AddChatThreadRequest) : MutableLiveData<AddChatMessageResponse> {
           return chatRepository.addChatThreadMessage(addChatThreadRequest)
       }

    /**
     * This may return null, and callers must handle that. chatId and page go to the repository
     * unchanged.
     */
    fun getChatThreads(chatId: String,
                            page: Int) : MutableLiveData<ChatThreadResponse>? {
        return chatRepository.getChatThreads(chatId,page)
    }

}
