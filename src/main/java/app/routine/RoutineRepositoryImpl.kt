/*
 * Implements the routine repository by reading and editing home-automation routines through the
 * unit and trigger services, and caching the results in the routine, action, trigger and
 * feature-type-trigger DAOs. Results reach callers as Resource values posted into a
 * MutableLiveData that each call creates. Most calls chain switchMap steps: first the current unit
 * id, then rooms or DAO rows, then a network request. Routine responses from updates and from
 * getRoutine are stored through saveRoutineResponse. A routine still being built lives in an
 * injected MutableLiveData<PendingRoutine>, and the pending-routine setters return modified copies
 * instead of writing to it. Trigger changes on existing routines run deleteRoutineTriggers on the
 * network executor before the new trigger or type is written.
 */
package app.routine

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations

import app.action.RoutineActionDao
import app.api.response.ApiEmpty
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import app.trigger.FeatureTypeTriggerDao
import app.trigger.RoutineTriggerDao
import api.FeatureActionService
import api.TriggerService
import api.UnitService
import db.assortment.AssortmentDao

import com.sollarix.core.livedata.api.SollarixErrorCode.UNKNOWN_ERROR_CODE
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.routine.RecentRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions
import com.sollarix.core.model.trigger.FeatureTypeTrigger
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion
import com.sollarix.core.model.trigger.RoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.repository.action.ActionRepository
import com.sollarix.core.repository.device.DeviceRepository
import com.sollarix.core.repository.feature.FeatureRepository
import com.sollarix.core.repository.room.RoomRepository
import com.sollarix.core.repository.routine.RoutineRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.RoutineBody
import com.sollarix.core.service.request.SceneBody
import com.sollarix.core.service.response.RoutineResponse
import com.sollarix.core.service.response.TriggerResponse

import retrofit2.Response

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Named

/**
 * Besides DAOs, sibling repositories, services and executors, the constructor receives three named
 * MutableLiveData instances. They hold state that outlives any single call: the routine being
 * created, the last non-empty routine list, and the pending trigger deletions.
 */
