package com.garlero.riseliving.models.common.auth0

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This model class is used to send request for getting Auth0 configuration details.
 */

class CheckAuth0Request {
    /**
     * Empty-string defaults mean Gson sends all three keys, since it omits only null fields.
     */
    @Expose
    @SerializedName("email")
    var email: String = ""

    @Expose
    @SerializedName("action")
    var action: String = ""

    @Expose
    @SerializedName("client")
    var client: String = ""
}
