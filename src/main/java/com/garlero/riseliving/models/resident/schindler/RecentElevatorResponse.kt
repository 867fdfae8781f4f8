/*
 * Reply that lists recent trips under data, together with msg, and also extends ListItemViewModel.
 * errorMessage has no annotation, so a Gson instance that requires @Expose skips it.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.ListItemViewModel

open class RecentElevatorResponse(
    ): ListItemViewModel(){

    @Expose
    @SerializedName("data")
    var data: List<RecentElevatorItem>? = null

    var errorMessage: String? =null

    @Expose
    @SerializedName("msg")
    var msg: String? = null
}
