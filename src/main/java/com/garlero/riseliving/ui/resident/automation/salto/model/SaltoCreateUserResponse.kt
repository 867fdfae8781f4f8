/*
 * Gson reply model for creating a user; only msg carries @Expose and a serialized name.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoCreateUserResponse{

    @Expose
    @SerializedName("msg")
    var msg: String? = null
    var action: String? = null
    var errorMessage: String? = null
}
