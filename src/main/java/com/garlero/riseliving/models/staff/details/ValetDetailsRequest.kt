/*
 * Request body of four string fields sent as JSON; each defaults to an empty string, so Gson
 * writes "" for any field left unset instead of leaving the key out.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValetDetailsRequest {
    @SerializedName("service_id")
    @Expose
    var serviceId:String = ""

    @SerializedName("make_true")
    @Expose
    var makeTrue:String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId:String = ""

    @SerializedName("users_id")
    @Expose
    var usersId:String = ""
}
