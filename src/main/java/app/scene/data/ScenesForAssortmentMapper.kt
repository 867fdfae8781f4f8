/*
 * Middle step of loading favorite scenes. Once the scene list succeeds, it loads the
 * favorite-scene assortment for the stored id and switches to AssortmentScenesMapper. That mapper
 * filters and orders the scenes by the assortment into the repository's
 * orderedFavoriteScenesLiveData, which is also what this returns while nothing has succeeded.
 */
package app.scene.data

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.scene.Scene

class ScenesForAssortmentMapper(
    private val repository: SceneRepositoryImpl,
    private val assortmentId: Long
) : Function<Resource<List<Scene>>, LiveData<Resource<List<Scene>>>> {

    override fun apply(scenesResource: Resource<List<Scene>>): LiveData<Resource<List<Scene>>> {
        val scenes = scenesResource.data
        // A loading result, or success without data, returns the shared LiveData with no new
        // value.
        return if (scenesResource.status == Status.SUCCESS && scenes != null) {
            // RealmTransaction passes the unit id as assortmentId, so the assortment is requested
            // by that value.
            val assortmentOperation = repository.assortmentRepository.getFavoriteSceneResource(assortmentId)
            Transformations.switchMap(
                assortmentOperation, AssortmentScenesMapper(repository, scenes)
            )
        } else {
            // The error is set with value, so this runs on the main thread.
            if (scenesResource.status == Status.ERROR) {
                repository.orderedFavoriteScenesLiveData.value = Resource.error(
                    scenesResource.message,
                    null,
                    scenesResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
            repository.orderedFavoriteScenesLiveData
        }
    }
}
