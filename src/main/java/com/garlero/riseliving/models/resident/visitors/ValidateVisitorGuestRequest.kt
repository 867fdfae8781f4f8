package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Checks an edited guest against the watch list and against the guests already in the bulk list
 * (their ids), whose email or phone it may repeat.
 */
data class ValidateVisitorGuestRequest(
    @SerializedName("existing_guest_ids")
    @Expose
    val existingGuestIdsList: ArrayList<String>,
    @SerializedName("visitor")
    @Expose
    val visitorToValidate: VisitorWatchListRequest
)
