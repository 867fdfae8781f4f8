/*
 * Chains a scene replacement onto an earlier boolean result. On success with non-null data it
 * returns the repository's live data for replacing the routine's actions with the scene, so the
 * caller switches to that source. On error it posts a false error resource on the held holder. Any
 * other status returns the holder unchanged.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions

class RoutineRepositoryImplLambda36(
        private val data: MutableLiveData<Resource<Boolean>>,
        private val repository: RoutineRepositoryImpl,
        private val actions: RoutineWithTriggersAndActions,
        private val sceneId: Long
) : Function<Resource<*>, LiveData<Resource<Boolean>>> {
    override fun apply(input: Resource<*>): LiveData<Resource<Boolean>> {
        @Suppress("UNCHECKED_CAST") val resource = input as Resource<Boolean>
        val success = resource.data
        if (resource.status==Status.SUCCESS && (success!=null)) {
            // Success checks only that data is non-null, so a false value still proceeds here.
            return repository.replaceRoutineActionsWithScene(actions.routine.id, sceneId)
        } else if (resource.status==Status.ERROR) {
            data.value = Resource.error(resource.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return data
    }

}
