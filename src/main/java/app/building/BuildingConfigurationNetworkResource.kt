/*
 * Supplies the network-bound loading hooks for one building's configuration. createCall observes
 * the configuration from the building service, saveCallResult wraps the response in a
 * BuildingConfiguration and inserts it through the DAO, and loadFromDb observes the stored row for
 * the same buildingId. shouldFetch returns true whatever the cached data is, so every load asks
 * the service again.
 */
package app.building

import androidx.lifecycle.LiveData
import com.sollarix.core.model.building.BuildingConfiguration
import com.sollarix.core.service.response.BuildingConfigurationResponse
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import repository.NetworkBoundResource

class BuildingConfigurationNetworkResource(
    private val repository: BuildingRepositoryImpl,
    private val buildingId: Long,
    executorProvider: DispatcherProvider
) : NetworkBoundResource<BuildingConfiguration, BuildingConfigurationResponse>(executorProvider) {

    override fun saveCallResult(item: BuildingConfigurationResponse) {
        repository.getBuildingConfigurationDao().insertBuildingConfiguration(BuildingConfiguration(item))
    }

    override fun shouldFetch(data: BuildingConfiguration?): Boolean =
        true

    override fun loadFromDb(): LiveData<BuildingConfiguration> =
        repository.getBuildingConfigurationDao().loadBuildingConfiguration(buildingId)

    override fun createCall(): LiveData<ApiResponse<BuildingConfigurationResponse>> =
        repository.buildingService.observeBuildingConfiguration(buildingId)
}
