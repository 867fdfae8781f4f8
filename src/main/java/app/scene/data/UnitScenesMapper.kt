/*
 * First step of loading the unit's scenes in assortment order. Once the unit id resource succeeds,
 * it starts a SceneNetworkBoundResource for that unit and switches its output into
 * AssortmentLoadMapper. That mapper sorts successful lists into the repository's
 * orderedScenesLiveData. Until then, or on error, the caller's data LiveData is returned instead.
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

class UnitScenesMapper(
    private val data: MutableLiveData<Resource<List<Scene>>>,
    private val repository: SceneRepositoryImpl
) : Function<Resource<Long>, LiveData<Resource<List<Scene>>>> {

    override fun apply(unitIdResource: Resource<Long>): LiveData<Resource<List<Scene>>> {
        var liveData: LiveData<Resource<List<Scene>>> = data
        val unitId = unitIdResource.data
        // Loading, or success without an id, returns data with no new value.
        if (unitIdResource.status == Status.SUCCESS && unitId != null) {
            val scenesOperation =
                SceneNetworkBoundResource(
                    repository,
                    unitId,
                    repository.executorProvider
                )
            // The unit id is passed as the assortment id, so SortScenesRunnable looks up the
            // stored assortment by unit id.
            liveData = Transformations.switchMap(
                scenesOperation.asLiveData(),
                AssortmentLoadMapper(repository, unitId)
            )
        } else if (unitIdResource.status == Status.ERROR) {
            // The error is set with value, so this runs on the main thread.
            data.value = Resource.error(
                unitIdResource.message,
                null,
                unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        // Observers get data on failure, but on success they get the repository's
        // orderedScenesLiveData, a different instance.
        return liveData
    }
}
