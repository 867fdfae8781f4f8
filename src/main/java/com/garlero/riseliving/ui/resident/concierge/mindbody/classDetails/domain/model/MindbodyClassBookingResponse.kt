/*
 * Gson model of the booking reply: a data object carrying the visit_id, plus a msg string.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName

data class MindbodyClassBookingResponse(
    @SerializedName("data")
    val data: MindbodyBookingClassData,
    @SerializedName("msg")
    val msg: String
)
