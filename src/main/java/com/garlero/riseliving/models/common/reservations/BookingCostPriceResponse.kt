/*
 * Parsed booking cost reply: the server's "msg" text and, under "data", the cost figures.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BookingCostPriceResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var costData: CostData? = null
}
