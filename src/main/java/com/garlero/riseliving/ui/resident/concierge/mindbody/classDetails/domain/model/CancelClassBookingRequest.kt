/*
 * Gson request body that names the class whose booking is cancelled, sent under the key class_id.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName

class CancelClassBookingRequest(
    @SerializedName("class_id")
    val classId: String
)
