/*
 * Gson maps the assignment list response; errorMessage has no serialization annotations, unlike
 * the other fields.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ValetAssignmentsCategoryResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: List<Assignments>? = null

    var errorMessage: String? = null
}
