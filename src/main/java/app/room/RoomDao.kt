/*
 * Room generates these queries over the room table: observable reads of rooms joined with their
 * devices, by room id or by unit, plus bulk deletes. Inserts and upserts come from BaseDao.
 */
package app.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.room.Room
import com.sollarix.core.model.room.RoomWithDevices

@Dao
abstract class RoomDao: BaseDao<Room>() {

    @Transaction
    @Query("SELECT * FROM room WHERE id = :roomId")
    abstract fun getRoomWithDevices(roomId: Long): LiveData<RoomWithDevices>

    @Query("DELETE FROM room")
    abstract fun deleteAll()

    @Transaction
    @Query("SELECT * FROM room WHERE unit = :unitId")
    abstract fun getRoomsWithDevicesForUnit(unitId: Long): LiveData<List<RoomWithDevices>>

    /**
     * Applies to one unit's rooms only.
     */
    @Query("DELETE FROM room WHERE unit = :unitId AND id NOT IN (:roomIds)")
    abstract fun deleteRoomsNotIn(unitId: Long, roomIds: List<Long>)
}
