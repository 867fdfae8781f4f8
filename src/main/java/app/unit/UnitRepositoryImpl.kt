/*
 * Provides a resident's units, residencies, building and unit names, hubs and building access
 * options by combining REST calls, local tables and a selected unit id kept in shared preferences
 * under "selectedUnitId". The current unit id is the hub: getCurrentUnitId resolves it against the
 * account's residencies and posts it to a shared MutableLiveData. getCurrentUnit,
 * getCurrentResidency, the access options and the current name pair all switch onto that LiveData.
 * selectCurrentUnit, addRoommate and deleteResidency change stored or server state and then call
 * reloadResource so those chains can re-emit. Blocking work runs on executorProvider.networkIO,
 * with results sent back through postValue.
 */
package app.unit

import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import api.AssortmentService
import api.BuildingService
import api.ResidentService
import api.UnitService
import app.accessoption.BuildingAccessOptionDao
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import app.hub.dao.HubDao
import app.repository.NetworkBoundResource
import app.residency.ResidencyDao
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.hub.Hub
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.unit.Unit
import com.sollarix.core.model.unit.UnitWithHubs
import com.sollarix.core.repository.account.AccountRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.ResidentsBody
import com.sollarix.core.service.response.UnitResponse
import db.assortment.AssortmentDao
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Both named MutableLiveData are injected rather than built here. Every method that returns one
 * hands back the same instance, so a value posted by one method reaches observers obtained through
 * another.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class UnitRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val assortmentDao: AssortmentDao,
    val buildingAccessOptionDao: BuildingAccessOptionDao,
    private val hubDao: HubDao,
    private val residencyDao: ResidencyDao,
    private val unitDao: UnitDao,
    private val assortmentService: AssortmentService,
    private val buildingService: BuildingService,
    private val residentsService: ResidentService,
    val unitService: UnitService,
    private val executorProvider: DispatcherProvider,
    @param:Named("unitRepositorySharedPreferences") private val unitRepositorySharedPreferences: SharedPreferences,
    @param:Named("unitRepositoryCurrentUnitIdLiveData")
    private val unitRepositoryCurrentUnitIdLiveData: MutableLiveData<Resource<Long>>,
    @param:Named("unitRepositoryResidenciesForAvailableUnitsLiveData")
    private val unitRepositoryResidenciesForAvailableUnitsLiveData: MutableLiveData<Resource<List<Residency>>>
) : UnitRepository {

    /** The executors, for the loaders that work on behalf of this repository. */
    val appExecutors: DispatcherProvider
        get() = executorProvider

    /**
     * Creates a resident for the unit on the server. The callback given to handleEmptyApiResponse
     * re-posts the stored current unit id through reloadResource on the network executor.
     */
    override fun addRoommate(unitId: Long, firstName: String, lastName: String, emailAddress: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()

        val residentsBody = ResidentsBody(
            unit = unitId,
            firstName = firstName,
            lastName = lastName,
            email = emailAddress
        )

        return Transformations.switchMap(residentsService.createResident(residentsBody)) {
            // The response carries no data; only success or failure is reported
            Boolean.handleEmptyApiResponse(it) {
                executorProvider.networkIO.execute {
                    unitRepositoryCurrentUnitIdLiveData.reloadResource()
                }
            } postValueTo result

            // The same result object is returned for every emission of the create call, so
            // observers keep one stable source.
            result
        }
    }

    /**
     * Returns the stored options of the current unit's building at once, while a background call
     * refreshes them. Because the returned LiveData observes the table, rows upserted by that call
     * appear without a second request. Each new current unit value starts a new call and switches
     * to that unit's building.
     */
    override fun getAccessOptionsForCurrentUnit(): LiveData<Resource<List<BuildingAccessOption>>> {
        val result = MutableLiveData<Resource<List<BuildingAccessOption>>>()

        return Transformations.switchMap(getCurrentUnit()) { unitResource ->
            val unit = unitResource.data ?: return@switchMap result

            executorProvider.networkIO.execute {
                val accessOptionSet = mutableSetOf<BuildingAccessOption>()
                var errorLoadingAccessOptions = false

                // A call that can't be made (offline, timed out) counts as a failed call.
                val accessOptionsResponse = try {
                    unitService.getAccessOptions(unit.unit.id).execute()
                } catch (e: Exception) {
                    null
                }
                val accessOptionsApiResponse = accessOptionsResponse?.body()

                if (accessOptionsResponse?.isSuccessful == true
                    && accessOptionsApiResponse != null
                ) {
                    accessOptionsApiResponse.forEach {
                        // Every option is tagged with the unit's building id, which is the key
                        // observeByBuildingId filters on.
                        val buildingAccessOption = BuildingAccessOption(
                            it.id,
                            it.name,
                            it.description,
                            unit.unit.building
                        )

                        accessOptionSet.add(buildingAccessOption)
                    }
                } else {
                    // A failed call marks the whole set incomplete, so nothing from this
                    // pass is stored.
                    errorLoadingAccessOptions = true
                }

                if (!errorLoadingAccessOptions) {
                    // Only save when the list of access options is complete
                    accessOptionSet.forEach {
                        buildingAccessOptionDao.upsert(it)
                    }
                }
            }

            // Return existing data while worker thread saves newer accessOptions
            Transformations.map(buildingAccessOptionDao.observeByBuildingId(unit.unit.building)) { Success(it) }
        }
    }

    /**
     * Derives unit ids, in residency order, from each emission of the account residencies. Units 4
     * and 9 give Success([4, 9]), and two residencies on one unit list it twice. Null or empty
     * data, including a loading emission without data, gives an Error.
     */
    override fun getAvailableUnits(): LiveData<Resource<List<Long>>> {
        val result = MutableLiveData<Resource<List<Long>>>()
        val accountResidencies = accountRepository.getAccountResidencies()

        return Transformations.switchMap(accountResidencies) { residencies ->
            val unitIds = mutableListOf<Long>()

            for (residency in residencies.data.orEmpty()) {
                unitIds.add(residency.unit)
            }

            result.value =
                if (unitIds.isEmpty()) {
                    Error("Failed to retrieve Available Units")
                } else {
                    Success(unitIds)
                }

            result
        }
    }

    /**
     * Fetches the unit and then its building for each id in turn on the network executor. The
     * first failure discards the partial list and posts Error, an empty input posts Success of an
     * empty list, and names keep the input order.
     */
    override fun getBuildingNamesForUnits(unitIdList: List<Long>): LiveData<Resource<List<String>>> {
        val result = MutableLiveData<Resource<List<String>>>()

        executorProvider.networkIO.execute {
            val buildingNames = ArrayList<String>()

            try {
                unitIdList.forEach {
                    // first is the building name of the (building, unit) pair.
                    val building = fetchBuildingAndUnitNames(it).first
                    buildingNames.add(building)
                }

                result.postValue(Success(buildingNames))
            } catch (e: Exception) {
                result.postValue(Error(e.localizedMessage))
            }
        }

        return result
    }

    /**
     * Like getBuildingUnitNamePairForUnit, but keyed on the current unit id and run again whenever
     * that id emits; the Pair is (building name, unit name).
     */
    override fun getBuildingUnitNamePairForCurrentUnit(): LiveData<Resource<Pair<String, String>>> {
        val result = MutableLiveData<Resource<Pair<String, String>>>()
        val currentUnitId = getCurrentUnitId()

        return Transformations.switchMap(currentUnitId) { unitIdResource ->
            val unitId = unitIdResource.data

            // With no current unit id nothing is fetched, and result keeps whatever it last held.
            if (unitId != null) {
                executorProvider.networkIO.execute {
                    try {
                        val unitResponse = fetchUnit(unitId)
                        val buildingResponse = buildingService.getBuilding(unitResponse.building).execute()
                        val buildingApiResponse = buildingResponse.body()
                        val errorMessage = "Error retrieving building name for unit id $unitId"

                        if (buildingResponse.isSuccessful && buildingApiResponse != null) {
                            result.postValue(Success(Pair(buildingApiResponse.name, unitResponse.name)))
                        } else {
                            Timber.e(errorMessage)
                            result.postValue(Error(errorMessage))
                        }
                    } catch (e: Exception) {
                        // Failures from fetchUnit carry its own message. A thrown building call is
                        // reported with the exception's message, which may be null.
                        result.postValue(Error(e.message))
                    }
                }
            }

            result
        }
    }

    /**
     * One-shot lookup returning (building name, unit name). Any failure in the unit or building
     * call posts Error with the thrown message.
     */
    override fun getBuildingUnitNamePairForUnit(unitId: Long): LiveData<Resource<Pair<String, String>>> {
        val result = MutableLiveData<Resource<Pair<String, String>>>()

        executorProvider.networkIO.execute {
            try {
                val buildingAndUnitNames = fetchBuildingAndUnitNames(unitId)
                result.postValue(Success(buildingAndUnitNames))
            } catch (e: Exception) {
                result.postValue(Error(e.message))
            }
        }

        return result
    }

    /**
     * Uses the same sequential, all-or-nothing fetching as getBuildingNamesForUnits but keeps both
     * names. Ids 3 and 5 give [(building of 3, name of 3), (building of 5, name of 5)] or a single
     * Error.
     */
    override fun getBuildingUnitNamePairs(unitIdList: List<Long>): LiveData<Resource<List<Pair<String, String>>>> {
        val result = MutableLiveData<Resource<List<Pair<String, String>>>>()

        executorProvider.networkIO.execute {
            val buildingUnitNamePairs = ArrayList<Pair<String, String>>()

            try {
                unitIdList.forEach {
                    val buildingUnitPair = fetchBuildingAndUnitNames(it)
                    buildingUnitNamePairs.add(buildingUnitPair)
                }

                result.postValue(Success(buildingUnitNamePairs))
            } catch (e: Exception) {
                result.postValue(Error(e.localizedMessage))
            }
        }

        return result
    }

    /**
     * Reads the current unit's residency from the database only, on the network executor, each
     * time the current unit id emits. A null id, or a unit with no stored residency, posts Error.
     */
    override fun getCurrentResidency(): LiveData<Resource<Residency>> {
        val result = MutableLiveData<Resource<Residency>>()

        return Transformations.switchMap(getCurrentUnitId()) { unitIdResource ->
            val unitId = unitIdResource.data

            executorProvider.networkIO.execute {
                val residency = unitId?.let { residencyDao.getByUnitId(it) }

                result.postValue(
                    if (residency == null) {
                        Error("Failed to retrieve current Residency")
                    } else {
                        Success(residency)
                    }
                )
            }

            result
        }
    }

    /**
     * Maps getCurrentResidency to the residency id, reusing its error message when no residency is
     * present. result.value is assigned directly, which LiveData allows only on the main thread.
     */
    override fun getCurrentResidencyId(): LiveData<Resource<Long>> {
        val result = MutableLiveData<Resource<Long>>()

        return Transformations.switchMap(getCurrentResidency()) { residencyResource ->
            val residency = residencyResource.data

            result.value =
                if (residency == null) {
                    Error("Failed to retrieve current Residency")
                } else {
                    Success(residency.id)
                }
            result
        }
    }

    /**
     * Switches to getUnit for each current unit id, so every change of id builds a new
     * NetworkBoundResource and starts a new fetch. A null id yields Error without any call.
     */
    override fun getCurrentUnit(): LiveData<Resource<UnitWithHubs>> {
        val result = MutableLiveData<Resource<UnitWithHubs>>()
        val currentUnitId = getCurrentUnitId()

        return Transformations.switchMap(currentUnitId) { unitIdResource ->
            val unitId = unitIdResource.data

            if (unitId == null) {
                result.value = Error("Failed to retrieve current Unit")
                return@switchMap result
            }

            getUnit(unitId)
        }
    }

    /**
     * Resolves the current unit once per returned LiveData. The stored id is read when this method
     * is called and checked on the first non-loading residencies emission. A stored id that
     * matches a residency is kept; otherwise the first residency's unit is chosen and stored. For
     * example, stored 7 with units [3, 7] keeps 7, while stored 7 with units [3, 5] stores 3.
     */
    override fun getCurrentUnitId(): LiveData<Resource<Long>> {
        // Get Current Unit Id from SharedPreferences, default to first Available
        val storedUnitId = unitRepositorySharedPreferences.getLong("selectedUnitId", -1)
        var currentUnitIdResolved = false
        val accountResidencies = accountRepository.getAccountResidencies()

        return Transformations.switchMap(accountResidencies) { residenciesResource ->
            val residencies = residenciesResource.data.orEmpty()
            // While residencies are loading, or after resolving, the shared LiveData is returned
            // as is, holding whatever it last had.
            if (currentUnitIdResolved || residenciesResource.status == Status.LOADING) {
                unitRepositoryCurrentUnitIdLiveData
            } else {
                currentUnitIdResolved = true
                // -1 is the default that means no id is stored.
                var unitId: Long? = storedUnitId.let { if (it != -1L) it else null }

                // If valid Unit Id does not exist in SharedPreferences, use the first unit available
                if (unitId == null) {
                    unitId = residencies.firstOrNull()?.unit
                } else if (residencies.find { res -> res.unit == unitId } == null) {
                    // Stored unit is not among the residencies; use the first unit available
                    unitId = residencies.firstOrNull()?.unit
                }

                if (unitId != null) {
                    // Store to SharedPreferences if a valid unit id was found
                    unitRepositorySharedPreferences.edit().putLong("selectedUnitId", unitId).apply()
                }

                // reloadResource reads the preference back, so it posts the id just stored or, if
                // none was found, whatever was stored before.
                unitRepositoryCurrentUnitIdLiveData.reloadResource()
                unitRepositoryCurrentUnitIdLiveData
            }
        }
    }

    /**
     * Fetches each available unit's residents in turn, stores them, and posts the combined list to
     * the shared residencies LiveData. Every call must succeed, or only an Error is posted. An
     * available-units emission without data also ends in Error.
     */
    override fun getResidenciesForAvailableUnits(): LiveData<Resource<List<Residency>>> {
        return Transformations.switchMap(getAvailableUnits()) { unitIdListRes ->
            executorProvider.networkIO.execute {
                val unitIdList = unitIdListRes.data

                if (unitIdList != null) {
                    // Fetch & Save Residencies for all the Units
                    // A call that can't be made (offline, timed out) leaves no calls, so the error
                    // below is posted.
                    val residencyCalls = try {
                        unitIdList.map { residentsService.getResidents(it).execute() }
                    } catch (e: Exception) {
                        emptyList()
                    }
                    // The first unsuccessful response takes precedence over the first response, so
                    // one failure among the calls fails the whole pass; responses 200 and 404 pick
                    // the 404.
                    val residencyCall = residencyCalls.firstOrNull { !it.isSuccessful } ?: residencyCalls.firstOrNull()
                    // Bodies of all responses are joined in unit order, with a null body counting
                    // as empty. The value stays null only when there are no calls at all.
                    val residenciesApiResponse = residencyCall?.let { residencyCalls.flatMap { it.body().orEmpty() } }

                    if (residencyCall != null && residencyCall.isSuccessful && residenciesApiResponse != null) {
                        val residencyList = residenciesApiResponse.map { Residency(it) }
                        // The whole list is upserted in one BaseDao transaction before it is
                        // posted.
                        residencyDao.upsert(residencyList)

                        unitRepositoryResidenciesForAvailableUnitsLiveData.postValue(Success(residencyList))
                        return@execute
                    }
                }

                val errorMessage = "Error retrieving residencies for units"
                Timber.e(errorMessage)

                unitRepositoryResidenciesForAvailableUnitsLiveData.postValue(
                    Error(
                        errorMessage
                    )
                )
            }

            unitRepositoryResidenciesForAvailableUnitsLiveData
        }
    }

    /**
     * Builds a NetworkBoundResource for the unit: the database query supplies the unit with its
     * hubs, the observed network call supplies fresh data, and saveCallResult writes it back.
     * shouldFetch answers true for any cached value, null included.
     */
    override fun getUnit(unitId: Long): LiveData<Resource<UnitWithHubs>> {
        val unitResource = object : NetworkBoundResource<UnitWithHubs, UnitResponse>(executorProvider) {

            override fun saveCallResult(item: UnitResponse) {
                // this@UnitRepositoryImpl is passed because, inside the anonymous object, this
                // refers to the NetworkBoundResource.
                saveUnitAndHubs(this@UnitRepositoryImpl, item)
            }

            override fun shouldFetch(data: UnitWithHubs?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<UnitWithHubs> {
                return unitDao.observeUnitWithHubs(unitId)
            }

            override fun createCall(): LiveData<ApiResponse<UnitResponse>> {
                return unitService.observeUnit(unitId)
            }
        }

        return unitResource.asLiveData()
    }

    /**
     * Pairs each id with its unit name from fetchUnit, in input order. No building is fetched, and
     * the first failure posts a single Error.
     */
    override fun getUnitIdNamePairs(unitIdList: List<Long>): LiveData<Resource<List<Pair<Long, String>>>> {
        val result = MutableLiveData<Resource<List<Pair<Long, String>>>>()

        executorProvider.networkIO.execute {
            val unitIdNamePairs = ArrayList<Pair<Long, String>>()

            try {
                unitIdList.forEach {
                    val unitResponse = fetchUnit(it)
                    unitIdNamePairs.add(Pair(it, unitResponse.name))
                }

                result.postValue(Success(unitIdNamePairs))
            } catch (e: Exception) {
                result.postValue(Error(e.localizedMessage))
            }
        }

        return result
    }

    /**
     * Stores the chosen id only if one of the account residencies is on that unit, and only once
     * per returned LiveData. With units [3, 5], selecting 5 stores 5 and re-posts, while selecting
     * 8 leaves the preference as is and returns the shared LiveData unchanged. Each later
     * residencies emission retries the match until it succeeds.
     */
    override fun selectCurrentUnit(selectedUnitId: Long): LiveData<Resource<Long>> {
        // Store Current Unit Id to SharedPreferences and force resource to refresh
        var unitSelected = false
        val accountResidencies = accountRepository.getAccountResidencies()

        return Transformations.switchMap(accountResidencies) { residenciesResource ->
            val residencies = residenciesResource.data.orEmpty()
            if (!unitSelected) {
                residencies.find { it.unit == selectedUnitId }?.unit?.let { validUnitId ->
                    unitSelected = true
                    unitRepositorySharedPreferences.edit().putLong("selectedUnitId", validUnitId).apply()
                    unitRepositoryCurrentUnitIdLiveData.reloadResource()
                }
            }

            unitRepositoryCurrentUnitIdLiveData
        }
    }

    /**
     * Deletes the residency on the server first. Only after a successful response is the local row
     * removed and the current unit reconsidered, so a failed call leaves the database untouched.
     */
    override fun deleteResidency(residency: Residency): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()

        executorProvider.networkIO.execute {
            // A call that can't be made (offline, timed out) is reported as an error.
            val residentDeleteResponse = try {
                residentsService.deleteResident(residency.id).execute()
            } catch (e: Exception) {
                null
            }

            // The whole if-expression, database writes included, runs on the worker before its
            // value is posted.
            result.postValue(
                if (residentDeleteResponse?.isSuccessful == true) {
                    // Delete Residency from database
                    residencyDao.deleteById(residency.id)

                    // If deleted residency contained the current unit, trigger reload; a unit with
                    // no residency left is no longer stored as selected, so the reload posts no
                    // current unit and the next lookup picks the first unit available.
                    if (residency.unit == unitRepositoryCurrentUnitIdLiveData.value?.data) {
                        if (residencyDao.getByUnitId(residency.unit) == null) {
                            unitRepositorySharedPreferences.edit().remove("selectedUnitId").apply()
                        }
                        unitRepositoryCurrentUnitIdLiveData.reloadResource()
                    }

                    Success(true)
                } else {
                    // A call that threw leaves the response null, so the message then reads
                    // "status: null".
                    val errorMessage = "Error Deleting Residency; status: ${residentDeleteResponse?.code()}"
                    Timber.e(errorMessage)
                    Error(errorMessage)
                }
            )
        }

        return result
    }

    /**
     * Posts the stored "selectedUnitId" again, so that observers of the current unit id pick up a
     * newly stored or reselected unit.
     */
    private fun MutableLiveData<Resource<Long>>.reloadResource() {
        // -1 means nothing is stored: a stored 12 gives Success(12), and no stored id gives Error.
        val unitId = unitRepositorySharedPreferences.getLong("selectedUnitId", -1)
        val resource = if (unitId != -1L) Success(unitId) else Error("Failed to retrieve current Unit")
        // The same unit is not posted again: chains that act on each emission (creating a guest,
        // a scene) would act once more.
        if (value != resource) postValue(resource)
    }

    /**
     * Blocking unit fetch. A thrown call, an unsuccessful status or an empty body all become an
     * Exception with the same message, which the calling lookups catch and post as Error.
     */
    @WorkerThread
    private fun fetchUnit(unitId: Long): UnitResponse {
        val errorMessage = "Error retrieving unit for unit id $unitId"

        val unitResponse = try {
            unitService.getUnit(unitId).execute()
        } catch (e: Exception) {
            Timber.e(errorMessage)
            throw Exception(errorMessage)
        }

        val unit = unitResponse.body()

        return if (!unitResponse.isSuccessful || unit == null) {
            Timber.e(errorMessage)
            throw Exception(errorMessage)
        } else {
            unit
        }
    }

    /**
     * Fetches the unit, then its building, and returns (building name, unit name). A failure in
     * either step throws, as in fetchUnit.
     */
    @WorkerThread
    private fun fetchBuildingAndUnitNames(unitId: Long): Pair<String, String> {
        val unitResponse = fetchUnit(unitId)
        val errorMessage = "Error retrieving building name for unit id $unitId"

        val buildingResponse = try {
            buildingService.getBuilding(unitResponse.building).execute()
        } catch (e: Exception) {
            Timber.e(errorMessage)
            throw Exception(errorMessage)
        }

        val buildingApiResponse = buildingResponse.body()

        return if (!buildingResponse.isSuccessful || buildingApiResponse == null) {
            Timber.e(errorMessage)
            throw Exception(errorMessage)
        } else {
            Pair(buildingApiResponse.name, unitResponse.name)
        }
    }

    /**
     * Upserts the unit, then each hub of the response one by one; a null hubs list stores only the
     * unit.
     */
    private fun saveUnitAndHubs(instance: UnitRepositoryImpl, unitResponse: UnitResponse) {
        instance.unitDao.upsert(Unit(unitResponse))

        unitResponse.hubs?.forEach {
            instance.hubDao.upsert(Hub(it))
        }
    }
}
