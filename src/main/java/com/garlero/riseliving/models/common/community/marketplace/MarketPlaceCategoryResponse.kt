package com.garlero.riseliving.models.common.community.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * This model class is used to get response from the server on getting marketplace categories.
 */

class MarketPlaceCategoryResponse {
    @Expose
    @SerializedName("data")
    var marketPlaceData: MarketPlaceCategoryData? = null

    inner class MarketPlaceCategoryData {
        /**
         * Null when the server omits "results", which is not the same as an empty list.
         */
        @Expose
        @SerializedName("results")
        var results: ArrayList<MarketPlaceCategoryResult>? = null
    }
}
