/*
 * Gson model of an invitation-code reply, with a status code, an error text and the code itself.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VingCardInvitationCodeResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("err")
    @Expose
    var err: String? = null

    /**
     * The JSON key "data" is mapped here, so the invitation code must arrive as a plain string
     * value.
     */
    @SerializedName("data")
    @Expose
    var invitationCode: String? = null

}
