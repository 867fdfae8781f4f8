/*
 * Turns a unit Resource into the LiveData of its building's facility name. On success it starts a
 * BuildingNetworkResource for the unit's building and switch-maps that resource's output through a
 * BuildingValueMapper that selects facilityName. An error goes straight into data. For loading, or
 * success without data, data itself is returned unchanged.
 */
package app.building

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.unit.UnitWithHubs

class UnitFacilityHandler(
    private val data: MutableLiveData<Resource<String>>,
    private val repository: BuildingRepositoryImpl
) : Function<Resource<UnitWithHubs>, LiveData<*>> {

    override fun apply(unitResource: Resource<UnitWithHubs>): LiveData<*> {
        var result: LiveData<*> = data
        val unit = unitResource.data
        if (unitResource.status == Status.SUCCESS && unit != null) {
            val buildingId: Long = unit.unit.building
            val buildingNetworkResource = BuildingNetworkResource(repository, buildingId, repository.executorProvider)
            // result still refers to data at this point, so the mapper is given data as its output
            // target.
            result = Transformations.switchMap(
                buildingNetworkResource.asLiveData(),
                BuildingValueMapper(result) { it.facilityName }
            )
        } else if (unitResource.status == Status.ERROR) {
            data.value = Resource.error(unitResource.message, null, unitResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return result
    }
}
