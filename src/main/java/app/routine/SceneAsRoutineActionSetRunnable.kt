/*
 * Turns a routine API response into a Boolean result on sceneAsRoutineActionSet. An error posts
 * its message and code with false. A success first saves the routine data through the repository
 * and then posts true.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.RoutineResponse

internal class SceneAsRoutineActionSetRunnable(
    private val response: ApiResponse<RoutineResponse>,
    private val sceneAsRoutineActionSet: MutableLiveData<Resource<Boolean>>,
    private val repository: RoutineRepositoryImpl
) : Runnable {

    override fun run() {
        var resource: Resource<Boolean>? = null
        if (response is ApiErrorResponse) {
            resource = Resource.Companion.a(response.errorMessage,
                false, response.errorCode)
        } else if (response is ApiSuccess) {
            repository.saveRoutineResponse(response.data)
            resource = Resource.Companion.b(true)
        }
        // A response of any other type leaves resource null, so nothing is posted.
        resource?.let { sceneAsRoutineActionSet.postValue(it) }
    }
}
