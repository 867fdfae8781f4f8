/*
 * Maps a work order list reply: data holds a results list of work order items with a count, beside
 * a top-level msg string.
 */
package com.garlero.riseliving.models.common.workorders.workOrderList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

class WorkOrderListResponse {
    @SerializedName("data")
    @Expose
    var workOrderListResponseData: WorkOrderListResponseData? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    inner class WorkOrderListResponseData {
        @SerializedName("results")
        @Expose
        var workOrderItemDataList: ArrayList<WorkOrderItemData>? = null

        /**
         * Kept as a plain Int, so a reply without count reads as 0 rather than null.
         */
        @SerializedName("count")
        @Expose
        var listCount: Int = 0
    }
}
