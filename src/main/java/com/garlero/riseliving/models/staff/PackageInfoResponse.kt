/*
 * Reads a package-info reply with a status code, carrier name, package image value and message,
 * each left null when its key is missing.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackageInfoResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("carrier")
    @Expose
    var carrier: String? = null

    @SerializedName("package_image")
    @Expose
    var packageImage: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

}
