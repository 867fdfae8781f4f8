/*
 * Reads a list of properties: a code, a count, and one Result per property with its id, name,
 * sign-up settings and an optional auth0 block.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertiesResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    /**
     * The JSON key is results though the property is named result; renaming the property keeps the
     * mapping, but changing the annotation breaks it.
     */
    @SerializedName("results")
    @Expose
    var result: List<Result>? = null

    /**
     * A missing enabled key leaves false, but a missing auth0 block leaves Result.auth0 null, so
     * both levels can yield no value.
     */
    class Auth0() {
        @SerializedName("enabled")
        @Expose
        var enabled: Boolean? = false
    }

    class Result() {
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("is_user_integrated_property")
        @Expose
        var isUserIntegratedProperty: Boolean? = null

        @SerializedName("signup_integration_custom_message")
        @Expose
        var signUpIntegrationCustomMessage: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("auth0")
        @Expose
        var auth0: Auth0? = null

        @SerializedName("is_signup_disabled")
        @Expose
        var isSignupDisabled: Boolean? = null

        /**
         * Stays false when the key is absent, whereas isSignupDisabled stays null.
         */
        @SerializedName("signup_approval_required")
        @Expose
        var signupApprovalRequired: Boolean? = false
    }
}
