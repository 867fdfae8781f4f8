/*
 * One floor entry that Gson reads from _id, display_name and name. Because it extends
 * ListItemViewModel, it can be used where that type is expected.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.ListItemViewModel

open class FloorData(
): ListItemViewModel(){

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("display_name")
    var displayName: String? = null


    @Expose
    @SerializedName("name")
    var name: String? = null
}
