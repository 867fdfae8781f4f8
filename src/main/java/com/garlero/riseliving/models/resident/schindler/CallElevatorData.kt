/*
 * Holds the pair of floors returned in the data object of an elevator-call reply, which Gson maps
 * from snake_case keys.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CallElevatorData {

    @Expose
    @SerializedName("current_floor")
    var currentFloor: String? = null

    @Expose
    @SerializedName("destination_floor")
    var destinationFloor: String? = null
}
