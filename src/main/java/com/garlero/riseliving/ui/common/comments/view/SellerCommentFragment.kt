/*
 * Shows the comment thread for one marketplace item in a paged recycler list and posts new
 * comments before the server confirms them. newInstance stores the arguments, onCreateView reads
 * them back, and onViewCreated wires the observers. Text or media from the activity-wide shared
 * view model become local rows that are then posted. A thread result replaces every row, and a
 * post result updates the matching row or marks it failed. All rows live in messageChatList, which
 * the adapter is given by reference, and a single loader row with viewType 0 may sit at its end
 * while more is loading.
 */
package com.garlero.riseliving.ui.common.comments.view

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.marketplace.ErrorCommentData
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentData
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.view.adapter.SellerCommentAdapter
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import timber.log.Timber

class SellerCommentFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Scoped to this fragment, while commentSharedViewModel is scoped to the activity, so its live
     * data is shared with anything else in that activity.
     */
    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    /**
     * One instance is reused as the loader row, and removeLoadMoreLoader drops rows by viewType 0,
     * so any row with that type is treated as the loader.
     */
    private val loadingItem = MarketPlaceMessageData()
    private val commentSharedViewModel: CommentSharedViewModel by activityViewModels()
    /**
     * initAdapter replaces this list and hands the new reference to the adapter, so later changes
     * must mutate it in place rather than reassign it, or the adapter keeps showing the old list.
     */
    var messageChatList = arrayListOf<MarketPlaceMessageData>()
    private var contentId: String? = null
    /**
     * Stays null when newInstance got no commentId, and is sent unchanged with both the thread
     * fetch and each post.
     */
    private var commentId: String? = null
    private var isProfileImageRequired: Boolean = true
    private var isTimeRequired: Boolean = true
    private var serviceId : String? = null

    companion object {
        /**
         * commentId is stored only when non-null, which is what the containsKey check in
         * onCreateView relies on.
         */
        fun newInstance(
            contentId: String,
            serviceId: String,
            commentId: String?,
            isProfileImageRequired: Boolean = true,
            isTimeRequired: Boolean = true
        ): SellerCommentFragment {
            return SellerCommentFragment().apply {
                val bundle = Bundle()
                bundle.putString("CONTENT_ID", contentId)
                bundle.putString("service_id", serviceId)
                commentId?.let {
                    bundle.putString("commentId", it)
                }
                bundle.putBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED", isProfileImageRequired)
                bundle.putBoolean("IS_COMMENT_TIME_REQUIRED", isTimeRequired)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keys must match newInstance. getBoolean returns false for a missing key, so a fragment
        // built without newInstance hides profile images and times even though the fields start as
        // true.
        arguments?.let {
            contentId = it.getString("CONTENT_ID")
            serviceId = it.getString("service_id")
            if (arguments?.containsKey("commentId") == true) {
                commentId = arguments?.getString("commentId")
            }
            isProfileImageRequired = it.getBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED")
            isTimeRequired = it.getBoolean("IS_COMMENT_TIME_REQUIRED")
        }
        return inflater.inflate(R.layout.fragment_comments, container, false)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // view type 0 marks the load-more loader item
        loadingItem.viewType = 0
        // Each text emitted by the shared view model is added as a local row and posted at once.
        commentSharedViewModel.mutableCommentPostLiveData.observe(viewLifecycleOwner) {
            addNewCommentInThread(commentMessage = it)
        }

        commentSharedViewModel.mutableCommentPostMediaLiveData.observe(viewLifecycleOwner) {
            // Null paths are dropped before the list is built.
            addNewCommentInThread(commentImagesList = ArrayList(it.filterNotNull()))
        }

        // The loader row is removed for every result, Loading included, before the list is
        // touched.
        newsFeedViewModel.marketPlaceSellerThreadListEvent.observe(viewLifecycleOwner) { result ->
            removeLoadMoreLoader()
            when (result) {
                is Result.Loading -> {}
                is Result.Failure -> {
                    onContentLoadEnd()
                    displayError(result.exception.message)
                }
                is Result.Success -> {
                    onContentLoadEnd()
                    // The answer is the whole thread, so it replaces the rows shown.
                    messageChatList.clear()
                    // Only the first entry of dataList is read; a null or empty list leaves the
                    // thread empty after the clear.
                    result.data.dataList?.firstOrNull()?.groupCommentList?.forEach { comment ->
                        addCommentIntoLastPosition(createMessageItem(comment))
                    }
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
            }
        }

        newsFeedViewModel.marketPlacePlacePostCommentEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {}
                is Result.Failure -> {
                    // The row is found by building a blank item that carries only the unique id
                    // and passing it to indexOf, so it matches only if MarketPlaceMessageData
                    // equality treats the two as equal.
                    val errorCommentData = it.exception as? ErrorCommentData
                    val message: String?
                    val tempCommentData = MarketPlaceMessageData()
                    tempCommentData.commentPostUniqueId = errorCommentData?.commentPostUniqueId
                    val positionForRetry = messageChatList.indexOf(tempCommentData)
                    // indexOf gives -1 when no row matches; then the error's own message is shown,
                    // or the generic string when the exception is not ErrorCommentData.
                    if (positionForRetry < 0 || positionForRetry >= messageChatList.size) {
                        message = errorCommentData?.message
                            ?: context?.resources?.getString(R.string.common_something_went_wrong)
                        displayError(message = message)
                    } else {
                        // Marking the row FAILED lets the adapter offer retry. The notify is
                        // posted to the recycler's queue rather than run during the current pass.
                        messageChatList[positionForRetry].commentStatus = "FAILED"
                        recyclerView?.post {
                            recyclerViewAdapter?.notifyItemChanged(positionForRetry)
                            commentSharedViewModel.mutableIsCommentListUpdate.postValue(true)
                        }
                    }
                }
                is Result.Success -> {
                    // The server's first group comment is converted and looked up the same way, so
                    // the pending local copy is replaced. When nothing matches, the comment is
                    // appended instead.
                    if (!it.data.commentData?.groupCommentList.isNullOrEmpty()) {
                        val messageData = it.data.commentData?.groupCommentList?.let { it1 -> createMessageItem(it1[0]) }

                        val positionForRetry = messageChatList.indexOf(messageData)
                        if (positionForRetry < 0 || positionForRetry >= messageChatList.size) {
                            messageData?.let { it1 -> addCommentIntoLastPosition(messageData = it1) }
                            recyclerViewAdapter?.notifyDataSetChanged()
                        } else {
                            messageData?.let { it1 -> messageChatList[positionForRetry] = it1 }
                            recyclerView?.post {
                                recyclerViewAdapter?.notifyItemChanged(positionForRetry)
                                commentSharedViewModel.mutableIsCommentListUpdate.postValue(true)
                            }
                        }
                        // Posted only when the reply held at least one comment.
                        commentSharedViewModel.mutableMarketPlaceCommentData.postValue(it.data.commentData)
                    }
                }
            }
        }

    }

    /**
     * page is ignored: every call fetches the whole thread, and nothing is requested while
     * contentId is null.
     */
    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        contentId?.let {
            newsFeedViewModel.getMarketPlaceComment(marketPlaceId = it, commentId = commentId)
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    /**
     * No adapter is created unless the fragment has a context at this point.
     */
    override fun initAdapter() {
        messageChatList = arrayListOf()

        context?.let {
            recyclerViewAdapter =
                SellerCommentAdapter(
                    it,
                    messageChatList,
                    childFragmentManager,
                    isProfileImageRequired,
                    isTimeRequired,
                    object : CommentClickListener {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onRetryClick(position: Int) {
                            // Retry needs a valid index and a connection. It resends the row's own
                            // text and unique id, so the reply can be matched back to this row,
                            // then shows it as PENDING.
                            if(position in 0..messageChatList.size-1 && checkInternetConnection()){
                                val messageData = messageChatList[position]
                                postComment(messageData = messageData)
                                messageData.commentStatus = "PENDING"
                                recyclerView?.post {
                                    recyclerViewAdapter?.notifyItemChanged(position)
                                    commentSharedViewModel.mutableIsCommentListUpdate.postValue(true)
                                }
                            }
                        }

                        @SuppressLint("NotifyDataSetChanged")
                        override fun onDeleteClick(position: Int) {
                            // Removes the row from the local list only; no request is made here.
                            if (position in 0..messageChatList.size-1){
                               messageChatList.removeAt(position)
                                recyclerViewAdapter?.notifyDataSetChanged()
                            }
                        }

                    }
                )
        }
    }

    override fun getDataListSize(): Int {
        return messageChatList.size
    }

    /**
     * A load-more is in progress exactly when the last row is the loader type; an empty list
     * counts as not loading.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return if (messageChatList.isNotEmpty()) {
            messageChatList[messageChatList.size - 1].viewType == 0
        } else false
    }


    /**
     * The check keeps at most one loader row at the end.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            messageChatList.add(loadingItem)
        }
    }

    private fun removeLoadMoreLoader() {
        messageChatList.removeAll { it.viewType == 0 }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("NotifyDataSetChanged")
    fun addNewCommentInThread(commentMessage: String? = null, commentImagesList: ArrayList<String>? = null) {
        Timber.d("postComment, commentMessage: $commentMessage")

        val messageData = MarketPlaceMessageData()
        messageData.setNewComment(dataManager, message = commentMessage, imagesList = commentImagesList)

        addCommentIntoLastPosition(messageData)

        recyclerViewAdapter?.notifyDataSetChanged()
        recyclerView?.post { recyclerView?.scrollToPosition(messageChatList.size - 1) }

        postComment(messageData)
    }

    /**
     * Inserts before a trailing loader, otherwise at the end. For example, [a, b, loader] has size
     * 3, so the new row goes to index 2, giving [a, b, new, loader]. The posted count is the full
     * list size, loader included, so that case posts 4.
     */
    private fun addCommentIntoLastPosition(messageData: MarketPlaceMessageData) {
        // keep a trailing loader item at the end of the list
        val itemPosition: Int = if (isLoadMoreInProgress()) {
            messageChatList.size - 1
        } else if (messageChatList.isEmpty()) {
            0
        } else {
            messageChatList.size
        }
        messageChatList.add(itemPosition, messageData)
        commentSharedViewModel.mutableCommentCount.postValue(messageChatList.size)
    }

    /**
     * A null message yields a blank item with only default fields; the fields below are copied
     * only when present.
     */
    private fun createMessageItem(message: MarketPlaceCommentData.MarketPlaceGroupComment?): MarketPlaceMessageData {

        Timber.d("createMessageItem message ------ ${message?.comment}")

        val messageData = MarketPlaceMessageData()
        message?.comment?.let {
            messageData.commentMessage = it
        }

        // strip the camera emoji from the comment text
        try {
            messageData.commentMessage = messageData.commentMessage?.replace("\uD83D\uDCF7", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        messageData.username = message?.user?.userDisplayName
        messageData.symbolsName = message?.user?.symbolName
        message?.user?.profileImg?.let {
            messageData.profileImage = it
        }
        // created is copied only while the fragment is attached to a context.
        context?.let { ctx ->
            message?.created?.let { created ->
                val commentTime = messageData.created

                messageData.created = created
            }


        }
        message?.id?.let {
            messageData.commentId = it
        }
        message?.commentPostUniqueId?.let {
            messageData.commentPostUniqueId = it
        }
        message?.user?.id?.let {
            messageData.userId = it

            // view type 2 when the comment was posted by the current user, 1 otherwise
            if (dataManager.userIdEqualsCurrentUser(it)) {
                messageData.viewType = 2
            } else {
                messageData.viewType = 1
            }
        }

        // Only URLs are kept. With no imageList, commentImagesList is left as created.
        message?.imageList?.let {
            messageData.commentImagesList= arrayListOf()
            for (i in it){
                messageData.commentImagesList?.add(i.url)
            }
        }

        return messageData
    }

    /**
     * Builds the request from the fragment's ids and the row's text, passing the row's unique id
     * so the post result can be matched back to it.
     */
    private fun postComment(messageData: MarketPlaceMessageData) {
        val commentPostRequest = CommentPostRequest()
        commentPostRequest.contentId = contentId
        commentPostRequest.serviceId = serviceId
        commentPostRequest.commentPostData.commendId = commentId
        commentPostRequest.commentPostData.comment = messageData.commentMessage
        messageData.commentPostUniqueId?.let {
            commentPostRequest.commentPostUniqueId = it
        }
        val imageList = arrayListOf<String>()
        // Local file paths are sent, not the URLs that createMessageItem stores, and the image
        // list is set only when at least one path exists.
        messageData.imagesFilePathsList?.let {
            for(i in it){
                imageList.add(i)
            }
        }
        if (!imageList.isNullOrEmpty()){
            commentPostRequest.commentImagesList = imageList
        }
        newsFeedViewModel.postMarketPlaceComment(commentPostRequest)
    }

}
