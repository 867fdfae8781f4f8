/*
 * Room DAO for Amenity rows; on top of the BaseDao members it adds a deleteAll that empties the
 * amenity table.
 */
package db.amenity

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.amenity.Amenity

@Dao
abstract class AmenityDao : BaseDao<Amenity>() {

    @Query("DELETE FROM amenity")
    abstract fun deleteAll()
}
