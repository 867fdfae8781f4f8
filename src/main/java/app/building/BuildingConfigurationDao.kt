package app.building

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.building.BuildingConfiguration

/**
 * getByBuildingId returns LiveData that Room re-emits whenever buildingconfiguration changes; it
 * holds null while no row matches.
 */
@Dao
abstract class BuildingConfigurationDao : BaseDao<BuildingConfiguration>() {

    /**
     * Method: deleteAll (for all rows)
     */
    @Query("DELETE FROM buildingconfiguration")
    abstract fun deleteAll()

    /**
     * Method: getByBuildingId
     * Returns: an instance of the BuildingConfiguration model
     * Param:
     *   buildingId - uniquly identify a building
     */
    @Query("SELECT * FROM buildingconfiguration WHERE buildingId = :buildingId")
    abstract fun getByBuildingId(buildingId: Long): LiveData<BuildingConfiguration?>

    fun insertBuildingConfiguration(buildingConfiguration: BuildingConfiguration) = upsert(buildingConfiguration)

    @Suppress("UNCHECKED_CAST")
    fun loadBuildingConfiguration(buildingId: Long) = getByBuildingId(buildingId) as LiveData<BuildingConfiguration>
}
