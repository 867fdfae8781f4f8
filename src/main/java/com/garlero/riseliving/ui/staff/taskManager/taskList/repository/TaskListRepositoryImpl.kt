/*
 * Implements the task list repository by passing local reads and writes to DBHelper, the user id
 * lookup to DataManager and the task fetch to ServerAPI. The server path returns a LiveData that
 * runs its block on the IO dispatcher and emits Loading, then a single Success or Failure. The
 * cache path returns an empty MutableLiveData at once and fills it later from an asynchronous
 * Realm query callback, so callers must observe it rather than read its value straight away.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import io.realm.RealmObject
import io.realm.RealmResults

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class TaskListRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : ITaskListRepository {

    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    override fun getTaskListFromServer(url: String, numberOfPages: Int): LiveData<Result<TaskListResponse>> {
        return liveData(Dispatchers.IO) {
            try {
                emit(Result.Loading)
                // Any exception here, including a failed cast when the processed result is not a
                // TaskListResponse, is caught below and emitted as Failure.
                val response = processNetworkCall(context, serverAPI.getTasks(url)) as TaskListResponse
                emit(Result.Success(response))
            } catch (ex: Exception) {
                // Uses the localized generic error text when the exception carries no message.
                emit(Result.Failure(Exception(ex.message ?: context.resources.getString(
                    R.string.common_something_went_wrong))))
            }
        }
    }

    override fun getUserData(): UsersData? {
        return dbHelper.userData
    }

    override fun getUserID(): String? {
        return dataManager.userId
    }

    override fun saveTaskListIntoLocalDb(taskList: ArrayList<ResultTasks>) {
        dbHelper.saveArrayToDBAsync(taskList)
    }

    override fun getTaskListFromLocalCache(isMyTask: Boolean, priority: Int): MutableLiveData<ArrayList<ResultTasks?>?> {
        val listLiveData = MutableLiveData<ArrayList<ResultTasks?>?>()
        val callBack = object : OnDBDataLoadedListener {
            override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
                // Copying makes the results unmanaged, so the list stays usable after the Realm
                // closes; if the copy is not an ArrayList, the safe cast sets null.
                listLiveData.value = dbHelper.mRealm.copyFromRealm(realmObject) as? ArrayList<ResultTasks?>
            }
        }
        if (isMyTask) {
            // Adds an assignedTo match on the current user id to the priority filter, passing an
            // empty string when no id is stored.
            dbHelper.getObjectListByClassAndFieldsAsync("priority",priority, "assignedTo" ,getUserID() ?:"" , ResultTasks(), callBack)
        } else {
            dbHelper.getObjectListByClassAndFieldsAsync("priority",priority, ResultTasks(), callBack)
        }
        return listLiveData
    }


}
