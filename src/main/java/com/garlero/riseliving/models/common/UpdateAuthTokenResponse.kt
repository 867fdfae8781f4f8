/*
 * Reply holding a new auth token and its expiry value.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateAuthTokenResponse {

    @SerializedName("auth_token")
    @Expose
    var authToken: String? = null

    @SerializedName("auth_token_expires_at")
    @Expose
    var authTokenExpiresAt: Long? = null

    var isCookiesExist = true
}
