/*
 * Wraps the chat endpoints of ServerAPI for the messaging screens. Most methods build a Retrofit
 * call, hand it to ApiHelper.enqueueWithRetry with an anonymous OnCallbackListener, and return a
 * new MutableLiveData at once; the callback fills it later with either the server response or an
 * error object of the same type. That error object's errorMessage is the failure message, or the
 * common unexpected-error string when none is given. Several success paths copy caller-side values
 * (added or removed user, selected members, chat id, post unique id) onto the response so
 * observers can link the result to the action. updateSingleChat is the one coroutine path: it
 * returns a Result instead of LiveData.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.chat.ChatListRequest
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.chat.ExitChatRequest
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameRequest
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

/**
 * Only context and serverAPI are kept; no state is shared between calls. Context is used only by
 * updateSingleChat, while the error helpers read strings through ResourceProvider. Each call
 * creates its own LiveData, so a caller must observe the instance that call returned.
 */
open class ChatRepository @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI
) {

    /**
     * A null request sends null for all five query arguments. The result counts as success only
     * when chatListData is present. An empty or null response is turned into an error with the
     * default message, and any server message is ignored here.
     */
    open fun getChatList(chatListRequest: ChatListRequest?): MutableLiveData<ChatListResponse> {
        val data = MutableLiveData<ChatListResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.getChatList(
                chatListRequest?.pageNumber,
                chatListRequest?.perPage,
                chatListRequest?.chatType,
                chatListRequest?.chatId,
                chatListRequest?.skipRecords
            )
            , object : OnCallbackListener<ChatListResponse> {
                override fun onFailure(
                    call: Call<ChatListResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // isRetryOption is not used. A null errorModel or msg falls back to the common
                    // unexpected-error string inside setErrorChatList.
                    setErrorChatList(data, errorModel?.msg)
                }

                override fun onResponse(response: ChatListResponse?) {
                    if (response?.chatListData != null) {
                        data.value = response
                    } else {
                        setErrorChatList(data)
                    }
                }
            })
        return data
    }

    /**
     * Success requires chatData. Otherwise the response's own message is shown if there is one, so
     * a server rejection reaches the user with its text. A null response gives the default error.
     */
    open fun addChat(addChatRequest: AddChatRequest): MutableLiveData<AddChatResponse> {
        val data = MutableLiveData<AddChatResponse>()
        ApiHelper.enqueueWithRetry(serverAPI.addChat(addChatRequest)
            , object : OnCallbackListener<AddChatResponse> {
                override fun onFailure(
                    call: Call<AddChatResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    addChatError(data, errorModel?.msg)
                }

                override fun onResponse(response: AddChatResponse?) {
                    if (response?.chatData != null) {
                        data.value = response
                    } else {
                        addChatError(data, response?.message)
                    }
                }
            })
        return data
    }

    /**
     * Sends a multipart form. It has one "data" part holding chatThreadPostData as JSON, followed
     * by one "images" part per file path in chatImagesList.
     */
    open fun addChatThreadMessage(addChatThreadRequest: AddChatThreadRequest): MutableLiveData<AddChatMessageResponse> {
        val data = MutableLiveData<AddChatMessageResponse>()
        val parts = arrayListOf<MultipartBody.Part>()
        parts.add(
            MultipartBody.Part.createFormData(
                "data",
                BaseUtil.toJson(addChatThreadRequest.chatThreadPostData)
            )
        )
        // A null image list adds no file parts. An empty list has the same effect, because forEach
        // never runs.
        addChatThreadRequest.chatImagesList?.let {
            val extensionToMimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()
            it.forEach { image ->
                val file = File(image)
                // The extension is the text after the last dot, for example "/pics/photo.png"
                // gives "png" and so image/png. A path with no dot makes lastIndexOf return -1, so
                // substring(0) is the whole path. When the lookup returns null for an unknown or
                // missing extension, the type falls back to image/jpeg.
                val mimeType =
                    extensionToMimeTypeMap.getMimeTypeFromExtension(image.substring(image.lastIndexOf(".") + 1))
                        ?: "image/jpeg"
                parts.add(
                    MultipartBody.Part.createFormData(
                        "images",
                        file.name,
                        file.asRequestBody(mimeType.toMediaTypeOrNull())
                    )
                )
            }
        }
        ApiHelper.enqueueWithRetry(
            serverAPI.addChatThread(addChatThreadRequest.serviceId, parts)
            , object : OnCallbackListener<AddChatMessageResponse> {
                override fun onFailure(
                    call: Call<AddChatMessageResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    addChatThreadError(data, errorModel?.msg)
                }

                override fun onResponse(response: AddChatMessageResponse?) {
                    // Success requires chatThreadPostData. Otherwise the server's message is used,
                    // or the default when none is sent.
                    if (response?.chatThreadPostData != null) {
                        // The response comes back without the client-side messagePostUniqueId.
                        // Copying it from the request lets observers match this response to the
                        // message they queued.
                        response.messagePostUniqueId = addChatThreadRequest.messagePostUniqueId
                        data.value = response
                    } else {
                        addChatThreadError(data, response?.message)
                    }
                }

            })

        return data
    }

    /**
     * chatId may be null and is passed as is. Success requires chatDetail. An empty response
     * always gets the default error message, even if the server sent one.
     */
    open fun getChatDetails(chatId: String?): MutableLiveData<ChatDetailsResponse> {
        val data = MutableLiveData<ChatDetailsResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.getChatDetails(chatId)
            , object : OnCallbackListener<ChatDetailsResponse> {
                override fun onFailure(
                    call: Call<ChatDetailsResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    setErrorChatDetails(data, errorModel?.msg)
                }

                override fun onResponse(response: ChatDetailsResponse?) {
                    if (response?.chatDetail != null) {
                        data.value = response
                    } else {
                        setErrorChatDetails(data, null)
                    }
                }

            })
        return data
    }

    /**
     * onResponse does not check content. Any response, including null, is published as it arrives.
     * When the response is null the ?. assignments are skipped and observers receive null.
     */
    open fun addGroupMember(
            chatId: String?, selectedMemberList: ArrayList<String>?,
                       addGroupChatMembersRequest: AddGroupChatMemberRequest,
                       addedUser: UserContact?,
    ) : MutableLiveData<AddGroupChatMemberResponse> {
        val data = MutableLiveData<AddGroupChatMemberResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.updateGroupChatMembers(chatId,addGroupChatMembersRequest)
            , object : OnCallbackListener<AddGroupChatMemberResponse> {
                override fun onFailure(
                    call: Call<AddGroupChatMemberResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean) {
                    setUpdateGroupMemberErrorDataValue(data,errorModel?.msg)
                }

                override fun onResponse(response: AddGroupChatMemberResponse?) {
                    // addedUser and selectedMemberList are only attached when non-null, so a null
                    // argument leaves whatever the parsed response already holds.
                    if (addedUser != null) {
                        response?.addedMember = addedUser
                    }
                    if (selectedMemberList != null) {
                        // A new ArrayList is attached, so later changes to the caller's list do
                        // not change the published response.
                        response?.selectedMember = ArrayList(selectedMemberList)
                    }
                    data.value = response
                }

            })
        return data
    }

    /**
     * Same flow as addGroupMember but against the addGroupChatAdmins endpoint, with its own error
     * helper. selectedMemberList defaults to null, in which case no member list is attached.
     */
    open fun addGroupAdmin(
        chatId: String?, selectedMemberList: ArrayList<String>? = null,
        addGroupChatMembersRequest: AddGroupChatMemberRequest,
        addedUser: UserContact?,
    ) : MutableLiveData<AddGroupChatMemberResponse> {
        val data = MutableLiveData<AddGroupChatMemberResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.addGroupChatAdmins(chatId,addGroupChatMembersRequest)
            , object : OnCallbackListener<AddGroupChatMemberResponse> {
                override fun onFailure(
                    call: Call<AddGroupChatMemberResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean) {
                    setAddAdminErrorDataValue(data,errorModel?.msg)
                }

                override fun onResponse(response: AddGroupChatMemberResponse?) {
                    if (addedUser != null) {
                        response?.addedMember = addedUser
                    }
                    if (selectedMemberList != null) {
                        response?.selectedMember = ArrayList(selectedMemberList)
                    }
                    data.value = response
                }

            })
        return data
    }
    /**
     * Uploads a single multipart part named "chat_group_image" for the given file path. The MIME
     * type is worked out the same way as in addChatThreadMessage, falling back to image/jpeg.
     */
    open fun updateGroupProfilePhoto(
            chatId: String?,groupImageFilePath: String
    ) : MutableLiveData<AddGroupChatImageResponse> {
        val data = MutableLiveData<AddGroupChatImageResponse>()
        val extensionToMimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()
            val file = File(groupImageFilePath)
            // As in addChatThreadMessage, a path without a dot uses the whole path as the lookup
            // key and usually ends in image/jpeg.
            val mimeType =
                extensionToMimeTypeMap.getMimeTypeFromExtension(groupImageFilePath.substring(groupImageFilePath.lastIndexOf(".") + 1))
                    ?: "image/jpeg"
            val part = MultipartBody.Part.createFormData(
                "chat_group_image",
                file.name,
                file.asRequestBody(mimeType.toMediaTypeOrNull())
            )


        ApiHelper.enqueueWithRetry(
            serverAPI.addGroupChatImage(chatId,part)
            , object : OnCallbackListener<AddGroupChatImageResponse> {
                override fun onFailure(
                    call: Call<AddGroupChatImageResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean) {
                    setUpdateGroupPhotoErrorDataValue(data,errorModel?.msg)
                }

                // The response is published without checking content; only a failure callback
                // produces an error object.
                override fun onResponse(response: AddGroupChatImageResponse?) {
                    data.value = response
                }

            })
        return data
    }
    /**
     * A suspend alternative to getChatList that switches to Dispatchers.IO and returns
     * Result.Success or Result.Failure instead of LiveData. Only four query values are passed, so
     * skipRecords from the request is not sent.
     */
    suspend fun updateSingleChat(chatListRequest:ChatListRequest): Result<ChatListResponse> {
        return withContext(Dispatchers.IO) {
            val call = serverAPI.getChatList(
                chatListRequest.pageNumber,chatListRequest.perPage,chatListRequest.chatType,chatListRequest.chatId
            )
            try {
                // processNetworkCall's return value is cast to ChatListResponse. A wrong type
                // throws ClassCastException, which the catch below turns into a Failure.
                val result = processNetworkCall(
                    context,
                    call
                ) as ChatListResponse
                Result.Success(result)
            } catch (exception: Exception) {
                // Any Exception becomes a Failure wrapping a new Exception. Its message is the
                // original message, or common_unexpected_error when that message is null.
                Result.Failure(
                    Exception(
                        exception.message
                            ?: context.getString(R.string.common_unexpected_error)
                    )
                )
            }
        }
    }

    /**
     * chatId is passed straight to deleteChat. A successful callback publishes the response
     * without checking its fields.
     */
    open fun deleteGroup(
            chatId: String?

    ) : MutableLiveData<DeleteGroupResponse> {
        val data = MutableLiveData<DeleteGroupResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.deleteChat(chatId)
            , object : OnCallbackListener<DeleteGroupResponse> {
                override fun onFailure(
                    call: Call<DeleteGroupResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    setDeleteGroupErrorDataValue(data,errorModel?.msg)
                }

                override fun onResponse(response: DeleteGroupResponse?) {
                    data.value = response
                }

            })
        return data
    }

    open fun updateGroupName(
            chatId: String?,updatedGroupName:String

    ) : MutableLiveData<UpdateGroupChatNameResponse> {
        val data = MutableLiveData<UpdateGroupChatNameResponse>()
        // The request body carries only the new name; the chat is identified by chatId in the
        // call.
        val updateGroupChatNameRequest=UpdateGroupChatNameRequest().apply {
            chatGroupname = updatedGroupName
        }
        ApiHelper.enqueueWithRetry(
            serverAPI.updateGroupChatName(chatId,updateGroupChatNameRequest)
            , object : OnCallbackListener<UpdateGroupChatNameResponse> {
                override fun onFailure(
                    call: Call<UpdateGroupChatNameResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean) {
                    setUpdateGroupNameErrorDataValue(data,errorModel?.msg)
                }

                override fun onResponse(response: UpdateGroupChatNameResponse?) {
                    data.value = response
                }

            })
        return data
    }

    /**
     * Uses ExitChatRequest with usersId set to removedUserId, so the same call covers leaving a
     * chat and removing someone from it. The response is decorated with context for the observer.
     */
    open fun exitChat(
        isAdminRemoved:Boolean,
            chatId: String?,removedUserId:String?,removedUser: UserContact?

    ) : MutableLiveData<ExitChatResponse> {
        val data = MutableLiveData<ExitChatResponse>()
        val exitChatRequest=ExitChatRequest().apply {
            usersId = removedUserId
        }
        ApiHelper.enqueueWithRetry(
            serverAPI.exitChat(chatId,exitChatRequest)
            , object : OnCallbackListener<ExitChatResponse> {
                override fun onFailure(
                    call: Call<ExitChatResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    setExitChatErrorDataValue(data,errorModel?.msg)
                }

                override fun onResponse(response: ExitChatResponse?) {
                    // removedUser is only set when non-null. chatId and isAdminRemoved below are
                    // always written, overwriting any parsed values, and chatId is written even
                    // when it is null.
                    if (removedUser != null) {
                        response?.removedUser = removedUser
                    }
                    response?.chatId = chatId
                    response?.isAdminRemoved=isAdminRemoved

                    data.value = response
                }

            })
        return data
    }

    /**
     * Builds the same ExitChatRequest as exitChat but calls the removeAdmin endpoint. On failure
     * it reuses setExitChatErrorDataValue, so observers see the same error type for both actions.
     */
    open fun removeAdmin(
            chatId: String?,removedUserId:String?,removedUser: UserContact?

    ) : MutableLiveData<ExitChatResponse> {
        val data = MutableLiveData<ExitChatResponse>()
        val exitChatRequest=ExitChatRequest().apply {
            usersId = removedUserId
        }
        ApiHelper.enqueueWithRetry(
            serverAPI.removeAdmin(chatId,exitChatRequest)
            , object : OnCallbackListener<ExitChatResponse> {
                override fun onFailure(
                    call: Call<ExitChatResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    setExitChatErrorDataValue(data,errorModel?.msg)
                }

                override fun onResponse(response: ExitChatResponse?) {
                    // Unlike exitChat, removedUser is assigned even when null, replacing any value
                    // already on the response.
                    response?.removedUser = removedUser
                    data.value = response
                }

            })
        return data
    }

    /**
     * Always requests 20 threads per page. Success requires threadData; an empty response gets the
     * default error message.
     */
    open fun getChatThreads(chatId: String, page: Int): MutableLiveData<ChatThreadResponse> {
        val data = MutableLiveData<ChatThreadResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.getChatThreads(chatId, page, 20),
            object: OnCallbackListener<ChatThreadResponse>{
                override fun onFailure(
                    call: Call<ChatThreadResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    setErrorDataValue(data, errorModel?.msg)
                }

                override fun onResponse(response: ChatThreadResponse?) {
                    if (response?.threadData != null) {
                        data.value = response
                    } else {
                        setErrorDataValue(data)
                    }
                }

            })
        return data
    }

    /**
     * Each error helper below publishes a freshly built, otherwise empty response object of the
     * observed type, with only errorMessage set. This lets observers tell an error from data by
     * that field and by the missing payload. The first three helpers are private; the rest are
     * public.
     */
    private fun addChatError(data: MutableLiveData<AddChatResponse>, msg: String?) {
        data.value = AddChatResponse().apply {
            errorMessage = msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    private fun addChatThreadError(data: MutableLiveData<AddChatMessageResponse>, msg: String?) {
        data.value = AddChatMessageResponse().apply {
            errorMessage = msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    private fun setErrorChatDetails(data: MutableLiveData<ChatDetailsResponse>, msg: String?) {
        data.value = ChatDetailsResponse().apply {
            errorMessage = msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * msg defaults to null, which getChatList uses for a response without chatListData, giving the
     * common unexpected-error string.
     */
    fun setErrorChatList(
        data: MutableLiveData<ChatListResponse>, msg: String? = null
    ) {
        data.value = ChatListResponse().apply {
            errorMessage = msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * Error helper for getChatThreads. With no msg, as when threadData is missing, the default
     * string is used.
     */
    fun setErrorDataValue(data: MutableLiveData<ChatThreadResponse>, msg: String? = null) {
        data.value = ChatThreadResponse().apply {
            errorMessage = msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }
    /**
     * Error helper for deleteGroup failures, filling errorMessage the same way.
     */
    fun setDeleteGroupErrorDataValue(data: MutableLiveData<DeleteGroupResponse>, msg: String? = null) {
        data.value = DeleteGroupResponse().apply {
            errorMessage = msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * Error helper used when updating group members fails.
     */
    fun setUpdateGroupMemberErrorDataValue(data: MutableLiveData<AddGroupChatMemberResponse>, msg: String? = null) {
        data.value = AddGroupChatMemberResponse().apply {
            errorMessage = msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }
    /**
     * Builds the same response type as setUpdateGroupMemberErrorDataValue. Only the calling method
     * tells admin failures apart from member failures.
     */
    fun setAddAdminErrorDataValue(data: MutableLiveData<AddGroupChatMemberResponse>, msg: String? = null) {
        data.value = AddGroupChatMemberResponse().apply {
            errorMessage = msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }
    /**
     * Error helper for updateGroupName failures.
     */
    fun setUpdateGroupNameErrorDataValue(data: MutableLiveData<UpdateGroupChatNameResponse>, msg: String? = null) {
        data.value = UpdateGroupChatNameResponse().apply {
            errorMessage = msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * Error helper for group photo upload failures.
     */
    fun setUpdateGroupPhotoErrorDataValue(data: MutableLiveData<AddGroupChatImageResponse>, msg: String? = null) {
        data.value = AddGroupChatImageResponse().apply {
            errorMessage = msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * Shared by exitChat and removeAdmin. The error object carries none of the removedUser, chatId
     * or isAdminRemoved values that a success response gets.
     */
    fun setExitChatErrorDataValue(data: MutableLiveData<ExitChatResponse>, msg: String? = null) {
        data.value = ExitChatResponse().apply {
            errorMessage = msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

}
