/*
 * Room DAO over the recentroutine table: it clears the table, observes all rows as LiveData, and
 * sets one routine's routineActive flag, which updateActive simply forwards to.
 */
package app.routine

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.routine.RecentRoutine

@Dao
abstract class RecentRoutineDao : BaseDao<RecentRoutine>() {

    @Query("DELETE FROM recentroutine")
    abstract fun deleteAll()

    @Query("SELECT * FROM recentroutine")
    abstract fun getAll(): LiveData<List<RecentRoutine>>

    /**
     * An unknown routineId matches no row and changes nothing.
     */
    @Query("UPDATE recentroutine SET routineActive = :isActive WHERE routineId = :routineId")
    abstract fun setRoutineActive(routineId: Long, isActive: Boolean)

    fun updateActive(routineId: Long, isActive: Boolean) = setRoutineActive(routineId, isActive)
}
