/*
 * Runs on the disk executor to store a newly created scene and the actions from its server
 * response, then posts the final creation outcome to data.
 */
package app.scene.data

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.response.SceneResponse

class SceneCreationRunnable(
    private val repository: SceneRepositoryImpl,
    private val scene: Scene,
    private val response: SceneResponse,
    private val actionCreationSuccess: Boolean,
    private val data: MutableLiveData<Resource<Boolean>>
) : Runnable {
    override fun run() {
        repository.sceneDao.upsert(scene)
        // The actions stored are the response's feature actions, not the pending scene's action
        // list.
        val sceneActions = response.featureActions.map { SceneAction(it) }
        repository.sceneActionDao.upsert(sceneActions)
        data.postValue(
            if (actionCreationSuccess) {
                Resource.success(true)
            } else {
                // A partial failure is reported as an error whose data is true, because the scene
                // itself was created; observers need to read data as well as status.
                Resource.error(
                    "Scene created, but some actions were unable to be created.",
                    true,
                    errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
        )
    }
}
