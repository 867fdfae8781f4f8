/*
 * Gson model of the credential generation reply: a message and a data object with a nullable
 * success flag, either of which may be absent.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateCredentialResponse {

    @Expose
    @SerializedName("data")
    var data: GenerateCredentialData? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    inner class GenerateCredentialData {

        @Expose
        @SerializedName("success")
        var success: Boolean? = null
    }
}
