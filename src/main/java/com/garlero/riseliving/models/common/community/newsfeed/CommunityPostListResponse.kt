/*
 * Gson model for a community post list reply, whose "data" object holds the "results" posts and a
 * "count" value.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommunityPostListResponse {

    @Expose
    @SerializedName("data")
    var data: CommunityPostData? = null


    /**
     * Declared inner, so each instance is bound to an enclosing CommunityPostListResponse.
     */
    inner class CommunityPostData {
        @Expose
        @SerializedName("results")
        var communityPostList: List<NewsFeedItem>? = null

        @Expose
        @SerializedName("count")
        var count: Int? = null
    }
}
