/*
 * Pairs a property id with a string sent under the key imagesa, both omitted while null.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackagesInfoRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("imagesa")
    @Expose
    var imagesa: String? = null
}
