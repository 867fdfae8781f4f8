/*
 * Edit-task reply, read from the key message rather than msg.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditTaskResponse {

    @Expose
    @SerializedName("message")
    var message: String? = null

}
