/*
 * Room access to the feature table, by feature id or by device, plus value updates that track a
 * pending flag. setPendingValue stores a value marked as not yet confirmed, while the other
 * updates write or keep the value and set the flag back to 0.
 */
package app.feature.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.feature.Feature

@Dao
abstract class FeatureDao : BaseDao<Feature>() {

    @Query("SELECT * FROM feature WHERE id = :featureId")
    abstract fun observeFeature(featureId: Long): LiveData<Feature>

    @Query("SELECT * FROM feature WHERE id = :featureId")
    abstract fun getFeature(featureId: Long): Feature?

    @Query("SELECT * FROM feature WHERE device = :deviceId")
    abstract fun observeFeaturesForDevice(deviceId: Long): LiveData<List<Feature>>

    /**
     * Writing valuePending = 1 lets readers tell that this stored value still awaits confirmation.
     */
    @Query("UPDATE feature SET value = :newValue, valuePending = 1 WHERE id = :id")
    abstract fun setPendingValue(id: Long, newValue: Float)

    /**
     * Writes the value and marks it as settled in a single statement.
     */
    @Query("UPDATE feature SET value = :newValue, valuePending = 0 WHERE id = :id")
    abstract fun updateFeatureValue(id: Long, newValue: Float)

    /**
     * Runs the same SQL as updateFeatureValue: whatever value is passed is stored and the flag
     * cleared.
     */
    @Query("UPDATE feature SET value = :oldValue, valuePending = 0 WHERE id = :id")
    abstract fun confirmFeatureValue(id: Long, oldValue: Float)

    /**
     * Leaves the stored value untouched and only resets the flag.
     */
    @Query("UPDATE feature SET valuePending = 0 WHERE id = :id")
    abstract fun clearPendingFlag(id: Long)

    @Query("DELETE FROM feature")
    abstract fun deleteAllFeatures()
}
