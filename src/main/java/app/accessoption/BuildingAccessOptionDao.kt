/*
 * Room data access for building access options. It observes one building's stored options as
 * LiveData, which re-emits when the table changes, and deletes either that building's rows or
 * every row.
 */
package app.accessoption

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.accessoption.BuildingAccessOption

@Suppress("UnnecessaryAbstractClass")
@Dao
abstract class BuildingAccessOptionDao : BaseDao<BuildingAccessOption>() {

    @Query("SELECT * FROM buildingaccessoption WHERE buildingId = :buildingId")
    abstract fun observeByBuildingId(buildingId: Long): LiveData<List<BuildingAccessOption>>

    @Query("DELETE FROM buildingaccessoption WHERE buildingId = :buildingId")
    abstract fun deleteByBuildingId(buildingId: Long)

    @Query("DELETE FROM buildingaccessoption")
    abstract fun deleteAll()
}
