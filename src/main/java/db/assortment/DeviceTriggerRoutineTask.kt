/*
 * Runnable that rewrites a PendingRoutine in place for device-controlled triggering and publishes
 * it as a success Resource.
 */
package db.assortment

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

/**
 * Marks the pending routine as device controlled, sets its single trigger and posts it.
 */
class DeviceTriggerRoutineTask(
    private val routine: PendingRoutine,
    private val trigger: PendingRoutineTrigger?,
    private val data: MutableLiveData<Resource<PendingRoutine>>
) : Runnable {

    override fun run() {
        routine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED

        // A null trigger yields an empty list rather than a list holding null; clearing
        // featureTypeTriggers leaves this trigger as the only one.
        routine.triggerList = if (trigger == null) emptyList() else listOf(trigger)
        routine.featureTypeTriggers = emptyList()

        // postValue lets run() execute on a background thread.
        data.postValue(Resource.success(routine))
    }
}
