/*
 * Continues routine creation once the basic triggers report back. A false input posts an error on
 * the outer holder and returns it. A true input starts a job on the trigger executor with the
 * feature type triggers and a fresh internal holder. It then returns a switchMap that maps each
 * internal update to the outer state through a follow-up function holding the same outer holder,
 * scene and routine.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class RoutineRepositoryImplLambda38(
        private val data: MutableLiveData<Resource<Boolean>>,
        private val repository: RoutineRepositoryImpl,
        private val sceneId: Long,
        private val featureTypeTriggersToProcess: ArrayList<*>,
        private val routine: PendingRoutine
) : Function<Boolean, LiveData<Resource<Boolean>>> {
    override fun apply(input: Boolean): LiveData<Resource<Boolean>> {
        if (!input) {
            data.value = Resource.error("Error creating triggers for new routine", false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        } else {
            val triggersCreated = Ref.BooleanRef()
            // A new holder is made for each true input, so each switchMap watches only its own
            // trigger run.
            val internalTriggerData = MutableLiveData<Resource<Boolean>>()

            // Process the feature type triggers in the background.
            repository.executorProvider.triggerExecutor().execute(
                    RoutineRepositoryImplLambda50(repository, sceneId, triggersCreated, internalTriggerData, featureTypeTriggersToProcess)
            )

            // Once the internal trigger data state is updated, map it onto the
            // outer trigger creation state.
            return Transformations.switchMap(internalTriggerData, RoutineRepositoryImplLambda45(data, repository, sceneId, routine))
        }
        return data
    }

}
