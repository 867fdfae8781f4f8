/*
 * A Runnable that reads the stored building synchronously and, if one is found, posts its
 * temperature units into the supplied LiveData as a loading Resource. It uses postValue, so it can
 * run off the main thread; UnitTemperatureHandler submits it to the diskIO executor. When no
 * building is stored, nothing is posted.
 */
package app.building

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.building.BuildingTemperatureUnit

class BuildingTemperaturePoster(
    private val repository: BuildingRepositoryImpl,
    private val buildingId: Long,
    private val data: MutableLiveData<Resource<String>>
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val building = repository.getBuildingDao().findBuilding(buildingId)
        if (building != null) {
            (data as MutableLiveData<Resource<BuildingTemperatureUnit>>).postValue(Resource.loading(building.temperatureUnits))
        }
    }
}
