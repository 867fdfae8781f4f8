/*
 * Maps an actions resource onto the repository's ordered-routines LiveData. A success queues a
 * RoutineActionsLoader for this routine with those actions. An error publishes to that shared
 * LiveData.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.service.response.RoutineResponse

class RoutineListMapper(
    private val repository: RoutineRepositoryImpl,
    private val routineId: Long
  ) : Function<Resource<List<Action>>, LiveData<Resource<List<RoutineResponse>>>> {

  override fun apply(actionsResource: Resource<List<Action>>): LiveData<Resource<List<RoutineResponse>>> {

    // There is no once-only guard, so each successful emission queues another loader.
    if (actionsResource.status == Status.SUCCESS && actionsResource.data != null) {

      repository.executorProvider.executor.execute(
          RoutineActionsLoader(
              repository,
              routineId,
              actionsResource.data
          )
      )
    }
    else if (actionsResource.status == Status.ERROR) {

      // The LiveData belongs to the repository, so this error replaces the list that every
      // observer of it currently holds.
      repository.orderedRoutinesLiveData.value = Resource.error(
          actionsResource.message,
          null,
          errorCode = actionsResource.errorCode
                                                               ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
      )
    }

    // The same repository LiveData is returned on every call, whatever the status.
    return repository.orderedRoutinesLiveData
  }
}
