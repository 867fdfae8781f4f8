/*
 * Shows one content item's comment thread as a paged list and handles new comments posted from the
 * host screen. Two ViewModels work together here: a fragment-scoped one loads pages and posts
 * comments, and an activity-scoped one carries new text, images and documents in and sends counts
 * and update signals back out. Each new comment is added locally first, with a unique id, and then
 * posted. The post response either replaces that local entry with the server copy or marks it
 * FAILED so the user can retry or delete it. Display options arrive as arguments built by
 * newInstance.
 */
package com.garlero.riseliving.ui.common.comments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentData
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.comments.model.CommentsListRequest
import com.garlero.riseliving.ui.common.comments.view.adapter.CommentsListAdapter
import com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

/**
 * This is used to initialize the adapter for the comment list and make calls to observers
 * and display initial list after getting response.
 */

class CommentsFragment : BaseFragmentWithScrollRecyclerView() {
    /**
     * Scoped to this fragment. It runs the list and post requests and exposes their results as
     * live data.
     */
    private var commentListViewModel : CommentListViewModel? = null
    /**
     * Scoped to the activity, so the host screen and this fragment see the same instance; it stays
     * null if the fragment has no activity.
     */
    private var commentSharedViewModel : CommentSharedViewModel? = null
    private var contentId : String? = null
    private var serviceId : String? = null
    /**
     * Unique ids of every comment posted here, used as request tags so onDetach can cancel
     * requests still in flight.
     */
    private val commentPostTagList = arrayListOf<String>()
    /**
     * One shared loader row. addLoaderInList appends it, and a trailing item with showLoading set
     * is taken to mean a page load is running.
     */
    private val loadingItem = CommentData()
    private var isProfileImageRequired = true
    private var isTimeRequired = true
    private var isThemeRequired = false
    private var isDocumentRequired = false
    /**
     * Backing list handed to the adapter. Every insert, remove or replace must be followed by a
     * matching adapter notification.
     */
    var commentList = ArrayList<CommentData>(0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The shared ViewModel must come from the activity and not from this fragment, or the
        // host's posts would never reach these observers.
        commentListViewModel = ViewModelProvider(this)[CommentListViewModel::class.java]
        activity?.let {
            commentSharedViewModel = ViewModelProvider(it)[CommentSharedViewModel::class.java]
        }
        val bundleArguments = arguments
        if (bundleArguments != null) {
            // getBoolean returns false for a missing key, so a bundle without a flag turns off
            // profile image and time even though those fields default to true; newInstance always
            // writes all four flags.
            contentId = bundleArguments.getString("CONTENT_ID")
            serviceId = bundleArguments.getString("service_id")
            isProfileImageRequired = bundleArguments.getBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED")
            isTimeRequired = bundleArguments.getBoolean("IS_COMMENT_TIME_REQUIRED")
            isThemeRequired = bundleArguments.getBoolean("IS_THEME_REQUIRED")
            isDocumentRequired = bundleArguments.getBoolean("IS_DOCUMENT_REQUIRED")
        }
        return inflater.inflate(R.layout.fragment_comments, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels by the tags collected in postComment, so post responses do not arrive after the
        // fragment is gone.
        commentListViewModel?.cancelRequest(commentPostTagList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, before any loader can be added, so isLoadMoreInProgress can recognise the
        // loader row.
        loadingItem.showLoading = true
        observeOnCommentPost()
        observeOnCommentPostWithImages()
        observeOnCommentPostWithDocument()
        // A reload signal restarts paging: numberOfPages is reset to 1 so the next response clears
        // the list before adding rows.
        commentSharedViewModel?.mutableReloadCommentList?.observe(viewLifecycleOwner) {
            numberOfPages = 1
            getListData(numberOfPages)
        }
    }

    /**
     * Instantiate adapter for the comment list and assigning click listeners.
     */
    override fun initAdapter() {
        // A fresh list on each init. The adapter below is built from this instance, so it must be
        // assigned before the adapter is made.
        commentList = arrayListOf()
        val commentClickListener = object  : CommentClickListener {
            override fun onRetryClick(position: Int) {
                // Positions from the adapter may be stale, so out-of-range taps are ignored.
                if (position >= 0 && position < commentList.size) {
                    if (checkInternetConnection()) {
                        val commentData = commentList[position]
                        // Re-posts the same CommentData, so it keeps its unique id and the
                        // response can find this row again.
                        postComment(commentData)
                        commentData.commentStatus = "PENDING"
                        // Notifications are queued on the RecyclerView so they do not run while it
                        // is laying out or scrolling.
                        recyclerView?.post {
                            recyclerViewAdapter?.notifyItemChanged(position)
                            commentSharedViewModel?.mutableIsCommentListUpdate?.postValue(true)
                            commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
                        }
                    }
                }
            }

            override fun onDeleteClick(position: Int) {
                if (position >= 0 && position < commentList.size) {
                    // Removes the row from the local list only; this listener sends no network
                    // request.
                    commentList.removeAt(position)
                    recyclerViewAdapter?.notifyDataSetChanged()
                    commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
                }
            }
        }
        recyclerViewAdapter = CommentsListAdapter(
            context, commentList, childFragmentManager,
            isProfileImageRequired, isTimeRequired, isThemeRequired,
            commentClickListener
        )
    }

    /**
     * Sends the request for the given page, scoped by content and service id. The answer arrives
     * in commentListObserver.
     */
    override fun getListData(currentPage: Int) {
        Timber.d("getListData, page: $currentPage")
        commentListViewModel?.let {
            val commentsListRequest = CommentsListRequest()
            commentsListRequest.pageNumber = currentPage
            commentsListRequest.contentId = contentId
            commentsListRequest.serviceId = serviceId
            it.init(commentsListRequest)
        }
        commentListViewModel?.commentList?.observe(viewLifecycleOwner, commentListObserver)
    }

    override fun getDataListSize(): Int {
        return commentList.size
    }

    /**
     * True only when the last row is the loader. Example: three comments followed by the loader
     * gives true, and an empty list gives false.
     */
    override fun isLoadMoreInProgress(): Boolean {
        var isLoadMoreInProgress = false
        if (commentList.isNotEmpty()) {
            isLoadMoreInProgress = commentList[commentList.size - 1].showLoading
        }
        return isLoadMoreInProgress
    }

    override fun addLoaderInList() {
        // Removing every loader first keeps at most one loader row, always at the end.
        commentList.removeAll { it.showLoading }
        commentList.add(loadingItem)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Vertical layout, not reversed, so the newest comment added at the end sits at the
        // bottom.
        return WrapContentLinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        )
    }

    fun observeOnCommentPost() {
        commentSharedViewModel?.mutableCommentPostLiveData?.observe(viewLifecycleOwner) {
            // Each value from the host is a plain text comment.
            addNewCommentInThread(commentMessage = it)
        }
    }

    fun observeOnCommentPostWithImages() {
        commentSharedViewModel?.mutableCommentPostMediaLiveData?.observe(viewLifecycleOwner) {
            // Null paths are dropped, and the rest become one comment carrying images.
            addNewCommentInThread(commentImagesFilePathsList = ArrayList(it.filterNotNull()))
        }
    }

    fun observeOnCommentPostWithDocument() {
        commentSharedViewModel?.mutableCommentPostDocumentLiveData?.observe(viewLifecycleOwner) {
            // Same as images, but the paths go into the document list of a single comment.
            addNewCommentInThread(commentDocumentFilePathsList = ArrayList(it.filterNotNull()))
        }
    }

    private val commentListObserver = Observer<Any?> {
        val commentListResponse = it as CommentListResponse
        // The trailing loader is dropped before the page's rows are added, so it never ends up in
        // the middle of the list.
        if (commentList.isNotEmpty() && (commentList[commentList.size - 1] as? CommentData)?.showLoading == true) {
            commentList.removeAt(commentList.size - 1)
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
        val commentDataList: ArrayList<CommentData>? = commentListResponse.commentsList
        // Rows are merged only when the response has a list and no error message; otherwise the
        // error is shown and the list is left as it is.
        if (commentListResponse.errorMessage.isNullOrEmpty() && commentDataList != null) {
            commentDataList.map {
                // Rows with a message key get a localised message built from a string resource
                // filled with their dynamic values. The text from the server is replaced, and
                // unknown keys set the message to null.
                it.messageKey?.let { messageKey ->
                    val tempMessageDynamicChars = it.messageDynamicChars
                    // Runs on the same list that is then read by index, so any update it makes to
                    // the entries is what gets formatted.
                    Utils.fetchUpdatedDynamicChars(
                        tempMessageDynamicChars,
                        it.messageDynamicTranslationList
                    )
                    // The key is lowercased first, so mixed-case keys still match. Each template
                    // reads a fixed number of entries, from one to four, so the dynamic list must
                    // hold at least that many.
                    it.commentMessage = when (messageKey.lowercase()) {
                        "package_picked_up" -> this.context?.resources?.getString(
                            R.string.package_picked_up,
                            tempMessageDynamicChars?.get(0),
                            tempMessageDynamicChars?.get(1),
                            tempMessageDynamicChars?.get(2),
                            tempMessageDynamicChars?.get(3),
                        )
                        "package_not_picked_up" -> this.context?.resources?.getString(
                            R.string.package_not_picked_up,
                            tempMessageDynamicChars?.get(0),
                            tempMessageDynamicChars?.get(1),
                            tempMessageDynamicChars?.get(2),
                        )
                        "package_picked_by_staff" -> this.context?.resources?.getString(
                            R.string.package_picked_by_staff,
                            tempMessageDynamicChars?.get(0),
                            tempMessageDynamicChars?.get(1),
                            tempMessageDynamicChars?.get(2),
                            tempMessageDynamicChars?.get(3),
                        )
                        "package_create_log_message" -> this.context?.resources?.getString(
                            R.string.package_create_log_message,
                            tempMessageDynamicChars?.get(0),
                            tempMessageDynamicChars?.get(1),
                            tempMessageDynamicChars?.get(2),
                        )
                        "package_room_update_message" -> this.context?.resources?.getString(
                            R.string.package_room_update_message,
                            tempMessageDynamicChars?.get(0),
                        )
                        "package_room_update_comment" -> this.context?.resources?.getString(
                            R.string.package_room_update_comment,
                            tempMessageDynamicChars?.get(0),
                        )
                        "package_picked_by_resident" -> this.context?.resources?.getString(
                            R.string.package_picked_by_resident,
                            tempMessageDynamicChars?.get(0),
                            tempMessageDynamicChars?.get(1),
                            tempMessageDynamicChars?.get(2),
                        )
                        "package_location_update_message" -> this.context?.resources?.getString(
                            R.string.package_location_update_message,
                            tempMessageDynamicChars?.get(0),
                            tempMessageDynamicChars?.get(1),
                            tempMessageDynamicChars?.get(2),
                            tempMessageDynamicChars?.get(3),
                        )
                        else -> null
                    }
                }
            }

            if (commentDataList.isNullOrEmpty() || commentDataList.size < 10) {
                isLastPage = true
            }
            isLastPage = true
            // On the first page, including a reload, old rows are cleared. Example: after a reload
            // numberOfPages is 1, the list is cleared and filled, and the counter becomes 2 for
            // the next request.
            if (numberOfPages == 1) {
                commentList.clear()
            }
            numberOfPages++
            commentList.addAll(commentDataList)
            // The host gets the new total, which counts local pending or failed comments still in
            // the list.
            commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
            recyclerViewAdapter?.notifyDataSetChanged()
        } else {
            displayError(commentListResponse.errorMessage)
        }
    }

    /**
     * Get data of the comment for different comment upload routes, Return convert the data of Comment and pass it to the
     * method to add the comment entry in local list, Also, post the convert data for network call.
     */
    private fun addNewCommentInThread(
        commentMessage: String? = null,
        commentImagesFilePathsList: ArrayList<String>? = null,
        commentDocumentFilePathsList: ArrayList<String>? = null
    ) {
        // Builds the local entry from whichever kind of content arrived. Each caller here passes
        // exactly one of the three inputs.
        Timber.d("postComment, commentMessage: $commentMessage")
        val commentData = CommentData()
        commentData.setNewComment(
            dataManager, commentMessage, commentImagesFilePathsList, commentDocumentFilePathsList
        )

        // Inserted before posting, so the user sees it at once and the post response can find it
        // by its unique id.
        addCommentIntoLastPosition(commentData)
        recyclerViewAdapter?.notifyDataSetChanged()
        // Scrolling is queued until after the adapter change is laid out, so the last position
        // exists when it runs.
        recyclerView?.post {
            recyclerView?.scrollToPosition(commentList.size - 1)
        }

        postComment(commentData)
    }

    /** Documents picked through the staff host's attachment button, posted by onSendClick. */
    private val pickedDocuments = ArrayList<String>()

    /**
     * Registered while the fragment is being built, as the Activity Result API requires before the
     * fragment starts. A cancelled pick returns an empty list and adds nothing.
     */
    private val multipleDocumentPicker =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            uris.forEach { pickedDocuments.add(it.toString()) }
        }

    /** The staff host's attachment button: picks PDF documents for the next send. */
    fun onOpenMultipleDocumentPicker() {
        // The MIME filter limits the picker to PDF files.
        multipleDocumentPicker.launch(arrayOf("application/pdf"))
    }

    /** The comment entry field belongs to the host screen (BaseFragmentWithComment); this focuses it. */
    fun focusEditText() {
        (parentFragment as? BaseFragmentWithComment)?.etComment?.requestFocus()
    }

    /** The staff host's send button: posts the picked documents as one comment. */
    fun onSendClick() {
        // Nothing is sent when no document has been picked.
        if (pickedDocuments.isEmpty()) return
        // A copy is passed, so clearing the picked list next does not empty the comment's paths.
        addNewCommentInThread(commentDocumentFilePathsList = ArrayList(pickedDocuments))
        pickedDocuments.clear()
    }

    private fun postComment(commentData: CommentData) {
        val commentPostRequest = CommentPostRequest()
        commentPostRequest.contentId = contentId
        commentPostRequest.serviceId = serviceId
        // The request carries the local unique id, so the post response can be matched back to its
        // row. That id is also kept as a cancel tag.
        commentPostRequest.commentPostData.message = commentData.commentMessage
        commentData.commentPostUniqueId?.let {
            commentPostRequest.commentPostUniqueId = it
            commentPostTagList.add(it)
        }

        // image start
        val multipartImagePostArrayList = arrayListOf<String>()
        // The image paths are copied into a new list and attached only when there is at least one.
        commentData.commentImagesFilePathsList?.forEach {
            multipartImagePostArrayList.add(it)
        }
        if (!multipartImagePostArrayList.isNullOrEmpty()) {
            commentPostRequest.commentImagesList = multipartImagePostArrayList
        }
        // image end

        if (isDocumentRequired) {
            // document start
            val multipartDocumentPostArrayList = arrayListOf<String>()
            // Documents are attached only when the IS_DOCUMENT_REQUIRED argument was set;
            // otherwise any document paths on the comment are not sent.
            commentData.commentDocumentFilePathsList?.forEach {
                multipartDocumentPostArrayList.add(it)
            }
            if (!multipartDocumentPostArrayList.isNullOrEmpty()) {
                commentPostRequest.commentDocumentList = multipartDocumentPostArrayList
            }
            // document end
        }

        commentListViewModel?.postComment(commentPostRequest)
        // Attached again on each post; the response for every post is handled by
        // commentPostObserver.
        commentListViewModel?.mutableCommentPostLiveData?.observe(viewLifecycleOwner, commentPostObserver)
    }

    /**
     * Observer for comment post, on adding comment from mobile, response has comments data,
     * in case of local comment add the comment at position, and in case of server comments update the post status and server data.
     */
    private val commentPostObserver = Observer<Any?> {
        val commentPostResponse = it as CommentPostResponse
        if (commentPostResponse.commentsData != null && commentPostResponse.errorMessage.isNullOrEmpty()) {
            // The server copy is looked up in the list, so finding the local row depends on how
            // CommentData compares items.
            val commentIndex = commentList.indexOf(commentPostResponse.commentsData as CommentData)
            if (commentIndex >= 0) {
                // Comment already in the list: replace it with the server data
                commentList[commentIndex] = commentPostResponse.commentsData as CommentData
                recyclerView?.post {
                    recyclerViewAdapter?.notifyItemChanged(commentIndex)
                    commentSharedViewModel?.mutableIsCommentListUpdate?.postValue(true)
                    commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
                }
            } else {
                // Comment not in the list: add it
                addCommentIntoLastPosition(commentPostResponse.commentsData)
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        } else {
            // On failure the row is looked up with a blank CommentData that carries only the
            // response's unique id.
            val dummyCommentData = CommentData()
            dummyCommentData.commentPostUniqueId = commentPostResponse.commentPostUniqueId
            val commentIndex = commentList.indexOf(dummyCommentData)
            if (commentIndex >= 0) {
                // The row stays in the list marked FAILED, which lets the user retry or delete it.
                commentList[commentIndex].commentStatus = "FAILED"
                recyclerView?.post {
                    recyclerViewAdapter?.notifyItemChanged(commentIndex)
                    commentSharedViewModel?.mutableIsCommentListUpdate?.postValue(true)
                    commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
                }
            } else {
                // An error is shown only when no local row matches the failed post.
                displayError(commentPostResponse.errorMessage)
            }
        }
    }

    private fun addCommentIntoLastPosition(commentData : CommentData?) {
        commentData?.let {
            // The new item goes just before a trailing loader, otherwise at the end. Example:
            // three comments plus the loader (size 4) gives index 3, and the loader moves to index
            // 4.
            val index = if (isLoadMoreInProgress()) {
                commentList.size - 1
            } else {
                if (commentList.isEmpty()) {
                    0
                } else {
                    commentList.size
                }
            }
            commentList.add(index, it)
            commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
        }
    }

    /**
     * Creating new instance of the fragment with the content, the service and the display options as arguments.
     */
    companion object {
        /**
         * A thread whose comments may carry the law-enforcement and visible-to-all marks; the
         * marks and the list's bottom padding go into the arguments with the others.
         */
        fun newInstance(
            contentId: String,
            serviceId: String,
            isLawEnforceable: Boolean,
            isVisibleToAll: Boolean,
            addPaddingInRv: Boolean
        ): CommentsFragment = newInstance(contentId, serviceId).apply {
            // The inner call always sets arguments, so these three extra flags go into the same
            // bundle as the display options.
            arguments?.putBoolean("IS_LAW_ENFORCEABLE", isLawEnforceable)
            arguments?.putBoolean("IS_VISIBLE_TO_ALL", isVisibleToAll)
            arguments?.putBoolean("ADD_PADDING_IN_RV", addPaddingInRv)
        }

        /**
         * The defaults show profile images and times, with theme and documents turned off. Each
         * value is written under the key that onCreateView reads.
         */
        fun newInstance(
            contentId: String,
            serviceId: String,
            isProfileImageRequired: Boolean = true,
            isTimeRequired: Boolean = true,
            isThemeRequired: Boolean = false,
            isDocumentRequired: Boolean = false
        ): CommentsFragment {
            val commentsFragment = CommentsFragment()
            val args = Bundle()
            args.putString("CONTENT_ID", contentId)
            args.putString("service_id", serviceId)
            args.putBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED", isProfileImageRequired)
            args.putBoolean("IS_COMMENT_TIME_REQUIRED", isTimeRequired)
            args.putBoolean("IS_THEME_REQUIRED", isThemeRequired)
            args.putBoolean("IS_DOCUMENT_REQUIRED", isDocumentRequired)
            commentsFragment.arguments = args
            return commentsFragment
        }
    }
}