class RoutineRepositoryImpl @Inject constructor(
    val assortmentDao: AssortmentDao,
    val featureTypeTriggerDao: FeatureTypeTriggerDao,
    val recentRoutineDao: RecentRoutineDao,
    val routineActionDao: RoutineActionDao,
    val routineDao: RoutineDao,
    val routineTriggerDao: RoutineTriggerDao,
    val actionRepository: ActionRepository,
    val deviceRepository: DeviceRepository,
    val featureRepository: FeatureRepository,
    val roomRepository: RoomRepository,
    val unitRepository: UnitRepository,
    val actionService: FeatureActionService,
    val triggerService: TriggerService,
    val unitService: UnitService,
    val executorProvider: DispatcherProvider,
    @param:Named("routineRepositoryPendingRoutineLiveData")
    private val routineRepositoryPendingRoutineLiveData: MutableLiveData<PendingRoutine>,
    @param:Named("routineRepositoryOrderedRoutinesLiveData")
    private val routineRepositoryOrderedRoutinesLiveData: MutableLiveData<Resource<List<Routine>>>,
    @param:Named("triggerRepositoryPendingRoutineTriggerDeletionsLiveData")
    private val triggerRepositoryPendingRoutineTriggerDeletionsLiveData: MutableLiveData<List<PendingRoutineTriggerDeletion>>
) : RoutineRepository {

    /**
     * Filled by getRoutinesForCurrentUnit each time the routine DAO yields a non-empty list. No
     * method in this class resets it, so it keeps the last non-empty list even after the table
     * empties.
     */
    val orderedRoutinesLiveData get() = routineRepositoryOrderedRoutinesLiveData

    /**
     * Returned as the mutable holder itself, so callers can post to it directly rather than
     * through a read-only view.
     */
    val pendingRoutineTriggerDeletionsLiveData get() = triggerRepositoryPendingRoutineTriggerDeletionsLiveData

    /**
     * Sends an update whose edited actions are a single scene, with the arriving-home and
     * leaving-home flags both set to false. On ApiSuccess, the returned routine is stored before
     * true is posted, so success is only seen after the DAOs hold the new actions. Any other
     * response, ApiEmpty included, posts an error whose data is true.
     */
    fun replaceRoutineActionsWithScene(routineId: Long, sceneId: Long): LiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        // The scene is the only edited action, so the request carries no feature actions alongside
        // it.
        val sceneBodies = listOf(SceneBody(sceneId))
        val routineBody = RoutineBody(
            arrivingHomeAction = false,
            leavingHomeAction = false,
            editedActions = sceneBodies
        )

        // The lambda returns the same data holder for every response, so a single observer sees
        // each post made by this call.
        return Transformations.switchMap(unitService.updateRoutine(routineId, routineBody)) { response ->
            when (response) {
                is ApiSuccess -> executorProvider.diskIO.execute {
                    // Storing runs on the disk executor, and success is posted only after
                    // saveRoutineResponse returns.
                    saveRoutineResponse(response.body)
                    data.postValue(Resource.success(true))
                }
                else -> data.postValue(Resource.error("Unknown error editing routine.", true, UNKNOWN_ERROR_CODE))
            }
            data
        }
    }

    /**
     * Waits for the current unit id, then builds a RoutineBody from the pending routine's
     * schedule, name, description and home flags plus that unit id, and calls createRoutine. The
     * pending routine's actions and triggers are not part of this body. The response is not
     * written to the DAOs. Instead, the shared pending routine receives the new id.
     */
    override fun createRoutineForCurrentUnit(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean>> {
        val temporaryResponse = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { unitId ->
            when (unitId) {
                // With no current unit, no request is sent and the error carries false as its
                // data.
                null -> {
                    temporaryResponse.postValue(Resource.error("Unable to find current unit.", false, UNKNOWN_ERROR_CODE))
                    temporaryResponse
                }
                else -> {
                    val body = RoutineBody(
                        allDay = pendingRoutine.allDay,
                        arrivingHomeAction = pendingRoutine.arrivingHomeAction,
                        leavingHomeAction = pendingRoutine.leavingHomeAction,
                        daysOfWeek = pendingRoutine.daysOfWeek,
                        description = pendingRoutine.description,
                        endTime = pendingRoutine.endTime,
                        name = pendingRoutine.name,
                        startTime = pendingRoutine.startTime,
                        unitId = unitId
                    )

                    // The lambda runs once for each unit-id emission, so each emission issues its
                    // own createRoutine request.
                    val createLiveData = unitService.createRoutine(body)
                    Transformations.switchMap(createLiveData) { response ->
                        when (response) {
                            is ApiSuccess -> {
                                // The pending routine gains its id before success is posted,
                                // so observers reacting to success can read the id.
                                routineRepositoryPendingRoutineLiveData.postValue(pendingRoutine.copy(id = response.body.id))
                                // Success carries true, and the failure branch below carries
                                // false. Callers cannot read the new id from this value, only from
                                // the shared pending routine.
                                temporaryResponse.postValue(Resource.success(true))
                            }
                            else -> temporaryResponse.postValue(Resource.error("Unknown error creating this routine on unit.", false, UNKNOWN_ERROR_CODE))
                        }
                        temporaryResponse
                    }
                }
            }
        }
    }

    /**
     * Both ApiSuccess and ApiEmpty count as a completed deletion, so a response without a body
     * still removes the local row. The row is deleted on the disk executor before true is posted.
     * Any other response posts false and keeps the cached routine.
     */
    override fun deleteRoutine(routineId: Long): LiveData<Boolean> {
        val response = MutableLiveData<Boolean>()
        return Transformations.switchMap(unitService.deleteRoutine(routineId)) { apiResponse ->
            when (apiResponse) {
                is ApiSuccess, is ApiEmpty -> executorProvider.diskIO.execute {
                    routineDao.deleteById(routineId)
                    response.postValue(true)
                }
                else -> response.postValue(false)
            }
            response
        }
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread. Observers of
     * getRoutineBeingCreated then receive null.
     */
    override fun deleteRoutineBeingCreated() {
        routineRepositoryPendingRoutineLiveData.value = null
    }

    /**
     * Starts from every trigger type except LEGACY and removes the types the current unit's
     * devices cannot support. Example: a unit with an entryway door but no motion sensor and no
     * entryway switch loses ANY_MOTION_DETECTED, ANY_MOTION_OR_ANY_DOOR, ARRIVING_HOME and
     * LEAVING_HOME. That leaves TIME_OF_DAY, DEVICE_CONTROLLED and ANY_DOOR_OPENED.
     */
    override fun getAvailableRoutineTriggerTypes(): LiveData<Resource<List<RoutineTriggerType>>> {
        val response = MutableLiveData<Resource<List<RoutineTriggerType>>>()
        // The available trigger types are only worked out once
        var triggerTypesPosted = false
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { unitId ->
            when (unitId) {
                null -> {
                    // A missing unit gives an error with null data instead of an empty list.
                    response.postValue(Resource.error("Unit not cached.", null, UNKNOWN_ERROR_CODE))
                    response
                }
                else -> Transformations.switchMap(roomRepository.getRoomsWithDevices(unitId)) { roomsWithDevices ->
                    if (!triggerTypesPosted) {
                        triggerTypesPosted = true

                        // The door is the first device tagged "Entryway Door", and the sensors are
                        // every device that has a motion sensor feature.
                        val (entrywayDoor, motionSensors) = findEntrywayDoorAndMotionSensors(roomsWithDevices)
                        // Only the switch half of the pair is used. Its door half would be the
                        // same first tagged device as the one found above.
                        val entrywaySwitch = findEntrywaySwitchAndDoor(roomsWithDevices).first

                        // Kotlin's list minus returns a new list and leaves the enum array
                        // untouched. Removing a value that is already absent changes nothing, so
                        // the overlapping removals below are harmless.
                        var results = RoutineTriggerType.values().asList() - RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY

                        if (motionSensors.isEmpty()) {
                            // ANY_MOTION_OR_ANY_DOOR is dropped when either the sensors or the
                            // door are missing, so it needs both kinds of device.
                            results = results - listOf(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED, RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR)
                        }

                        if (entrywayDoor == null) {
                            results = results - listOf(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED, RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR)
                        }

                        // Arriving home needs an entryway door and at least one motion sensor.
                        // Leaving home is offered only when the unit has both an entryway switch
                        // and an entryway door.
                        if (motionSensors.isEmpty() || entrywayDoor == null) {
                            results = results - RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME
                        }
                        if (entrywaySwitch == null || entrywayDoor == null) {
                            results = results - RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME
                        }

                        // Posted from inside the room lambda, so nothing is emitted until the
                        // rooms LiveData delivers its first value.
                        response.postValue(Resource.success(results))
                    }
                    response
                }
            }
        }
    }

    /**
     * The unit id is only checked for null and is not passed to the DAO, so the list holds every
     * recent routine in the table. A null list and an empty list both become errors with null
     * data, never an empty success.
     */
    override fun getRecentRoutinesForCurrentUnit(): LiveData<Resource<List<RecentRoutine>>> {
        val response = MutableLiveData<Resource<List<RecentRoutine>>>()

        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { unitId ->
            when (unitId) {
                null -> {
                    response.postValue(Resource.error("Unit id is null.", null, UNKNOWN_ERROR_CODE))
                    response
                }
                else -> Transformations.switchMap(recentRoutineDao.getAll()) { recentRoutines ->
                    when {
                        recentRoutines == null -> response.postValue(Resource.error("Recent routines returned null.", null, UNKNOWN_ERROR_CODE))
                        recentRoutines.isEmpty() -> response.postValue(Resource.error("Recent routines is empty.", null, UNKNOWN_ERROR_CODE))
                        else -> response.postValue(Resource.success(recentRoutines))
                    }
                    response
                }
            }
        }
    }

    /**
     * Wires NetworkBoundResource to the routine DAO and the unit service. The DAO's observed
     * routine is the local source, the network result is stored through saveRoutineResponse, and a
     * fetch happens only when shouldFetch allows it.
     */
    override fun getRoutine(routineId: Long, forceRefresh: Boolean): LiveData<Resource<RoutineWithTriggersAndActions>> {
        return object : NetworkBoundResource<RoutineWithTriggersAndActions, RoutineResponse>(executorProvider) {
            override fun saveCallResult(item: RoutineResponse) {
                saveRoutineResponse(item)
            }

            override fun shouldFetch(data: RoutineWithTriggersAndActions?): Boolean {
                // Example: with forceRefresh false and a cached routine, no request is made. With
                // no cached row, the routine is always fetched.
                return data == null || forceRefresh
            }

            override fun createCall(): LiveData<ApiResponse<RoutineResponse>> {
                return unitService.observeRoutine(routineId)
            }

            override fun loadFromDb(): LiveData<RoutineWithTriggersAndActions> {
                // Observed from the DAO, so rows written by saveRoutineResponse reach this
                // LiveData without another call.
                return routineDao.observeRoutineWithTriggersAndActions(routineId)
            }
        }.asLiveData()
    }

    /**
     * This is the shared holder itself. Its value is null after deleteRoutineBeingCreated, and it
     * changes whenever saveRoutineBeingCreatedTemporarily or a successful create writes to it.
     */
    override fun getRoutineBeingCreated(): LiveData<PendingRoutine> {
        return routineRepositoryPendingRoutineLiveData
    }

    /**
     * The unit id only gates the query, because routineDao.getAll takes no unit. A null list maps
     * to loading, and an empty list maps to an error carrying emptyList. A non-empty list is
     * posted both to the shared ordered list and to this call's holder.
     */
    override fun getRoutinesForCurrentUnit(): LiveData<Resource<List<Routine>>> {
        val data = MutableLiveData<Resource<List<Routine>>>()

        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { unitId ->
            when (unitId) {
                null -> {
                    data.postValue(Resource.error("Unable to find current unit.", emptyList(), UNKNOWN_ERROR_CODE))
                    data
                }
                else -> Transformations.switchMap(routineDao.getAll()) { routines ->
                    when {
                        routines == null -> data.postValue(Resource.loading(null))
                        routines.isEmpty() -> data.postValue(Resource.error("No routines found for current unit.", emptyList(), UNKNOWN_ERROR_CODE))
                        else -> {
                            // The shared list is posted before the per-call result, so anything
                            // reading orderedRoutinesLiveData after seeing success finds the same
                            // list.
                            routineRepositoryOrderedRoutinesLiveData.postValue(Resource.success(routines))

                            data.postValue(Resource.success(routines))
                        }
                    }
                    data
                }
            }
        }
    }

    /**
     * Previews the pending routine by pushing its action values straight to the features through
     * updateFeatureValues. Neither the routine nor its actions are stored. A null resource becomes
     * an error with data true, and any other resource is forwarded unchanged.
     */
    override fun previewPendingRoutine(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean>> {
        val temporaryResponse = MutableLiveData<Resource<Boolean>>()
        // Holds one feature-id and target-value pair per pending action, in the order of the
        // actions. An empty action list sends an empty update.
        val actionsValueMap = mutableListOf<Pair<Long, Float>>()
            .apply { addAll(pendingRoutine.actions.map { Pair(it.featureId, it.value) }) }

        return Transformations.switchMap(featureRepository.updateFeatureValues(actionsValueMap)) { resource ->
            when (resource) {
                null -> temporaryResponse.postValue(Resource.error("Pending routine preview of actions failed.", true, UNKNOWN_ERROR_CODE))
                else -> temporaryResponse.postValue(resource)
            }
            temporaryResponse
        }
    }

    /**
     * Loads the routine with forceRefresh false and, on Success, sends each stored action's switch
     * value to its feature. Error keeps the message but sets the data to true, and any other state
     * is reported as loading. No once-only flag exists here, so every Success emission from
     * getRoutine runs updateFeatureValues again.
     */
    override fun previewRoutine(routineId: Long): LiveData<Resource<Boolean>> {
        val temporaryResponse = MutableLiveData<Resource<Boolean>>()

        val transformation = Transformations.switchMap(getRoutine(routineId, false)) { routineResource ->
            when (routineResource) {
                is Resource.Success -> {
                    // Each action contributes the feature id and value of its switchAction.
                    // Scene-only routines therefore send whatever those switch actions hold.
                    val actionsValueMap = routineResource.data.actions
                        .map {
                            Pair(it.switchAction.featureId, it.switchAction.value)
                        }

                    Transformations.switchMap(featureRepository.updateFeatureValues(actionsValueMap)) { resource ->
                        when (resource) {
                            null -> temporaryResponse.postValue(Resource.error("Pending routine preview of actions failed.", true, UNKNOWN_ERROR_CODE))
                            else -> temporaryResponse.postValue(resource)
                        }
                        temporaryResponse
                    }
                }
                is Resource.Error -> {
                    temporaryResponse.postValue(Resource.error(routineResource.message, true, UNKNOWN_ERROR_CODE))
                    temporaryResponse
                }
                else -> {
                    temporaryResponse.postValue(Resource.loading(null))
                    temporaryResponse
                }
            }
        }

        return transformation
    }

    /**
     * Builds the values the routine would have after pending edits: the stored actions, minus
     * those matched by a pending deletion, plus the pending actions. It then sends them in one
     * updateFeatureValues call. Example: stored (5, 1.0) and (7, 0.0), a deletion of 7, and a
     * pending (9, 0.5) send (5, 1.0) and (9, 0.5).
     */
    override fun previewRoutineWithPendingRoutineActionsAndDeletions(
        routineId: Long,
        pendingRoutineActions: List<PendingRoutineAction>,
        pendingRoutineActionDeletions: List<PendingRoutineActionDeletion>
    ): LiveData<Resource<Boolean>> {
        val temporaryResponse = MutableLiveData<Resource<Boolean>>()

        val transformation = Transformations.switchMap(getRoutine(routineId, false)) { routineResource ->
            when (routineResource) {
                is Resource.Success -> {
                    val actionsValueMap = routineResource.data.actions
                        .map {
                            Pair(it.switchAction.featureId, it.switchAction.value)
                        }
                        .toMutableList()

                    // A match is decided by deviceRepository.areFeatureTypesEquivalent, not by id
                    // equality. One deletion can therefore drop stored actions on several
                    // features.
                    actionsValueMap.removeAll { pair ->
                        pendingRoutineActionDeletions.any { pendingRoutineDeletion ->
                            deviceRepository.areFeatureTypesEquivalent(pair.first, pendingRoutineDeletion.featureId)
                        }
                    }

                    // Appended after the removal, so pending actions are never filtered out. If a
                    // stored action on the same feature survived, both pairs are sent, with the
                    // stored one first.
                    actionsValueMap.addAll(pendingRoutineActions.map { Pair(it.featureId, it.value) })

                    Transformations.switchMap(featureRepository.updateFeatureValues(actionsValueMap)) { resource ->
                        when (resource) {
                            null -> temporaryResponse.postValue(Resource.error("Pending routine preview of actions failed.", true, UNKNOWN_ERROR_CODE))
                            else -> temporaryResponse.postValue(resource)
                        }
                        temporaryResponse
                    }
                }
                is Resource.Error -> {
                    temporaryResponse.postValue(Resource.error(routineResource.message, true, UNKNOWN_ERROR_CODE))
                    temporaryResponse
                }
                else -> {
                    temporaryResponse.postValue(Resource.loading(null))
                    temporaryResponse
                }
            }
        }

        return transformation
    }

    /**
     * Uses setValue, so it must run on the main thread. The routine is stored as given, with no
     * validation.
     */
    override fun saveRoutineBeingCreatedTemporarily(pendingRoutine: PendingRoutine) {
        routineRepositoryPendingRoutineLiveData.value = pendingRoutine
    }

    /**
     * Force-refreshes the routine and, on the first Success, passes the email and push flags to
     * updateRoutineBooleanFlags. That call's LiveData then becomes the result. A load error is
     * reposted with data true.
     */
    override fun sendNotificationAsRoutineAction(routineId: Long, email: Boolean, push: Boolean): LiveData<Resource<Boolean>> {
        val response = MutableLiveData<Resource<Boolean>>()
        // The notification settings are only sent once the routine has been loaded
        var notificationRequested = false
        return Transformations.switchMap(getRoutine(routineId, true)) { routineResource ->
            when {
                routineResource is Resource.Error -> {
                    response.postValue(Resource.error(routineResource.message, true, UNKNOWN_ERROR_CODE))
                    response
                }
                routineResource is Resource.Success && !notificationRequested -> {
                    notificationRequested = true
                    // Uses the id of the loaded routine, which is the one requested by routineId.
                    updateRoutineBooleanFlags(routineResource.data.routine.id, email, push)
                }
                else -> response
            }
        }
    }

    /**
     * Decides whether the pending routine may go without a device trigger. Arriving-home routines
     * may do so only when at least one action is a notification action, and leaving-home routines
     * always may. Otherwise the error carries the unchanged routine. A non-null trigger is
     * accepted without checks. The result is posted from the disk executor, although nothing is
     * read from disk.
     */
    override fun setDeviceTriggerForPendingRoutine(pendingRoutineTrigger: PendingRoutineTrigger?, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>> {
        val data = MutableLiveData<Resource<PendingRoutine>>()
        executorProvider.diskIO.execute {
            when (pendingRoutineTrigger) {
                null -> {
                    when {
                        // Arriving home is tested first, so a routine with both flags set follows
                        // the arriving-home rule.
                        pendingRoutine.arrivingHomeAction -> {
                            // The any check passes as soon as one action is a notification action,
                            // even if others are not.
                            if (pendingRoutine.actions.any { RoutineAction.isNotificationAction(it.qualifiedTypeString) }) {
                                data.postValue(Resource.success(pendingRoutine.copy(trigger = null)))
                            } else {
                                data.postValue(Resource.error("You can only select notification actions for arrival at home.", pendingRoutine, UNKNOWN_ERROR_CODE))
                            }
                        }
                        pendingRoutine.leavingHomeAction -> data.postValue(Resource.success(pendingRoutine.copy(trigger = null)))
                        else -> data.postValue(Resource.error("You must set a device trigger.", pendingRoutine, UNKNOWN_ERROR_CODE))
                    }

                }
                else -> data.postValue(Resource.success(pendingRoutine.copy(trigger = pendingRoutineTrigger)))
            }
        }

        return data
    }

    /**
     * Replaces every trigger of an existing routine with one device trigger. It waits for the
     * local device, then on the network executor deletes the current triggers and adds the new one
     * with a blocking request. The returned trigger is stored and routineId is posted. A null
     * device posts an error but leaves the flag unset, so a later non-null emission can still
     * submit.
     */
    override fun setDeviceTriggerForRoutine(
        routineId: Long,
        pendingRoutineTrigger: PendingRoutineTrigger
    ): LiveData<Resource<Long>> {
        // These captured flags make a single call submit at most once. submissionFinished guards
        // the switchMap side, and deleted guards the worker side.
        var deleted = false
        val liveData = MutableLiveData<Resource<Long>>()
        // The trigger is only submitted once per call
        var submissionFinished = false
        val deviceId = pendingRoutineTrigger.deviceId
        return Transformations.switchMap(deviceRepository.getDevice(deviceId)) { deviceWithFeatures ->
            when {
                deviceWithFeatures == null -> liveData.postValue(Resource.error("Unable to find local device with id $deviceId.", routineId, UNKNOWN_ERROR_CODE))
                !submissionFinished -> {
                    submissionFinished = true
                    executorProvider.networkIO.execute {
                        // Deletion must come first, because deleteRoutineTriggers removes every
                        // trigger listed for the routine. Adding first would let the new trigger
                        // be deleted along with the old ones.
                        if (!deleted) {
                            deleted = true
                            val deletionError = deleteRoutineTriggers(routineId)
                            if (deletionError != null) {
                                liveData.postValue(deletionError)
                                // If deletion fails partway, the new trigger is not added.
                                // Triggers already deleted stay deleted both remotely and locally.
                                return@execute
                            }
                        }

                        val response: Response<TriggerResponse>
                        try {
                            // Retrofit's execute blocks the calling thread, which is why this runs
                            // on the network executor and not inside the switchMap lambda.
                            response = triggerService.addDeviceTriggerToRoutine(routineId, pendingRoutineTrigger).execute()
                        } catch (e: Exception) {
                            Timber.e(e, "Unable to add device trigger to routine: ")
                            // The exception's message can be null, and it is passed on as the
                            // error message unchanged.
                            liveData.postValue(Resource.error(e.message, routineId, UNKNOWN_ERROR_CODE))
                            return@execute
                        }

                        val triggerResponse = response.body()
                        // Success needs both a 2xx status and a parsed body. A 2xx response with
                        // an empty body is reported as an error.
                        if (response.isSuccessful && triggerResponse != null) {
                            routineTriggerDao.upsert(listOf(RoutineTrigger(triggerResponse)))
                            liveData.postValue(Resource.success(routineId))
                        } else {
                            liveData.postValue(Resource.error("Unknown error adding device trigger to routine.", routineId, UNKNOWN_ERROR_CODE))
                        }
                    }
                }
            }
            liveData
        }
    }

    /**
     * TIME_OF_DAY, DEVICE_CONTROLLED and LEGACY are rejected with a message naming the method to
     * use instead. The three ANY_ types are accepted with no device check. ARRIVING_HOME and
     * LEAVING_HOME are checked against the current unit's devices. Every branch returns a copy,
     * and the shared pending routine is not updated here.
     */
    override fun setRoutineTriggerTypeForPendingRoutine(routineTriggerType: RoutineTriggerType, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>> {
        val data = MutableLiveData<Resource<PendingRoutine>>()

        return when (routineTriggerType) {
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY -> {
                data.postValue(Resource.error("Please use the RoutineRepository.setTimeOfDayTriggersForPendingRoutine method to set time of day triggered routines.", pendingRoutine, UNKNOWN_ERROR_CODE))
                data
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED -> {
                data.postValue(Resource.error("Please use the RoutineRepository.setDeviceTriggerForPendingRoutine method to set device triggered routines.", pendingRoutine, UNKNOWN_ERROR_CODE))
                data
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY -> {
                data.postValue(Resource.error("You cannot set a routine to a legacy trigger type.", pendingRoutine, UNKNOWN_ERROR_CODE))
                data
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED -> {
                val liveData = MutableLiveData<Resource<PendingRoutine>>()
                // The copy is posted from the disk executor, so the result arrives asynchronously
                // even though nothing is read.
                executorProvider.diskIO.execute {
                    liveData.postValue(Resource.success(pendingRoutine.copy(routineTriggerType = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED)))
                }
                liveData
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED -> {
                val liveData = MutableLiveData<Resource<PendingRoutine>>()
                executorProvider.diskIO.execute {
                    liveData.postValue(Resource.success(pendingRoutine.copy(routineTriggerType = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED)))
                }
                liveData
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR -> {
                val liveData = MutableLiveData<Resource<PendingRoutine>>()
                executorProvider.diskIO.execute {
                    liveData.postValue(Resource.success(pendingRoutine.copy(routineTriggerType = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR)))
                }
                liveData
            }
            // Arriving home needs at least one motion sensor and an entryway door, matching the
            // rule in getAvailableRoutineTriggerTypes. The sensor is checked first, so a unit with
            // neither gets the motion-sensor error.
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME -> {
                val liveData = MutableLiveData<Resource<PendingRoutine>>()
                // Only the first room list is evaluated. Later room emissions return the same
                // holder without posting again.
                var checked = false
                Transformations.switchMap(unitRepository.getCurrentUnitId()) { unitId ->
                    when (unitId) {
                        null -> {
                            liveData.postValue(Resource.error("Unable to find unit id.", pendingRoutine, UNKNOWN_ERROR_CODE))
                            liveData
                        }
                        else -> Transformations.switchMap(roomRepository.getRoomsWithDevices(unitId)) { roomsWithDevices ->
                            if (!checked) {
                                checked = true
                                val (entrywayDoor, motionSensors) = findEntrywayDoorAndMotionSensors(roomsWithDevices)
                                when {
                                    motionSensors.isEmpty() -> liveData.postValue(Resource.error("Motion sensor features do not exist.", pendingRoutine, UNKNOWN_ERROR_CODE))
                                    entrywayDoor == null -> liveData.postValue(Resource.error("Entryway door does not exist.", pendingRoutine, UNKNOWN_ERROR_CODE))
                                    else -> liveData.postValue(Resource.success(pendingRoutine.copy(routineTriggerType = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME)))
                                }
                            }
                            liveData
                        }
                    }
                }
            }
            // Leaving home needs an entryway switch and an entryway door. The switch is checked
            // first, so a unit with neither gets the switch error.
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME -> {
                val liveData = MutableLiveData<Resource<PendingRoutine>>()
                var checked = false
                Transformations.switchMap(unitRepository.getCurrentUnitId()) { unitId ->
                    when (unitId) {
                        null -> {
                            liveData.postValue(Resource.error("Unable to find unit id.", pendingRoutine, UNKNOWN_ERROR_CODE))
                            liveData
                        }
                        else -> Transformations.switchMap(roomRepository.getRoomsWithDevices(unitId)) { roomsWithDevices ->
                            if (!checked) {
                                checked = true
                                // The pair is ordered switch first, door second, which is the
                                // reverse of findEntrywayDoorAndMotionSensors.
                                val (entrywaySwitch, entrywayDoor) = findEntrywaySwitchAndDoor(roomsWithDevices)
                                when {
                                    entrywaySwitch == null -> liveData.postValue(Resource.error("Entryway switch feature does not exist.", pendingRoutine, UNKNOWN_ERROR_CODE))
                                    entrywayDoor == null -> liveData.postValue(Resource.error("Entryway door does not exist.", pendingRoutine, UNKNOWN_ERROR_CODE))
                                    else -> liveData.postValue(Resource.success(pendingRoutine.copy(routineTriggerType = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME)))
                                }
                            }
                            liveData
                        }
                    }
                }
            }
        }
    }

    /**
     * For the three ANY_ types, this deletes all existing triggers in the cloud and locally on the
     * network executor, then writes the new type into the cached routine row. No request in this
     * method sends the type itself. TIME_OF_DAY, DEVICE_CONTROLLED, LEGACY, ARRIVING_HOME and
     * LEAVING_HOME are rejected.
     */
    override fun setRoutineTriggerTypeForRoutine(routineId: Long, routineTriggerType: RoutineTriggerType): LiveData<Resource<Long>> {
        val liveData = MutableLiveData<Resource<Long>>()

        return when (routineTriggerType) {
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY -> {
                liveData.postValue(Resource.error("Please use the RoutineRepository.updateTimeOfDayForRoutine method to set time of day triggered routines.", routineId, UNKNOWN_ERROR_CODE))
                liveData
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED -> {
                liveData.postValue(Resource.error("Please use the RoutineRepository.setDeviceTriggerForRoutine method to set device triggered routines.", routineId, UNKNOWN_ERROR_CODE))
                liveData
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY -> {
                liveData.postValue(Resource.error("You cannot set a routine to a legacy trigger type.", routineId, UNKNOWN_ERROR_CODE))
                liveData
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED -> {
                val data = MutableLiveData<Resource<Long>>()
                executorProvider.networkIO.execute {
                    // Deletion comes before the type change. If it fails partway, earlier triggers
                    // stay deleted and the stored type is unchanged.
                    val deletionError = deleteRoutineTriggers(routineId)
                    if (deletionError != null) {
                        data.postValue(deletionError)
                        return@execute
                    }
                    // deleteRoutineTriggers reads this same row. When the routine is not cached,
                    // nothing is deleted and this branch reports the error.
                    val routine = routineDao.findRoutineWithTriggersAndActions(routineId)?.routine
                    if (routine == null) {
                        data.postValue(Resource.error("No routine cached.", routineId, UNKNOWN_ERROR_CODE))
                        return@execute
                    }
                    // The routine object is changed in place and then upserted, so only the
                    // trigger type differs from the stored row.
                    routine.routineTriggerType = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED
                    routineDao.upsert(routine)
                    data.postValue(Resource.success(routineId))
                }
                data
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED -> {
                val data = MutableLiveData<Resource<Long>>()
                executorProvider.networkIO.execute {
                    val deletionError = deleteRoutineTriggers(routineId)
                    if (deletionError != null) {
                        data.postValue(deletionError)
                        return@execute
                    }
                    val routine = routineDao.findRoutineWithTriggersAndActions(routineId)?.routine
                    if (routine == null) {
                        data.postValue(Resource.error("No routine cached.", routineId, UNKNOWN_ERROR_CODE))
                        return@execute
                    }
                    routine.routineTriggerType = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED
                    routineDao.upsert(routine)
                    data.postValue(Resource.success(routineId))
                }
                data
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR -> {
                val data = MutableLiveData<Resource<Long>>()
                executorProvider.networkIO.execute {
                    val deletionError = deleteRoutineTriggers(routineId)
                    if (deletionError != null) {
                        data.postValue(deletionError)
                        return@execute
                    }
                    val routine = routineDao.findRoutineWithTriggersAndActions(routineId)?.routine
                    if (routine == null) {
                        data.postValue(Resource.error("No routine cached.", routineId, UNKNOWN_ERROR_CODE))
                        return@execute
                    }
                    routine.routineTriggerType = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR
                    routineDao.upsert(routine)
                    data.postValue(Resource.success(routineId))
                }
                data
            }
            // Arriving-home and leaving-home types cannot be applied to an existing routine here.
            // They can only be chosen while the routine is pending.
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME -> {
                liveData.postValue(Resource.error("You cannot edit the trigger type for an arriving home routine.", routineId, UNKNOWN_ERROR_CODE))
                liveData
            }
            RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME -> {
                liveData.postValue(Resource.error("You cannot edit the trigger type for a leaving home routine.", routineId, UNKNOWN_ERROR_CODE))
                liveData
            }
        }
    }

    /**
     * Force-refreshes the routine and, on the first Success, hands over to
     * replaceRoutineActionsWithScene, whose LiveData becomes the result. A load error is reported
     * with a fixed message and data true.
     */
    override fun setSceneAsRoutineAction(routineId: Long, sceneId: Long): LiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        // The scene is only sent once the routine has been loaded
        var sceneRequested = false
        return Transformations.switchMap(getRoutine(routineId, true)) { routineWithTriggersAndActionsResource ->
            when {
                routineWithTriggersAndActionsResource is Resource.Error -> {
                    data.postValue(Resource.error("Unknown error editing routine.", true, UNKNOWN_ERROR_CODE))
                    data
                }
                routineWithTriggersAndActionsResource is Resource.Success && !sceneRequested -> {
                    sceneRequested = true
                    replaceRoutineActionsWithScene(routineWithTriggersAndActionsResource.data.routine.id, sceneId)
                }
                else -> data
            }
        }
    }

    /**
     * Returns a copy carrying the given schedule with no checks. For example, allDay true with a
     * start and end time keeps all three values.
     */
    override fun setTimeAndDayConditionsForPendingRoutine(startTime: String?, endTime: String?, allDay: Boolean, daysOfWeek: String, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>> {
        val data = MutableLiveData<Resource<PendingRoutine>>()
        executorProvider.diskIO.execute {
            data.postValue(Resource.success(pendingRoutine.copy(
                startTime = startTime,
                endTime = endTime,
                allDay = allDay,
                daysOfWeek = daysOfWeek
            )))
        }
        return data
    }

    /**
     * A null triggerTime clears both time and daysOfWeek and ignores the daysOfWeek argument.
     * Otherwise both values are set from the arguments.
     */
    override fun setTimeOfDayTriggersForPendingRoutine(
        triggerTime: String?,
        daysOfWeek: String,
        pendingRoutine: PendingRoutine
    ): LiveData<Resource<PendingRoutine>> {
        val data = MutableLiveData<Resource<PendingRoutine>>()
        executorProvider.diskIO.execute {
            when (triggerTime) {
                null -> data.postValue(Resource.success(pendingRoutine.copy(time = null, daysOfWeek = null)))
                else -> data.postValue(Resource.success(pendingRoutine.copy(daysOfWeek = daysOfWeek, time = triggerTime)))
            }
        }
        return data
    }

    /**
     * The body carries only isEnabled. Every non-success response, whatever its cause, is reported
     * with the permission message and data true.
     */
    override fun toggleRoutine(routineId: Long, isEnabled: Boolean): LiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        val routineBody = RoutineBody(
            isEnabled = isEnabled
        )

        return Transformations.switchMap(unitService.updateRoutine(routineId, routineBody)) { apiResponse ->
            when (apiResponse) {
                is ApiSuccess -> executorProvider.diskIO.execute {
                    saveRoutineResponse(apiResponse.body)
                    data.postValue(Resource.success(true))
                }
                else -> data.postValue(Resource.error("You do not have the permission to update this routine. Ensure that you are logged in as an account owner.", true, UNKNOWN_ERROR_CODE))
            }
            data
        }
    }

    /**
     * Sends only the name and description. On success, the stored routine comes from the response,
     * and the posted id is the response's id. Failures carry null data.
     */
    override fun updateNameAndDescriptionForRoutine(
        routineId: Long,
        name: String,
        description: String?
    ): LiveData<Resource<Long>> {
        val routineBody = RoutineBody(
            description = description,
            name = name
        )

        val data = MutableLiveData<Resource<Long>>()
        return Transformations.switchMap(unitService.updateRoutine(routineId, routineBody)) { response ->
            when (response) {
                is ApiSuccess -> executorProvider.diskIO.execute {
                    saveRoutineResponse(response.body)
                    data.postValue(Resource.success(response.body.id))
                }
                else -> data.postValue(Resource.error("Unknown error updating routine.", null, UNKNOWN_ERROR_CODE))
            }
            data
        }
    }

    /**
     * Sends only the schedule fields, and then stores and reports the result in the same way as
     * updateNameAndDescriptionForRoutine.
     */
    override fun updateTimeOfDayForRoutine(
        routineId: Long,
        daysOfWeek: String,
        allDay: Boolean,
        startTime: String?,
        endTime: String?
    ): LiveData<Resource<Long>> {
        val routineBody = RoutineBody(
            daysOfWeek = daysOfWeek,
            allDay = allDay,
            startTime = startTime,
            endTime = endTime
        )

        val data = MutableLiveData<Resource<Long>>()
        return Transformations.switchMap(unitService.updateRoutine(routineId, routineBody)) { response ->
            when (response) {
                is ApiSuccess -> executorProvider.diskIO.execute {
                    saveRoutineResponse(response.body)
                    data.postValue(Resource.success(response.body.id))
                }
                else -> data.postValue(Resource.error("Unknown error updating routine.", null, UNKNOWN_ERROR_CODE))
            }
            data
        }
    }

    /**
     * Sends both home flags together with an empty editedActions list. On success, the returned
     * routine is stored before true is posted. Any failure posts an error with data true.
     */
    fun updateRoutineBooleanFlags(routineId: Long, isArrivingHomeAction: Boolean, isLeavingHomeAction: Boolean): LiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()
        val liveResponse = unitService.updateRoutine(routineId, RoutineBody(arrivingHomeAction = isArrivingHomeAction, leavingHomeAction = isLeavingHomeAction, editedActions = emptyList()))
        return Transformations.switchMap(liveResponse) { response ->
            when (response) {
                is ApiSuccess -> executorProvider.diskIO.execute {
                    saveRoutineResponse(response.body)
                    liveData.postValue(Resource.success(true))
                }
                else -> liveData.postValue(Resource.error("Unknown error updating routine.", true, UNKNOWN_ERROR_CODE))
            }
            liveData
        }
    }

    /**
     * Must run on a worker thread because it reads the DAO and makes blocking Retrofit calls. It
     * returns null when everything was deleted, or when the routine is not cached or has no
     * triggers. Otherwise it returns the first error. Plain triggers are removed before
     * feature-type triggers. Each local row is deleted only after the server confirms that
     * deletion.
     */
    @WorkerThread
    fun deleteRoutineTriggers(routineId: Long): Resource<Long>? {
        // Delete all triggers in the cloud and local
        val routineWithTriggersAndActions = routineDao.findRoutineWithTriggersAndActions(routineId)

        if (routineWithTriggersAndActions != null) {
            val triggers = routineWithTriggersAndActions.triggers
            if (triggers != null) {
                // Stops at the first failure. Example: with three triggers where the second fails,
                // the first is gone in both places, the second and third remain, and no
                // feature-type trigger is touched.
                for (routineTrigger in triggers) {
                    val response: Response<Unit>
                    try {
                        response = triggerService.deleteFeatureTrigger(routineTrigger.id).execute()
                    } catch (e: Exception) {
                        Timber.e(e, "Unable to delete existing feature trigger for routine: ")
                        return Resource.error(e.message, routineId, UNKNOWN_ERROR_CODE)
                    }

                    when {
                        // A non-2xx response returns at once, leaving that trigger's local row in
                        // place.
                        response.isSuccessful -> routineTriggerDao.deleteById(routineTrigger.id)
                        else -> return Resource.error("Unknown error deleting existing feature trigger for routine.", routineId, UNKNOWN_ERROR_CODE)
                    }
                }
            }
        }

        // Feature-type triggers use a separate endpoint and DAO but follow the same
        // stop-at-first-failure rule.
        if (routineWithTriggersAndActions != null) {
            val featureTypeTriggers = routineWithTriggersAndActions.featureTypeTriggers
            if (featureTypeTriggers != null) {
                for (routineTrigger in featureTypeTriggers) {
                    val response: Response<Unit>
                    try {
                        response = triggerService.deleteFeatureTypeTrigger(routineTrigger.id).execute()
                    } catch (e: Exception) {
                        Timber.e(e, "Unable to delete existing feature type trigger for routine: ")
                        return Resource.error(e.message, routineId, UNKNOWN_ERROR_CODE)
                    }

                    when {
                        response.isSuccessful -> featureTypeTriggerDao.deleteById(routineTrigger.id)
                        else -> return Resource.error("Unknown error deleting existing feature type trigger for routine.", routineId, UNKNOWN_ERROR_CODE)
                    }
                }
            }
        }

        return null
    }

    /**
     * Pure helpers over a room list, shared by the trigger-type listing and the arriving and
     * leaving checks, so all of them match devices the same way.
     */
    companion object {
        /**
         * Flattens the devices of all rooms. The door is the first device whose triggerTags
         * contains exactly "Entryway Door", and the sensors are every device with a motion sensor
         * feature. One device can be both. An empty room list gives null and an empty list.
         */
        internal fun findEntrywayDoorAndMotionSensors(roomsWithDevices: List<RoomWithDevices>): Pair<DeviceWithFeatures?, List<DeviceWithFeatures>> {
            val devices = roomsWithDevices.flatMap { it.devices }

            return Pair(
                devices.firstOrNull {  it.device.triggerTags.any { it == "Entryway Door" } },
                devices.filter { it.findMotionSensorFeature() != null }
            )
        }

        /**
         * Uses the same door match as the helper above, so the two agree on which device is the
         * door. The switch is the first device tagged exactly "Entryway Switch".
         */
        internal fun findEntrywaySwitchAndDoor(roomsWithDevices: List<RoomWithDevices>): Pair<DeviceWithFeatures?, DeviceWithFeatures?> {
            val devices = roomsWithDevices.flatMap { it.devices }

            return Pair(
                devices.firstOrNull {  it.device.triggerTags.any { it == "Entryway Switch" } },
                devices.firstOrNull {  it.device.triggerTags.any { it == "Entryway Door" } }
            )
        }
    }

    /**
     * Converts a routine response into a routine row, action rows, trigger rows and feature-type
     * trigger rows, and upserts each set. Nothing here deletes rows, so a trigger or action
     * missing from a newer response stays cached unless removed elsewhere. Callers run it on the
     * disk executor or through NetworkBoundResource's saveCallResult.
     */
    fun saveRoutineResponse(routineResponse: RoutineResponse) {
        val routine = Routine(routineResponse)
        // The routine row is written before its child actions and triggers.
        routineDao.upsert(routine)

        val actions = routineResponse.featureActions.map(::RoutineAction)
        routineActionDao.upsert(actions)

        val triggers = routineResponse.featureTriggers.map(::RoutineTrigger)
        routineTriggerDao.upsert(triggers)

        val typeTriggers = routineResponse.featureTypeTriggers.map(::FeatureTypeTrigger)
        featureTypeTriggerDao.upsert(typeTriggers)
    }
}
