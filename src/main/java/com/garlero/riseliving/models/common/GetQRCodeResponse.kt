/*
 * Gson model of a reply whose message may arrive under any of "msg", "message", "error" or "err",
 * plus an optional "data" object carrying "qrCodeText".
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetQRCodeResponse {

    @SerializedName(value = "msg", alternate = ["message", "error", "err"])
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var qrCodeData: QRCodeData? = null

    inner class QRCodeData {
        @SerializedName("qrCodeText")
        @Expose
        var qrCodeText: String? = null
    }
}
