/*
 * Parses the reply to a material add or edit call: a "msg" string and a work order item read from
 * "data", each null when missing.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

class AddEditMaterialResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var workOrderItemData: WorkOrderItemData? = null
}
