package com.dallanex.kastlesdk.ble;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * This class is used to initialize and register the sensors from the BLE service
 */
public class KSBLESensorManager implements SensorEventListener {

    /**
     * Shared instance, created lazily by getInstance(). KSBLEService.onDestroy reads and clears
     * its fields directly.
     */
    public static volatile KSBLESensorManager sInstance = null;

    // sensor manager class handles the sensors on the OS
    public SensorManager mSensorManager = null;

    // proximity sensor
    public Sensor mProximitySensor = null;

    // step detector sensor
    public Sensor mStepDetectorSensor = null;

    // flag to track whether step detector is registered or not
    public boolean mIsStepDetectorRegistered = false;

    /**
     * Retrieves an instance of Sensor manager. If not exist then it will create an instance
     *
     * @return KSBLESensorManager instance of this
     */
    public static KSBLESensorManager getInstance() {
        // Created on first use. Every later call returns the same object.
        if (sInstance == null) {
            synchronized (KSBLESensorManager.class) {
                if (sInstance == null) {
                    sInstance = new KSBLESensorManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns boolean value. True if step detector is registered otherwise false
     *
     * @return boolean value
     */
    public synchronized boolean isStepDetectorRegistered() {
        // Synchronized so the read uses the same monitor that register and cleanup code holds.
        return mIsStepDetectorRegistered;
    }

    /**
     * Registers and prepares the sensor to listen the changes
     */
    public synchronized void registerSensors() {

        // With no application context, neither sensor is registered and the flag stays false.
        Context context = DallanexManager.getInstance().getAppContext();

        // reset the StepDetector status
        mIsStepDetectorRegistered = false;

        // The flag was reset above, so it is true again only if the step detector gets registered
        // in this pass.
        if (context != null) {
            registerSensors(context);
        } else {
            DallanexLogger.i("KSBLESensorManager", "Null Context instance found. Not able to register sensor for BLE performance");
        }
    }

    /**
     * Resolves and register required sensors to perform operations in BLE service for dallanex.
     *
     * @param context context of the calling service
     */
    public final void registerSensors(Context context) {
        // Holds the proximity result first and is then reused for the step detector result.
        boolean isRegistered = false;

        // Each call fetches the system service again and overwrites the fields, replacing any
        // earlier sensor references.
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            // Devices without a proximity sensor return null. In that case only the step detector
            // is tried.
            mProximitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (mProximitySensor != null) {
                isRegistered = mSensorManager.registerListener(this,
                        mProximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            } else {
                DallanexLogger.i("KSBLESensorManager", "Null value of sensor - Proximity");
            }
            // Logged before isRegistered is overwritten by the step detector result.
            DallanexLogger.i("KSBLESensorManager", "Proximity sensor is registered : " + isRegistered);

            /*
             * From Android 10 the step detector sensor is only registered when the
             * ACTIVITY RECOGNITION permission is granted
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    !KSPermissionUtil.hasActivityRecognitionPermissionGranted(context)) {
                DallanexLogger.i("KSBLESensorManager", "Device OS is greater than Android 9" +
                        " and ACTIVITY RECOGNITION permission is not granted, so " +
                        "skipping to register step detector sensor.");
            } else {
                // Called from within registerSensors(), which already holds this instance's lock.
                // The synchronized method re-enters the same monitor.
                isRegistered = registerForStepDetectorSensor();
                DallanexLogger.i("KSBLESensorManager", "Step Detector Sensor is registered : " + isRegistered);
            }
        }
    }

    /**
     * It registers for StepDetector Sensor
     *
     * @return status of registration
     */
    public synchronized boolean registerForStepDetectorSensor() {
        boolean isRegistered = false;

        // mSensorManager is set only by registerSensors(Context). Before that call, or after
        // service cleanup nulls it, this returns false and registers nothing.
        if (mSensorManager != null) {
            // registering in SENSOR_DELAY_FASTEST mode
            mStepDetectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            // Devices without a step detector return null here, and the registered flag is left
            // unchanged.
            if (mStepDetectorSensor != null) {
                isRegistered = mSensorManager.registerListener(this,
                        mStepDetectorSensor, SensorManager.SENSOR_DELAY_FASTEST);
                mIsStepDetectorRegistered = isRegistered;
            } else {
                DallanexLogger.i("KSBLESensorManager", "Null value of sensor - Step Detector");
            }

        }

        return isRegistered;
    }

    /**
     * This method will become invoked while value will be changed for registered sensor
     *
     * @param event - provides details related to source of event and its value
     */
    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        // Events from both the proximity and step detector sensors arrive here and are forwarded
        // to the engine.
        KSBLEServiceEngine.getInstance().onSensorChanged(event);
    }

    /**
     * Accuracy changes are ignored for both sensors.
     */
    @Override
    public synchronized void onAccuracyChanged(Sensor sensor, int accuracy) {
        // no action required
    }
}
