/*
 * Gson model for a credential-save reply, holding a numeric code and an error text; each stays
 * null when its JSON key is absent.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveVingCardCredentialVisionLineResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("err")
    @Expose
    var err: String? = null
}
