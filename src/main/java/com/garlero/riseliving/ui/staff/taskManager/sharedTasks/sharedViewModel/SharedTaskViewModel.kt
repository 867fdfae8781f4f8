/*
 * Replays task operations that were queued offline, and holds events that task screens share.
 * Reading operationsCount pulls the queued entries from sharedTaskRepo and turns each one into a
 * request for the complete, add/edit or details repository. It launches that call on
 * viewModelScope and removes the entry from the local database. Each answered call lowers a shared
 * counter, and when the counter reaches zero, offlineOperationFinishedEvent fires once. The other
 * LiveData fields carry task updates between observers, and updateTasksDetailEvent can be swapped
 * for a fresh instance.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.ISharedTaskRespository
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository
import com.garlero.riseliving.utils.TimeUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SharedTaskViewModel @Inject constructor(
    private val sharedTaskRepo: ISharedTaskRespository,
    private val completeTaskRepo: ICompleteTaskRepository,
    private val addEditTaskRepo: IAddEditTaskRepository,
    private val taskDetailRepo: ITaskDetailsRepository
) : ViewModel() {

    /**
     * Declared var so that resetTaskDetailPreviousInstances can replace the whole instance rather
     * than only its value.
     */
    var updateTasksDetailEvent = MutableLiveData<String>()
    var taskItem: ResultTasks? = null
    var taskItemCloseEvent = MutableLiveData<ResultTasks>()
    private val mutableOfflineOperationFinished = MutableLiveData<Boolean>()
    /**
     * Read-only view of the finish signal; this class only ever sets it to true.
     */
    val offlineOperationFinishedEvent: LiveData<Boolean> get() = mutableOfflineOperationFinished

    /**
     * Counts operations still waiting for a server answer. The operationsCount getter writes it
     * and its coroutines decrement it; viewModelScope runs on the main dispatcher, so both sides
     * touch it on the main thread.
     */
    private var countOperation = 0

    /**
     * Reading this has side effects: every read sends all operations the repository still holds. A
     * null list keeps the previous count, while an empty list sets it to zero and sends nothing.
     * Example: three queued entries set the count to 3, start three calls and delete three rows;
     * the answers take it to 2, 1, 0, and the last one posts true.
     */
    val operationsCount: Int get() {
        val operationsList =  sharedTaskRepo.getOperationsList()
        countOperation = if (operationsList != null) { operationsList.size } else { countOperation }
      if (countOperation>0){
          operationsList?.forEach {
              when(it.getOperationType()){
                  // Both codes share one request shape; the flag passed to completeTask is true
                  // only for EDIT_ENTRY.
                  EDIT_ENTRY, COMPLETE_TASK-> {
                      val completeTaskRequest = CompleteTaskRequest().apply {
                          tasksId = it.getTasksId()
                          serviceId = it.getServiceId()
                          taskCompleteDate =
                              TimeUtil.msToServerFormat(System.currentTimeMillis())
                          priority = it.getPriority()
                          notes = it.getDetails()
                          hoursEffort = it.getHoursEffort()
                          partsUsed = it.getPartsUsed()
                          cost = it.getCost()
                          taskType = it.getTaskType()
                          // Because of the safe call, photos are appended only when the request's
                          // images list is non-null.
                          for (photo in it.getPhotoList()){
                              images?.add(photo)
                          }
                      }
                      // launch returns at once, so the database entry below is deleted before this
                      // call has answered.
                      viewModelScope.launch {
                          val response = completeTaskRepo.completeTask(
                              completeTaskRequest, it.getOperationType() == EDIT_ENTRY
                          )
                              when (response) {
                                  is Result.Success -> {
                                      countOperation -= 1
                                      if (countOperation == 0){ mutableOfflineOperationFinished.value = true }
                                  }
                                  // Loading leaves the count untouched, so only a final Success or
                                  // Failure moves it toward zero.
                                  Result.Loading -> {}
                                  is Result.Failure -> {
                                      countOperation -= 1
                                      if (countOperation == 0){ mutableOfflineOperationFinished.value = true }
                                  }
                              }

                      }
                      // The entry is removed using the time value read from it, whatever the
                      // outcome of the launched call.
                      sharedTaskRepo.deleteOfflineOperationFromDB(it.getTimeMs())
                  }
                  EDIT_TASK->{
                      val addEditTaskRequest = AddEditTaskRequest().apply {
                          title = it.getTitle()
                          description = it.getDescription()
                          privateNote = it.getPrivateNote()
                          taskType = it.getTaskType()
                          priority = it.getPriorityInt()
                          // Staff assignment and group assignment take the same id but go into
                          // different request fields.
                          if (it.isAssignedToStaff()) this.assignedTo = it.getAssignedToId()
                          else this.assignedToGroup = it.getAssignedToId()
                          finishBefore= it.getFinishBefore()
                      }
                      viewModelScope.launch {
                          val editTaskResponse =  addEditTaskRepo.editTask(it.getTasksId(),addEditTaskRequest)
                              when (editTaskResponse) {

                                  is Result.Success<*> -> {
                                      countOperation-=1
                                      if (countOperation == 0){ mutableOfflineOperationFinished.value = true }
                                  }
                                  Result.Loading -> {}
                                  is Result.Failure -> {
                                      countOperation-=1
                                      if (countOperation == 0){ mutableOfflineOperationFinished.value = true }
                                  }
                              }
                      }
                      sharedTaskRepo.deleteOfflineOperationFromDB(it.getTimeMs())
                  }
                  // Close and delete need only the task id from the queued entry.
                  CLOSE_TASK->{
                      viewModelScope.launch {
                          val response = taskDetailRepo.closeTaskStaff(it.getTasksId(),3)
                              when (response) {
                                  is Result.Success -> {
                                      countOperation-=1
                                      if (countOperation == 0){ mutableOfflineOperationFinished.value = true }
                                  }
                                  Result.Loading -> {}
                                  is Result.Failure -> {
                                      countOperation-=1
                                      if (countOperation == 0){ mutableOfflineOperationFinished.value = true }
                                  }
                              }
                      }
                      sharedTaskRepo.deleteOfflineOperationFromDB(it.getTimeMs())
                  }
                  DELETE_TASK->{
                      viewModelScope.launch {
                          val response = taskDetailRepo.deleteTask(it.getTasksId())
                              when (response) {
                                  is Result.Success -> {
                                      countOperation-=1
                                      if (countOperation == 0){ mutableOfflineOperationFinished.value = true }
                                  }
                                  Result.Loading -> {}
                                  is Result.Failure -> {
                                      countOperation-=1
                                      if (countOperation == 0){ mutableOfflineOperationFinished.value = true }
                                  }
                              }

                      }
                      sharedTaskRepo.deleteOfflineOperationFromDB(it.getTimeMs())
                  }
              }
          }
      }
        // Returns the count as it stands when the loop ends; completion is reported through
        // offlineOperationFinishedEvent instead.
        return countOperation
    }

    /**
     * Replaces the LiveData instead of clearing its value. Observers on the old instance stop
     * receiving updates and must observe the new one.
     */
    // A task that leaves one list (deleted or reassigned) is handed on for the list adapters.
    val taskAdapterItemEvent = MutableLiveData<ResultTasks>()
    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun updateTaskAdapterItem(task: ResultTasks) {
        taskAdapterItemEvent.value = task
    }

    /**
     * Only updateTasksDetailEvent is recreated; every other event keeps its instance and last
     * value.
     */
    fun resetTaskDetailPreviousInstances(){
        updateTasksDetailEvent = MutableLiveData<String>()
    }

    /**
     * Operation-type codes matched in operationsCount; an entry with any other code is neither
     * sent nor deleted.
     */
    companion object {
        const val EDIT_ENTRY = 1
        const val EDIT_TASK = 2
        const val COMPLETE_TASK = 4
        const val DELETE_TASK = 5
        const val CLOSE_TASK = 3
    }
}
