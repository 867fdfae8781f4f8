/*
 * Implements the room repository. Single rooms and per-unit room lists come from
 * NetworkBoundResource, which serves the local database and, when forced or when nothing is
 * stored, fetches from the service and writes the response through saveRoomResponse. getRooms
 * follows the current unit id and delegates to RoomSwitchMapFunction, which publishes ordered
 * rooms into the injected shared roomRepositoryOrderedRoomsLiveData. Renames call the service and
 * hand the response to RoomUpdateNameFunction. saveRoomResponse is the shared write path for room,
 * device and feature rows and is marked for worker threads.
 */
package app.room

import androidx.annotation.WorkerThread
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import app.api.response.ApiResponse
import app.device.DeviceDao
import app.dispatch.DispatcherProvider
import app.feature.dao.FeatureDao
import app.repository.NetworkBoundResource
import api.RoomService
import api.UnitService
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.room.Room
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.repository.room.RoomRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.RoomBody
import com.sollarix.core.service.response.RoomResponse
import db.assortment.AssortmentDao
import javax.inject.Inject
import javax.inject.Named

class RoomRepositoryImpl @Inject constructor(
    val assortmentDao: AssortmentDao,
    private val deviceDao: DeviceDao,
    private val featureDao: FeatureDao,
    val roomDao: RoomDao,
    private val unitRepository: UnitRepository,
    private val roomService: RoomService,
    val unitService: UnitService,
    val executorProvider: DispatcherProvider,
    @Named("roomRepositoryOrderedRoomsLiveData") val roomRepositoryOrderedRoomsLiveData: MutableLiveData<Resource<List<RoomWithDevices>>>
) : RoomRepository {
    override fun getRoom(
        roomId: Long,
        shouldFetchFromNetwork: Boolean
    ): LiveData<Resource<RoomWithDevices>> {
        return object : NetworkBoundResource<RoomWithDevices, RoomResponse>(executorProvider) {
            override fun saveCallResult(item: RoomResponse) {
                saveRoomResponse(item)
            }

            /**
             * A fetch happens when the caller forces it or when the database has no row for this
             * room; otherwise the stored row is served alone.
             */
            override fun shouldFetch(data: RoomWithDevices?) =
                shouldFetchFromNetwork || data == null

            override fun createCall(): LiveData<ApiResponse<RoomResponse>> {
                return roomService.observeRoom(roomId)
            }

            override fun loadFromDb(): LiveData<RoomWithDevices> {
                return roomDao.getRoomWithDevices(roomId)
            }
        }.asLiveData()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getRooms(): LiveData<Resource<List<RoomWithDevices>>> {
        // A fresh holder is made for each call. The switch-map function returns it unchanged while
        // no unit id is known, and fills it with an error when the unit lookup fails.
        val roomsLiveData = MutableLiveData<Any>()
        // Generic types are erased here because RoomSwitchMapFunction is typed over Resource<*>
        // and LiveData<*> so it can serve the unit repository as well.
        return Transformations.switchMap(unitRepository.getCurrentUnitId() as LiveData<Resource<*>>,
            RoomSwitchMapFunction(roomsLiveData, this) as Function<Resource<*>, LiveData<Resource<List<RoomWithDevices>>>>)
    }

    override fun getUnorderedRoomsForUnit(
        unitId: Long,
        shouldFetchFromNetwork: Boolean
    ): LiveData<Resource<List<RoomWithDevices>>> {
        return RoomsNetworkResource(this, shouldFetchFromNetwork, unitId, executorProvider).asLiveData()
    }

    override fun updateRoomName(roomId: Long, updatedRoomName: String): LiveData<Resource<Boolean>> {
        // Only RoomUpdateNameFunction writes to this holder. It gets an error on a failed
        // response, or success once the save is queued.
        val roomNameUpdatedLiveData = MutableLiveData<Resource<Boolean>>()
        val body = RoomBody(updatedRoomName)
        val apiResponse = roomService.updateRoom(roomId, body)

        return Transformations.switchMap(apiResponse, RoomUpdateNameFunction(this, roomNameUpdatedLiveData))
    }

    @WorkerThread
    fun saveRoomResponse(roomResponse: RoomResponse) {
        val roomId = roomResponse.id
        // Inactive devices are left out of both the id list given to deleteDevicesOutsideRoom and
        // the upserts below.
        val activeUnitDeviceIds = roomResponse.devices.filter { it.active }.map { it.id }
        deviceDao.deleteDevicesOutsideRoom(roomId, activeUnitDeviceIds)
        // The room row is upserted before its devices and their features are written.
        roomDao.upsert(Room(roomResponse))
        for (deviceResponse in roomResponse.devices.filter { it.active }) {
            deviceDao.upsert(Device(deviceResponse))
            for (featureResponse in deviceResponse.features) {
                val featureId = featureResponse.id
                // The stored feature for this id is looked up and passed to the Feature
                // constructor together with the response, and the result is upserted.
                val feature = featureDao.getFeature(featureId)
                featureDao.upsert(Feature(featureResponse, feature))
            }
        }
    }
}
