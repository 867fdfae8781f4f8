/*
 * Gson model of the save-settings reply; message and notification default to empty strings when
 * their keys are absent.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveNotificationsSettingsResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("notification")
    @Expose
    var notification: String = ""

}
