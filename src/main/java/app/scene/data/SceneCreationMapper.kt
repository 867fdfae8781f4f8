/*
 * First step of scene creation: waits for the unit id resource, then sends a create-scene request
 * with that unit, the pending scene's name and its background photo. The reply is chained into
 * SceneCreatedMapper. Until the unit id succeeds, the shared data LiveData is returned with no new
 * value; a failed unit id writes an error resource with data false.
 */
package app.scene.data

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.service.request.SceneBody

class SceneCreationMapper(
    private val data: MutableLiveData<Resource<Boolean>>,
    private val scene: PendingScene,
    private val repository: SceneRepositoryImpl
) : Function<Resource<Long>, LiveData<Resource<Boolean>>> {
    override fun apply(unitIdResource: Resource<Long>): LiveData<Resource<Boolean>> {
        var liveData: LiveData<Resource<Boolean>> = data
        val unitId = unitIdResource.data
        if (unitIdResource.status == Status.SUCCESS && unitId != null) {
            // A missing background photo gets a default name before the request; this mutates the
            // PendingScene passed in, so its holder sees the default too.
            if (scene.backgroundPhoto == null) {
                scene.backgroundPhoto = "scene_photo_02"
            }
            // Each successful unit id emission builds a new create request, and switchMap drops
            // the previous one.
            liveData =
                Transformations.switchMap(
                    repository.sceneService.createScene(
                        SceneBody(
                            unit = unitId,
                            name = scene.name,
                            backgroundPhoto = scene.backgroundPhoto
                        )
                    ),
                    SceneCreatedMapper(
                        data,
                        scene,
                        repository
                    )
                )
        } else if (unitIdResource.status == Status.ERROR) {
            // Loading emits nothing; the error is set with value, so the main thread is required.
            data.value = Resource.error(
                unitIdResource.message,
                false,
                unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        return liveData
    }
}
