/*
 * Room access to the UnitDataRetention table: BaseDao's shared operations plus clearing all its
 * rows at once.
 */
package app.retention

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.retention.UnitDataRetention

@Dao
abstract class UnitDataRetentionDao : BaseDao<UnitDataRetention>() {
    @Query("DELETE FROM `UnitDataRetention`")
    abstract fun deleteAll()
}
