/*
 * Gson target for the delete-card-code reply; err, code and message each stay null when the JSON
 * omits that key.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteCardCodeToAccessControlSystemResponse {
    @SerializedName("err")
    @Expose
    var err: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
