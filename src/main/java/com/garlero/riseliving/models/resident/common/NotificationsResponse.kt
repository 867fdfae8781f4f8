/*
 * Holds a parsed notifications reply: a numeric code, a message, a list_count total, count data
 * entries and the result items. The class is open, so it can be extended.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData
import com.garlero.riseliving.models.common.NotificationsResidentItem

open class NotificationsResponse {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("list_count")
    var listCount: Int? = null

    @Expose
    @SerializedName("count_data")
    var countData: List<CountData>? = null

    @Expose
    @SerializedName("results")
    var results: ArrayList<NotificationsResidentItem>? = null

    /**
     * This field has no annotations, so Gson reads it under the key errorMessage unless unexposed
     * fields are excluded.
     */
    var errorMessage: String? = null

}
