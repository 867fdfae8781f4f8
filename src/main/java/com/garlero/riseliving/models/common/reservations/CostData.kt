/*
 * Wraps the total cost value found under "data" in a booking cost reply.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CostData {
    @SerializedName("total_cost")
    @Expose
    var totalCost: Double? = null
}
