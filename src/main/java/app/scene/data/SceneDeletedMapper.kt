/*
 * Turns the server reply to a scene deletion into a Boolean: only an empty response counts as
 * success, and only then is the local row removed on the disk executor.
 */
package app.scene.data

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiEmpty
import app.api.response.ApiResponse

class SceneDeletedMapper(
    private val repository: SceneRepositoryImpl,
    private val data: MutableLiveData<Boolean>,
    private val sceneId: Long
) : Function<ApiResponse<*>, MutableLiveData<Boolean>> {
    override fun apply(apiResponse: ApiResponse<*>): MutableLiveData<Boolean> {
        val success = apiResponse is ApiEmpty
        if (success) {
            repository.executorProvider.diskIO.execute(
                DeleteSceneRunnable(repository, sceneId)
            )
        }
        // The Boolean is set at once, before the local delete has necessarily run, and with value,
        // so this runs on the main thread.
        data.value = success
        return data
    }
}
