/*
 * Gson request body with one nullable field, written under the JSON key guest_id.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetGuestDetailsRequest {

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

}
