/*
 * Gson request body that sets the sold flag for the item given by news_id.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarketPlaceSoldStatusRequest {
    @Expose
    @SerializedName("is_sold")
    var isSold: Boolean? = null

    @Expose
    @SerializedName("news_id")
    var newsId: String? = null
}
