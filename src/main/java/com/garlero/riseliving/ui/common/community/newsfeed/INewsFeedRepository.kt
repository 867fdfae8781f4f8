package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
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

/**
 * Interface for performing network calls
 * All the network calls related to communities newsfeed are declared inside this file
 */
interface INewsFeedRepository {

    /**
     * Fetch the newsFeed post list
     *
     * @param newsFeedListRequest request which have the required parameter
     */
    suspend fun getNewsFeedPostList(newsFeedListRequest: NewsFeedListRequest): Result<CommunityPostListResponse>

    /**
     * Function to get the detail of any post
     *
     * @param newsFeedId id of the post
     */
    suspend fun getNewsFeedDetail(newsFeedId : String) : Result<CommunityPostDetailResponse>

    /**
     * Update the like status of any post
     *
     * @param updateLikePostRequest request Object which holds the data required by the server side
     */
    suspend fun updateNewsFeedLikeStatus(updateLikePostRequest : UpdateLikePostRequest) : Result<UpdateLikePostResponse>

    /**
     * Create a news feed post
     *
     * @param createNewsRequest request Object which holds the data required by the server side
     */
    suspend fun createNewsFeed(createNewsRequest: CreateNewsRequest): Result<AddEditNewsFeedResponse>

    /**
     * Edit a news feed post
     *
     * @param editNewsFeedRequest request Object which holds the data required by the server side
     */
    suspend fun editNewsFeed(editNewsFeedRequest: EditNewsFeedRequest): Result<AddEditNewsFeedResponse>

    /**
     * Delete the news feed
     *
     * @param newsFeedId ID of the news feed which needs to be deleted
     */
    suspend fun deleteNewsFeed(newsFeedId: String): Result<DeleteNewsFeedResponse>

    /**
     * Submit the answer of poll
     *
     * @param submitPollAnswerRequest request object which have the required data
     */
    suspend fun submitPollAnswer(submitPollAnswerRequest: SubmitPollAnswerRequest): Result<SubmitPollResponse>

    /**
     * Get the poll detail
     *
     * @param pollId ID of the poll which user is trying to get
     */
    suspend fun getPollDetail(pollId: String): Result<PollsDetailResponse>

    /**
     * Fetch the market place post list. It takes the same request type and returns the same
     * response type as the news feed list, so a change to either type affects both calls. It
     * suspends, so call it from a coroutine.
     */
    suspend fun getMarketPlaceList(newsFeedListRequest: NewsFeedListRequest): Result<CommunityPostListResponse>
    /**
     * Fetch the market place categories. No argument is passed, so the caller cannot narrow what
     * comes back.
     */
    suspend fun getMarketPlaceCategory(): Result<MarketPlaceCategoryResponse>

    /** Fetch the comment thread of a market place post, optionally for a given comment */
    suspend fun getMarketPlaceSellerThread(
        marketPlaceId : String,
        commentId : String?
    ): Result<MarketPlaceCommentListResponse>

    /**
     * Post a comment on a market place post. The request uses the shared comment type, while the
     * response type is specific to the market place, so both sides must change together.
     */
    suspend fun postMarketPlaceComment(
        commentPostRequest : CommentPostRequest
    ): Result<MarketPlacePostCommentResponse>

    /**
     * Update the sold status of a market place post. No post id is passed on its own, so the
     * request object must carry everything the server needs to find the post and set its status.
     */
    suspend fun updateMarketPlaceSoldStatus(updateMarketPlaceSoldStatusRequest : MarketPlaceSoldStatusRequest): Result<MarketPlaceSoldStatusResponse>
}
