/*
 * Builds the trigger list for a leaving-home routine and posts the outcome to liveData. The
 * repository returns a pair of devices: the first is searched for a light feature and the second
 * for a door sensor feature. Each device adds one trigger. On success, the shared pendingRoutine
 * gets the triggers and the leaving-home type. Every failure path posts the same
 * unsupported-routine message, and exactly one value is posted per run.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

internal class LeavingHomeTriggersRunnable(
    private val repository: RoutineRepositoryImpl,
    private val devices: List<DeviceWithFeatures>,
    private val liveData: MutableLiveData<Resource<PendingRoutine>>,
    private val pendingRoutine: PendingRoutine
) : Runnable {

    override fun run() {
        val (doorSensorEntrywayDevice, entrywayLightSwitchDevice) = repository.findEntrywaySwitchAndDoor(devices)
        val resource: Resource<PendingRoutine>
        // Either device being null takes the else branch, which posts pendingRoutine with its
        // triggers untouched.
        if (doorSensorEntrywayDevice != null && entrywayLightSwitchDevice != null) {
            val pendingRoutineTriggers: MutableList<PendingRoutineTrigger> = ArrayList()
            // An on/off light or outlet feature is preferred, with a level feature as the
            // fallback. With neither, run() posts an error and returns.
            val lightFeature = doorSensorEntrywayDevice.findOnOffLightOutletFeature() ?: doorSensorEntrywayDevice.findLevelFeature()
            ?: run { postUnsupported(); return }
            // The light trigger uses value 0f with false, and a device with no room is recorded as
            // room -1L.
            pendingRoutineTriggers.add(
                PendingRoutineTrigger(doorSensorEntrywayDevice.device.id,
                    doorSensorEntrywayDevice.device.room ?: -1L, null, lightFeature.id, 0f, false,
                    "EQ")
            )

            // Without a door sensor feature, run() also posts an error and returns, and the light
            // trigger already added is dropped.
            val doorFeature = entrywayLightSwitchDevice.findDoorSensorFeature() ?: run { postUnsupported(); return }
            // The door trigger uses value 1f with true, the reverse of the light trigger.
            pendingRoutineTriggers.add(
                PendingRoutineTrigger(entrywayLightSwitchDevice.device.id,
                    entrywayLightSwitchDevice.device.room ?: -1L, null, doorFeature.id, 1f, true,
                    "EQ")
            )
            pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME
            pendingRoutine.triggerList = pendingRoutineTriggers
            resource = Resource.Companion.b(pendingRoutine)
        } else {
            resource =
                Resource.Companion.a("Unit does not support leaving home routine.", pendingRoutine, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        liveData.postValue(resource)
    }

    /**
     * Used by the early returns inside the success branch so that they post the same message as
     * the else branch.
     */
    private fun postUnsupported() {
        liveData.postValue(
            Resource.Companion.a("Unit does not support leaving home routine.", pendingRoutine, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        )
    }
}
