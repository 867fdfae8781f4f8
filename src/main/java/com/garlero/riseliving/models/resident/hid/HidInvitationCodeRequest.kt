/*
 * Request body for fetching an invitation code, sent with camelCase keys propertyId, endPointId
 * and userTypeId, each left null until set.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class HidInvitationCodeRequest {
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
