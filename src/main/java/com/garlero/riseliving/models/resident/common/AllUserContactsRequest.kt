/*
 * Request body naming the property and user type for a contact lookup.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllUserContactsRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    /**
     * Left null until set; Gson omits null fields by default, so the key is then not sent.
     */
    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null
}
