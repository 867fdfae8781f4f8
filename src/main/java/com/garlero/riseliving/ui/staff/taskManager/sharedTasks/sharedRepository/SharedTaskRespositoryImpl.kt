/*
 * Implements offline-operation storage on the Realm instance held by DBHelper, identifying and
 * ordering records by their timeMs field so callers read them oldest first and delete by
 * timestamp.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository

import android.content.Context

import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import io.realm.Sort

import javax.inject.Inject

class SharedTaskRespositoryImpl @Inject constructor(
    context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    dataManager: DataManager,
):ISharedTaskRespository {
    override fun deleteOfflineOperationFromDB(timeMs: Long) {
        dbHelper.mRealm.executeTransaction {
            // Removes every record with this timeMs, so operations sharing a millisecond go
            // together; Realm deletes must run inside the transaction.
            dbHelper.mRealm.where(TasksOfflineOperationModel::class.java).equalTo("timeMs", timeMs)
                .findAll().deleteAllFromRealm()
        }
    }

    override fun getOperationsList(): MutableList<TasksOfflineOperationModel>? {
        val result = dbHelper.mRealm.where(TasksOfflineOperationModel::class.java)
            .sort("timeMs", Sort.ASCENDING).findAll()
        // Detached copies outlive the query; an invalid result gives null.
        return if (result.isValid) dbHelper.mRealm.copyFromRealm(result) else null
    }

}
