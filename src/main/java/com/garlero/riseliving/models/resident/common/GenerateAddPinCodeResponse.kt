/*
 * Gson model for a pin code reply holding a code, a result string and the pin itself.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateAddPinCodeResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null
    @SerializedName("result")
    @Expose
    var result: String? = null
    /**
     * Filled from the all-lowercase key "pincode".
     */
    @SerializedName("pincode")
    @Expose
    var pinCode: String? = null
}
