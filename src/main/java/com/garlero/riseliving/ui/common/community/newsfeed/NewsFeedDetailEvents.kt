package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.resident.common.community.newsfeed.UpdateLikePostResponse

/**
 * The news feed detail screen reads each view-model result as an event: still loading, succeeded
 * (true), failed (false) or neither yet (null), with the payload or the error message.
 */
val Result<*>.isLoading: Boolean?
    get() = this is Result.Loading

val Result<*>.isSuccess: Boolean?
    get() = when (this) {
        is Result.Success -> true
        is Result.Failure -> false
        else -> null
    }

val Result<*>.error: String?
    get() = (this as? Result.Failure)?.exception?.message

val Result<UpdateLikePostResponse>.updateLikeResponse: UpdateLikePostResponse?
    get() = (this as? Result.Success)?.data

val Result<DeleteNewsFeedResponse>.deleteResponse: DeleteNewsFeedResponse?
    get() = (this as? Result.Success)?.data

val UpdateLikePostResponse.info: String?
    get() = message

val DeleteNewsFeedResponse.info: String?
    get() = message

val NewsFeedItem._id: String
    get() = id

var NewsFeedItem.liked: Boolean
    get() = isLiked
    set(value) {
        isLiked = value
    }

var NewsFeedItem.pending: Boolean
    get() = isPending
    set(value) {
        isPending = value
    }
