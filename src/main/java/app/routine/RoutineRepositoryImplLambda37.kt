package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DEVICE_ALLOWED_ROUTINE_TRIGGER_CATEGORIES
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.trigger.RoutineTriggerType

class RoutineRepositoryImplLambda37(
        private val rooms: MutableList<RoomWithDevices>,
        private val repository: RoutineRepositoryImpl,
        private val data: MutableLiveData<Resource<MutableList<RoutineTriggerType?>>>
) : Runnable {
    /**
     * Builds the trigger types this home can offer, always in this order: device-controlled,
     * motion, door, arriving, leaving. Each type appears at most once, and no rooms yields an
     * empty success list.
     */
    override fun run() {
        val triggerTypes = mutableListOf<RoutineTriggerType?>()

        // Add ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED if there are any devices
        // in a category allowed to trigger routines.
        val allDevices = mutableListOf<DeviceWithFeatures>()
        for (room in rooms) {
            allDevices.addAll(room.devices)
        }
        if (!allDevices.isEmpty()) {
            for (device in allDevices) {
                val deviceCategory = device.device.category
                if (DEVICE_ALLOWED_ROUTINE_TRIGGER_CATEGORIES.contains(deviceCategory)) {
                    triggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED)
                    // One device in an allowed category is enough, so the scan stops at the first
                    // match.
                    break
                }
            }
        }

        // Add ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED if there are any motion
        // sensors in the user's home.
        val allDeviceMotionSensors = mutableListOf<DeviceWithFeatures>()
        // These lists are built only to test for emptiness; no other use is made of them.
        for (device in rooms.flatMap { it.devices }) {
            val motionSensorFeature = device.findMotionSensorFeature()
            if (motionSensorFeature!=null) {
                allDeviceMotionSensors.add(device)
            }
        }
        if (!allDeviceMotionSensors.isEmpty()) {
            triggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED)
        }

        // Add ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED if there are any door
        // sensors in the user's home.
        val allDeviceDoorSensors = mutableListOf<DeviceWithFeatures>()
        for (device in rooms.flatMap { it.devices }) {
            val doorSensorFeature = device.findDoorSensorFeature()
            if (doorSensorFeature!=null) {
                allDeviceDoorSensors.add(device)
            }
        }
        if (!allDeviceDoorSensors.isEmpty()) {
            triggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED)
        }

        // Add ROUTINE_TRIGGER_TYPE_ARRIVING_HOME if there is an entryway door sensor
        // and at least one motion sensor.
        run {
            // Arriving home needs both results from this one lookup: an entryway door sensor and
            // at least one motion sensor.
            val pair1 = RoutineRepositoryImpl.findEntrywayDoorAndMotionSensors(rooms)
            val doorSensorDevice = pair1.first
            val motionSensorDevices = pair1.second
            if (doorSensorDevice!=null && !motionSensorDevices.isEmpty()) {
                triggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME)
            }
        }

        // Add ROUTINE_TRIGGER_TYPE_LEAVING_HOME if both an entryway switch
        // and a door device are found.
        run {
            val pair2 = RoutineRepositoryImpl.findEntrywaySwitchAndDoor(rooms)
            val switchDevice = pair2.first
            val doorDevice = pair2.second
            // Leaving home is offered only when both devices are found; either one null drops it.
            if (switchDevice!=null && (doorDevice!=null)) {
                triggerTypes.add(RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME)
            }
        }

        // postValue, because this runs on a background executor rather than the main thread.
        data.postValue(Resource.success(triggerTypes))
    }

}
