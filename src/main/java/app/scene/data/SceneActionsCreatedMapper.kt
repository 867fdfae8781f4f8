/*
 * Last step of scene creation: once pending-action creation reports its Boolean result, hands the
 * scene, its server response and that result to a SceneCreationRunnable on the disk executor,
 * which stores them and posts the final outcome into data.
 */
package app.scene.data

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.response.SceneResponse

class SceneActionsCreatedMapper(
    private val repository: SceneRepositoryImpl,
    private val data: MutableLiveData<Resource<Boolean>>,
    private val scene: Scene,
    private val response: SceneResponse
) : Function<Boolean, MutableLiveData<Resource<Boolean>>> {
    override fun apply(actionCreationSuccess: Boolean): MutableLiveData<Resource<Boolean>> {
        repository.executorProvider.diskIO.execute(
            SceneCreationRunnable(
                repository,
                scene,
                response,
                actionCreationSuccess,
                data
            )
        )
        // Returned before the runnable has run; the outcome reaches observers later through
        // postValue.
        return data
    }
}
