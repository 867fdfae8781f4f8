/*
 * Gson model for a response carrying a message and an optional nested object holding one url
 * string.
 */
package com.garlero.riseliving.ui.resident.rent.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BiltPaymentUrlResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    /**
     * Read from the JSON key data and null when the body omits it.
     */
    @SerializedName("data")
    @Expose
    var biltUrlData: BiltUrlData? = null

    class BiltUrlData {

        @SerializedName("url")
        @Expose
        var url: String? = null
    }
}
