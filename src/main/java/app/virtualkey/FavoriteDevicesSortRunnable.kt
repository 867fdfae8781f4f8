/*
 * Builds the favorite-device list on a worker thread. With an assortment, it collects every device
 * from all rooms and keeps those whose id string appears in sortedIds. It then orders them with
 * DeviceOrderComparator, which gets each id's position and a nulls-last string comparator. The
 * result is posted to favoriteDevicesLiveData; with no assortment an empty list is posted instead.
 */
package app.virtualkey

import app.device.DeviceOrderComparator
import app.device.DeviceRepositoryImpl
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.room.RoomWithDevices

class FavoriteDevicesSortRunnable(private val assortment: Assortment?,
                                  private val rooms: List<RoomWithDevices>,
                                  private val deviceRepository: DeviceRepositoryImpl
) : Runnable {

    override fun run() {
        val sortedDevices = if (assortment != null) {
            val devicesToSort = rooms.flatMap { rwd ->
                rwd.devices
            }

            // Maps each id to its position, e.g. sortedIds ["7","3"] gives "7"→0 and "3"→1; if an
            // id repeats, associate keeps its last index.
            val map = assortment.sortedIds.withIndex().associate { (index, value) ->
                value to index
            }
            val favoriteDevices = devicesToSort.filter { device ->
                map.containsKey(device.device.id.toString())
            }
            val nullsLast: Comparator<String?> = nullsLast()
            val comparator =
                DeviceOrderComparator<DeviceWithFeatures>(nullsLast, map)
            favoriteDevices.sortedWith(comparator)
        } else {
            emptyList()
        }

        deviceRepository.favoriteDevicesLiveData.postValue(Resource.success(sortedDevices))
    }
}
