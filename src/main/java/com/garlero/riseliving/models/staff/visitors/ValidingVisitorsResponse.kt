/*
 * Holds a Gson-decoded reply to a visitor check. Every field starts as null, so any key missing
 * from the JSON stays null instead of taking a default.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidingVisitorsResponse {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("flag")
    var flag: Boolean? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null

    @Expose
    @SerializedName("notification")
    var notification: String? = null

    @Expose
    @SerializedName("service_id")
    var serviceId: String? = null

}
