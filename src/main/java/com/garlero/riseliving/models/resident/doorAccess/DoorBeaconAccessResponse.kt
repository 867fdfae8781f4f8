/*
 * Gson wrapper holding the door list found under the response's "data" key, plus an error message
 * field.
 */
package com.garlero.riseliving.models.resident.doorAccess

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoorBeaconAccessResponse {
    @SerializedName("data")
    @Expose
    val doorList: ArrayList<DoorBeaconItem>? = null
    var errorMessage: String? = null
}
