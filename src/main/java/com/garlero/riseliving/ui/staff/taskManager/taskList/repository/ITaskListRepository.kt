/*
 * Defines the contract for task list data: a feature lookup by slug, the current user and their
 * id, a task fetch from the server delivered as LiveData, and a local task cache that can be saved
 * and then read back filtered by priority.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.lists.TaskListResponse

interface ITaskListRepository {
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?
    fun getTaskListFromLocalCache(isMyTask: Boolean, priority: Int): MutableLiveData<ArrayList<ResultTasks?>?>
    fun getTaskListFromServer(url: String, numberOfPages: Int): LiveData<Result<TaskListResponse>>?
    fun getUserData(): UsersData?
    fun getUserID(): String?
    fun saveTaskListIntoLocalDb(taskList: ArrayList<ResultTasks>)
}
