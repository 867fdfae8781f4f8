/*
 * Gson wrapper for a comment list reply: data holds the MarketPlaceCommentData entries and msg a
 * server message; either may be null.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MarketPlaceCommentListResponse {
    @Expose
    @SerializedName("data")
    var dataList: ArrayList<MarketPlaceCommentData>? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null
}
