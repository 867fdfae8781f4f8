/*
 * Builds the JSON body asking for one service's details by user, property and service id. No field
 * is nullable, so every key is always sent, with empty strings and true flags by default.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ServiceDetailsRequest {

    @Expose
    @SerializedName("users_id")
    var usersId: String = ""

    @Expose
    @SerializedName("property_id")
    var propertyId: String = ""

    @Expose
    @SerializedName("make_true")
    var makeTrue: Boolean = true

    @Expose
    @SerializedName("service_id")
    var serviceId: String = ""

    @Expose
    @SerializedName("service")
    var service: Boolean = true

}
