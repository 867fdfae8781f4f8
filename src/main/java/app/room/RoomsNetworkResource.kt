/*
 * Loads every room of one unit through NetworkBoundResource. The unit's rooms with their devices
 * are read from the database, and are fetched from the unit service when forced or when nothing is
 * stored. Saving first prunes the unit's stored rooms that are absent from the response, then
 * writes each received room through the repository's saveRoomResponse, which replaces its devices
 * and features.
 */
package app.room

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.service.response.RoomResponse

class RoomsNetworkResource(
        private val repository: RoomRepositoryImpl,
        private val shouldFetchFromNetwork: Boolean,
        private val unitId: Long,
        executorProvider: DispatcherProvider): NetworkBoundResource<List<RoomWithDevices>, List<RoomResponse>>(executorProvider) {
    /**
     * Any stored room of unitId whose id is missing from this response is removed; other units'
     * rooms stay.
     */
    override fun saveCallResult(item: List<RoomResponse>) {
        val roomDao = repository.roomDao
        val unitRoomIds = item.map { it.id }
        // The prune is scoped to unitId, so rooms stored for other units are untouched.
        roomDao.deleteRoomsNotIn(unitId, unitRoomIds)
        for (room in item) {
            repository.saveRoomResponse(room)
        }
    }

    override fun createCall(): LiveData<ApiResponse<List<RoomResponse>>> {
        return repository.unitService.observeRooms(unitId)
    }

    override fun shouldFetch(data: List<RoomWithDevices>?) =
            shouldFetchFromNetwork || data == null

    override fun loadFromDb(): LiveData<List<RoomWithDevices>> {
        return repository.roomDao.getRoomsWithDevicesForUnit(unitId)
    }

}
