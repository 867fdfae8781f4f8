/*
 * Network-bound loading hooks for a single Building. The service call observes the building by
 * buildingId, and a successful response is converted with Building(item) and inserted through the
 * building DAO. The database side observes the stored building with the same id. shouldFetch
 * returns true unconditionally, so cached data never skips the request.
 */
package app.building

import androidx.lifecycle.LiveData
import com.sollarix.core.model.building.Building
import com.sollarix.core.service.response.BuildingResponse
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import repository.NetworkBoundResource

class BuildingNetworkResource(
    private val repository: BuildingRepositoryImpl,
    private val buildingId: Long,
    executorProvider: DispatcherProvider
) : NetworkBoundResource<Building, BuildingResponse>(executorProvider) {

    override fun saveCallResult(item: BuildingResponse) {
        repository.getBuildingDao().insertBuilding(Building(item))
    }

    override fun shouldFetch(data: Building?): Boolean = true

    override fun loadFromDb(): LiveData<Building> =
        repository.getBuildingDao().loadBuilding(buildingId)

    override fun createCall(): LiveData<ApiResponse<BuildingResponse>> =
        repository.buildingService.observeBuilding(buildingId)
}
