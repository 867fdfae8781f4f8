/*
 * Room data access for feature type triggers. It looks them up by the routine column and deletes
 * one trigger by id or the whole table, next to BaseDao's insert, update and upsert.
 */
package app.trigger

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.trigger.FeatureTypeTrigger

@Dao
abstract class FeatureTypeTriggerDao : BaseDao<FeatureTypeTrigger>() {
    @Query("SELECT * FROM `featuretypetrigger` WHERE routine = :routineId")
    abstract fun findByRoutineId(routineId: Long): List<FeatureTypeTrigger>?

    @Query("DELETE FROM `featuretypetrigger`")
    abstract fun deleteAll()

    @Query("DELETE FROM `featuretypetrigger` WHERE id = :featureTypeTriggerId")
    abstract fun deleteById(featureTypeTriggerId: Long)
}
