/*
 * Gson model for a reply whose result object carries a message and a notificationSent Boolean; a
 * null Boolean means the key was missing, not false.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackageLocationUpdateResponse {

    @SerializedName("result")
    @Expose
    var result: PackageLocationUPdateResult? = null

    class PackageLocationUPdateResult {
        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("notificationSent")
        @Expose
        var notificationSent: Boolean? = null
    }

}
