/*
 * Hands an API response, the scene-as-action holder and the repository to a background task. It
 * returns that holder at once, so callers can observe it while the task runs.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.RoutineAction

class RoutineRepositoryImplLambda40(
        private val sceneAsRoutineActionSet: MutableLiveData<Resource<RoutineAction>>,
        private val repository: RoutineRepositoryImpl
) : Function<ApiResponse<*>, MutableLiveData<Resource<RoutineAction>>> {
    override fun apply(input: ApiResponse<*>): MutableLiveData<Resource<RoutineAction>> {
        repository.executorProvider.backgroundExecutor().execute(
                RoutineRepositoryImplLambda46(input, sceneAsRoutineActionSet, repository)
        )
        return sceneAsRoutineActionSet
    }

}
