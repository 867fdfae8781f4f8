/*
 * Room access to the DataRetentionPeriod table, adding a delete of every row to BaseDao's
 * operations.
 */
package app.retention

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao

@Dao
abstract class DataRetentionPeriodDao : BaseDao<DataRetentionPeriod>() {
    @Query("DELETE FROM `DataRetentionPeriod`")
    abstract fun deleteAll()
}
