/*
 * Holds the JSON fields of a guest-details request: logged-in user id, guest id, schedule id and a
 * notification flag, all starting null.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestDetailsRequest{

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid : String? = null

    @SerializedName("guest_id")
    @Expose
    var guestId : String? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId : String? = null

    @SerializedName("notification")
    @Expose
    var notification : Boolean? = null

}
