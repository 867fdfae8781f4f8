/*
 * Gson result of a reservation payment, holding vendor and order ids; Serializable, so it can pass
 * through Java serialization.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MakeServiceReservationsBookingPaymentResponse : Serializable {

    @Expose
    @SerializedName("concierge_vendor_id")
    var conciergeVendorId: String? = null

    @Expose
    @SerializedName("order_id")
    var orderId: String? = null
}
