/*
 * Gson reply to a cost request, carrying the computed totalCost.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReservationCostResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("totalCost")
    @Expose
    var totalCost: Double? = null

    var errorMessage: String? = null
}
