/*
 * Request body that Gson serializes when a resident confirms or rejects a guest's entry; with
 * Gson's default settings, null properties are left out of the JSON.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmGuestEntryByResidentRequest {

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null
    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null
    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null
    @SerializedName("confirm_status")
    @Expose
    var confirmStatus: Boolean? = null
    /**
     * Always sent, as false unless the caller sets it.
     */
    @SerializedName("is_manual_entry")
    @Expose
    var isManualEntry: Boolean = false

    @SerializedName("kios_id")
    @Expose
    var kiosId: String? = null
}
