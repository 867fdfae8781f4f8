/*
 * Wraps a task list reply: a msg text plus a nested data object holding the code, count and
 * ResultTasks rows.
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TaskListResponse {
        constructor()

        @Expose
        @SerializedName("msg")
        var message: String? = null

        @Expose
        @SerializedName("data")
        var taskListResponseData: TaskListResponseData? = null
}
