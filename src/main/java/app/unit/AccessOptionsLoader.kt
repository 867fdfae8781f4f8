/*
 * Plugs a building's stored access options and a unit's network call into NetworkBoundResource.
 * Because shouldFetch is always true, it always calls createCall, and a successful body reaches
 * saveCallResult on the disk executor before the rows are read again.
 */
package app.unit

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.service.response.AccessOptionResponse

/**
 * Loads the access options of a unit's building: the stored rows first, then the unit's
 * access_options call, whose answer replaces the building's rows.
 */
class AccessOptionsLoader(
    private val repository: UnitRepositoryImpl,
    private val buildingId: Long,
    private val unitId: Long,
    executorProvider: DispatcherProvider
) : NetworkBoundResource<List<BuildingAccessOption>, List<AccessOptionResponse>>(executorProvider) {

    override fun saveCallResult(item: List<AccessOptionResponse>) {
        // Deleting first removes options the server no longer lists, and an empty reply leaves the
        // building with none.
        repository.buildingAccessOptionDao.deleteByBuildingId(buildingId)
        item.forEach {
            repository.buildingAccessOptionDao.upsert(
                BuildingAccessOption(it.id, it.name, it.description, buildingId)
            )
        }
    }

    /**
     * Cached rows never skip the request; they are shown as loading until it answers.
     */
    override fun shouldFetch(data: List<BuildingAccessOption>?) = true

    override fun loadFromDb(): LiveData<List<BuildingAccessOption>> =
        repository.buildingAccessOptionDao.observeByBuildingId(buildingId)

    /**
     * Options are fetched per unit but stored per building, so units sharing a building overwrite
     * each other's rows.
     */
    override fun createCall(): LiveData<ApiResponse<List<AccessOptionResponse>>> =
        repository.unitService.observeAccessOptions(unitId)
}
