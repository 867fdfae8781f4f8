/*
 * Holds the request state for the community news feed, polls and marketplace screens. Each public
 * request method launches a coroutine in viewModelScope, sets its own MutableLiveData to
 * Result.Loading, awaits the matching INewsFeedRepository call, then stores the Result it returns;
 * if the call throws, the exception goes to postError on that same LiveData. Every mutable field
 * is paired with a read-only LiveData getter, and apart from the two like methods, each operation
 * writes to its own pair, so observers of one request do not see another's states.
 * updateMarketplaceInfoBasedOnApprovalData runs synchronously and only changes the item passed to
 * it.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.postError
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentListResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlacePostCommentResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusRequest
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse
import com.garlero.riseliving.models.common.polls.SubmitPollAnswerRequest
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.UpdateLikePostResponse
import com.garlero.riseliving.models.resident.common.community.polls.PollsDetailResponse
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.models.staff.newsfeed.SubmitPollResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Hilt constructs this with the Application and an INewsFeedRepository; the Application goes to
 * AndroidViewModel, and repo is the only data source that the request methods use.
 */
@HiltViewModel
class NewsFeedViewModel @Inject constructor(
    val app: Application,
    val repo: INewsFeedRepository
) : AndroidViewModel(app) {

    /**
     * Each mutable field holds the latest Result for one operation: Loading while a request is
     * running, then whatever the repository returned or postError set. The fields are public, so
     * code outside this class can also write to them.
     */
    val mutableNewsFeedPostListEvent = MutableLiveData<Result<CommunityPostListResponse>>()
    val mutableNewsFeedListEvent = MutableLiveData<Result<CommunityPostListResponse>>()
    val mutableNewsFeedDetailEvent = MutableLiveData<Result<CommunityPostDetailResponse>>()
    val mutableUpdateNewsFeedLikeEvent = MutableLiveData<Result<UpdateLikePostResponse>>()
    val mutableDeleteNewsFeedEvent = MutableLiveData<Result<DeleteNewsFeedResponse>>()
    val mutableAddNewsFeedEvent = MutableLiveData<Result<AddEditNewsFeedResponse>>()
    val mutableEditNewsFeedEvent = MutableLiveData<Result<AddEditNewsFeedResponse>>()
    val mutablePollDetailEvent = MutableLiveData<Result<PollsDetailResponse>>()
    val mutableSubmitPollEvent = MutableLiveData<Result<SubmitPollResponse>>()
    val mutableMarketPlaceCategoryListEvent = MutableLiveData<Result<MarketPlaceCategoryResponse>>()
    val mutableMarketPlaceSoldEvent = MutableLiveData<Result<MarketPlaceSoldStatusResponse>>()
    val mutableMarketPlaceSellerThreadListEvent =
        MutableLiveData<Result<MarketPlaceCommentListResponse>>()
    val mutableMarketPlacePostCommentEvent =
        MutableLiveData<Result<MarketPlacePostCommentResponse>>()

    /**
     * Each read-only getter returns the same object as its mutable field, so observers of the
     * getter see every value written to that field.
     */
    val newsFeedListPostEvent: LiveData<Result<CommunityPostListResponse>>
        get() = mutableNewsFeedPostListEvent

    val marketPlacePlacePostCommentEvent: LiveData<Result<MarketPlacePostCommentResponse>>
        get() = mutableMarketPlacePostCommentEvent

    val marketPlaceSellerThreadListEvent: LiveData<Result<MarketPlaceCommentListResponse>>
        get() = mutableMarketPlaceSellerThreadListEvent

    val marketPlaceSoldEvent: LiveData<Result<MarketPlaceSoldStatusResponse>>
        get() = mutableMarketPlaceSoldEvent

    val newsFeedListEvent: LiveData<Result<CommunityPostListResponse>>
        get() = mutableNewsFeedListEvent

    val newsFeedDetailEvent: LiveData<Result<CommunityPostDetailResponse>>
        get() = mutableNewsFeedDetailEvent

    val updateNewsFeedLikeEvent: LiveData<Result<UpdateLikePostResponse>>
        get() = mutableUpdateNewsFeedLikeEvent

    val pollDetailEvent: LiveData<Result<PollsDetailResponse>>
        get() = mutablePollDetailEvent

    val submitPollEvent: LiveData<Result<SubmitPollResponse>>
        get() = mutableSubmitPollEvent

    val addNewsFeedEvent: LiveData<Result<AddEditNewsFeedResponse>>
        get() = mutableAddNewsFeedEvent

    val editNewsFeedEvent: LiveData<Result<AddEditNewsFeedResponse>>
        get() = mutableEditNewsFeedEvent

    val deleteNewsFeedEvent: LiveData<Result<DeleteNewsFeedResponse>>
        get() = mutableDeleteNewsFeedEvent

    val marketPlaceCategoryListPostEvent: LiveData<Result<MarketPlaceCategoryResponse>>
        get() = mutableMarketPlaceCategoryListEvent

    /**
     * Result goes to newsFeedListPostEvent. Unlike getNewsFeedList below, this calls
     * repo.getNewsFeedPostList with the same request type.
     */
    fun getNewsFeedPostList(newsFeedListRequest: NewsFeedListRequest) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so value can be set directly here;
                // Loading is set before the suspending call so observers can show progress first.
                mutableNewsFeedPostListEvent.value = Result.Loading
                val response = repo.getNewsFeedPostList(newsFeedListRequest)
                mutableNewsFeedPostListEvent.value = response
            } catch (e: Exception) {
                // Any Exception thrown while loading or storing the response ends here, so an
                // observer gets an error in place of a second value from the try block.
                mutableNewsFeedPostListEvent.postError(e)
            }
        }
    }

    /**
     * Sends a marketplace comment through the repository; the outcome appears on
     * marketPlacePlacePostCommentEvent.
     */
    fun postMarketPlaceComment(commentPostRequest: CommentPostRequest) {
        viewModelScope.launch {
            try {
                mutableMarketPlacePostCommentEvent.value = Result.Loading
                val response = repo.postMarketPlaceComment(commentPostRequest)
                mutableMarketPlacePostCommentEvent.value = response
            } catch (e: Exception) {
                mutableMarketPlacePostCommentEvent.postError(e)
            }
        }
    }

    /**
     * commentId defaults to null, and both ids are passed unchanged to
     * repo.getMarketPlaceSellerThread; the thread list appears on
     * marketPlaceSellerThreadListEvent.
     */
    fun getMarketPlaceComment(
        marketPlaceId: String,
        commentId: String? = null,
    ) {
        viewModelScope.launch {
            try {
                mutableMarketPlaceSellerThreadListEvent.value = Result.Loading
                val response = repo.getMarketPlaceSellerThread(marketPlaceId, commentId)
                mutableMarketPlaceSellerThreadListEvent.value = response
            } catch (e: Exception) {
                mutableMarketPlaceSellerThreadListEvent.postError(e)
            }
        }
    }

    /**
     * The request object goes to the repository unchanged; the outcome appears on
     * marketPlaceSoldEvent.
     */
    fun updateMarketPlaceSoldStatus(updateMarketPlaceSoldStatusRequest: MarketPlaceSoldStatusRequest) {
        viewModelScope.launch {
            try {
                mutableMarketPlaceSoldEvent.value = Result.Loading
                val response = repo.updateMarketPlaceSoldStatus(updateMarketPlaceSoldStatusRequest)
                mutableMarketPlaceSoldEvent.value = response
            } catch (e: Exception) {
                mutableMarketPlaceSoldEvent.postError(e)
            }
        }
    }

    /**
     * Takes no input; the category list appears on marketPlaceCategoryListPostEvent.
     */
    fun getMarketPlaceCategory() {
        viewModelScope.launch {
            try {
                mutableMarketPlaceCategoryListEvent.value = Result.Loading
                val response = repo.getMarketPlaceCategory()
                mutableMarketPlaceCategoryListEvent.value = response
            } catch (e: Exception) {
                mutableMarketPlaceCategoryListEvent.postError(e)
            }
        }
    }

    /**
     * Uses repo.getMarketPlaceList, not a news feed repository method, and publishes to
     * newsFeedListEvent. Two screens can therefore load both lists with one NewsFeedListRequest
     * type and still observe them separately.
     */
    fun getNewsFeedList(newsFeedListRequest: NewsFeedListRequest) {
        viewModelScope.launch {
            try {
                mutableNewsFeedListEvent.value = Result.Loading
                val response = repo.getMarketPlaceList(newsFeedListRequest)
                mutableNewsFeedListEvent.value = response
            } catch (e: Exception) {
                mutableNewsFeedListEvent.postError(e)
            }
        }
    }

    /**
     * Sends a prepared like request. updateNewsFeedLike also ends here, so both methods write to
     * the same updateNewsFeedLikeEvent.
     */
    fun updateLikeStatus(updateLikePostRequest: UpdateLikePostRequest) {
        viewModelScope.launch {
            try {
                mutableUpdateNewsFeedLikeEvent.value = Result.Loading
                val response = repo.updateNewsFeedLikeStatus(updateLikePostRequest)
                mutableUpdateNewsFeedLikeEvent.value = response
            } catch (e: Exception) {
                mutableUpdateNewsFeedLikeEvent.postError(e)
            }
        }
    }

    /**
     * Likes or unlikes the post for this user; the result comes on updateNewsFeedLikeEvent.
     */
    fun updateNewsFeedLike(
        newsFeedId: String?,
        likeStatus: Boolean,
        likedUserIdList: ArrayList<String>?,
        userId: String
    ) {
        // Builds a fresh request with apply. newsFeedId is copied even when null, and
        // this.likeStatus is needed because the parameter has the same name as the request
        // property.
        updateLikeStatus(UpdateLikePostRequest().apply {
            newsId = newsFeedId
            this.likeStatus = likeStatus
            usersId = userId
        })
    }

    /**
     * Loads one post by id; the detail appears on newsFeedDetailEvent.
     */
    fun getNewsFeedDetail(newsFeedId: String) {
        viewModelScope.launch {
            try {
                mutableNewsFeedDetailEvent.value = Result.Loading
                val response = repo.getNewsFeedDetail(newsFeedId)
                mutableNewsFeedDetailEvent.value = response
            } catch (e: Exception) {
                mutableNewsFeedDetailEvent.postError(e)
            }
        }
    }

    /**
     * Loads one poll by id into pollDetailEvent; answers go through submitPollAnswer, which
     * reports on a separate LiveData.
     */
    fun getPollDetail(pollId: String) {
        viewModelScope.launch {
            try {
                mutablePollDetailEvent.value = Result.Loading
                val response = repo.getPollDetail(pollId)
                mutablePollDetailEvent.value = response
            } catch (e: Exception) {
                mutablePollDetailEvent.postError(e)
            }
        }
    }

    /**
     * The answer request goes to the repository unchanged; the outcome appears on submitPollEvent.
     */
    fun submitPollAnswer(submitPollAnswerRequest: SubmitPollAnswerRequest) {
        viewModelScope.launch {
            try {
                mutableSubmitPollEvent.value = Result.Loading
                val response = repo.submitPollAnswer(submitPollAnswerRequest)
                mutableSubmitPollEvent.value = response
            } catch (e: Exception) {
                mutableSubmitPollEvent.postError(e)
            }
        }
    }

    /**
     * Creating and editing both return AddEditNewsFeedResponse, but they publish to separate
     * LiveData, addNewsFeedEvent and editNewsFeedEvent.
     */
    fun createNewsFeed(createNewsRequest: CreateNewsRequest) {
        viewModelScope.launch {
            try {
                mutableAddNewsFeedEvent.value = Result.Loading
                val response = repo.createNewsFeed(createNewsRequest)
                mutableAddNewsFeedEvent.value = response
            } catch (e: Exception) {
                mutableAddNewsFeedEvent.postError(e)
            }
        }
    }

    /**
     * The edit request goes to the repository unchanged; the outcome appears on editNewsFeedEvent,
     * never on addNewsFeedEvent.
     */
    fun editNewsFeed(editNewsFeedRequest: EditNewsFeedRequest) {
        viewModelScope.launch {
            try {
                mutableEditNewsFeedEvent.value = Result.Loading
                val response = repo.editNewsFeed(editNewsFeedRequest)
                mutableEditNewsFeedEvent.value = response
            } catch (e: Exception) {
                mutableEditNewsFeedEvent.postError(e)
            }
        }
    }

    /**
     * Accepts a nullable id. A null id is turned into an empty string on the next steps, so the
     * repository always receives a non-null String.
     */
    fun deleteNewsFeed(newsFeedId: String?) {
        viewModelScope.launch {
            try {
                mutableDeleteNewsFeedEvent.value = Result.Loading
                // orEmpty maps null to "" and leaves any other id as it is; for example, null
                // becomes "" and "42" stays "42".
                val response = repo.deleteNewsFeed(newsFeedId.orEmpty())
                mutableDeleteNewsFeedEvent.value = response
            } catch (e: Exception) {
                mutableDeleteNewsFeedEvent.postError(e)
            }
        }
    }

    /**
     * Replaces a post's displayed fields with its approvalData values and returns the same
     * instance it was given. Each field is handled separately, so approvalData with title "New"
     * and content "" changes only the title and keeps the existing content.
     */
    fun updateMarketplaceInfoBasedOnApprovalData(item: NewsFeedItem): NewsFeedItem {
        // Check if 'approvalData' is present
        item.approvalData?.let { approvalData ->
            // Check if 'title' is present and is non-empty, and update 'title' if valid
            approvalData.title?.takeIf { it.isNotEmpty() }?.let {
                // The null check and non-empty check above have already passed, so this assigns
                // approvalData.title here.
                item.title = approvalData.title ?: item.title
            }

            // Check if 'content' is present and is non-empty, and update 'content' if valid
            approvalData.content?.takeIf { it.isNotEmpty() }?.let {
                // As with the title, a null or empty approval content keeps the item's current
                // content.
                item.content = approvalData.content ?: item.content
            }

            // Check if 'imageList' is present and is non-empty, and update 'images' if valid
            if (approvalData.imageList?.isNotEmpty() == true) {
                // item.images now refers to the approvalData list object itself. A null or empty
                // imageList leaves the existing images in place.
                item.images = approvalData.imageList
            }

        }
        // When approvalData is null, the item comes back with no changes. Because the argument is
        // changed in place, a caller holding the same item sees the updates even without using the
        // return value.
        return item
    }
}
