/*
 * Wraps the server's reply to adding or editing a work order: a message under msg and the
 * resulting work order under data.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

class AddEditWorkOrderResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var workOrderItemData: WorkOrderItemData? = null
}
