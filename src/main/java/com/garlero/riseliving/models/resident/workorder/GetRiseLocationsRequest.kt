/*
 * Request body holding one nullable property id, sent under the JSON key property_id.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRiseLocationsRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
}
