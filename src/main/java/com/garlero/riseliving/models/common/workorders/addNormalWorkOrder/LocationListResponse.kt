/*
 * Gson target for the location list reply, splitting it into the "data" page and the "msg" text.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationListResponse {
    @SerializedName("data")
    @Expose
    var locationListData: LocationListData? = null


    @SerializedName("msg")
    @Expose
    var message: String? = null
}
