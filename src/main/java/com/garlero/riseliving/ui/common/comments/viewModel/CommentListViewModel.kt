/*
 * Exposes the repository's comment-list and comment-post LiveData to the UI and forwards request
 * cancellation by tag. init builds the list LiveData from the repository and must run before
 * commentList is read, because until then both LiveData properties are null. Each postComment call
 * puts a new post LiveData in place, so observers have to attach after posting.
 */
package com.garlero.riseliving.ui.common.comments.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.comments.model.CommentsListRequest
import com.garlero.riseliving.ui.common.comments.repository.CommentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommentListViewModel @Inject constructor(
    private val commentRepository: CommentRepository
) : ViewModel() {
    private var mutableCommentListLiveData: MutableLiveData<CommentListResponse>? = null
    var mutableCommentPostLiveData: MutableLiveData<CommentPostResponse>? = null

    fun init(commentsListRequest: CommentsListRequest) {
        mutableCommentListLiveData = MutableLiveData()
        mutableCommentPostLiveData = MutableLiveData()
        mutableCommentListLiveData = commentRepository.getCommentList(commentsListRequest)
    }

    val commentList: MutableLiveData<CommentListResponse>?
        get() = mutableCommentListLiveData

    /**
     * Observers of the previous post LiveData get no result for this request; they must read
     * mutableCommentPostLiveData again to see it.
     */
    fun postComment(commentPostRequest: CommentPostRequest) {
        mutableCommentPostLiveData = commentRepository.postComment(commentPostRequest)
    }

    fun cancelRequest(tagList: ArrayList<String>) {
        commentRepository.cancelOngoingRequest(tagList)
    }
}
