/*
 * Builds the JSON body that pairs a user id with image data sent as a string under imagedata.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class UpdateUserProfilePictureRequest {

    @Expose
    @SerializedName("user_id")
    var userId: String? = null

    @Expose
    @SerializedName("imagedata")
    var imagedata: String? = null
}
