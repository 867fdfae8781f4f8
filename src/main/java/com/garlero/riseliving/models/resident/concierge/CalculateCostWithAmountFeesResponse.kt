/*
 * Wraps the cost calculation reply; only the "data" object is read, and other keys are ignored.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * API Response
 */
class CalculateCostWithAmountFeesResponse {

    @SerializedName("data")
    @Expose
    var calculateCostWithAmountFeesData: CalculateCostWithAmountFeesData? = null
}
