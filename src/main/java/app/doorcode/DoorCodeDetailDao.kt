/*
 * Room queries over the doorcodedetail table that observe door codes by device or by id, read one
 * code by id, or wipe the table, with shared writes inherited from BaseDao.
 */
package app.doorcode

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.doorcode.DoorCodeDetail

@Dao
abstract class DoorCodeDetailDao : BaseDao<DoorCodeDetail>() {

    @Query("SELECT * FROM `doorcodedetail` WHERE deviceId = :deviceId")
    abstract fun observeDoorCodesForDevice(deviceId: Long): LiveData<List<DoorCodeDetail>>

    /**
     * Returns null when no row has this id; a synchronous Room query, so it must not run on the
     * main thread.
     */
    @Query("SELECT * FROM `doorcodedetail` WHERE id = :doorCodeId")
    abstract fun getDoorCodeDetail(doorCodeId: Long): DoorCodeDetail?

    @Query("SELECT * FROM `doorcodedetail` WHERE id = :doorCodeId")
    abstract fun observeDoorCodeDetail(doorCodeId: Long): LiveData<DoorCodeDetail>

    @Query("DELETE FROM `doorcodedetail`")
    abstract fun deleteAll()
}
