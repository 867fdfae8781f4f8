/*
 * Gson fills this from a JSON object whose "data" key holds a clientId and clientSecret pair and
 * whose "msg" key holds a message; a missing key leaves its field null.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SollarixConfigResponse {
    @SerializedName("data")
    @Expose
    var configData: ConfigData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    class ConfigData {

        @SerializedName("clientId")
        @Expose
        var clientId: String? = null

        @SerializedName("clientSecret")
        @Expose
        var clientSecret: String? = null
    }
}
