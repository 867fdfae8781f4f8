/*
 * Request body for returning a reserved item, keyed by user, item and service ids.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReturnReservationRequest {
    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("item_id")
    @Expose
    var itemId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("is_web")
    @Expose
    var isWeb: Boolean = false
}
