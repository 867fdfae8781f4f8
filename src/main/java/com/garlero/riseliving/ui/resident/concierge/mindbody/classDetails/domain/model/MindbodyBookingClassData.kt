/*
 * Gson model for the visit_id held in the data field of MindbodyClassBookingResponse.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName

data class MindbodyBookingClassData(
    @SerializedName("visit_id")
    val visitId: String
)
