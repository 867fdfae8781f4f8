/*
 * Builds the trigger list for an arriving-home routine from the given devices and posts the
 * outcome to liveData. The repository splits the devices into an entryway door and a list of
 * motion sensors. The door gives one trigger on its door sensor feature, and each motion sensor
 * gives one on its motion feature. On success the triggers and the arriving-home type are written
 * into the shared pendingRoutine before it is posted. Because posting uses postValue, run() can
 * execute on a background thread.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

internal class ArrivingHomeTriggersRunnable(
    private val repository: RoutineRepositoryImpl,
    private val devices: List<DeviceWithFeatures>,
    private val liveData: MutableLiveData<Resource<PendingRoutine>>,
    private val pendingRoutine: PendingRoutine
) : Runnable {

    override fun run() {
        val (entrywayDeviceWithFeatures, motionSensorDevices) = repository.findEntrywayDoorAndMotionSensors(devices)
        var resource: Resource<PendingRoutine>
        // A missing door device, a null sensor list and an empty sensor list all take the error
        // branch below, which posts pendingRoutine unchanged.
        if (entrywayDeviceWithFeatures != null && motionSensorDevices != null && motionSensorDevices.isNotEmpty()) {
            val pendingRoutineTriggers: MutableList<PendingRoutineTrigger> = ArrayList()
            // If the door device has no door sensor feature, run() posts the unsupported error
            // and returns.
            val doorFeature = entrywayDeviceWithFeatures.findDoorSensorFeature() ?: run {
                liveData.postValue(Resource.Companion.a("Unit does not support arriving home routine.", pendingRoutine, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                return
            }
            // The door trigger uses value 1f with false, and a device with no room is recorded
            // with room -1L.
            pendingRoutineTriggers.add(
                PendingRoutineTrigger(entrywayDeviceWithFeatures.device.id,
                    entrywayDeviceWithFeatures.device.room ?: -1L, null, doorFeature.id, 1f, false,
                    "EQ")
            )
            for (motionSensorDevice in motionSensorDevices) {
                // Sensors lacking a motion feature are skipped; if every sensor is skipped, the
                // routine still succeeds with only the door trigger.
                val motionSensorFeature = motionSensorDevice.findMotionSensorFeature() ?: continue
                // Each motion trigger uses value 0f with true, the reverse of the door trigger.
                pendingRoutineTriggers.add(
                    PendingRoutineTrigger(motionSensorDevice.device.id,
                        motionSensorDevice.device.room ?: -1L, null, motionSensorFeature.id, 0f, true,
                        "EQ")
                )
            }
            pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME
            pendingRoutine.triggerList = pendingRoutineTriggers
            resource = Resource.Companion.b(pendingRoutine)
        } else {
            resource =
                Resource.Companion.a("Unit does not support arriving home routine.", pendingRoutine, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        liveData.postValue(resource)
    }
}
