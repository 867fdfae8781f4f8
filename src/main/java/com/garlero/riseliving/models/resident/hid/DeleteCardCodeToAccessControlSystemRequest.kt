/*
 * Gson-mapped request body with three nullable strings naming a card code to delete, its property
 * and its user type.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteCardCodeToAccessControlSystemRequest {
    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null

    @SerializedName("cardCode")
    @Expose
    var cardCode: String? = null

    @SerializedName("userTypeId")
    @Expose
    var userTypeId: String? = null
}
