/*
 * One recent elevator trip. Both ends are full FloorData objects, so each nested floor object
 * keeps its id, display name and name.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.ListItemViewModel

open class RecentElevatorItem (
    ): ListItemViewModel(){


    @Expose
    @SerializedName("current_floor")
    var currentFloor: FloorData? = null

    @Expose
    @SerializedName("destination_floor")
    var destinationFloor: FloorData? = null

}
