/*
 * Room queries for the device table: three read a device with its features (as LiveData, a list or
 * a nullable row) inside one transaction, and two delete rows, either all of them or per room.
 */
package app.device

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.device.DeviceWithFeatures

@Dao
abstract class DeviceDao : BaseDao<Device>() {
    @Query("SELECT * FROM device WHERE id = :deviceId")
    @Transaction
    abstract fun getDeviceLiveData(deviceId: Long): LiveData<DeviceWithFeatures>

    @Query("SELECT * FROM device WHERE id IN (:deviceIds)")
    @Transaction
    abstract fun getDevicesWithFeatures(deviceIds: List<Long>): List<DeviceWithFeatures>

    @Query("SELECT * FROM device WHERE id = :deviceId")
    @Transaction
    abstract fun getDeviceWithFeatures(deviceId: Long): DeviceWithFeatures?

    @Query("DELETE FROM device")
    abstract fun deleteAllDevices()

    /**
     * For room 5 and ids [1, 2], device 3 in room 5 is deleted.
     */
    @Query("DELETE FROM device WHERE room = :roomId AND id NOT IN (:deviceIds)")
    abstract fun deleteDevicesOutsideRoom(roomId: Long, deviceIds: List<Long>)
}
