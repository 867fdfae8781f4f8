/*
 * Loads the unit's scenes through NetworkBoundResource. The scene DAO list is read from the
 * database, and the unit service supplies the network copy. Each fetched result replaces the
 * stored scenes and upserts their actions.
 */
package app.scene.data

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.response.SceneResponse

class SceneNetworkBoundResource(
    private val repository: SceneRepositoryImpl,
    private val unitId: Long,
    executor: DispatcherProvider
) : NetworkBoundResource<List<Scene>, List<SceneResponse>>(executor) {

    override fun saveCallResult(item: List<SceneResponse>) {
        // Every stored scene is cleared before writing, so scenes the server no longer returns
        // disappear locally; scene actions are upserted but not cleared.
        repository.sceneDao.deleteAll()
        item.forEach { sceneResponse ->
            repository.sceneDao.upsert(Scene(sceneResponse))
            val actions = sceneResponse.featureActions.map { SceneAction(it) }
            repository.sceneActionDao.upsert(actions)
        }
    }

    /**
     * Fetches on every load, whatever the database holds.
     */
    override fun shouldFetch(data: List<Scene>?) = true

    /**
     * Reads all stored scenes, not only those of unitId.
     */
    override fun loadFromDb(): LiveData<List<Scene>> = repository.sceneDao.getAll()

    override fun createCall(): LiveData<ApiResponse<List<SceneResponse>>> =
        repository.unitService.observeScenes(unitId)

}
