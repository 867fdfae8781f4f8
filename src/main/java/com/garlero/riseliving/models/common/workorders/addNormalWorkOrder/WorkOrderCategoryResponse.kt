/*
 * Gson target for the category list reply, holding the "msg" text and the "data" page of
 * categories.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkOrderCategoryResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null


    @SerializedName("data")
    @Expose
    var workOrderCategoryData: WorkOrderCategoryData? = null

}
