/*
 * Gson wrapper for one page of feed items; list_count and code default to 0 when absent, and
 * errorMessage has no JSON key.
 */
package com.garlero.riseliving.models.resident.home.homeFeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeNewsListResponse : Serializable {
    @SerializedName("result")
    @Expose
    var result: ArrayList<HomeNewsFeedItem>? = null

    @SerializedName("list_count")
    @Expose
    var list_count: Int = 0

    @SerializedName("code")
    @Expose
    var code: Int = 0

    var errorMessage: String? = null
}
