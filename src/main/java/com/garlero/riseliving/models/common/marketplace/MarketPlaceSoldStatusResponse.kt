package com.garlero.riseliving.models.common.marketplace

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Carries msg and the updated item. Gson ignores any other keys in the response.
 */
class MarketPlaceSoldStatusResponse {
    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @Expose
        @SerializedName("item")
        var item: NewsFeedItem? = null
    }
}
