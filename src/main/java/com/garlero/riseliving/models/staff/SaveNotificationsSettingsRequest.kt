/*
 * Gson request body that saves one user's notification settings as a list of service category ids,
 * with a flag marking the call as coming from the app.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SaveNotificationsSettingsRequest {
    /**
     * Starts as an empty list rather than null, so Gson writes an empty array instead of leaving
     * the key out.
     */
    @SerializedName("notificationSettings")
    @Expose
    var notificationSettings: ArrayList<NotificationSetting> = ArrayList()

    @SerializedName("is_app")
    @Expose
    var isApp: Boolean? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null

    class NotificationSetting {
        @SerializedName("service_category_id")
        @Expose
        var serviceCategoryId: String? = null
    }

}
