/*
 * Maps an error body whose message sits nested under an error object.
 */
package com.garlero.riseliving.models.common.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoErrorModel {

    /**
     * Null when the body lacks an error key.
     */
    @SerializedName("error")
    var error: Error? = null

    class Error {
        @SerializedName(
            "msg"
        )
        @Expose
        var msg: String? = null
    }
}
