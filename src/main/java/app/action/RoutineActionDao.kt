/*
 * Room queries over stored routine actions: a lookup by device and routine that the repository
 * uses to test for existing actions, plus bulk and single-row deletes.
 */
package app.action

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.action.RoutineAction

@Dao
abstract class RoutineActionDao : BaseDao<RoutineAction>() {

    /**
     * The nullable return is why callers apply orEmpty or isNullOrEmpty.
     */
    @Query("SELECT * FROM `routineaction` WHERE device = :deviceId AND routine = :routineId")
    abstract fun selectByDeviceAndRoutine(deviceId: Long, routineId: Long): List<RoutineAction>?

    @Query("DELETE FROM routineaction")
    abstract fun deleteAll()

    @Query("DELETE FROM routineaction WHERE id = :actionId")
    abstract fun deleteById(actionId: Long)

}
