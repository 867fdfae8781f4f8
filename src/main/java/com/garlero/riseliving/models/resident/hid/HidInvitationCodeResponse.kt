/*
 * Reply to an invitation-code request: err is read from whichever of the keys err, msg or message
 * appears, and invitationCode from invitation_code.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class HidInvitationCodeResponse {
    @SerializedName(value = "err", alternate = ["msg", "message"])
    @Expose
    var err: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("invitation_code")
    @Expose
    var invitationCode: String? = null
}
