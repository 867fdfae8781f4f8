/*
 * Body for fetching a resident's valet details by user, property and service id.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResidentValetDetailsRequest {
    @Expose
    @SerializedName("users_id")
    var users_id: String? = null

    @Expose
    @SerializedName("property_id")
    var property_id: String? = null

    @Expose
    @SerializedName("service_id")
    var service_id: String? = null


    /**
     * Non-null, so make_true is always sent; it is false unless a caller sets it.
     */
    @Expose
    @SerializedName("make_true")
    var make_true: Boolean = false


}
