/*
 * Carries a server reply with a message and a data object that holds the markup, rate and tax
 * numbers for a unit exception price.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UnitExceptionPriceResponse {

    @SerializedName("data")
    @Expose
    var unitExceptionData: UnitExceptionData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    /**
     * This is a nested class, not an inner one, and its three Floats default to 0f, so a missing
     * key reads as zero.
     */
    class UnitExceptionData {

        @SerializedName("markup")
        @Expose
        var markup: Float = 0f

        @SerializedName("rate")
        @Expose
        var rate: Float = 0f

        @SerializedName("tax")
        @Expose
        var tax: Float = 0f

    }
}
