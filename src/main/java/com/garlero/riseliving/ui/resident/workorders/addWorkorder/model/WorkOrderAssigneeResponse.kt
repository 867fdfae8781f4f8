/*
 * Gson model of an assignee lookup reply: a message plus a data object naming the assigned staff
 * member and group, each null when its key is absent.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class WorkOrderAssigneeResponse {
  @SerializedName("msg")
  @Expose
  var msg: String? = null

  @SerializedName("data")
  @Expose
  var workOrderAssigneeData: WorkOrderAssigneeData? = null

  inner class WorkOrderAssigneeData {
    @SerializedName("assigned_to")
    @Expose
    var assignedToStaff: String? = null

    @SerializedName("assigned_to_group")
    @Expose
    var assignedToGroup: String? = null

    /**
     * Same type as its parent, so backup assignees can nest as deep as the JSON goes.
     */
    @SerializedName("backup")
    @Expose
    var workOrderAssigneeBackupData: WorkOrderAssigneeData? = null
  }
}
