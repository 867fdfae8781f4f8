/*
 * Handles the server reply to a scene creation request. On success it builds a Scene from the
 * response body, asks the action repository to create the pending scene's actions under the new
 * scene id, and chains that result into SceneActionsCreatedMapper. Any other reply writes an error
 * resource with data false into the shared data LiveData.
 */
package app.scene.data

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.response.SceneResponse

class SceneCreatedMapper(
    private val data: MutableLiveData<Resource<Boolean>>,
    private val scene: PendingScene,
    private val repository: SceneRepositoryImpl
) : Function<ApiResponse<*>, LiveData<Resource<Boolean>>> {
    override fun apply(apiResponse: ApiResponse<*>): LiveData<Resource<Boolean>> {
        var liveData: LiveData<Resource<Boolean>> = data
        if (apiResponse is ApiSuccess<*>) {
            // The cast is unchecked against the generic body; a body of another type throws
            // ClassCastException.
            val sceneResponse = apiResponse.body as SceneResponse
            // This local scene shadows the PendingScene field, which is why the action list is
            // read through this.scene.
            val scene = Scene(sceneResponse)
            val creation =
                repository.actionRepository.createPendingSceneActionsForScene(
                    sceneId = scene.id,
                    pendingSceneActionList = this.scene.actions
                )
            liveData = Transformations.switchMap(
                creation,
                SceneActionsCreatedMapper(
                    repository, data, scene, sceneResponse
                )
            )
        } else {
            // A reply that is neither a success nor an error response still becomes an error, with
            // a null message and the unknown error code.
            val errorResponse = apiResponse as? ApiErrorResponse
            // Set with value, so this runs on the main thread.
            data.value = Resource.error(
                errorResponse?.errorMessage,
                false,
                errorResponse?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        return liveData
    }
}
