/*
 * Maps the result of submitting scenes onto the step that updates the routine's scene and action
 * flags.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions

class RoutineActionSubmissionMapper(
    private val routineActionSubmissionSuccess: MutableLiveData<Resource<Boolean>>,
    private val repository: RoutineRepositoryImpl,
    private val routineWithActions: RoutineWithTriggersAndActions,
    private val anyScene: Boolean,
    private val anyAction: Boolean
  ) : Function<Resource<Boolean>, LiveData<Resource<Boolean>>> {

  override fun apply(sceneSubmissionSuccess: Resource<Boolean>): LiveData<Resource<Boolean>> {

    var routineWithActionsLiveData : LiveData<Resource<Boolean>> = routineActionSubmissionSuccess

      // Only a non-null value is checked, so a success carrying false still updates the flags.
      if (sceneSubmissionSuccess.status == Status.SUCCESS && sceneSubmissionSuccess.data != null) {

        // From here on, observers follow the repository's LiveData for the flag update, not the
        // one passed in.
        routineWithActionsLiveData = repository.updateRoutineBooleanFlags(
            routineId = routineWithActions.routine.id,
            anyScene = anyScene,
            anyAction = anyAction
        )
      }
      else if (sceneSubmissionSuccess.status == Status.ERROR) {

        // The input's own error code is dropped, and the unknown code is always used.
        routineActionSubmissionSuccess.value = Resource.error(
            sceneSubmissionSuccess.message,
            false,
            errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
        )
      }
    return routineWithActionsLiveData
  }
}
