/*
 * Wraps the watch-list lookup data under the JSON key "data" for the guest validation request.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VisitorWatchListRequest(
    @SerializedName("data")
    @Expose
    val data: WatchListRequestData?
)
