/*
 * Gson request body with three nullable fields. Gson leaves null fields out of the JSON by
 * default, so an unset notification differs from false.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestDetailsRequest {

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("notification")
    @Expose
    var notification: Boolean? = null

}
