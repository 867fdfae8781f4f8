/*
 * Serves building data for whichever unit is current. Each public getter passes the unit
 * repository's current-unit stream to Transformations.switchMap, along with a mapper built from a
 * new MutableLiveData and this repository. Because the mappers receive the repository itself, they
 * can reach the service and both DAOs through the instance accessors or the companion's static
 * getters.
 */
package app.building

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import api.BuildingService
import app.dispatch.DispatcherProvider
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.building.BuildingConfiguration
import com.sollarix.core.model.building.BuildingTemperatureUnit
import com.sollarix.core.repository.building.BuildingRepository
import com.sollarix.core.repository.unit.UnitRepository
import javax.inject.Inject

class BuildingRepositoryImpl @Inject constructor(
    val unitRepository: UnitRepository,
    val buildingService: BuildingService,
    private val buildingConfigurationDao: BuildingConfigurationDao,
    private val buildingDao: BuildingDao,
    val executorProvider: DispatcherProvider
) : BuildingRepository {

    fun getBuildingDao() = buildingDao

    fun getBuildingConfigurationDao() = buildingConfigurationDao

    // Static accessors for the repository's private dependencies
    companion object {
        @JvmStatic
        fun getBuildingService(repository: BuildingRepositoryImpl): BuildingService {
            return repository.buildingService
        }

        @JvmStatic
        fun getBuildingDao(repository: BuildingRepositoryImpl): BuildingDao {
            return repository.buildingDao
        }

        @JvmStatic
        fun getBuildingConfigurationDao(repository: BuildingRepositoryImpl): BuildingConfigurationDao {
            return repository.buildingConfigurationDao
        }
    }

    override fun getBuildingName(): LiveData<Resource<String>> {
        // A new MutableLiveData is made on every call, so two callers never share a holder; it
        // goes to the mapper and is not returned directly.
        val liveData = MutableLiveData<Resource<String>>()
        return Transformations.switchMap(
            unitRepository.getCurrentUnit(),
            buildingNameMapper(
                liveData,
                this
            )
        )
    }

    override fun getBuildingManagerName(): LiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        return Transformations.switchMap(
            unitRepository.getCurrentUnit(),
            buildingManagerNameMapper(
                liveData,
                this
            )
        )
    }

    /**
     * The wiring matches getBuildingName; only the mapper and the Resource payload type differ.
     */
    override fun getBuildingTemperatureUnitsForCurrentUnit(): LiveData<Resource<BuildingTemperatureUnit>> {
        val liveData = MutableLiveData<Resource<BuildingTemperatureUnit>>()
        return Transformations.switchMap(
            unitRepository.getCurrentUnit(),
            buildingTemperatureUnitMapper(
                liveData,
                this
            )
        )
    }

    override fun getBuildingTimeZoneForCurrentUnit(): LiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        return Transformations.switchMap(
            unitRepository.getCurrentUnit(),
            buildingTimeZoneMapper(
                liveData,
                this
            )
        )
    }

    /**
     * Despite its name, this result is keyed on the current unit, like every other getter here.
     */
    override fun getBuildingConfigurationForCurrentBuilding(): LiveData<Resource<BuildingConfiguration>> {
        val liveData = MutableLiveData<Resource<BuildingConfiguration>>()
        return Transformations.switchMap(
            unitRepository.getCurrentUnit(),
            buildingConfigurationMapper(
                liveData,
                this
            )
        )
    }
}
