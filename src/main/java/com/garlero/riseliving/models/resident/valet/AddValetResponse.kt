/*
 * Reply to adding a valet request.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddValetResponse {

    /**
     * Stays 0 when the reply has no code key, because the initializer runs before Gson fills the
     * fields.
     */
    @Expose
    @SerializedName("code")
    var code: Int = 0

    @Expose
    @SerializedName("message")
    var message: String? = null

    var errorMessage: String? = null
}
