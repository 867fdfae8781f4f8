/*
 * Merges a fetched routine's saved actions with locally pending action edits and deletions, then
 * writes the resulting feature values through the feature repository. The class is meant as a
 * switchMap function. On success it returns the update's LiveData, which FeatureUpdateMapper maps
 * into data. On error it writes an error into data. In every other case it returns data unchanged.
 */
package app.routine

import account.FeatureUpdateMapper
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions

class RoutineActionsMapper(
    private val data: MutableLiveData<Resource<*>>,
    private val pendingActions: List<PendingRoutineAction>,
    private val repository: RoutineRepositoryImpl,
    private val pendingActionDeletions: List<PendingRoutineActionDeletion>,
) : Function<Resource<RoutineWithTriggersAndActions?>, LiveData<*>> {

    override fun apply(fetchedRoutineResource: Resource<RoutineWithTriggersAndActions?>): LiveData<*> {
        var updateFeatureValuesLiveData: LiveData<*> = data
        val fetchedRoutine = fetchedRoutineResource.data

        if (fetchedRoutineResource.status == Status.SUCCESS && fetchedRoutine != null) {
            // An action is kept only if no pending action has the same feature and no pending
            // deletion has the same device. Example: saved actions for features 5 and 7 plus a
            // pending action for 7 keep only 5.
            val updatedFetchedRoutineActions = fetchedRoutine.actions.filter { action: RoutineAction ->
                pendingActions.none { it.featureId == action.feature }
                        && pendingActionDeletions.none { it.deviceId == action.device }
            }
            val featureValuePairs = mutableListOf<Pair<Long, Float>>()
            featureValuePairs.addAll(
                updatedFetchedRoutineActions.map {
                    // A saved action without a feature id is sent as -1.
                    Pair(it.feature ?: -1L, it.value)
                }
            )
            // Pending values are appended after the kept saved ones. In the example above, feature
            // 7 is sent with its pending value.
            featureValuePairs.addAll(
                pendingActions.map { Pair(it.featureId, it.value) }
            )
            updateFeatureValuesLiveData = Transformations.switchMap(
                repository.featureRepository.updateFeatureValues(featureValuePairs),
                FeatureUpdateMapper(data)
            )
        } else if (fetchedRoutineResource.status == Status.ERROR) {
            // setValue is synchronous and must run on the main thread. A missing error code falls
            // back to UNKNOWN_ERROR_CODE.
            data.value =
                Resource.error(
                fetchedRoutineResource.message,
                null,
                fetchedRoutineResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        return updateFeatureValuesLiveData
    }
}
