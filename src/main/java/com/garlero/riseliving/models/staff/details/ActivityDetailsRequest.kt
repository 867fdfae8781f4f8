/*
 * Holds the user ID and activity ID sent to ask for one activity's details, as Gson-mapped JSON
 * fields.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActivityDetailsRequest
{
    @SerializedName("user_id" )
    @Expose
    var userId: String = ""

    @SerializedName("activityID" )
    @Expose
    var activityID: String? = ""
}
