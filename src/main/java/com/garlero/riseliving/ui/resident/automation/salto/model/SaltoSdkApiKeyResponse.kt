/*
 * Gson reply carrying the SDK key nested as data.app_key. The holder treats null data or an empty
 * key as failure and offers retry.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoSdkApiKeyResponse{

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var data: Data? = null
    var errorMessage: String? = null

    inner class Data {
        @Expose
        @SerializedName("app_key")
        var saltoApiKey: String? = null
    }
}
