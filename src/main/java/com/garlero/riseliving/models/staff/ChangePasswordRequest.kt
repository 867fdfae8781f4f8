/*
 * Gson body carrying the current password, the new password and its confirmation, a user id, a
 * hash code and a bundle identifier. Every field starts null and is left out of the JSON until it
 * is set.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordRequest {
    @SerializedName("current_password")
    @Expose
    var currentPassword: String? = null

    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null

    @SerializedName("confirm_password")
    @Expose
    var confirmPassword: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("hash_code")
    @Expose
    var hashCode: String? = null

    @Transient
    var isChangePassword: Boolean = true


}
