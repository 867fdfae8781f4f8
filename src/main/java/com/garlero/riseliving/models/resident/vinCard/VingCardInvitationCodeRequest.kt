/*
 * Gson request body for an invitation code, using the same three JSON keys and string types as the
 * credential-save request body.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VingCardInvitationCodeRequest {
    @SerializedName("endPointId")
    @Expose
    var endPointId: String? = null
    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null
    @SerializedName("userTypeId")
    @Expose
    var userTypeId: String? = null
}
