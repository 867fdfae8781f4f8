/*
 * Gson model of a mobile-key reply: "data" holds a nested object with the key string and its
 * expiry, and "msg" holds the message.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaltoSvnMKeyDataResponse {

    @SerializedName("data")
    @Expose
    var saltoMkeyData: SaltoSvnMkeyData? = null

    /**
     * Declared inner, so each instance keeps a reference to its enclosing response object.
     */
    inner class SaltoSvnMkeyData {

        @SerializedName("mobileKey")
        @Expose
        var mobileKey: String? = null

        @SerializedName("expireAt")
        @Expose
        var expireAt: Long? = null
    }

    @SerializedName("msg")
    @Expose
    var msg: String? = null
    var action: String? = null

}
