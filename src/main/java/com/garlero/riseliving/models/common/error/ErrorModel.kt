/*
 * Gathers error details from server error bodies of differing shapes into one Gson-mapped object.
 */
package com.garlero.riseliving.models.common.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ErrorModel {

    @SerializedName("code")
    var code: String? = null

    /**
     * Fills msg from any listed key, and the last one read wins; the dotted name is matched as one
     * literal key, not a nested path.
     */
    @SerializedName(
        "msg",
        alternate = ["message", "error", "err", "data.event_repeat_data"]
    )
    @Expose
    var msg: String? = null

    @SerializedName("error_code")
    @Expose
    var errorCode: String? = null

    @SerializedName("responseCode")
    @Expose
    var responseCode: Int = 0

    @SerializedName("action")
    var action: String? = null

    var errorResponse: String? = null

    @SerializedName("play_store_url")
    @Expose
    var playStoreUrl: String? = null
}
