/*
 * Builds a filtered task-list request, fetches one page through the repository and merges it into
 * a list the caller owns, publishing each outcome through taskListEvent. getTaskList adds default
 * status and property filters outside search, defaults the assignee to the current user, then maps
 * every emission of the repository's LiveData. Page 1 resets the caller's list and is saved
 * locally; later pages add only tasks with unseen ids. getTaskListFromLocal wraps the repository's
 * local cache for the given filters.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.ITaskListRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class TaskListViewModel @Inject constructor(
    context: Application,
    private val repo: ITaskListRepository
) : AndroidViewModel(context) {

    /**
     * Only this class writes here; observers get the read-only taskListEvent view.
     */
    private val mutableTaskList = MutableLiveData<Result<TaskListResponse>>()
    val taskListEvent: LiveData<Result<TaskListResponse>>
        get() = mutableTaskList

    fun getTaskList(
        requestHelper: RequestHelper, isSearchFragmentShown: Boolean,
        priority: Int, isMyTask: Boolean,
        numberOfPages: Int, taskList: ArrayList<ResultTasks>
    ) {
        // Default filters are added only when the search screen is not shown, so a search keeps
        // just the filters already on the helper.
        if (!isSearchFragmentShown && requestHelper != null) {
            requestHelper.setParam("filters%5Btask_status%5D%5B%5D", "1")
            requestHelper.setParam("filters%5Btask_status%5D%5B%5D", "2")
            requestHelper.setParam("filters%5Btask_status%5D%5B%5D", "3")
            // Null user data or a null property list adds no property filter, and a property with
            // a null id is skipped.
            repo.getUserData()?.associatedProperties?.let { listProperties ->
                for (headProperty in listProperties) {
                    headProperty.propertyId?.let {
                        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", it)
                    }
                }
            }
        }
        val userID = repo.getUserID()
        // The user is added as assignee only if the URL has neither assignee filter and either the
        // "wom" feature is not in the database or isMyTask is true; with the feature present and
        // isMyTask false, no assignee filter is added.
        if (!requestHelper!!.getUrl().contains("filters%5Bassigned_to%5D%5B%5D") && !requestHelper.getUrl()
                .contains("filters%5Bassigned_to_group%5D%5B%5D") && (repo.getFeatureBySlugFromDB(
                "wom"
            ) == null || isMyTask)
        ) {
            userID?.let {
                requestHelper.setParam("filters%5Bassigned_to%5D%5B%5D", it)
            }
        }
        try {
            // A null LiveData from the repository leaves taskListEvent unchanged.
            repo.getTaskListFromServer(requestHelper.getUrl(), numberOfPages)?.observeForever {
                // Failure is rebuilt around the same exception and Loading passes through
                // unchanged.
                mutableTaskList.value = when (it) {
                    is Result.Success -> {
                        it.data.taskListResponseData?.results?.let { data ->
                            if (numberOfPages == 1) {
                                taskList.clear()
                            }
                            // Dedupes by id: if taskList holds ids 1 and 2 and the page brings 2
                            // and 3, only 3 is appended.
                            data.forEach { newInspection ->
                                val pos =
                                    taskList.find { oldInspection -> oldInspection.id == newInspection.id }
                                if (pos == null) {
                                    taskList.add(newInspection)
                                }
                            }
                            // The response's results become the whole accumulated list, so the
                            // emitted Success carries every page so far.
                            data.run {
                                clear()
                                addAll(taskList)
                            }
                            // Only a first-page result is written to the local database.
                            if (numberOfPages == 1) {
                                repo.saveTaskListIntoLocalDb(taskList)
                            }
                        }
                        Result.Success(it.data)
                    }
                    is Result.Failure -> Result.Failure(it.exception)
                    Result.Loading -> Result.Loading
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while building the URL or calling the repository become a Failure
            // event.
            mutableTaskList.value = Result.Failure(e)
        }
    }

    // The cache is handed over once, as the list opens: the list asks the server for page 1 on each
    // list it gets, and every page 1 saved would hand the cache over again.
    fun getTaskListFromLocal(
        isMyTask: Boolean,
        priority: Int
    ): LiveData<List<ResultTasks>?> = repo.getTaskListFromLocalCache(isMyTask, priority).let { cache ->
        MediatorLiveData<List<ResultTasks>?>().apply { addSource(cache) { removeSource(cache); value = it?.filterNotNull() } }
    }
}
