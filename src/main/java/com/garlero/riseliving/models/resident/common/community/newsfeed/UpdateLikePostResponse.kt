/*
 * Decodes the reply to a like update on a post, including the post returned under data.
 */
package com.garlero.riseliving.models.resident.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class UpdateLikePostResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * This is nullable, so callers must handle a reply that carries no post.
     */
    @SerializedName("data")
    @Expose
    var data: NewsFeedItem? = null
}
