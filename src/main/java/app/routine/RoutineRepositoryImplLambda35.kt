/*
 * Handles each rooms result for a pending routine and returns the same live data holder every
 * time. The first successful result with a non-null room list sets the shared roomsLoaded flag and
 * hands the rooms, routine and holder to a background task. An error that arrives before that
 * posts an error resource carrying the routine. Loading states, null data and every input after
 * the flag is set leave the holder untouched.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.routine.PendingRoutine
import kotlin.jvm.internal.Ref

class RoutineRepositoryImplLambda35(
        private val data: MutableLiveData<Resource<PendingRoutine>>,
        private val routine: PendingRoutine,
        private val repository: RoutineRepositoryImpl,
        private val roomsLoaded: Ref.BooleanRef
) : Function<Resource<*>, MutableLiveData<Resource<PendingRoutine>>> {
    override fun apply(input: Resource<*>): MutableLiveData<Resource<PendingRoutine>> {
        // The cast is unchecked; the input is assumed to carry a list of rooms.
        @Suppress("UNCHECKED_CAST") val resource = input as Resource<List<RoomWithDevices>>
        // Only the first successful rooms result is processed.
        if (!roomsLoaded.element) {
            val rooms = resource.data
            if (resource.status==Status.SUCCESS && (rooms!=null)) {
                roomsLoaded.element = true
                repository.executorProvider.backgroundExecutor().execute(
                        RoutineRepositoryImplLambda44(repository,rooms, data, routine)
                )
            } else if (resource.status==Status.ERROR) {
                data.value = Resource.error(resource.message, routine, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
        }
        return data
    }

}
