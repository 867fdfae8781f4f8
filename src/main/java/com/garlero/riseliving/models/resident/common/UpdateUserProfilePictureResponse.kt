/*
 * Holds the JSON reply to a profile picture upload, which Gson maps through each serialized name.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateUserProfilePictureResponse {

    @SerializedName("path")
    @Expose
    var path: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    var errorMessage: String? = ""
}
