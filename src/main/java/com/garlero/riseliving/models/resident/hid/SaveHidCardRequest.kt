/*
 * Request body for saving a card, with the same camelCase keys as HidInvitationCodeRequest:
 * propertyId, endPointId and userTypeId, all nullable.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaveHidCardRequest {
    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null

    @SerializedName("endPointId")
    @Expose
    var endPointId: String? = null

    @SerializedName("userTypeId")
    @Expose
    var userTypeId: String? = null
}
