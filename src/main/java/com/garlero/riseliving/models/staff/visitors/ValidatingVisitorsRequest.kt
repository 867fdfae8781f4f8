/*
 * Gson request body with three strings and a flag Boolean; under Gson's default settings, fields
 * left null are omitted from the JSON.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidatingVisitorsRequest {

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("flag")
    @Expose
    var flag: Boolean? = null

}
