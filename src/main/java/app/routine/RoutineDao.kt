/*
 * Room DAO for the routine table: bulk and single-row deletes, observing all routines, loading one
 * routine with its triggers and actions once or as LiveData, and clearing link and notification
 * columns in place.
 */
package app.routine

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions

@Dao
abstract class RoutineDao : BaseDao<Routine>() {

    @Query("DELETE FROM routine")
    abstract fun deleteAll()

    @Query("DELETE FROM routine WHERE id = :routineId")
    abstract fun deleteById(routineId: Long)

    @Query("SELECT * FROM routine")
    abstract fun getAll(): LiveData<List<Routine>>

    @Transaction
    @Query("SELECT * FROM routine WHERE id = :routineId")
    abstract fun findRoutineWithTriggersAndActions(routineId: Long): RoutineWithTriggersAndActions?

    @Transaction
    @Query("SELECT * FROM routine WHERE id = :routineId")
    abstract fun observeRoutineWithTriggersAndActions(routineId: Long): LiveData<RoutineWithTriggersAndActions>

    /**
     * Only unlinks the scene action; email and notify keep their values, unlike in
     * clearNotificationAndActions.
     */
    @Query("UPDATE routine SET sceneActionId = null WHERE id = :routineId")
    abstract fun clearSceneActionId(routineId: Long)

    /**
     * Turns off the routine's e-mail and push notification and unlinks its scene action.
     */
    @Query("UPDATE routine SET sceneActionId = null, email = 0, notify = 0 WHERE id = :routineId")
    abstract fun clearNotificationAndActions(routineId: Long)
}
