/*
 * Request body naming the schedule to delete by schedule_id; Gson omits the key by default while
 * it is null.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteGuestAuthorizationRequest {

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null


}
