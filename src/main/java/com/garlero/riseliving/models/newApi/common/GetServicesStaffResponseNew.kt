/*
 * Maps a staff services reply: a results list, per-category count data, a list count and err,
 * message and code fields, all nullable and null when their keys are absent.
 */
package com.garlero.riseliving.models.newApi.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData

class GetServicesStaffResponseNew {

    @Expose
    @SerializedName("results")
    var results: ArrayList<NewNotificationsStaffItem>? = null

    @Expose
    @SerializedName("count_data")
    var countData: List<CountData>? = null

    @Expose
    @SerializedName("list_count")
    var listCount: Int? = null

    @Expose
    @SerializedName("err")
    var err: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("code")
    var code: Int? = null
}
