/*
 * Keeps guests in step between the access management and unit services and the local Room tables.
 * Reads use NetworkBoundResource, which serves the cached rows and refetches when forced or when
 * the cache is empty. Every server guest is written through saveGuests, which also stores each
 * virtual key and its access options. Create, update and delete calls return LiveData that post a
 * success or error Resource once the network response arrives, with database writes done on the
 * diskIO dispatcher. A guest being drafted is kept only in memory until it is sent.
 */
package app.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import api.AccessManagementService
import api.UnitService
import app.accessoption.BuildingAccessOptionDao
import app.accessoption.VirtualKeyAccessOptionDao
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccessResponse
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import app.virtualkey.VirtualKeyDao
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption
import com.sollarix.core.model.guest.Guest
import com.sollarix.core.model.guest.GuestWithVirtualKeys
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.model.virtualkey.VirtualKey
import com.sollarix.core.repository.guest.GuestRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.repository.virtualkey.VirtualKeyRepository
import com.sollarix.core.service.request.GuestBody
import com.sollarix.core.service.request.GuestDetailsBody
import com.sollarix.core.service.response.GuestResponse
import com.sollarix.core.service.response.VirtualKeyResponse
import javax.inject.Inject

class GuestRepositoryImpl @Inject constructor(
    val executorProvider: DispatcherProvider,
    val buildingAccessOptionDao: BuildingAccessOptionDao,
    val guestDao: GuestDao,
    val virtualKeyAccessOptionDao: VirtualKeyAccessOptionDao,
    val virtualKeyDao: VirtualKeyDao,
    val unitRepository: UnitRepository,
    val virtualKeyRepository: VirtualKeyRepository,
    val accessManagementService: AccessManagementService,
    val unitService: UnitService
) : GuestRepository {

    /**
     * In-memory draft of a guest not yet sent to the server. It is set and cleared with value, so
     * it must be changed on the main thread. Nothing here persists it.
     */
    private val guestBeingCreated = MutableLiveData<PendingGuest?>()

    /**
     * Network results are saved with saveGuests, and the Room LiveData from observeGuest then
     * emits the stored guest with its keys.
     */
    override fun getGuest(
        guestId: Long,
        shouldFetchFromNetwork: Boolean
    ): LiveData<Resource<GuestWithVirtualKeys>> = object :
        NetworkBoundResource<GuestWithVirtualKeys, GuestResponse>(executorProvider) {
        // Wraps the single response in a list so one guest and a list of guests share the same
        // save path.
        override fun saveCallResult(item: GuestResponse) = saveGuests(listOf(item))

        override fun shouldFetch(data: GuestWithVirtualKeys?) =
            shouldFetchFromNetwork || data == null

        override fun createCall(): LiveData<ApiResponse<GuestResponse>> =
            accessManagementService.getGuest(guestId)

        override fun loadFromDb(): LiveData<GuestWithVirtualKeys> = guestDao.observeGuest(guestId)
    }.asLiveData()

    /**
     * When the current unit id changes, for example from 5 to 7, the outer switchMap drops the
     * unit 5 source and subscribes to getGuestsForUnit(7). While the id has no data, the lambda
     * returns the shared result without posting, so the last list stays visible. Each guest
     * Resource is copied into that same result.
     */
    override fun getGuestsForCurrentUnit(shouldFetchFromNetwork: Boolean): LiveData<Resource<List<GuestWithVirtualKeys>>> {
        val result = MutableLiveData<Resource<List<GuestWithVirtualKeys>>>()
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { unitId ->
            Transformations.switchMap(getGuestsForUnit(unitId.data ?: return@switchMap result, shouldFetchFromNetwork)) { guests -> result.postValue(guests); result }
        }
    }

    override fun saveGuestBeingCreatedTemporarily(pendingGuest: PendingGuest) {
        guestBeingCreated.value = pendingGuest
    }

    /**
     * An error posts an error with data false. Any other response queues the local row delete on
     * diskIO and posts success right away, without waiting for that delete to finish.
     */
    override fun deleteGuest(guestId: Long): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(accessManagementService.deleteGuest(guestId)) { response ->
            when (response) {
                is ApiErrorResponse -> result.postValue(Resource.error(response.errorMessage, false))
                else -> {
                    executorProvider.diskIO.execute { guestDao.deleteGuestById(guestId) }
                    result.postValue(Resource.success(true))
                }
            }
            result
        }
    }

    override fun deleteGuestBeingCreated() {
        this.guestBeingCreated.value = null
    }

    /**
     * Uses the current residency id as the unit id. After the guest is created, its new id is
     * handed to virtualKeyRepository, and that call's LiveData becomes the result.
     */
    override fun createGuestForCurrentUnit(
        pendingGuest: PendingGuest,
        pendingVirtualKey: PendingVirtualKey
    ): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        // Create the guest for the current residency, then send the pending virtual key to the new guest
        return Transformations.switchMap(unitRepository.getCurrentResidencyId()) { residencyId ->
            val unitId = residencyId.data ?: 0L
            // A missing id becomes 0, so both a null id and a non-positive id take the error
            // branch.
            when {
                unitId > 0 -> Transformations.switchMap(this.createGuest(unitId, pendingGuest)) {
                    when {
                        // data is not null here because createGuest posts success only with the
                        // server's guest id.
                        it.status == Status.SUCCESS -> virtualKeyRepository.createVirtualKeyForCurrentUnit(it.data!!, pendingVirtualKey)
                        else -> {
                            result.postValue(Resource.error("Unable to send virtual key for guest"))
                            result
                        }
                    }
                }
                else -> {
                    // value is safe here because switchMap lambdas run on the main thread.
                    result.value = Resource.error("Unable to create guest, current unit has not yet been determined")
                    result
                }
            }
        }
    }

    override fun getGuestBeingCreated(): MutableLiveData<PendingGuest?> = guestBeingCreated

    /**
     * An empty cached list also counts as missing, so a unit with no guests goes to the network on
     * every load.
     */
    private fun getGuestsForUnit(
        unitId: Long,
        shouldFetchFromNetwork: Boolean
    ): LiveData<Resource<List<GuestWithVirtualKeys>>> =
        object : NetworkBoundResource<List<GuestWithVirtualKeys>, List<GuestResponse>>(
            executorProvider
        ) {
            override fun saveCallResult(item: List<GuestResponse>) {
                saveGuests(item)
            }

            override fun shouldFetch(data: List<GuestWithVirtualKeys>?): Boolean =
                shouldFetchFromNetwork || data.isNullOrEmpty()

            override fun createCall(): LiveData<ApiResponse<List<GuestResponse>>> =
                unitService.observeGuests(unitId)

            override fun loadFromDb(): LiveData<List<GuestWithVirtualKeys>> =
                guestDao.observeGuestsByUnit(unitId)

        }.asLiveData()

    /**
     * The guest must already be stored locally. If it is not found, an error with null data is
     * returned and no request is made.
     */
    override fun updateGuestDetailsForGuest(
            guestId: Long,
            firstName: String,
            lastName: String,
            email: String,
            phone: String?
    ): LiveData<Resource<Long>> {
        val result = MutableLiveData<Resource<Long>>()
        val guestLiveData = MutableLiveData<GuestWithVirtualKeys?>()
        // Load the stored guest off the main thread before sending the update
        executorProvider.diskIO.execute {
            // findGuest blocks, so it runs on diskIO and posts its result into guestLiveData,
            // which starts the switchMap below.
            guestLiveData.postValue(guestDao.findGuest(guestId))
        }
        return Transformations.switchMap(guestLiveData) { guest ->
            when (guest) {
                null -> {
                    result.postValue(Resource.error("Unable to update guest", null))
                    result
                }
                else -> {
                    val id = guest.guest.id
                    Transformations.switchMap(accessManagementService.updateGuestDetails(id, GuestDetailsBody(firstName, lastName, email, phone))) { response ->
                        when (response) {
                            is ApiSuccessResponse -> {
                                // The local row is replaced with the server's copy, and success
                                // carries the stored guest's id. Any other response posts an error
                                // that still carries that id.
                                executorProvider.diskIO.execute { guestDao.upsert(Guest(response.body)) }
                                result.postValue(Resource.success(id))
                            }
                            else -> result.postValue(
                                Resource.error(
                                    "Unable to update guest",
                                    id
                                )
                            )
                        }
                        result
                    }
                }
            }
        }
    }

    /**
     * The body is built from the draft in the order unit id, first name, last name, phone and
     * email. Any response other than success, including an empty one, posts an error.
     */
    fun createGuest(unitId: Long, guest: PendingGuest): LiveData<Resource<Long>> {
        val result = MutableLiveData<Resource<Long>>()
        return Transformations.switchMap(accessManagementService.createGuest(GuestBody(unitId, guest.firstName, guest.lastName, guest.phone, guest.email))) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    executorProvider.diskIO.execute {
                        this.saveGuests(listOf(response.body))
                        // Posted inside the diskIO task after saveGuests, so observers get the new
                        // id only once the guest and its keys are stored.
                        result.postValue(Resource.success(response.body.id))
                    }
                }
                else -> result.postValue(Resource.error("Error creating guest"))
            }
            result
        }
    }

    /**
     * Blocking writes that need a background thread. All guests are upserted in one call, then
     * every virtual key from every response is saved one key at a time.
     */
    fun saveGuests(list: List<GuestResponse>) {
        val guests = list.map(::Guest)
        guestDao.upsert(guests)
        list.map(GuestResponse::virtualKeys).flatten().forEach(::saveVirtualKey)
    }

    /**
     * The key's access option links are deleted and then re-inserted from the response. For
     * example, a key linked to A and B that comes back with B and C ends up linked to B and C. If
     * the links were not deleted first, the link to A would remain. The building access option
     * rows themselves are only upserted and never removed.
     */
    fun saveVirtualKey(response: VirtualKeyResponse) {
        virtualKeyDao.upsert(VirtualKey(response))
        buildingAccessOptionDao.upsert(response.accessOptions.map(::BuildingAccessOption))
        virtualKeyAccessOptionDao.deleteByVirtualKeyId(response.id)
        virtualKeyAccessOptionDao.upsert(response.accessOptions.map { VirtualKeyAccessOption(response.id, it) })
    }
}
