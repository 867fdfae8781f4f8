/*
 * Gson model for a reply whose result object holds a code and an _id; missing keys leave those
 * fields null.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLiftCodeResponse {
    @SerializedName("result")
    @Expose
    var result: LiftCodeResult? = null

    class LiftCodeResult {
        @SerializedName("code")
        @Expose
        var code: String? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null
    }
}
