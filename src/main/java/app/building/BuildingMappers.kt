/*
 * Builds the Function objects that turn a building or unit resource into the LiveData of a single
 * field. BuildingValueMapper reads one value out of a successful Building and forwards errors into
 * a target LiveData, returning that same object on every call. The internal factories hand a
 * target LiveData and the repository to one of the unit handler classes and wrap it through
 * unitMapper, which only casts the handler's result to the wanted element type.
 */
package app.building

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.building.Building
import com.sollarix.core.model.building.BuildingConfiguration
import com.sollarix.core.model.building.BuildingTemperatureUnit
import com.sollarix.core.model.unit.UnitWithHubs

/**
 * Writes one value of each building resource into target's LiveData; an error keeps the upstream
 * message and code. The same LiveData is returned each call, so switchMap keeps one source.
 */
class BuildingValueMapper<T>(
    private val target: Any,
    private val value: (Building) -> T
) : Function<Resource<Building>, LiveData<Resource<T>>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(buildingResource: Resource<Building>): LiveData<Resource<T>> {
        // Only the MutableLiveData class is checked at runtime; the Resource<T> element type is
        // not checked, so target must have been created for T.
        val data = target as MutableLiveData<Resource<T>>
        val building = buildingResource.data
        // A LOADING resource, or SUCCESS with null data, matches neither branch, so target keeps
        // its previous value.
        if (buildingResource.status === Status.SUCCESS && building != null) {
            data.value = Resource.success(value(building))
        } else if (buildingResource.status === Status.ERROR) {
            // Data is dropped on error, and a missing error code becomes UNKNOWN_ERROR_CODE.
            data.value = Resource.error(buildingResource.message, null, buildingResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return data
    }
}

// The current-unit switch mappers of BuildingRepositoryImpl, over the Unit*Handler classes.

@Suppress("UNCHECKED_CAST")
private fun <T> unitMapper(handler: Function<Resource<UnitWithHubs>, LiveData<*>>) =
    Function<Resource<UnitWithHubs>, LiveData<Resource<T>>> { handler.apply(it) as LiveData<Resource<T>> }

/**
 * The handler's LiveData is cast unchecked, so the element type of data must match the type
 * argument given here.
 */
internal fun buildingNameMapper(data: MutableLiveData<Resource<String>>, repository: BuildingRepositoryImpl) =
    unitMapper<String>(UnitFacilityHandler(data, repository))

internal fun buildingManagerNameMapper(data: MutableLiveData<Resource<String>>, repository: BuildingRepositoryImpl) =
    unitMapper<String>(UnitManagerNameHandler(data, repository))

internal fun buildingTemperatureUnitMapper(
    data: MutableLiveData<Resource<BuildingTemperatureUnit>>,
    repository: BuildingRepositoryImpl
) = unitMapper<BuildingTemperatureUnit>(UnitTemperatureHandler(data, repository))

internal fun buildingTimeZoneMapper(data: MutableLiveData<Resource<String>>, repository: BuildingRepositoryImpl) =
    unitMapper<String>(UnitTimeZoneHandler(data, repository))

internal fun buildingConfigurationMapper(
    data: MutableLiveData<Resource<BuildingConfiguration>>,
    repository: BuildingRepositoryImpl
) = unitMapper<BuildingConfiguration>(UnitBuildingConfigurationHandler(data, repository))
