/*
 * Turns a pending routine into a time-of-day routine with the given start time and weekdays,
 * clears any end time, and posts it as a success Resource; postValue lets run execute off the main
 * thread.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.RoutineTriggerType

class TimeOfDayTriggerRunnable(
    private val routine: PendingRoutine,
    private val startTime: String?,
    private val daysOfWeek: String,
    private val data: MutableLiveData<Resource<PendingRoutine>>
) : Runnable {
    override fun run() {
        routine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY
        routine.startTimeField = startTime
        routine.endTimeField = null
        routine.daysOfWeekField = daysOfWeek
        data.postValue(Resource.success(routine))
    }
}
