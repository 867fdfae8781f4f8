/*
 * Room DAO for amenity schedules, adding only a deleteAll that removes every row with no filter.
 */
package db.amenity

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.amenity.AmenitySchedule

@Dao
abstract class AmenityScheduleDao : BaseDao<AmenitySchedule>() {

    @Query("DELETE FROM amenityschedule")
    abstract fun deleteAll()
}
