/*
 * Room queries over stored scene actions: a device-and-scene lookup the repository checks against,
 * plus deletes of every row or one row by id.
 */
package app.action

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.action.SceneAction

@Dao
abstract class SceneActionDao : BaseDao<SceneAction>() {

    /**
     * Callers handle the nullable list with orEmpty or isNullOrEmpty.
     */
    @Query("SELECT * FROM `sceneaction` WHERE device = :deviceId AND scene = :sceneId")
    abstract fun selectByDeviceAndScene(deviceId: Long, sceneId: Long): List<SceneAction>?

    @Query("DELETE FROM sceneaction")
    abstract fun deleteAll()

    @Query("DELETE FROM sceneaction WHERE id = :actionId")
    abstract fun deleteById(actionId: Long)

}
