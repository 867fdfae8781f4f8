/*
 * Body sent to exchange a refresh token for a new auth token for a user.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateAuthTokenRequest {

    @SerializedName("refresh_token")
    @Expose
    var refreshToken: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String = ""
}
