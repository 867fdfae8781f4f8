/*
 * Reacts to each new list of scanned peripherals. On the first call with twist enabled, it
 * registers the authenticator for rotation, gravity, magnetic and gyroscope sensors. On every call
 * it stamps one timestamp and uses it both to record the devices in the window and to compute
 * window averages. Only a non-empty list leads on to optional file logging of the nearest device
 * and to tap, twist and in-range processing.
 */
package com.tordafen.BluIDSDK.controller

import android.hardware.Sensor
import android.hardware.SensorManager

import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.utils.PrintLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeviceListUpdateHandler(private val authenticator: AutoAuthenticator) :
    Function1<ArrayList<BLEPeripheral>, Unit> {
    override operator fun invoke(devices: ArrayList<BLEPeripheral>) {
        // The flag is set before any registration, so later lists never register the sensors
        // again, even when some sensors are missing.
        if (authenticator.m_gestureSettings.enableTwist &&
            !authenticator.m_twistChecked
        ) {
            authenticator.m_twistChecked = true
            var mRotationVector = authenticator.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            // getDefaultSensor returns null on devices without that sensor, so that sensor is
            // skipped.
            if (mRotationVector != null) {
                authenticator.sensorManager.registerListener(
                    authenticator, mRotationVector,
                    SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL
                )
            }
            var mGravity = authenticator.sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
            if (mGravity != null) {
                authenticator.sensorManager.registerListener(
                    authenticator, mGravity, SensorManager.SENSOR_DELAY_FASTEST,
                    SensorManager.SENSOR_DELAY_FASTEST
                )
            }
            val mMagneticField = authenticator.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            if (mMagneticField != null) {
                authenticator.sensorManager.registerListener(
                    authenticator, mMagneticField, SensorManager.SENSOR_DELAY_FASTEST,
                    SensorManager.SENSOR_DELAY_FASTEST
                )
            }
            val mGyroscope = authenticator.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            if (mGyroscope != null) {
                authenticator.sensorManager.registerListener(
                    authenticator, mGyroscope,
                    SensorManager.SENSOR_DELAY_FASTEST,
                    SensorManager.SENSOR_DELAY_FASTEST
                )
            }

        }
        // Pushing and averaging both get the same time, so both measure their 5000 window from one
        // edge.
        authenticator.currentTime = System.currentTimeMillis();
        authenticator.pushDevicesInWindow(devices!!, authenticator.currentTime);
        authenticator.computeAverageInWindow(devices!!, authenticator.currentTime);
        // An empty list is only logged and starts no gesture processing.
        if (devices!!.isEmpty()) {
            PrintLogger.logDebug(authenticator.TAG, "Device list empty")

        } else {
            if(authenticator.m_enableFileLogging){
                // This sorts the caller's list in place by descending signal strength, with null
                // strengths last, so index 0 is the strongest device. The sort happens only when
                // file logging is on.
                if(devices!!.size > 1)
                    devices.sortByDescending { it.blupointDetails?.signalStrength }
                PrintLogger.logFile("","Total Devices : "+devices!!.size)
                var str = ""
                str+="Nearest Device : "+"\n"
                str+="name : "+devices!![0].blupointDetails?.name+"\n"
                str+="signalStrength : "+devices!![0].blupointDetails?.signalStrength+"\n"
                str+="Tap : "+devices!![0].blupointDetails?.tapSettings?.enabled+"\n"
                str+="Twist : "+devices!![0].blupointDetails?.twistSettings?.enabled+"\n"
                str+="InRange : "+devices!![0].blupointDetails?.rangeSettings?.enabled+"\n"
                if(str.isNotEmpty())
                    PrintLogger.logFile("",str+"\n")
            }
            // Tap processing runs on the Default dispatcher and is not awaited. Twist then runs on
            // the calling thread, and in-range runs on IO, so the three can overlap.
            CoroutineScope(Dispatchers.Default).launch {
                authenticator.processOnTapGesture(devices!!)
            }
            authenticator.processOnTwistGesture(devices!!)

            CoroutineScope(Dispatchers.IO).launch {
                authenticator.processInRangeGesture()
            }
        }
    }
}
