/*
 * Gson wrapper for the post-comment reply: the created comment under data and a server message
 * under msg.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarketPlacePostCommentResponse {
    @Expose
    @SerializedName("data")
    var commentData : MarketPlaceCommentData? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null
}
