/*
 * Syncs a routine's actions with the server in two phases that share one error flag, which the
 * caller also holds. First, for each device queued in the repository's pending deletions, it
 * deletes that device's stored routine actions remotely and locally and drops the device from the
 * queue. Only if no error occurred does it clear the routine's scene action and notifications,
 * then create or update each pending action, mirroring successes into the DAO and out of the
 * pending LiveData. The final post is true only when the flag stayed false.
 */
package app.action

import androidx.lifecycle.MutableLiveData

import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.service.request.CreateActionBody
import com.sollarix.core.service.request.RoutineBody
import com.sollarix.core.service.request.UpdateActionBody
import com.sollarix.core.service.response.ActionResponse

import kotlin.jvm.internal.Ref

import retrofit2.Response

import timber.log.Timber

class RoutineActionSyncTask(
    private val actionRepository: ActionRepositoryImpl,
    private val wasActionSubmissionError: Ref.BooleanRef,
    private val actionSubmissionFinished: MutableLiveData<Boolean>,
    private val routineId: Long
): Runnable {

    /**
     * The shared flag is never set back to false here, so it must be false on entry or every queue
     * removal and the create/update phase are skipped.
     */
    override fun run() {
        val pendingDeletions = actionRepository.pendingRoutineActionDeletions.value ?: emptyList()
        val routineActionDao = actionRepository.routineActionDao
        val actionService = actionRepository.actionService
        var remainingDeletions = pendingDeletions
        deletionLoop@ for (pendingDeletion in pendingDeletions) {
            for (action in routineActionDao.selectByDeviceAndRoutine(pendingDeletion.deviceId, routineId) ?: emptyList()) {
                val response: Response<Unit>?
                response = try {
                    actionService.deleteFeatureAction(action.id).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error deleting routine action: ")
                    wasActionSubmissionError.element = true
                    // skip the remaining actions of this device
                    continue@deletionLoop
                }

                // The error is sticky across devices and phases; a successful response never
                // clears an earlier failure.
                if (!wasActionSubmissionError.element) {
                    wasActionSubmissionError.element = !response.isSuccessful
                }

                // The local row is removed only after the server confirms, so a failed delete
                // leaves it for the next sync.
                if (response.isSuccessful) {
                    routineActionDao.deleteById(action.id)
                }
            }

            // Because the flag covers the whole run, once one device fails, later devices stay
            // queued even if all their deletions succeed.
            if (!wasActionSubmissionError.element) {
                // Copying from remainingDeletions keeps earlier removals, so each posted list
                // lacks every device cleared so far, not just this one.
                val updatedList = remainingDeletions.toMutableList()
                updatedList.remove(pendingDeletion)
                remainingDeletions = updatedList
                actionRepository.pendingRoutineActionDeletions.postValue(updatedList)
            }
        }

        if (wasActionSubmissionError.element) {
            Timber.e("Error deleting actions, please try again.")
        } else {
            val pendingRoutineActionList = actionRepository.pendingRoutineActions.value ?: emptyList()
            val routineDao = actionRepository.routineDao
            val unitService = actionRepository.unitService

            // If there are actions, clear out the routine's existing scene action and notifications
            val routineWithTriggersAndActions = routineDao.findRoutineWithTriggersAndActions(routineId)
            val routine = routineWithTriggersAndActions?.routine
            // Clearing runs only when there is something to send and the routine currently has a
            // scene action, email or notify set; otherwise no server call is made.
            if (pendingRoutineActionList.isNotEmpty() && routine != null && (routine.sceneActionId != null || routine.email || routine.notify)) {
                var performedApiDelete = true
                try {
                    val routineDeleteResponse = unitService.updateRoutineCall(
                        routineId,
                        RoutineBody(email = false, notify = false, actions = emptyList())
                    ).execute()
                    performedApiDelete = routineDeleteResponse.isSuccessful
                } catch (e: Exception) {
                    performedApiDelete = false
                }

                // The local copy is cleared only after the server accepted the emptied routine,
                // keeping both sides in step.
                if (performedApiDelete) {
                    routineDao.clearNotificationAndActions(routineId)
                } else {
                    Timber.e("Error deleting previous routine actions, please try again.")
                    actionSubmissionFinished.postValue(false)
                    // Returning here posts false once and skips the final post; the pending
                    // actions stay untouched.
                    return
                }
            }

            var remainingActions = pendingRoutineActionList
            for (pendingRoutineAction in pendingRoutineActionList) {
                // get all the actions from the routine matching the device we are currently looking to update
                val actionsOnThisDevice = routineActionDao.selectByDeviceAndRoutine(pendingRoutineAction.deviceId, routineId)
                val response: Response<ActionResponse>?
                response = try {
                    // An update needs the pending actionId to still be among the stored actions
                    // for this device and routine; an actionId whose row was deleted above falls
                    // through to a create.
                    if (pendingRoutineAction.actionId != null && actionsOnThisDevice != null && actionsOnThisDevice.any {
                            it.id == pendingRoutineAction.actionId
                    }) {
                        // We have an action for the deviceId/featureId combination
                        actionService.updateFeatureAction(pendingRoutineAction.actionId, UpdateActionBody(pendingRoutineAction.value))
                    } else {
                        // No action for the device/feature, so let's create a new one
                        actionService.createFeatureAction(
                            CreateActionBody(
                                routine = routineId,
                                feature = pendingRoutineAction.featureId,
                                value = pendingRoutineAction.value
                            )
                        )
                    }.execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error creating/updating routine action: ")
                    wasActionSubmissionError.element = true
                    continue
                }
                val responseBody = response.body()
                if (!wasActionSubmissionError.element) {
                    wasActionSubmissionError.element = !response.isSuccessful
                }

                if (response.isSuccessful && responseBody != null) {
                    // Every pending entry with the returned feature is removed, not only this one,
                    // so two queued entries for the same feature both go after one success. A null
                    // feature leaves the list and the DAO unchanged.
                    responseBody.feature?.let { featureId ->
                        val mutableList = remainingActions.toMutableList()
                        mutableList.removeAll(
                            mutableList.filter { pendingAction ->
                                pendingAction.featureId == featureId
                            }
                        )
                        remainingActions = mutableList
                        actionRepository.pendingRoutineActions.postValue(mutableList)
                        routineActionDao.upsert(RoutineAction(responseBody))
                    }
                } // else leave pending action on the list
            }
        }

        actionSubmissionFinished.postValue(!wasActionSubmissionError.element)
    }
}
