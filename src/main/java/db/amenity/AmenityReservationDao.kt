/*
 * Room DAO for amenity reservations; besides the BaseDao members, deleteAll empties the whole
 * amenityreservation table in one statement.
 */
package db.amenity

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.amenity.AmenityReservation

@Dao
abstract class AmenityReservationDao : BaseDao<AmenityReservation>() {

    @Query("DELETE FROM amenityreservation")
    abstract fun deleteAll()
}
