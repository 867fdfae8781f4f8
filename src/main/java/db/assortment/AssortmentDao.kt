/*
 * Declares the Room queries over the assortment table: seven lookups fetch one entry of a unit by
 * one of five fixed entityType values, two of them as LiveData, next to a row count and a full
 * delete. The insert, update and upsert methods come from BaseDao, the only supertype.
 */
package db.assortment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.assortment.Assortment

@Dao
abstract class AssortmentDao : BaseDao<Assortment>() {

    @Query("SELECT COUNT(*) FROM assortment")
    abstract fun count(): Int

    /**
     * Observed form: its value is computed again after changes to the assortment table and is null
     * while no matching row exists.
     */
    @Query("SELECT * FROM assortment WHERE parentId = :unitId AND parentType = 'unit' AND entityType = 'favorite_scene'")
    abstract fun getFavoriteSceneLive(unitId: Long): LiveData<Assortment>

    /**
     * Returns null rather than throwing when the unit has no entry of this type.
     */
    @Query("SELECT * FROM assortment WHERE parentId = :unitId AND parentType = 'unit' AND entityType = 'favorite_scene'")
    abstract fun getFavoriteScene(unitId: Long): Assortment?

    @Query("SELECT * FROM assortment WHERE parentId = :unitId AND parentType = 'unit' AND entityType = 'room'")
    abstract fun getRoom(unitId: Long): Assortment?

    @Query("SELECT * FROM assortment WHERE parentId = :unitId AND parentType = 'unit' AND entityType = 'routine'")
    abstract fun getRoutine(unitId: Long): Assortment?

    @Query("SELECT * FROM assortment WHERE parentId = :unitId AND parentType = 'unit' AND entityType = 'scene'")
    abstract fun getScene(unitId: Long): Assortment?

    @Query("SELECT * FROM assortment WHERE parentId = :unitId AND parentType = 'unit' AND entityType = 'favorite_device'")
    abstract fun getFavoriteDevice(unitId: Long): Assortment?

    @Query("SELECT * FROM assortment WHERE parentId = :unitId AND parentType = 'unit' AND entityType = 'favorite_device'")
    abstract fun getFavoriteDeviceLive(unitId: Long): LiveData<Assortment>

    @Query("DELETE FROM assortment")
    abstract fun deleteAll()
}
