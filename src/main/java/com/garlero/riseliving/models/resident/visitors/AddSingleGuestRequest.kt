package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Adds one guest for the resident given as referenceId, or with isUpdate overwrites the guest the
 * resident already has with the same email or phone.
 */
data class AddSingleGuestRequest(
    @SerializedName("firstname")
    @Expose
    val firstName: String?,
    @SerializedName("lastname")
    @Expose
    val lastName: String?,
    @SerializedName("email")
    @Expose
    val email: String?,
    @SerializedName("phone_no")
    @Expose
    val contactNo: String?,
    @SerializedName("is_update")
    @Expose
    val isUpdate: Boolean,
    @SerializedName("reference_id")
    @Expose
    val referenceId: String?
)
