/*
 * Detects tap and twist gestures aimed at nearby BLE peripherals and reports them through
 * PrintLogger. tapGesture judges the strongest device at once. twistGesture stores the strongest
 * twist-enabled device in currentHighestPowerDevice and registers this object for accelerometer
 * events. onSensorChanged then checks that device and counts swings in alternating directions on
 * one axis per event. Two swings, each within 200 ms of the last counted one, log a twist. The
 * baselines, thresholds, twistCount and previousTime persist across events, so twistGesture must
 * run before any twist can be detected.
 */
package com.tordafen.BluIDSDK.utils

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.tordafen.BluIDSDK.models.BLEPeripheral
import kotlin.math.abs

class Gestures(val activity: Activity): SensorEventListener{

    /**
     * Fetched here and fetched again in twistGesture; both times it comes from the activity's
     * SENSOR_SERVICE.
     */
    private var sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Last accepted reading per axis, truncated to Int. Each axis moves its own baseline only when
     * a change reaches that axis's step: 8 for X and Y, 12 for Z.
     */
    private var previousXValue: Int = 0
    private var previousYValue: Int = 0
    private var previousZValue: Int = 0
    /**
     * Counted direction changes, shared by all three axes. It resets to 0 on reaching 2, or when a
     * qualifying event arrives more than 200 ms after previousTime.
     */
    private var twistCount: Int = 0
    /**
     * Time of the last counted swing or timer reset. The 200 ms window is measured from here,
     * starting from construction.
     */
    private var previousTime: Long = System.currentTimeMillis()
    private var currentTime: Long = System.currentTimeMillis()

    /**
     * The sign records which way the next swing must go. Positive waits for a reading at or below
     * -8, negative waits for one at or above 8, and the sign flips after each counted swing.
     */
    private var twistXValue: Int = 8 // Threshold value for X axis
    private var twistYValue: Int = 8 // Threshold value for Y axis
    private var twistZValue: Int = 8 // Threshold value for Z axis

    /**
     * Set by twistGesture and read on every accelerometer event. Null means no twist-enabled
     * device was found, and each qualifying event is then logged and dropped.
     */
    private var currentHighestPowerDevice : BLEPeripheral? = null

