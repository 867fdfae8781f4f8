/*
 * Maps the server's Auth0 configuration reply through Gson. The reply holds a top-level message
 * and a data object, and that data object has an enabled flag and a nested config with the client
 * id, domain, audience and platform.
 */
package com.garlero.riseliving.models.common.auth0

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This model class is used to get response from the server on getting Auth0 configuration details.
 */

class CheckAuth0Response {

    @Expose
    @SerializedName("data")
    var auth0Data: Auth0Data? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    inner class Auth0Data {

        /**
         * Nullable, so a missing or null "enabled" key leaves this null, which is distinct from an
         * explicit false.
         */
        @Expose
        @SerializedName("enabled")
        var isAuth0Enabled: Boolean? = null

        @Expose
        @SerializedName("config")
        var configData: ConfigData? = null

        inner class ConfigData {
            @Expose
            @SerializedName("client_id")
            var clientId: String? = null

            @Expose
            @SerializedName("domain")
            var domain: String? = null

            @Expose
            @SerializedName("audience")
            var audience: String? = null

            @Expose
            @SerializedName("platform")
            var platform: String? = null

        }

    }

}
