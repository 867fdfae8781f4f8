/*
 * Gson target for the work order issue list reply: the "msg" text plus a "data" page whose
 * "results" are issues, each linked to a problem by "problem_id".
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class WorkOrderIssueResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var workOrderIssueData: WorkOrderIssueData? = null

    /**
     * Inner, not Realm, classes: each holds a reference to its enclosing response, and the issues
     * sit in a plain ArrayList.
     */
    inner class WorkOrderIssueData {
        @SerializedName("count")
        @Expose
        var listCount: Int = 0

        @SerializedName("results")
        @Expose
        var workOrderIssueList: ArrayList<WorkOrderIssueList>? = null
    }

    inner class WorkOrderIssueList {
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("problem_id")
        @Expose
        var problemId: String? = null
    }
}
