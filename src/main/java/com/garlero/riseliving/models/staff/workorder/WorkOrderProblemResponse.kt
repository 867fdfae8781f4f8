/*
 * Decoded page of work order problems. The JSON count fills listCount, which defaults to 0, and
 * results fill a RealmList that stays null if absent.
 */
package com.garlero.riseliving.models.staff.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.WorkOrderProblem

import io.realm.RealmList

class WorkOrderProblemResponse {

    @Expose
    @SerializedName("count")
    var listCount: Int = 0

    @Expose
    @SerializedName("results")
    var workOrderProblemList: RealmList<WorkOrderProblem>? = null
}
