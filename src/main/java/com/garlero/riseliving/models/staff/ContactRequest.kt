/*
 * Gson body sending a property id and a numeric user type id, which default to "" and 0.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactRequest {
    @SerializedName("property_id")
    @Expose
    var property_id: String = ""

    @SerializedName("user_type_id")
    @Expose
    var user_type_id: Int = 0
}
