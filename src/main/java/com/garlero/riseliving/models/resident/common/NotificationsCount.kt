/*
 * Holds one count read from the JSON key count, which stays null when the key is missing.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class NotificationsCount {
    @Expose
    @SerializedName("count")
    var count: Int? = null
}
