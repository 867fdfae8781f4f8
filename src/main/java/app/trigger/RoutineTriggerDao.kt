/*
 * Room data access for routine triggers. It looks them up by routine column and deletes by id or
 * clears the table, with inserts and upserts inherited from BaseDao.
 */
package app.trigger

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.trigger.RoutineTrigger

@Dao
abstract class RoutineTriggerDao : BaseDao<RoutineTrigger>() {
    @Query("SELECT * FROM `routinetrigger` WHERE routine = :routineId")
    abstract fun findByRoutineId(routineId: Long): List<RoutineTrigger>?

    @Query("DELETE FROM `routinetrigger`")
    abstract fun deleteAll()

    @Query("DELETE FROM `routinetrigger` WHERE id = :routineTriggerId")
    abstract fun deleteById(routineTriggerId: Long)
}
