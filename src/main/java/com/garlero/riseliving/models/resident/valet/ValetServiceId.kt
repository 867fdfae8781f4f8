/*
 * Holds one valet service entry's price, booking flag and from/to time strings, filled by Gson,
 * and Serializable lets instances go through Java object serialization.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValetServiceId: Serializable {
    @SerializedName("total_price")
    @Expose
    var totalPrice: Int? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * This is an Int, not a Boolean, so a JSON true or false here fails to parse.
     */
    @SerializedName("is_booked")
    @Expose
    var isBooked: Int? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

}
