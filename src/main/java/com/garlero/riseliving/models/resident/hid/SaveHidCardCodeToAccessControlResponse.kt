/*
 * Reply to saving a card code: err reads either err or msg, while message maps to its own field,
 * so that key never fills err.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaveHidCardCodeToAccessControlResponse {
    @SerializedName(value = "err", alternate = ["msg"])
    @Expose
    var err: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null
}
