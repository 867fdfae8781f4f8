/*
 * Sends one blocking create request per pending scene action, tagged with the scene id and the
 * action's feature and value, and posts a single Boolean to the LiveData after the whole list. It
 * is true only when no call threw and every response succeeded; failures do not stop the loop.
 */
package app.action

import androidx.lifecycle.MutableLiveData

import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.service.request.CreateActionBody
import com.sollarix.core.service.response.ActionResponse

import retrofit2.Response

import timber.log.Timber

class SceneActionCreateTask(
    private val pendingSceneActionList: List<PendingSceneAction>,
    private val sceneActionsCreationsSuccess: MutableLiveData<Boolean>,
    private val actionRepository: ActionRepositoryImpl,
    private val sceneId: Long
): Runnable {

    override fun run() {
        var actionCreationSuccess = true
        for (action in pendingSceneActionList) {
            val response: Response<ActionResponse>
            response = try {
                actionRepository.actionService.createFeatureAction(
                    CreateActionBody(
                        scene = sceneId,
                        feature = action.featureId,
                        value = action.value
                    )
                ).execute()
            } catch (e: Exception) {
                Timber.e("Error creating scene action: $action")
                actionCreationSuccess = false
                continue
            }
            // Once false, later successes never restore it; an empty list posts true.
            if (actionCreationSuccess) {
                actionCreationSuccess = response.isSuccessful
            }
        }
        sceneActionsCreationsSuccess.postValue(actionCreationSuccess)
    }
}
