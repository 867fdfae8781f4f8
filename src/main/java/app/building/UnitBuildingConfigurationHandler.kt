/*
 * A switchMap function from a unit Resource to its building configuration. On success it reads the
 * unit's building id and returns the LiveData of a new BuildingConfigurationNetworkResource for
 * it. On error it writes the error into data and returns data, and any other state returns data
 * unchanged.
 */
package app.building

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.building.BuildingConfiguration
import com.sollarix.core.model.unit.UnitWithHubs

class UnitBuildingConfigurationHandler(
    private val data: MutableLiveData<Resource<BuildingConfiguration>>,
    private val repository: BuildingRepositoryImpl
) : Function<Resource<UnitWithHubs>, LiveData<*>> {

    override fun apply(unitResource: Resource<UnitWithHubs>): LiveData<*> {
        var result: LiveData<*> = data
        val unit: UnitWithHubs? = unitResource.data

        if (unitResource.status == Status.SUCCESS && unit != null) {
            val buildingId: Long = unit.unit.building
            val buildingConfigurationNetworkResource = BuildingConfigurationNetworkResource(repository, buildingId, repository.executorProvider)
            // A new resource, and with it a new load, is created for each successful unit emission
            // that reaches this function.
            result = buildingConfigurationNetworkResource.asLiveData()
        } else if (unitResource.status == Status.ERROR) {
            data.value = Resource.error(unitResource.message, null, unitResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return result
    }
}
