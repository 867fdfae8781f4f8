/*
 * Wraps the visitor category list found under JSON "data" together with the "msg" string; either
 * is null when absent.
 */
package com.garlero.riseliving.models.common.visitor

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class VisitorCategoryResponse(
    @SerializedName("data")
    var visitorCategoryData: ArrayList<VisitorCategoryData>? = null,

    @SerializedName("msg")
    var msg: String? = null
)
