/*
 * Carries the inner data of a task list reply: status code, total count and task rows.
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.tasks.ResultTasks

class TaskListResponseData {
        constructor()

        @Expose
        @SerializedName("code")
        var code: Int? = null

        /**
         * Starts at 0, so it stays 0 when the reply has no count key.
         */
        @Expose
        @SerializedName("count")
        var listCount: Int = 0

        @Expose
        @SerializedName("results")
        var results: ArrayList<ResultTasks>? = null

        /**
         * Has no JSON key and starts true; only callers change it.
         */
        var isLocalDBData = true
    }
