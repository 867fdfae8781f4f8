package com.sollarix.core.repository.room

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.room.RoomWithDevices

/**
 * getRoom may emit a null Resource, and the room lists may be null or contain null entries.
 * getUnorderedRoomsForUnit takes an explicit unitId and a required shouldFetchFromNetwork flag,
 * while getRooms takes no arguments.
 */
interface RoomRepository {

    /**
     * Syncs all the different rooms for the current unit with its respective devices.
     */
    fun getRooms(): LiveData<Resource<List<RoomWithDevices>>>

    /**
     * Retrieves all rooms for a given [unitId].
     */
    fun getUnorderedRoomsForUnit(unitId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<List<RoomWithDevices>>>

    /**
     * Fetches an individual room.
     */
    fun getRoom(roomId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<RoomWithDevices>>

    /**
     * Sends a request to the API to update the room name.
     *
     * @param roomId          ID for the specific room.
     * @param updatedRoomName The new name for the room.
     */
    fun updateRoomName(roomId: Long, updatedRoomName: String): LiveData<Resource<Boolean>>
}
