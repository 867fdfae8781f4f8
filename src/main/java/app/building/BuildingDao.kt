package app.building

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.building.Building

/**
 * getById runs on the calling thread, which Room rejects on the main thread by default;
 * observeById re-emits on table changes, null when absent.
 */
@Dao
abstract class BuildingDao : BaseDao<Building>() {

    /**
     * Method: deleteAll (for all rows)
     */
    @Query("DELETE FROM building")
    abstract fun deleteAll()

    /**
     * Method: getById
     * Returns: an instance of the Building model
     * Param:
     *   buildingId - uniquely identify a building
     */
    @Query("SELECT * FROM building WHERE id = :buildingId")
    abstract fun getById(buildingId: Long): Building?

    /**
     * Method: observeById
     * Returns: an live data instance of the Building model
     * Param:
     *   buildingId - uniquely identify a building
     */
    @Query("SELECT * FROM building WHERE id = :buildingId")
    abstract fun observeById(buildingId: Long): LiveData<Building?>

    fun insertBuilding(building: Building) = upsert(building)

    fun findBuilding(buildingId: Long) = getById(buildingId)

    @Suppress("UNCHECKED_CAST")
    fun loadBuilding(buildingId: Long) = observeById(buildingId) as LiveData<Building>
}
