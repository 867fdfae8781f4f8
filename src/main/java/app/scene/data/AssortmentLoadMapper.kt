/*
 * Maps a scene-list resource into the repository's shared orderedScenesLiveData. On success it
 * hands the scenes to a SortScenesRunnable on the disk executor, which later posts them in
 * assortment order; on error it publishes an error at once. apply returns the same
 * repository-owned LiveData whatever the status, so observers of the switchMap see that single
 * instance.
 */
package app.scene.data

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.scene.Scene

class AssortmentLoadMapper(
    private val repository: SceneRepositoryImpl,
    private val assortmentId: Long
) : Function<Resource<List<Scene>>, MutableLiveData<Resource<List<Scene>>>> {

    override fun apply(scenesResource: Resource<List<Scene>>): MutableLiveData<Resource<List<Scene>>> {
        val scenes = scenesResource.data
        // A loading status, or success with null data, writes nothing, so observers keep whatever
        // value the shared LiveData already holds.
        if (scenesResource.status == Status.SUCCESS && scenes != null) {
            val querySortOperation = SortScenesRunnable(repository, assortmentId, scenes)
            repository.executorProvider.diskIO.execute(querySortOperation)
        } else if (scenesResource.status == Status.ERROR) {
            // Written with value rather than postValue, so this path must run on the main thread;
            // a missing error code falls back to the unknown code.
            repository.orderedScenesLiveData.value = Resource.error(
                scenesResource.message,
                null,
                scenesResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        return repository.orderedScenesLiveData
    }
}
