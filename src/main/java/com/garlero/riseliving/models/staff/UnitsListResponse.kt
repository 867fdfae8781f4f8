/*
 * Gson model of a unit list reply with a server timestamp and a total count.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class UnitsListResponse {
    @SerializedName("results")
    @Expose
    var result: ArrayList<UnitModel>? = null

    @SerializedName("timestamp")
    @Expose
    var timeStamp: String? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null
    /**
     * Has no Gson annotations, so with Expose-only filtering it never comes from the JSON.
     */
    var errorMessage: String? = null
}
