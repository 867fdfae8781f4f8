/*
 * Gson model for a single community post reply, holding the post under the "data" key.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommunityPostDetailResponse {

    @Expose
    @SerializedName("data")
    var data: NewsFeedItem? = null


}
