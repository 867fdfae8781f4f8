/*
 * Turns a loaded scene with its actions into a batch of feature value updates and exposes the
 * outcome as a Boolean resource. A scene action is kept only if no pending action targets its
 * feature and no pending deletion targets its device. The pending actions are then appended after
 * the kept scene actions. The batch goes to the feature repository, and its Boolean result is
 * wrapped by BooleanResourceMapper into the shared data LiveData.
 */
package app.scene.data

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion
import com.sollarix.core.model.scene.SceneWithActions

class PendingActionsMerger(
    private val data: MutableLiveData<Resource<Boolean>>,
    private val pendingSceneActions: List<PendingSceneAction>,
    private val repository: SceneRepositoryImpl,
    private val pendingSceneActionDeletions: List<PendingSceneActionDeletion>
) : Function<Resource<SceneWithActions>, LiveData<Resource<Boolean>>> {
    override fun apply(sceneWithActionsResource: Resource<SceneWithActions>): LiveData<Resource<Boolean>> {
        var liveData: LiveData<Resource<Boolean>> = data
        val sceneWithActions = sceneWithActionsResource.data
        // Loading with data is processed like success; any non-error status without data falls
        // through and returns data with no new value.
        if (sceneWithActionsResource.status != Status.ERROR && sceneWithActions != null) {
            // For example, with scene actions on features 5 and 7 and a pending action on feature
            // 7, only the feature-5 action survives; a pending deletion for that action's device
            // would drop it too.
            val sceneActionsToCalculate =
                sceneWithActions.actions.filter { sceneAction ->
                    !pendingSceneActions.any { pendingAction ->
                        pendingAction.featureId == sceneAction.feature
                    } && !pendingSceneActionDeletions.any { deletion ->
                        deletion.deviceId == sceneAction.device
                    }
                }
            val featuresAndValues = mutableListOf<Pair<Long, Float>>()
            // A scene action with no feature id is sent as feature -1 rather than skipped.
            featuresAndValues.addAll(
                sceneActionsToCalculate.map { sceneAction ->
                    (sceneAction.feature ?: -1L) to sceneAction.value
                }
            )
            // Pending actions are added unfiltered, so each one is in the batch even when the
            // scene has no action for its feature.
            featuresAndValues.addAll(
                pendingSceneActions.map { pendingAction ->
                    pendingAction.featureId to pendingAction.value
                }
            )
            val featureUpdates =
                repository.featureRepository.updateFeatureValues(featuresAndValues)
            // Once the update call emits its Boolean, the result switches to data holding that
            // value as a success.
            liveData = Transformations.switchMap(featureUpdates, BooleanResourceMapper(data))
        } else if (sceneWithActionsResource.status == Status.ERROR) {
            // Set with value, so the error path runs on the main thread; the error carries null
            // data.
            data.value = Resource.error(
                sceneWithActionsResource.message,
                null,
                errorCode = sceneWithActionsResource.errorCode
                    ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        return liveData
    }
}
