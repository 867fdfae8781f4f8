/*
 * Tracks whether the device is moving from linear-acceleration readings and reports each start and
 * stop of movement to the owning service, which updates scanning and, unless its activity is
 * paused, dispatches a background location mode. A reading above 1.0 marks movement and pushes a
 * five-minute deadline on the handler, and when that deadline passes movementStopTask reports the
 * stop. A separate failsafe thread wakes every minute and treats the device as moving if no
 * reading has arrived for 30 seconds. The public handler must be assigned before detection starts
 * with a sensor present.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

public final class MovementDetector {
    public HandlerThread movementThread;
    /**
     * Guarded by lock; true only while the sensor listener is registered.
     */
    public boolean detecting = false;
    /**
     * Cleared before each interrupt so that the failsafe thread exits instead of restarting
     * itself.
     */
    public boolean failsafeRunning = false;
    // Forces a detected movement when the sensor has been silent for too long.
    public final Runnable failsafeTask = new Runnable() {
        @Override
        public void run() {
            // Thread.interrupted also clears the flag, so an interrupt set during the restart
            // below ends this loop and leaves the new thread running.
            while (MovementDetector.this.failsafeRunning && !Thread.interrupted()) {
                try {
                    Thread.sleep(60000L);
                    ConfigStore store = MovementDetector.this.stateStore;
                    store.movementCheckCount++;
                    // Example: lastSensorTime is 0 before any reading, so the first check passes;
                    // a last reading 45 s ago also passes, since 45000 > 30000, and the stop
                    // deadline is pushed back.
                    if (System.currentTimeMillis() - MovementDetector.this.lastSensorTime > 30000) {
                        MovementDetector.this.scheduleFailsafe();
                        MovementDetector movementDetector = MovementDetector.this;
                        if (!movementDetector.movementDetected) {
                            OpenpathLogging.d("haven't seen any sensor data in a while, forcing detected movement");
                            MovementDetector.this.movementDetected = true;
                            // listener must be the service's ServiceMotionHandler, or this cast
                            // throws.
                            OpenpathForegroundService service = ((OpenpathForegroundService.ServiceMotionHandler) movementDetector.listener).this$0;
                            service.sendDebugMessage("movement detected");
                            service.lastMovementTime = System.currentTimeMillis();
                            service.updateScanning();
                            if (!service.activityPaused) {
                                service.dispatchActionResult(FusedLocationManager.LocationMode.BACKGROUND);
                            }
                        }
                    }
                } catch (InterruptedException unused) {
                    // If failsafeRunning is still true, the interrupt did not come from
                    // stopDetecting, so a new failsafe thread replaces this one.
                    boolean wasRunning = MovementDetector.this.failsafeRunning;
                    if (wasRunning) {
                        if (wasRunning) {
                            OpenpathLogging.v("movement failsafe thread stopped");
                            MovementDetector.this.failsafeRunning = false;
                            MovementDetector.this.failsafeThread.interrupt();
                        }
                        OpenpathLogging.v("movement failsafe thread started");
                        MovementDetector.this.failsafeRunning = true;
                        MovementDetector movementDetector2 = MovementDetector.this;
                        movementDetector2.failsafeThread = new Thread(movementDetector2.failsafeTask);
                        MovementDetector.this.failsafeThread.start();
                    }
                }
            }
        }
    };
    public Thread failsafeThread;
    public Handler handler;
    public Sensor motionSensor;
    public final Object lock = new Object();
    /**
     * Wall-clock millis of the last reading; 0 until the first one.
     */
    public long lastSensorTime = 0;
    public final Runnable movementStopTask = () -> {
        // Movement marked by a reading, by startDetecting or by the failsafe all produce a stop
        // report.
        if (this.movementDetected) {
            OpenpathLogging.d("movement stopped");
            this.movementDetected = false;
            OpenpathForegroundService service = ((OpenpathForegroundService.ServiceMotionHandler) MovementDetector.this.listener).this$0;
            service.sendDebugMessage("movement stopped");
            service.updateScanning();
            if (!service.activityPaused) {
                service.dispatchActionResult(FusedLocationManager.LocationMode.BACKGROUND_NO_MOTION);
            }
        }
    };
    public final MovementListener listener;
    public boolean movementDetected = false;
    /**
     * Set by any reading above the threshold and never cleared here.
     */
    public boolean sawMovement = false;
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override // android.hardware.SensorEventListener
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override // android.hardware.SensorEventListener
        public void onSensorChanged(SensorEvent sensorEvent) {
            ConfigStore store = MovementDetector.this.stateStore;
            store.movementCheckCount++;
            MovementDetector.this.lastSensorTime = System.currentTimeMillis();
            float[] values = sensorEvent.values;
            // Length of the acceleration vector. For example, values 0.6, 0.6 and 0.6 give about
            // 1.04 and count as movement, while 0.5 on each axis gives about 0.87 and is ignored.
            float magnitude = (float) Math.sqrt((values[2] * values[2]) + ((values[1] * values[1]) + (values[0] * values[0])));
            if (magnitude > 1.0f) {
                // Each movement reading cancels and reposts movementStopTask, so the stop fires
                // five minutes after the last such reading.
                MovementDetector.this.scheduleFailsafe();
                MovementDetector.this.sawMovement = true;
                if (!MovementDetector.this.movementDetected) {
                    OpenpathLogging.d("detected movement");
                    MovementDetector.this.movementDetected = true;
                    OpenpathForegroundService service = ((OpenpathForegroundService.ServiceMotionHandler) MovementDetector.this.listener).this$0;
                    service.sendDebugMessage("movement detected");
                    service.lastMovementTime = System.currentTimeMillis();
                    service.updateScanning();
                    if (!service.activityPaused) {
                        service.dispatchActionResult(FusedLocationManager.LocationMode.BACKGROUND);
                    }
                }
                MovementDetector.this.scheduleFailsafe();
            }
        }
    };
    /**
     * Read from ConfigStore.instance once; every reading and every failsafe check dereferences it.
     */
    public final ConfigStore stateStore;
    public final SensorManager sensorManager;

    /**
     * Has no methods, so code that needs the service casts listener to the service's
     * ServiceMotionHandler.
     */
    public interface MovementListener {
    }

    public MovementDetector(Context context, OpenpathForegroundService.ServiceMotionHandler movementListener) {
        this.listener = movementListener;
        SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensorManager = sensorManager;
        if (sensorManager != null) {
            this.motionSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        }
        this.stateStore = ConfigStore.instance;
    }

    /**
     * Keeps at most one movementStopTask pending and moves its deadline to 300000 ms (five
     * minutes) from now.
     */
    public void scheduleFailsafe() {
        this.handler.removeCallbacks(this.movementStopTask);
        this.handler.postDelayed(this.movementStopTask, 300000L);
    }

    public void startDetecting() {
        // Tears down any running listener and failsafe thread first, so a repeated start does not
        // register twice.
        stopDetecting();
        synchronized (this.lock) {
            // Still checked because another thread can start detection between these two locked
            // sections.
            if (this.detecting) {
                return;
            }
            OpenpathLogging.d("start detecting movement");
            Sensor sensor = this.motionSensor;
            if (sensor != null) {
                ConfigStore store = this.stateStore;
                store.handler.post(() -> store.movementEventCount++);
                // Requests a 100000 µs (100 ms) sampling period.
                this.sensorManager.registerListener(this.sensorListener, this.motionSensor, 100000);
                if (this.failsafeRunning) {
                    OpenpathLogging.v("movement failsafe thread stopped");
                    this.failsafeRunning = false;
                    this.failsafeThread.interrupt();
                }
                OpenpathLogging.v("movement failsafe thread started");
                this.failsafeRunning = true;
                Thread thread = new Thread(this.failsafeTask);
                this.failsafeThread = thread;
                thread.start();
                // Posts the first deadline, so movement assumed at start is reported as stopped
                // after five minutes with no reading above the threshold.
                scheduleFailsafe();
                this.detecting = true;
            } else {
                OpenpathLogging.d("movement detection not supported");
            }
            // Set in both branches, so detection starts by assuming movement; without a sensor
            // detecting stays false, and stopDetecting then leaves this true.
            this.movementDetected = true;
        }
    }

    public void stopDetecting() {
        synchronized (this.lock) {
            if (this.detecting) {
                OpenpathLogging.d("stop detecting movement");
                ConfigStore store = this.stateStore;
                store.handler.post(() -> store.movementEventCount++);
                this.sensorManager.unregisterListener(this.sensorListener);
                if (this.failsafeRunning) {
                    OpenpathLogging.v("movement failsafe thread stopped");
                    // Cleared before the interrupt so that the failsafe thread's catch sees false
                    // and does not restart.
                    this.failsafeRunning = false;
                    this.failsafeThread.interrupt();
                }
                // Removes the pending stop report; clearing movementDetected here notifies no one.
                this.handler.removeCallbacks(this.movementStopTask);
                this.movementDetected = false;
                this.detecting = false;
            }
        }
    }
}
