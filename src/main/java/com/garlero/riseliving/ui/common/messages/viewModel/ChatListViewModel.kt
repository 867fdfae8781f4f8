/*
 * Listens on EventBus for the whole life of the view model. Each EVENT_SINGLE_CHAT that has a chat
 * id becomes a one-row request for page 1, stored as the pending request and sent through
 * updateSingleChat. The result is posted to singleChatEvent. The getter and setter let the list
 * read or replace the pending request. The subscription is disposed in onCleared.
 */
package com.garlero.riseliving.ui.common.messages.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.chat.ChatListRequest
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Chat list pages, and the single chat that a push or a sent message asks to refresh: its
 * request is kept until the list has handled it.
 */
@HiltViewModel
class ChatListViewModel @Inject constructor(
    private val chatRepository: ChatRepository
) : ViewModel() {

    private var pushNotificationChatRequest: ChatListRequest? = null

    val singleChatEvent = MutableLiveData<Result<ChatListResponse>>()

    /**
     * Subscribed at construction. Events without a chat id are dropped before any request is
     * built.
     */
    private val singleChatDisposable: Disposable = EventBus.getEvents()
        .filter { it.event == Event.EVENT_SINGLE_CHAT && !it.chatId.isNullOrEmpty() }
        .subscribe({ event ->
            val chatListRequest = ChatListRequest().apply {
                pageNumber = 1
                perPage = 1
                chatType = event.chatType
                chatId = event.chatId
            }
            // The request is stored before the call starts, so it is already pending while the
            // refresh runs, and a later event replaces it.
            pushNotificationChatRequest = chatListRequest
            viewModelScope.launch {
                // When two results post before the main thread runs, observers see only the last
                // one.
                singleChatEvent.postValue(chatRepository.updateSingleChat(chatListRequest))
            }
        }, { it.printStackTrace() })

    fun getChatList(chatListRequest: ChatListRequest?): MutableLiveData<ChatListResponse> {
        return chatRepository.getChatList(chatListRequest)
    }

    fun getPushNotificationChatRequest(): ChatListRequest? = pushNotificationChatRequest

    fun setPushNotificationChatRequest(chatListRequest: ChatListRequest?) {
        pushNotificationChatRequest = chatListRequest
    }

    override fun onCleared() {
        singleChatDisposable.dispose()
        super.onCleared()
    }
}
