/*
 * Wraps one work order reply: the item under data plus a message string, each left null when its
 * key is absent.
 */
package com.garlero.riseliving.models.common.workorders.workOrderDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkOrderDetailsResponse {
    @SerializedName("data")
    @Expose
    var data: WorkOrderItemData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
