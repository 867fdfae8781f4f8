/*
 * Holds one visitor category as a key/value pair read by Gson, plus a selection flag.
 */
package com.garlero.riseliving.models.common.visitor

import com.google.gson.annotations.SerializedName

data class VisitorCategoryData(
    @SerializedName("key")
    var key: String? = null,

    @SerializedName("value")
    var value: String? = null,

    var isSelected: Boolean = false
)
