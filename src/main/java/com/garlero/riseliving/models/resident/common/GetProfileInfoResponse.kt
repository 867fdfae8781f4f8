/*
 * Gson model for a profile reply whose nested result holds only the packages pin code.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProfileInfoResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null
    @SerializedName("result")
    @Expose
    var profileResult: ProfileResult? = null

    /**
     * An inner class, so each instance is tied to an enclosing response. packagePinCode stays null
     * when "packages_pin_code" is absent.
     */
    inner class ProfileResult {
        @SerializedName("packages_pin_code")
        @Expose
        var packagePinCode: String? = null
    }
}
