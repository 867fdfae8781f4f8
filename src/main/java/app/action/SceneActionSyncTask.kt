/*
 * Syncs a scene's actions with the server in two phases: first deleting stored actions for each
 * device queued for deletion, then creating or updating each pending scene action. Both phases
 * share the caller's error flag, and the create/update phase runs only if the deletions left it
 * false. Successful results are mirrored into the scene action DAO and removed from the pending
 * LiveData lists, and the negated flag is posted at the end.
 */
package app.action

import androidx.lifecycle.MutableLiveData

import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.service.request.CreateActionBody
import com.sollarix.core.service.request.UpdateActionBody
import com.sollarix.core.service.response.ActionResponse

import kotlin.jvm.internal.Ref

import retrofit2.Response

import timber.log.Timber

class SceneActionSyncTask(
    private val actionRepository: ActionRepositoryImpl,
    private val wasActionSubmissionError: Ref.BooleanRef,
    private val actionSubmissionFinished: MutableLiveData<Boolean>,
    private val sceneId: Long
): Runnable {

    override fun run() {
        val pendingDeletions = actionRepository.pendingSceneActionDeletions.value ?: emptyList()
        // This list is mutated in place across iterations, so each posted copy reflects every
        // device removed so far.
        val remainingDeletions = pendingDeletions.toMutableList()
        val sceneActionDao = actionRepository.sceneActionDao
        val actionService = actionRepository.actionService
        deletionLoop@ for (pendingDeletion in pendingDeletions) {
            for (action in sceneActionDao.selectByDeviceAndScene(pendingDeletion.deviceId, sceneId) ?: emptyList()) {
                val response: Response<Unit>?
                response = try {
                    actionService.deleteFeatureAction(action.id).execute()
                } catch (e: Exception) {
                    Timber.e("Error deleting scene action: ")
                    wasActionSubmissionError.element = true
                    // skip the remaining actions of this device
                    continue@deletionLoop
                }
                if (!wasActionSubmissionError.element) {
                    wasActionSubmissionError.element = !response.isSuccessful
                }
                // The local row is removed only after a successful server delete.
                if (response.isSuccessful) {
                    sceneActionDao.deleteById(action.id)
                }
            }

            // The flag is sticky for the whole run, so after any failure no further devices are
            // dropped from the queue.
            if (!wasActionSubmissionError.element) {
                val mutableList = remainingDeletions
                mutableList.remove(pendingDeletion)
                // A fresh copy is posted so the LiveData never holds the list this loop keeps
                // mutating.
                val updatedList = mutableList.toMutableList()
                actionRepository.pendingSceneActionDeletions.postValue(updatedList)
            }
        }
        if (wasActionSubmissionError.element) {
            Timber.e("Error deleting scene actions, please try again.")
        } else {
            val pendingSceneActionList = actionRepository.pendingSceneActions.value ?: emptyList()
            val remainingSceneActions = pendingSceneActionList.toMutableList()
            for (pendingSceneAction in pendingSceneActionList) {
                // start by checking if we already have an existing action for the device/feature combination
                val existingSceneAction =
                    sceneActionDao.selectByDeviceAndScene(pendingSceneAction.deviceId, sceneId)?.firstOrNull { existingSceneAction ->
                        existingSceneAction.feature == pendingSceneAction.featureId
                    }
                val response: Response<ActionResponse>?
                response = try {
                    if (existingSceneAction != null) {
                        // We have an existing action for the deviceId/featureId combination
                        actionService.updateFeatureAction(existingSceneAction.id, UpdateActionBody(pendingSceneAction.value))
                    } else {
                        // No existing action for the device/feature, so let's create a new one
                        actionService.createFeatureAction(
                            CreateActionBody(
                                scene = sceneId,
                                feature = pendingSceneAction.featureId,
                                value = pendingSceneAction.value
                            )
                        )
                    }.execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error creating/updating scene action: ")
                    wasActionSubmissionError.element = true
                    continue
                }
                val responseBody = response.body()
                if (!wasActionSubmissionError.element) {
                    wasActionSubmissionError.element = !response.isSuccessful
                }

                if (response.isSuccessful && responseBody != null) {
                    // All pending entries with the returned feature are removed, so two queued
                    // values for one feature both go after a single success; a null feature
                    // changes nothing.
                    responseBody.feature?.let { featureId ->
                        val mutableList = remainingSceneActions
                        mutableList.removeAll(
                            mutableList.filter { sceneAction ->
                                sceneAction.featureId == featureId
                            }
                        )
                        actionRepository.pendingSceneActions.postValue(mutableList.toMutableList())
                        sceneActionDao.upsert(SceneAction(responseBody))
                    }
                }
            }
        }

        // True only if no deletion, create or update threw or returned an unsuccessful response.
        actionSubmissionFinished.postValue(!wasActionSubmissionError.element)
    }
}
