/*
 * Holds the result of an unlock request, plus a local error text and the list position it belongs
 * to.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UnlockDeviceResponse {
    @Expose
    @SerializedName("msg")
    var msg: String? = null

    var errorMessage: String? = null
    var itemPosition: Int = -1
}
