/*
 * Gson model of the reply listing users for units, with a status code and message; users stays
 * null when its key is missing.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.User

class UsersForUnitsResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("users")
    @Expose
    var users: List<User>? = null

}
