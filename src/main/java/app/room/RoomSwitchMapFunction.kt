/*
 * Turns an upstream Resource into the LiveData to observe next. For the unit repository, it relays
 * errors or starts an AccessOptionsLoader for the loaded unit. For the room repository, it reads a
 * unit id and loads that unit's rooms through RoomsNetworkResource with a forced fetch. On the
 * disk executor it then reorders the rooms and their devices by the stored assortment, and posts
 * the result into the repository's shared ordered-rooms LiveData. The caller's liveData carries
 * the error and idle states.
 */
package app.room

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import app.unit.AccessOptionsLoader
import app.unit.UnitRepositoryImpl
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.unit.UnitWithHubs

// Switch-map step shared by the unit and room repositories; the repository passed in selects the branch.
class RoomSwitchMapFunction(
    val liveData: MutableLiveData<Any>,
    val repository: Any
) : Function<Resource<*>, LiveData<*>> {
    override fun apply(resource: Resource<*>?): LiveData<*> {
        when (repository) {
            is UnitRepositoryImpl -> {
                val unitWithHubs = resource?.data as UnitWithHubs?

                return if (resource?.status == Status.ERROR) {
                    // The error is copied over with null data, and a missing error code falls back
                    // to UNKNOWN_ERROR_CODE.
                    liveData.value = Resource.error(resource.message, null,
                        resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    liveData
                } else if (unitWithHubs != null) {
                    AccessOptionsLoader(repository, unitWithHubs.unit.building, unitWithHubs.unit.id,
                        repository.appExecutors).asLiveData()
                } else {
                    // With no unit and no error, the holder is returned as it is and keeps
                    // whatever it last held.
                    liveData
                }
            }

            is RoomRepositoryImpl -> {
                val roomRepository = repository
                // The upstream data is read as the current unit id. It is null when the resource
                // or its data is missing.
                val unitId = if (resource == null) null else (resource.data as Long?)

                return if (resource?.status == Status.ERROR) {
                    // Unlike the unit branch, the error here carries an empty room list as its
                    // data.
                    liveData.value = Resource.error(resource.message, listOf<RoomWithDevices>(),
                        resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    liveData
                }
                else if (unitId != null) {
                    // Every rooms emission maps to the same shared ordered-rooms LiveData. Errors
                    // update it synchronously with setValue, and ordered lists arrive later
                    // through postValue.
                    Transformations.switchMap(
                            RoomsNetworkResource(roomRepository, true, unitId, roomRepository.executorProvider).asLiveData()) { rooms ->
                        val roomList = rooms.data
                        // Errors are set directly on the current thread with null data, and no
                        // reordering is scheduled.
                        if (rooms.status == Status.ERROR) {
                            roomRepository.roomRepositoryOrderedRoomsLiveData.value = Resource.error(rooms.message, null,
                                    rooms.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                        } else if (roomList != null) {
                            // The assortment lookup reads the database, so ordering runs on the
                            // disk-IO executor and its result is posted back.
                            roomRepository.executorProvider.diskIO.execute {
                                // Order the rooms, and the devices of each room, by the unit's stored assortment
                                val assortment = roomRepository.assortmentDao.getRoom(unitId)
                                val orderedRooms = if (assortment != null) {
                                    // A list position becomes a rank. For example, sortedIds
                                    // ["7","3"] gives {"7"→0, "3"→1}, so room 7 precedes room 3
                                    // and unlisted rooms follow via nullsLast. For a duplicate id,
                                    // associateBy keeps the later index.
                                    val orderMap = assortment.sortedIds.withIndex()
                                        .associateBy({ it.value }, { it.index })
                                    val children = assortment.children
                                    // sortedWith is stable, so rooms missing from the assortment
                                    // keep their relative order from roomList.
                                    val sortedRooms = roomList.sortedWith(RoomSortComparator(nullsLast(naturalOrder()), orderMap)).toMutableList()

                                    if (children != null) {
                                        // Each room's devices list is replaced in place, and the
                                        // same room objects are returned, so this mapped list
                                        // becomes orderedRooms.
                                        sortedRooms.map {
                                            // A child assortment applies to a room when its
                                            // parentId, converted with toLong, equals the room id.
                                            // The first match wins, and rooms without one keep
                                            // their device order.
                                            val childRoomAssortment = children.firstOrNull { c ->
                                                c.parentId?.toLong() == it.room.id
                                            }
                                            val orderMapDevices = childRoomAssortment?.sortedIds?.withIndex()
                                                ?.associateBy({ i -> i.value }, { i -> i.index })
                                            if (orderMapDevices != null) {
                                                it.devices = it.devices.sortedWith(DeviceSortComparator(nullsLast(naturalOrder()), orderMapDevices))
                                            }
                                            it
                                        }
                                    } else {
                                        sortedRooms.toList()
                                    }
                                } else roomList

                                // Only LOADING and SUCCESS can reach this point, because ERROR is
                                // handled before the executor is used.
                                val orderedRes = when (rooms.status) {
                                    Status.LOADING -> Resource.loading(orderedRooms)
                                    Status.SUCCESS -> Resource.success(orderedRooms)
                                    Status.ERROR -> throw java.lang.IllegalStateException(
                                        "This should never happen, errors should be caught above")
                                }
                                // postValue is needed because this runs on the disk executor.
                                // Several quick posts may coalesce, so observers may see only the
                                // latest list.
                                roomRepository.roomRepositoryOrderedRoomsLiveData.postValue(orderedRes)
                            }
                        }
                        roomRepository.roomRepositoryOrderedRoomsLiveData
                    }
                } else {
                    liveData
                }
            }

            else -> {
                // Any repository type other than the two above is rejected.
                throw IllegalArgumentException()
            }
        }
    }
}
