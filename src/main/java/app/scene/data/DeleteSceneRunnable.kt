/*
 * Runs on the disk executor from SceneDeletedMapper and deletes the local scene row with the given
 * id.
 */
package app.scene.data

class DeleteSceneRunnable(
    private val repository: SceneRepositoryImpl,
    private val sceneId: Long
) : Runnable {
    override fun run() {
        repository.sceneDao.deleteById(sceneId)
    }
}
