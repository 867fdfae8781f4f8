/*
 * Maps a rooms resource onto the pending-routine result LiveData and starts background work at
 * most once per shared flag. The first successful, non-null room list flips the shared roomsLoaded
 * ref. It then hands the rooms to an ArrivingHomeTriggersRunnable on the repository's executor. An
 * error publishes an error that carries the pending routine instead. Each call returns the same
 * LiveData it was given, so observers keep one source.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.PendingRoutine
import kotlin.jvm.internal.Ref

class ArrivingHomeTriggersMapper(
    private val arrivingHomeTriggersForPendingRoutineLiveData: MutableLiveData<Resource<PendingRoutine>>,
    private val pendingRoutine: PendingRoutine,
    private val repository: RoutineRepositoryImpl,
    private val roomsLoaded: Ref.BooleanRef
  ) : Function<Resource<List<Room>>, LiveData<Resource<PendingRoutine>>> {

  override fun apply(input: Resource<List<Room>>): LiveData<Resource<PendingRoutine>> {

    // While the ref is true, every emission is ignored. A loading emission also falls through
    // untouched.
    if (!roomsLoaded.element) {

      if (input.status == Status.SUCCESS && input.data != null) {

        // The flag is set before the work is queued, so a second success cannot start a second
        // runnable. Errors leave it false, so a later success can still start the work.
        roomsLoaded.element = true

        repository.executorProvider.executor.execute(
            ArrivingHomeTriggersRunnable(
                repository,
                input.data,
                arrivingHomeTriggersForPendingRoutineLiveData,
                pendingRoutine
            )
        )
      }
      else if (input.status == Status.ERROR) {

        // This uses setValue, so apply must run on the main thread. When the input has no error
        // code, the unknown code is used.
        arrivingHomeTriggersForPendingRoutineLiveData.value = Resource.error(
            input.message,
            pendingRoutine,
            errorCode = input.errorCode
                ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
        )
      }
    }
    return arrivingHomeTriggersForPendingRoutineLiveData
  }
}
