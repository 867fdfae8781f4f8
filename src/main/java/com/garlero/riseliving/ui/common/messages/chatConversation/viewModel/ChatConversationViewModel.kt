package com.garlero.riseliving.ui.common.messages.chatConversation.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.network.apiHelper.Resource
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChatConversationViewModel @Inject constructor(val chatRepository: ChatRepository) : ViewModel() {

    /**
     * This wraps the repository's LiveData in Resource states. Observers must attach to the returned
     * instance to get the response.
     */
    fun addChatMessage(addChatThreadRequest: AddChatThreadRequest) : LiveData<Resource<AddChatMessageResponse>> {
           return chatRepository.addChatThreadMessage(addChatThreadRequest).asResource { it.errorMessage }
       }

    /**
     * This may return null, and callers must handle that. chatId and page go to the repository
     * unchanged.
     */
    fun getChatThreads(chatId: String,
                            page: Int) : LiveData<Resource<ChatThreadResponse>>? {
        return chatRepository.getChatThreads(chatId,page).asResource { it.errorMessage }
    }

}

/**
 * Loading until the repository answers, then Success, or Failure with the error message the
 * repository set on the response.
 */
fun <T> LiveData<T>.asResource(errorOf: (T) -> String?): LiveData<Resource<T>> {
    val result = MediatorLiveData<Resource<T>>()
    result.value = Resource.Loading
    result.addSource(this) { response ->
        val error = errorOf(response)
        result.value = if (error == null) Resource.Success(response) else Resource.Failure(message = error)
    }
    return result
}
