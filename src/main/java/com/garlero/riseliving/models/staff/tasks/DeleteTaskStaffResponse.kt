/*
 * Reply to deleting a staff task, holding a message and an optional numeric code.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteTaskStaffResponse {

    @Expose
    @SerializedName("msg")
    var message: String = ""

    @Expose
    @SerializedName("code")
    var code: Int? = null

}
