/*
 * Contract for reading and deleting locally queued offline task operations, keyed by their timeMs
 * timestamp.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository

import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel

interface ISharedTaskRespository {

    fun deleteOfflineOperationFromDB(timeMs: Long)

    fun getOperationsList():MutableList<TasksOfflineOperationModel>?

}
