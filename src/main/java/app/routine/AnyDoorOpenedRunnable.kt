/*
 * Sets up a pending routine to fire when any door opens, then posts that routine to the live data
 * as a success.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

class AnyDoorOpenedRunnable(
    private val routine: PendingRoutine,
    private val data: MutableLiveData<Resource<*>>,
): Runnable {

    override fun run() {
        routine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED
        // Replaces any existing feature-type triggers with this single door_state trigger.
        routine.featureTypeTriggers = listOf(
            PendingFeatureTypeTrigger(
                null,
                "door_state",
                1.0f,
                false,
                "EQ",
            )
        )
        // postValue lets run() be called from a background thread; observers get the value later
        // on the main thread.
        data.postValue(Resource.success(routine))
    }
}
