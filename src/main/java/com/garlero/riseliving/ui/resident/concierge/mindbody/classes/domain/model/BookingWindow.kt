/*
 * Models one booking window that Gson reads, mapping each capitalized JSON key to a property.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, so Java serialization can carry it whole; daily times are typed Any and hold
 * whatever Gson parses.
 */
data class BookingWindow(
    @SerializedName("DailyEndTime")
    val dailyEndTime: Any,
    @SerializedName("DailyStartTime")
    val dailyStartTime: Any,
    @SerializedName("EndDateTime")
    val endDateTime: String,
    @SerializedName("StartDateTime")
    val startDateTime: String
):Serializable
