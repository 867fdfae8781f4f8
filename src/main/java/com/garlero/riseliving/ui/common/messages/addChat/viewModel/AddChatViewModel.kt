/*
 * Hilt-injected ViewModel that passes an add-chat request to the ChatRepository and hands back the
 * LiveData the repository returns, so the screen observes that result.
 */
package com.garlero.riseliving.ui.common.messages.addChat.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
open class AddChatViewModel @Inject constructor(private val chatRepository: ChatRepository) : ViewModel() {

    /**
     * Null until the first observeOnAddChat call.
     */
    var mutableAddChatLiveData: MutableLiveData<AddChatResponse>? = null

    /**
     * Each call replaces the stored LiveData, so observers must attach to the instance returned by
     * this call.
     */
    fun observeOnAddChat(addChatRequest: AddChatRequest): MutableLiveData<AddChatResponse>? {
        mutableAddChatLiveData = chatRepository.addChat(addChatRequest)
        return mutableAddChatLiveData
    }

}
