/*
 * Gson maps the valet list response to its message and items; errorMessage has no serialization
 * annotations, unlike the other fields.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ValetListResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: List<ValetItem>? = null

    var errorMessage: String? = null
}
