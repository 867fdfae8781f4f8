/*
 * Gson model for issued credentials: ID and access tokens, a guid, and a numeric expiry read from
 * the JSON "expiry" key.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CredentialsData {
    @SerializedName("id_token")
    @Expose
    var idToken: String? = null

    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null

    @SerializedName("expiry")
    @Expose
    var expiryTime: Long? = null

    @SerializedName("guid")
    @Expose
    var guid: String? = null
}
