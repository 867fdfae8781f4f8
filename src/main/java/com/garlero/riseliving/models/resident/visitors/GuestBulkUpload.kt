package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One guest of a bulk list as the edit dialog sends it; guestId is left out for a guest that is
 * not stored yet.
 */
data class GuestBulkUpload(
    @SerializedName("guest_id")
    @Expose
    val guestId: Int? = null,
    @SerializedName("firstname")
    @Expose
    val firstName: String? = null,
    @SerializedName("lastname")
    @Expose
    val lastName: String? = null,
    @SerializedName("email")
    @Expose
    val email: String? = null,
    @SerializedName("phone_no")
    @Expose
    val contactNo: String? = null
)
