/*
 * Turns a unit Resource into the LiveData of its building manager's full name. On success it loads
 * the unit's building through a new BuildingNetworkResource and switch-maps it through a
 * BuildingValueMapper. An error is written into data. Loading, or success without data, returns
 * data itself unchanged.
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

class UnitManagerNameHandler(
    private val data: MutableLiveData<Resource<String>>,
    private val repository: BuildingRepositoryImpl
) : Function<Resource<UnitWithHubs>, LiveData<*>> {

    override fun apply(unitResource: Resource<UnitWithHubs>): LiveData<*> {
        var result: LiveData<*> = data
        val unit = unitResource.data

        if (unitResource.status == Status.SUCCESS && unit != null) {
            val buildingId: Long = unit.unit.building
            val buildingNetworkResource = BuildingNetworkResource(repository, buildingId, repository.executorProvider)
            // result is still data when the mapper is built. The selector joins managerFirstName
            // and managerLastName with a single space, just as ManagerNameMapper does.
            result = Transformations.switchMap(
                buildingNetworkResource.asLiveData(),
                BuildingValueMapper(result) { it.managerFirstName + " " + it.managerLastName }
            )
        } else if (unitResource.status == Status.ERROR) {
            data.value = Resource.error(unitResource.message, null, unitResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return result
    }
}