    /**
     * Accuracy changes are ignored; only readings drive detection.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            if (event.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
                currentTime = System.currentTimeMillis()
                // Readings are truncated toward zero before comparing, so 7.9 becomes 7 and -7.9
                // becomes -7. Only a jump of at least 8 from the stored X baseline is considered.
                var diff = abs(previousXValue - event.values[0].toInt())
                // X takes priority. Y is checked only when X has not jumped, and Z only when
                // neither has, so one event advances at most one axis.
                if (diff >= 8) {
                    val peripheralScan = currentHighestPowerDevice
                    // The baseline moves before the device checks, so a rejected event still
                    // becomes the reference for the next one.
                    previousXValue = event.values[0].toInt()
                    if(peripheralScan == null) {
                        PrintLogger.logError("Gestures", "None of the devices have twist feature available")
                        return
                    }
                    // Both rssi and the twist power setting must be non-null, or the !! throws
                    // NullPointerException. The device must be strictly stronger than that power:
                    // rssi -60 passes a power of -70, but -70 does not.
                    val twistPower = peripheralScan.deviceDataContainer?.rssi!!
                    if(twistPower <= peripheralScan.blupointDetails?.twistSettings?.power!!) {
                        PrintLogger.logError("Gestures", "Device not in range for twist")
                        return
                    }
                    // Example with threshold 8: a reading of -9 within 200 ms counts 1 and flips
                    // the threshold to -8. A following 10 within 200 ms satisfies 10 >= 8, counts
                    // 2, logs the twist and resets the count, leaving the threshold back at 8.
                    if(currentTime - previousTime <= 200) {
                        if (twistXValue > 0) {
                            if (previousXValue <= -twistXValue) {
                                twistCount += 1
                                twistXValue *= -1
                                previousTime = currentTime
                                if (twistCount == 2) {
                                    PrintLogger.logError("Gestures", "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name)
                                    twistCount = 0
                                }
                            }
                        } else {
                            // With the threshold negative, -twistXValue is positive, so this waits
                            // for a swing up to at least 8.
                            if (previousXValue >= -twistXValue) {
                                twistCount += 1
                                twistXValue *= -1
                                previousTime = currentTime
                                if (twistCount == 2) {
                                    PrintLogger.logError("Gestures", "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name)
                                    twistCount = 0
                                }
                            }
                        }
                    }
                    else {
                        // After a pause of more than 200 ms, the qualifying event only restarts
                        // the window; it is not counted as a swing.
                        previousTime = currentTime
                        twistCount = 0
                    }
                }
                else if(abs(previousYValue - event.values[1].toInt()) >= 8) {
                    val peripheralScan = currentHighestPowerDevice
                    previousYValue = event.values[1].toInt()
                    if(peripheralScan == null) {
                        PrintLogger.logError("Gestures", "None of the devices have twist feature available")
                        return
                    }
                    val twistPower = peripheralScan.deviceDataContainer?.rssi!!
                    if(twistPower <= peripheralScan.blupointDetails?.twistSettings?.power!!) {
                        PrintLogger.logError("Gestures", "Device not in range for twist")
                        return
                    }
                    if(currentTime - previousTime <= 200) {
                        if (twistYValue > 0) {
                            if (previousYValue <= -twistYValue) {
                                twistCount += 1
                                twistYValue *= -1
                                previousTime = currentTime
                                if (twistCount == 2) {
                                    PrintLogger.logError("Gestures", "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name)
                                    twistCount = 0
                                }
                            }
                        } else {
                            if (previousYValue >= -twistYValue) {
                                twistCount += 1
                                twistYValue *= -1
                                previousTime = currentTime
                                if (twistCount == 2) {
                                    PrintLogger.logError("Gestures", "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name)
                                    twistCount = 0
                                }
                            }
                        }
                    }
                    else {
                        previousTime = currentTime
                        twistCount = 0
                    }
                }
                else if(abs(previousZValue - event.values[2].toInt()) >= 12) {
                    val peripheralScan = currentHighestPowerDevice
                    previousZValue = event.values[2].toInt()
                    if(peripheralScan == null) {
                        PrintLogger.logError("Gestures", "None of the devices have twist feature available")
                        return
                    }
                    val twistPower = peripheralScan.deviceDataContainer?.rssi!!
                    if(twistPower <= peripheralScan.blupointDetails?.twistSettings?.power!!) {
                        PrintLogger.logError("Gestures", "Device not in range for twist")
                        return
                    }
                    if(currentTime - previousTime <= 200) {
                        if (twistZValue > 0) {
                            if (previousZValue <= -twistZValue) {
                                twistCount += 1
                                twistZValue *= -1
                                previousTime = currentTime
                                if (twistCount == 2) {
                                    PrintLogger.logError("Gestures", "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name)
                                    twistCount = 0
                                }
                            }
                        } else {
                            if (previousZValue >= -twistZValue) {
                                twistCount += 1
                                twistZValue *= -1
                                previousTime = currentTime
                                if (twistCount == 2) {
                                    PrintLogger.logError("Gestures", "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name)
                                    twistCount = 0
                                }
                            }
                        }
                    }
                    else {
                        previousTime = currentTime
                        twistCount = 0
                    }
                }
            }
        }
    }

    /**
     * Reacts to a tap by looking only at the strongest device. The list is sorted in place, so the
     * caller sees the new order, and it must not be empty because devices[0] is read
     * unconditionally.
     */
    fun tapGesture(devices: ArrayList<BLEPeripheral>) {
        if (devices.size > 1)
            devices.sortByDescending { it.deviceDataContainer.rssi } // Sorts the peripheral devices array by their highest rssi values

        val peripheral = devices[0]
        val tapPower = peripheral.deviceDataContainer.rssi
        // Only an explicit false blocks the tap; missing details or settings fall through to the
        // signal check.
        if (peripheral.blupointDetails?.tapSettings?.enabled == false) {
            PrintLogger.logError("Gestures", "Tap not allowed on the current device" ) // No Tap enabled
            return
        }
        else if(tapPower > -50) {
            PrintLogger.logError("Gestures", "Sent tap to " + peripheral.deviceDataContainer.device.name)
        }
    }

    /**
     * Prepares twist detection by sorting the list in place by rssi, then selecting the device and
     * registering this object for accelerometer events, which then arrive in onSensorChanged. Only
     * an explicit true counts as twist enabled. An empty list gives an empty loop range and leaves
     * currentHighestPowerDevice null.
     */
    fun twistGesture(devices: ArrayList<BLEPeripheral>) {
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        if (devices.size > 1)
            devices.sortByDescending { it.deviceDataContainer.rssi } // Sorts the peripheral devices array by their highest rssi values

        var peripheral : BLEPeripheral

        // Picks the strongest device with twist enabled. If none has it, currentHighestPowerDevice
        // is null.
        currentHighestPowerDevice = null
        for (i in 0..devices.size -1) {
            peripheral = devices[i]
            if (peripheral.blupointDetails?.twistSettings?.enabled == true) {
                currentHighestPowerDevice = peripheral
                break
            }
            else {
                continue
            }
        }
        val accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        accelerometerSensor.also { accelerometer ->
            sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL) // Initialises the accelerometer to listen for twist gestures
        }

    }

}
