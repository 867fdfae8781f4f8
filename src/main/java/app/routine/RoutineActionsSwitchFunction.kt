/*
 * Switch-map step that runs after trigger creation and chains routine action creation. On success,
 * it copies each pending action with the new routineId and, depending on the routine's settings,
 * either creates those actions through the action repository or reports success right away. On
 * failure, it marks the trigger-creation LiveData with an error and returns it.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.routine.PendingRoutine

internal class RoutineActionsSwitchFunction(
    private val triggerCreationLiveData: MutableLiveData<Resource<Boolean>>,
    private val repository: RoutineRepositoryImpl,
    private val routineId: Long,
    private val pendingRoutine: PendingRoutine
) : Function<Boolean, LiveData<Resource<Boolean>>> {

    override fun apply(success: Boolean): LiveData<Resource<Boolean>> {
        if (success) {
            val actionCreationLiveData = repository.getEmptyLiveData()
            val actions = pendingRoutine.actions
            // Capacity is the action count when actions is a Collection, or 10 otherwise.
            val impliedActions = ArrayList<PendingRoutineAction>(if (actions is Collection<*>) actions.size else 10)
            for (action in actions) {
                impliedActions.add(
                    PendingRoutineAction(action.deviceId, routineId, action.actionId, action.featureId, action.value)
                )
            }
            // Actions are created only when the routine sends no email notification and has no
            // scene action; otherwise success is set directly.
            return if (!pendingRoutine.sendEmailNotification && pendingRoutine.sceneActionId == null) {
                val pendingRoutineActionSuccessLiveData = repository.actionRepository.createPendingRoutineActionsForRoutine(
                    routineId, impliedActions)
                // The repository's Boolean result is mapped by RoutineActionCreationFunction into
                // an error or success on actionCreationLiveData.
                Transformations.switchMap(pendingRoutineActionSuccessLiveData,
                    RoutineActionCreationFunction(actionCreationLiveData))
            } else {
                actionCreationLiveData.value = Resource.Companion.b(true)
                actionCreationLiveData
            }

        } else {
            triggerCreationLiveData.value =
                Resource.Companion.a("Error creating feature type triggers for new routine", false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        // Both success branches return earlier, so only the failure path reaches this line.
        return triggerCreationLiveData
    }
}
