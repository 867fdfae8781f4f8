/*
 * Room queries over the residency table on top of BaseDao's shared operations: clearing all rows
 * or one by id, an observable list per account, and a lookup by unit.
 */
package app.residency

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.residency.Residency

@Dao
abstract class ResidencyDao : BaseDao<Residency>() {
    @Query("DELETE FROM residency")
    abstract fun deleteAll()

    @Query("DELETE FROM residency WHERE id = :residencyId")
    abstract fun deleteById(residencyId: Long)

    @Query("SELECT * FROM residency WHERE accountId = :accountId")
    abstract fun getAllByAccountId(accountId: Long): LiveData<List<Residency>>

    /**
     * Yields null when no row has that unit.
     */
    @Query("SELECT * FROM residency WHERE unit = :unitId")
    abstract fun getByUnitId(unitId: Long): Residency?

    @Query("DELETE FROM residency WHERE id NOT IN (:residencyIds)")
    abstract fun deleteAllExcept(residencyIds: List<Long>)
}
