/*
 * Gson model for a plain reply holding a message, a numeric code and a data string.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenericResponse {

    @SerializedName("message")
    @Expose
     var message: String? = null
    @SerializedName("code")
    @Expose
    var code: Int? = null
    /**
     * Typed as String, so Gson rejects a JSON object or array under "data" with a parse error.
     */
    @SerializedName("data")
    @Expose
    var data: String? = null
}
