/*
 * Posts comments on an activity and fills the shared comment list from activity details. A single
 * request object is kept and reused for every post, so initAddThreadRequest must run first to set
 * the activity id. Until then, addThread and sendImages return without sending anything. Text and
 * images go out as separate posts, and both report success through mListener.onCommentAdded.
 * setMessageListActivity turns server comments into Message rows, refreshes adapterComment and can
 * scroll to the newest row.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.view.View
import android.graphics.Bitmap

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import com.garlero.riseliving.models.staff.activity.AddActivityCommentResponse
import com.garlero.riseliving.models.staff.details.ActivityDetailsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.Message
import com.garlero.riseliving.utils.ViewUtil

import retrofit2.Call

class CommentsControllerActivity : CommentsController() {

    /**
     * Mutated in place by each send, so fields left from one post carry into the next unless they
     * are reset.
     */
    private lateinit var addActivityCommentRequest: AddActivityComentRequest

    override fun addThread(message: String) {
        val serverAPI = App.appComponent.getServerAPI()
        if (this::addActivityCommentRequest.isInitialized) {
            // Clears images that a previous sendImages call left here, so a text post does not
            // resend them.
            addActivityCommentRequest.images.clear()
            addActivityCommentRequest.comment = message
            ApiHelper.enqueueWithRetry(serverAPI.addActivityComent(addActivityCommentRequest), object :
                OnCallbackListener<AddActivityCommentResponse> {
                // On failure only the progress bar is hidden and the listener is not called.
                override fun onFailure(call: Call<AddActivityCommentResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    progressBar?.invisible()
                }

                override fun onResponse(response: AddActivityCommentResponse?) {
                    // Success is judged by the code field in the response body, not by the HTTP
                    // status alone.
                    if (response != null && response.code != null && response.code == 200) {
                        mListener?.onCommentAdded()
                    }
                    progressBar?.invisible()
                }
            })
        }
    }
    /**
     * Must be called before addThread or sendImages, because both check that the request has been
     * initialized.
     */
    fun initAddThreadRequest(id: String) {
        addActivityCommentRequest = App.appComponent.getAddActivityComentRequest()
        addActivityCommentRequest.activityId = id
    }

    override fun sendImages(bitmapListQual: ArrayList<Bitmap>?) {

        val serverAPI = App.appComponent.getServerAPI()

        if (this::addActivityCommentRequest.isInitialized) {
            // Blanks the text from any earlier text post, so this request carries images only.
            addActivityCommentRequest.comment = ""
            addActivityCommentRequest.images.clear()
            try {
                // When the images are already resized, the given bitmaps are base64-encoded one by
                // one into the cleared list. Otherwise the list is replaced with serialized images
                // read from imageListUri, and the bitmaps are then used only for the local message
                // item.
                if (isResizedImages) {
                    bitmapListQual?.forEach { bitmap ->
                        addActivityCommentRequest.images.add(
                            ViewUtil.bitmapToBase64(
                                activity,
                                bitmap
                            )
                        )
                    }
                } else {
                    addActivityCommentRequest.images = ViewUtil.prepareSerializedBitmaps(activity = activity, uriList = imageListUri, context = context)
                }

                // The progress bar and the local message item are shown before the request is
                // queued, and both callbacks hide the progress bar again.
                progressBar?.visible()
                addMessageItem(bitmapListQual)
                ApiHelper.enqueueWithRetry(
                    serverAPI.addActivityComent(
                        addActivityCommentRequest
                    ), object : OnCallbackListener<AddActivityCommentResponse> {
                        override fun onFailure(
                            call: Call<AddActivityCommentResponse>?,
                            errorModel: ErrorModel?,
                            isRetryOption: Boolean
                        ) {
                            progressBar?.invisible()
                        }

                        override fun onResponse(response: AddActivityCommentResponse?) {
                            if (response != null && response.code != null && response.code == 200) {
                                mListener?.onCommentAdded()
                            }
                            progressBar?.invisible()
                        }
                    })
            } catch (e: OutOfMemoryError) {
                activity.showDialogAlert(
                    alertText = activity.getString(R.string.common_image_too_large_message),
                    title = activity.getString(R.string.common_alert)
                )
            } catch (e: Exception) {
                activity.showDialogAlert(
                    alertText = context.getString(R.string.common_image_too_large_message),
                    title = context.getString(R.string.common_alert)
                )
            }
        }
    }

    /**
     * Clears commentList and rebuilds it. A field that is null in the source keeps the empty value
     * the Message was built with.
     */
    fun setMessageListActivity(threadData: ArrayList<ActivityDetailsResponse.GroupComment>, isAddedNewPost: Boolean) {
        commentList.clear()
        threadData.forEachIndexed { index, _ ->
            val item = Message("", "", "", "", "", "", "")

            threadData[index].commentedBy?.firstname?.let {
                item.firstName = it
            }

            threadData[index].commentedBy?.lastname?.let {
                item.lastName = it
            }
            threadData[index].comment?.let {
                item.message = it
            }
            threadData[index].commentedBy?.profileImg?.let {
                item.avatar = it
            }

            threadData[index].commentedBy?.colour?.let {
                item.userColor = it
            }

            threadData[index].created?.let {
                item.time = it
            }

            // Collects image URLs in order. imageList is set only when there is at least one URL,
            // so comments without images keep the Message default.
            val media: ArrayList<String> = arrayListOf()
            threadData[index].images?.forEach {
                media.add(it.url)
            }

            if (media.isNullOrEmpty().not()) {
                item.imageList = media
            }
            commentList.add(item)
        }

        // The adapter is notified, and the view scrolled, only when at least one comment was
        // added.
        if (commentList.isNullOrEmpty().not()) {
            adapterComment?.notifyDataSetChanged()
            if (isAddedNewPost) {
                // post defers the scroll until after the pending layout, so the view already
                // contains the new rows when it scrolls to the bottom.
                svMainScroll?.post { scrollToLastItem() }
            }
        }
    }

    private fun scrollToLastItem() {
        svMainScroll?.fullScroll(View.FOCUS_DOWN)
    }
}
