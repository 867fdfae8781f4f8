/*
 * Wraps a single LaborRate reply with a numeric code, and either field stays null when its key is
 * absent.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LaborRateResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: LaborRate? = null

}
