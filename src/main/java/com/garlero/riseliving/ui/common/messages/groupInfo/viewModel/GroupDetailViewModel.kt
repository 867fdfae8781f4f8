/*
 * Exposes the group chat detail operations to the UI by forwarding each call to ChatRepository and
 * keeping the LiveData it returns. Each method stores the repository's LiveData in a matching
 * field and returns that same object, so callers can observe either the return value or the field.
 * A field stays null until its method has run, and each later call replaces it with a new
 * instance, so observers attached to an older one do not follow the replacement.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
open class GroupDetailViewModel @Inject constructor(
    private val chatRepository: ChatRepository
)  : ViewModel() {

    /**
     * Each of these fields is null until its method is first called and afterwards holds the
     * LiveData from the most recent call.
     */
    var mutableUpdateGroupNameLiveData : MutableLiveData<UpdateGroupChatNameResponse>? = null
    var mutableAddGroupChatImageLiveData : MutableLiveData<AddGroupChatImageResponse>? = null
    /**
     * Written by both exitChat and removeAdmin, so it reflects whichever of the two ran last.
     */
    var mutableExitChatResponseLiveData : MutableLiveData<ExitChatResponse>? = null
    var mutableAddGroupAdminLiveData : MutableLiveData<AddGroupChatMemberResponse>? = null
    var mutableUpdateGroupMemberLiveData : MutableLiveData<AddGroupChatMemberResponse>? = null
    var mutableChatDetailsLiveData : MutableLiveData<ChatDetailsResponse>? = null
    var mutableDeleteGroupResponseLiveData : MutableLiveData<DeleteGroupResponse>? = null

    /**
     * The request, chat id, optional member ids and user go to the repository unchanged;
     * selectedMemberList and addedUser default to null.
     */
    fun addGroupAdmin(
        chatId: String?,
        selectedMemberList: ArrayList<String>? = null,
        addGroupChatAdminsRequest: AddGroupChatMemberRequest,
        addedUser: UserContact? = null
    ): MutableLiveData<AddGroupChatMemberResponse>? {
        mutableAddGroupAdminLiveData = chatRepository.addGroupAdmin(chatId,selectedMemberList,addGroupChatAdminsRequest,addedUser)
        return mutableAddGroupAdminLiveData
    }

    fun addGroupMember(
        chatId: String?,
        selectedMemberList: ArrayList<String>? = null,
        addGroupChatMemberRequest: AddGroupChatMemberRequest,
        addedUser: UserContact? = null
    ): MutableLiveData<AddGroupChatMemberResponse>? {
        mutableUpdateGroupMemberLiveData = chatRepository.addGroupMember(chatId,selectedMemberList,addGroupChatMemberRequest,addedUser)
        return mutableUpdateGroupMemberLiveData
    }

    /**
     * chatId may be null; it is passed on without a check, as in every method here.
     */
    fun deleteGroup(
        chatId: String?
    ): MutableLiveData<DeleteGroupResponse>? {
        mutableDeleteGroupResponseLiveData = chatRepository.deleteGroup(chatId)
        return mutableDeleteGroupResponseLiveData
    }

    /**
     * isAdminRemoved defaults to false and is forwarded first to the repository; the result shares
     * its field with removeAdmin.
     */
    fun exitChat(
        isAdminRemoved: Boolean = false,
        chatId: String?,
        removedUserId: String?,
        removedUser: UserContact? = null
    ): MutableLiveData<ExitChatResponse>? {
        mutableExitChatResponseLiveData = chatRepository.exitChat(isAdminRemoved,chatId,removedUserId,removedUser)
        return mutableExitChatResponseLiveData
    }

    fun getChatDetails(
        chatId: String?
    ): MutableLiveData<ChatDetailsResponse>? {
        mutableChatDetailsLiveData = chatRepository.getChatDetails(chatId)
        return mutableChatDetailsLiveData
    }

    /**
     * Overwrites mutableExitChatResponseLiveData, replacing any LiveData an earlier exitChat call
     * left there.
     */
    fun removeAdmin(
        chatId: String?,
        removedUserId: String?,
        removedUser: UserContact? = null
    ): MutableLiveData<ExitChatResponse>? {
        mutableExitChatResponseLiveData = chatRepository.removeAdmin(chatId,removedUserId,removedUser)
        return mutableExitChatResponseLiveData
    }

    fun updateGroupName(
        chatId: String?,
        updatedGroupName: String
    ): MutableLiveData<UpdateGroupChatNameResponse>? {
        mutableUpdateGroupNameLiveData = chatRepository.updateGroupName(chatId,updatedGroupName)
        return mutableUpdateGroupNameLiveData
    }

    /**
     * The image file path is forwarded as given; no check on it happens here.
     */
    fun updateGroupProfilePhoto(
        chatId: String?,
        imageFilePath: String
    ): MutableLiveData<AddGroupChatImageResponse>? {
        mutableAddGroupChatImageLiveData = chatRepository.updateGroupProfilePhoto(chatId,imageFilePath)
        return mutableAddGroupChatImageLiveData
    }
}
