/*
 * Response envelope pairing parsed CredentialsData with the server msg, plus an errorMessage field
 * without Gson annotations.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CredentialsResponse {
    @SerializedName("data")
    @Expose
    var data: CredentialsData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    var errorMessage: String? = null
}
