/*
 * Gson body holding an email, a bundle identifier and an is_app flag. All three start null and are
 * omitted from the JSON until set.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordRequest {

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier: String? = null

    @SerializedName("is_app")
    @Expose
    var isApp: Boolean? = null
}
