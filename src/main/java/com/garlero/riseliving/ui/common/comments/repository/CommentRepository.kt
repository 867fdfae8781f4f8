package com.garlero.riseliving.ui.common.comments.repository

import android.content.Context
import android.net.Uri
import android.util.ArrayMap
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.comments.model.CommentsListRequest
import com.garlero.riseliving.utils.BaseUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

class CommentRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val serverAPI: ServerAPI,
    val serverResidentAPI: ServerResidentAPI
) {

    companion object {
        const val COMMENT_LIMIT = 10
    }

    /**
     * Only postComment adds entries here. An entry is removed when its response arrives, when
     * its call fails or when its tag is cancelled.
     */
    val ONGOING_CALL = ArrayMap<String, Call<*>>()

    /**
     * Cancels any ongoing network calls for the specified tags.
     *
     * This method takes a list of tags as a parameter. Each tag identifies a unique network call.
     */
    fun cancelOngoingRequest(tagList: ArrayList<String>) {
        // Tags with no stored call are skipped, because the null-safe cancel does nothing for
        // them.
        tagList.forEach { tag ->
            ONGOING_CALL[tag]?.cancel()
            ONGOING_CALL.remove(tag)
        }
    }

    /**
     * Retrieves a list of comments based on the given request parameters.
     *
     * This method fetches comments associated with a specific content ID and service ID.
     * The comments are returned as a [MutableLiveData] object that, when observed, provides
     * the list of comments or errors encountered during the fetching process.
     *
     * @param commentsListRequest The request object containing the service ID and content ID
     *                            used to determine the appropriate API call for fetching comments.
     * @return [MutableLiveData] containing the comment list response, or errors if the request fails.
     */
    fun getCommentList(commentsListRequest: CommentsListRequest): MutableLiveData<CommentListResponse> {
        // Each request gets its own LiveData, so results from separate calls never share an
        // observer.
        val commentListener = MutableLiveData<CommentListResponse>()

        // serviceId selects the endpoint family. An unknown or null id falls back to the event
        // endpoint. This table must stay in step with the one in postComment.
        val call = when (commentsListRequest.serviceId) {
            "5a1bd5b322af8403cf6e9250" -> serverAPI.getAssignmentCommentsList(commentsListRequest.contentId)
            "5b4dbdb17db7d2467366a86f" -> serverAPI.getEventCommentsList(commentsListRequest.contentId)
            "5629c5583949c780667d5c5f" -> serverAPI.getReservationsCommentsList(commentsListRequest.contentId)
            "5629c4143949c780667d5c5b" -> serverAPI.getWorkOrderCommentsList(commentsListRequest.contentId)
            "5629c3cc3949c780667d5c5a" -> serverAPI.getPackageCommentsList(commentsListRequest.contentId)
            "5629c4de3949c780667d5c5e" -> serverResidentAPI.getValetCommentsList(commentsListRequest.contentId)
            "566fdf5d3949c780667d72d5" -> serverAPI.getTaskCommentsList(commentsListRequest.contentId)
            "5787357a61f925afa18240c1" -> serverAPI.getNewsFeedCommentsList(commentsListRequest.contentId)
            else -> {
                serverAPI.getEventCommentsList(commentsListRequest.contentId)
            }
        }

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CommentListResponse> {
            override fun onResponse(response: CommentListResponse?) {
                // A null body is reported as the generic error, so the observer always gets either
                // data or an errorMessage.
                if (response != null) {
                    commentListener.value = response
                } else {
                    setErrorDataValue(data = commentListener)
                }
            }

            override fun onFailure(call: Call<CommentListResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // A cancelled call emits nothing, so the observer gets no error for a request it
                // abandoned. A null call also emits nothing, because the safe call yields null
                // rather than false.
                if (call?.isCanceled == false)
                    setErrorDataValue(commentListener, errorModel?.msg)
            }
        })

        return commentListener
    }

    /**
     * Posts a comment based on the given request parameters.
     *
     * This method makes an API call to add a comment to a specific content ID and service ID.
     * The response is returned as a LiveData object that, when observed, provides the posted
     * comment details or errors encountered during the posting process.
     *
     * @param commentPostRequest The request object containing comment data, including the service ID,
     *                           content ID, and optional lists of images and documents attached to the comment.
     * @return MutableLiveData containing the comment post response, or errors if the request fails.
     */
    fun postComment(commentPostRequest: CommentPostRequest): MutableLiveData<CommentPostResponse> {
        val commentPostListener = MutableLiveData<CommentPostResponse>()

        val dataMap = ArrayList<MultipartBody.Part>()

        //Adding the comment data in  JSON
        dataMap.add(
            MultipartBody.Part.createFormData(
                "data",
                BaseUtil.toJson(commentPostRequest.commentPostData)
            )
        )

        val mimeMap = MimeTypeMap.getSingleton()

        //Adding the comment image in  MultipartBody
        commentPostRequest.commentImagesList?.forEach { imagePath ->
            val file = File(imagePath)
            // The extension is the text after the last dot, so "/x/photo.png" gives "png". With no
            // dot, lastIndexOf returns -1 and the whole path is used. That lookup normally finds
            // no MIME type, and the part is then sent as image/jpeg.
            val extension = imagePath.substring(imagePath.lastIndexOf(".") + 1)
            var mimeType = mimeMap.getMimeTypeFromExtension(extension)
            mimeType = mimeType ?: "image/jpeg"
            val requestBody =
                file.asRequestBody(mimeType.toMediaTypeOrNull())
            dataMap.add(
                MultipartBody.Part.createFormData(
                    "images", file.name,
                    requestBody
                )
            )
        }

        //Adding the comment pdf in  MultipartBody
        commentPostRequest.commentDocumentList?.forEach { filePath ->
            val uri: Uri = Uri.parse(filePath)
            val file = createPdfFile(
                fileUri = uri,
                context = context
            )
            // The extension comes from the URI string, not from the file that createPdfFile
            // returns. A URI with no usable extension falls back to application/pdf.
            val extension = filePath.substring(filePath.lastIndexOf(".") + 1)
            val mimeType = mimeMap.getMimeTypeFromExtension(extension) ?: "application/pdf"

            val requestBody =
                file.asRequestBody(mimeType.toMediaTypeOrNull())
            dataMap.add(
                MultipartBody.Part.createFormData(
                    "documents", file.name,
                    requestBody
                )
            )
        }

        // This mirrors the id-to-endpoint table in getCommentList, with the same fallback to
        // events for unknown ids.
        val call = when (commentPostRequest.serviceId) {
            "5a1bd5b322af8403cf6e9250" -> serverAPI.addAssignmentComment(commentPostRequest.contentId, dataMap)
            "5b4dbdb17db7d2467366a86f" -> serverAPI.addEventComment(commentPostRequest.contentId, dataMap)
            "5629c5583949c780667d5c5f" -> serverAPI.addReservationsComment(commentPostRequest.contentId, dataMap)
            "5629c4143949c780667d5c5b" -> serverAPI.addWorkOrderComment(commentPostRequest.contentId, dataMap)
            "5629c3cc3949c780667d5c5a" -> serverAPI.addPackageComment(commentPostRequest.contentId, dataMap)
            "5629c4de3949c780667d5c5e" -> serverResidentAPI.addValetComment(commentPostRequest.contentId, dataMap)
            "566fdf5d3949c780667d72d5" -> serverAPI.addTaskComment(commentPostRequest.contentId, dataMap)
            "5787357a61f925afa18240c1" -> serverAPI.addNewsFeedComment(commentPostRequest.contentId, dataMap)
            else -> {
                serverAPI.addEventComment(commentPostRequest.contentId, dataMap)
            }
        }

        // The call is stored under the comment's unique id so cancelOngoingRequest can cancel it
        // by that tag. A second post with the same id replaces the earlier entry.
        ONGOING_CALL[commentPostRequest.commentPostUniqueId] = call

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CommentPostResponse> {
            override fun onResponse(response: CommentPostResponse?) {

                //Removing the call from ONGOING_CALL map
                if (ONGOING_CALL.containsKey(commentPostRequest.commentPostUniqueId))
                    ONGOING_CALL.remove(commentPostRequest.commentPostUniqueId)

                if (response != null) {
                    //Setting the unique id for each comment
                    response.commentsData?.commentPostUniqueId =
                        commentPostRequest.commentPostUniqueId
                    commentPostListener.value = response
                } else {
                    setCommentPostErrorDataValue(
                        commentPostRequest.commentPostUniqueId,
                        commentPostListener
                    )
                }
            }

            // This emits on every failure, including a cancelled call. The unique id lets the
            // observer match the error to its pending comment.
            override fun onFailure(call: Call<CommentPostResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                ONGOING_CALL.remove(commentPostRequest.commentPostUniqueId)
                setCommentPostErrorDataValue(
                    commentPostRequest.commentPostUniqueId,
                    commentPostListener,
                    errorModel?.msg
                )
            }
        })

        return commentPostListener
    }

    fun setCommentPostErrorDataValue(
        commentPostUniqueId: String?,
        data: MutableLiveData<CommentPostResponse>,
        msg: String? = null
    ) {
        // The error response carries the unique id so the UI can mark that pending comment as
        // failed. A null msg falls back to the generic error string.
        val commentListResponse = CommentPostResponse()
        commentListResponse.commentPostUniqueId = commentPostUniqueId
        commentListResponse.errorMessage =
            msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = commentListResponse
    }

    fun setErrorDataValue(data: MutableLiveData<CommentListResponse>, msg: String? = null) {
        // Only errorMessage is set. Callers tell an error from a real list by checking that field.
        val commentListResponse = CommentListResponse()

        commentListResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)

        data.value = commentListResponse
    }


}
