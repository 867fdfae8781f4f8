/*
 * Room DAO for the scene table: it clears the table, deletes one scene by id, and observes either
 * all scenes or one scene together with its actions.
 */
package app.scene.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.scene.SceneWithActions

@Dao
abstract class SceneDao : BaseDao<Scene>() {

    @Query("DELETE FROM scene")
    abstract fun deleteAll()

    @Query("DELETE FROM scene WHERE id = :sceneId")
    abstract fun deleteById(sceneId: Long)

    @Query("SELECT * FROM scene")
    abstract fun getAll(): LiveData<List<Scene>>

    /**
     * Emits null while no scene has that id.
     */
    @Transaction
    @Query("SELECT * FROM scene WHERE id = :sceneId")
    abstract fun getByIdWithActions(sceneId: Long): LiveData<SceneWithActions>
}
