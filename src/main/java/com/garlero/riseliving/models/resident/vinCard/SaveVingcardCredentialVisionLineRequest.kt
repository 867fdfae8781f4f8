/*
 * Gson request body carrying endpoint, property and user type ids as strings; fields left null are
 * dropped unless the Gson instance serializes nulls.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveVingcardCredentialVisionLineRequest {
    @SerializedName("endPointId")
    @Expose
    var endPointId: String? = null
    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null

    @SerializedName("userTypeId")
    @Expose
    var userTypeId: String? = null
}
