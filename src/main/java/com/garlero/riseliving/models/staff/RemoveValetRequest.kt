/*
 * Identifies a valet within a property by their ids, sent as property_id and valet_id.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RemoveValetRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("valet_id")
    @Expose
    var valetId: String? = null

}
