package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Stores edited guests for a resident; isUpdate tells the server to overwrite a guest it already
 * holds with the same email or phone.
 */
data class UpdateUserGuestsRequest(
    @SerializedName("guests_data")
    @Expose
    val guestsData: ArrayList<GuestBulkUpload>,
    @SerializedName("resident_id")
    @Expose
    val residentId: String?,
    @SerializedName("is_update")
    @Expose
    val isUpdate: Boolean
)
