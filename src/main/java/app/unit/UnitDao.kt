/*
 * Room data access for units. It observes one unit together with its hubs as UnitWithHubs and
 * clears the unit table; writes come from BaseDao.
 */
package app.unit

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.unit.Unit
import com.sollarix.core.model.unit.UnitWithHubs

@Suppress("UnnecessaryAbstractClass")
@Dao
abstract class UnitDao : BaseDao<Unit>() {

    @Transaction
    @Query("SELECT * FROM unit WHERE id = :unitId")
    abstract fun observeUnitWithHubs(unitId: Long): LiveData<UnitWithHubs>

    @Query("DELETE FROM unit")
    abstract fun deleteAll()
}
