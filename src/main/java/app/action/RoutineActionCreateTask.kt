/*
 * Sends one blocking create request per pending routine action, tagged with the routine id and the
 * action's feature and value, and posts a single Boolean to the LiveData once the whole list is
 * done. A failed or throwing call never stops the loop, so later actions are still sent.
 */
package app.action

import androidx.lifecycle.MutableLiveData

import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.service.request.CreateActionBody
import com.sollarix.core.service.response.ActionResponse

import retrofit2.Response

import timber.log.Timber

class RoutineActionCreateTask(
    private val pendingRoutineActionList: List<PendingRoutineAction>,
    private val routineActionCreationSuccess: MutableLiveData<Boolean>,
    private val actionRepository: ActionRepositoryImpl,
    private val routineId: Long
): Runnable {

    override fun run() {
        var actionCreationSuccess = true
        for (action in pendingRoutineActionList) {
            val response: Response<ActionResponse>
            response = try {
                actionRepository.actionService.createFeatureAction(
                    CreateActionBody(
                        routine = routineId,
                        feature = action.featureId,
                        value = action.value
                    )
                ).execute()
            } catch (e: Exception) {
                Timber.e("Error creating routine action: $action")
                actionCreationSuccess = false
                continue
            }
            // Failure is sticky: for results ok, fail, ok the flag ends false.
            if (actionCreationSuccess) {
                actionCreationSuccess = response.isSuccessful
            }
        }
        // An empty list posts true.
        routineActionCreationSuccess.postValue(actionCreationSuccess)
    }
}
