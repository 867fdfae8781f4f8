package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Carries only msg. Gson ignores any other keys in the response.
 */
class MarketPlaceSoldStatusResponse {
    @Expose
    @SerializedName("msg")
    var message: String? = null
}
