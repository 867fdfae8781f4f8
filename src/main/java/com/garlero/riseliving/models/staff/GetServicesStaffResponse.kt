/*
 * Holds the JSON reply to a staff services listing: status code, messages, a total count,
 * per-category counts and the result items, all nullable because any key may be missing.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData
import com.garlero.riseliving.models.common.NotificationsStaffItem

open class GetServicesStaffResponse {
    @SerializedName("count_data")
    @Expose
    var countData: List<CountData>? = null
    /**
     * Has no Gson annotations, so a Gson that keeps only exposed fields skips it.
     */
    var errorMessage: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("list_count")
    @Expose
    var listCount: Int? = null

    @SerializedName("err")
    @Expose
    var err: String? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<NotificationsStaffItem>? = null
}
