/*
 * Turns phone motion and nearby BLE scan results into automatic credential transfers to readers.
 * Sensor events come into onSensorChanged. An accelerometer shake starts the authenticator, and a
 * gravity pattern, checked against gyroscope rates, confirms a twist. Once started, each scan
 * batch from BLECentral goes through the time windows and the averaging step, and then through the
 * twist, tap and in-range checks; any reader they pick is passed to transferCredentials. State
 * shared across these paths includes m_isTransferringCredentials, which allows one transfer at a
 * time, the 2 s cooldown measured from m_lastAuthenticated, and the sample windows, which are
 * guarded by the object lock. startAuthenticator must run before any scan callback is registered,
 * and stopAuthenticator deregisters it and empties the windows.
 */
package com.tordafen.BluIDSDK.controller

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log

import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.models.AllowAccessType
import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_Devices_Record
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.PersonCardAdvance
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.tordafen.BluIDSDK.models.BlockedDevice
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.utils.PrintLogger

import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements SensorEventListener so one object handles gyroscope, gravity and accelerometer events
 * as well as the scan callback registered in startAuthenticatorInternal. m_personCardDB is read
 * only once, here, to seed m_personCards, and m_enableFileLogs only seeds m_enableFileLogging.
 */
internal class AutoAuthenticator(

        internal val m_bleCentral: BLECentral,
        internal val m_activity: Activity,
        m_personCardDB: PersonCardDB,
        internal val m_accessLogsDB: AccessLogsDB,
        m_enableFileLogs: Boolean): SensorEventListener {

    val TAG = "AutoAuthenticator"

    private val context: Context = m_activity.applicationContext
    private val m_gestureSettingsDB = GestureSettingsDB(m_activity.applicationContext)
    /**
     * Read once at construction, with a default UserPreferences when the database has none, and
     * replaced only by updateGestureSettings. allowAccess and enableVibrate come from this field,
     * while the tap, twist and range switches are read from m_gestureSettingsDB.settings at each
     * use.
     */
    internal var m_gestureSettings = m_gestureSettingsDB.settings ?: UserPreferences()

    /**
     * Holds every card from the database until setPersonCards replaces it with the active cards.
     * m_isMobileCredentialsAvailable starts false, so transferCredentials returns NOT_FOUND until
     * setPersonCards has seen at least one active card with mobile credentials.
     */
    var m_personCards = m_personCardDB.getAllPersonCardsAdvance()
    private var m_isMobileCredentialsAvailable = false
    /**
     * Set by startAuthenticator and cleared by stopAuthenticator; stopAuthenticatorInternal leaves
     * it alone. The shake handler restarts the authenticator only while this is true.
     */
    internal var m_authenticatorToggle = false
    /**
     * True from the end of startAuthenticatorInternal until stopAuthenticatorInternal.
     * Gravity-based twist detection and the tap check do nothing while it is false.
     */
    var m_isAuthenticatorStarted = false
    /**
     * Set under the object lock in transferCredentials. While it is true, every transfer entry
     * point returns DEVICE_BUSY.
     */
    internal var m_isTransferringCredentials = false
    var m_bluPOINTDevices = arrayListOf<Device_Information>()
    /**
     * Three-sample averages built by computeAverageInWindow, each stamped with the time of its
     * oldest sample and dropped 10 s after that.
     */
    private var m_averageBLEDevicesWindow = arrayListOf<BluPOINT_Devices_Record>()
    /**
     * Raw per-batch samples of readers that have range settings enabled, kept for 10 s.
     * computeAverageInWindow averages its last three entries.
     */
    private var m_bleInRangeDevicesWindow = arrayListOf<BluPOINT_Devices_Record>()
    var m_enableFileLogging = m_enableFileLogs
    // Readers refused after too many wrong attempts, by device id.
    internal val blockedDevices = HashMap<String, BlockedDevice>()
    // Readers whose access password was accepted, by device id.
    internal val m_deviceKeys = HashMap<String, Boolean>()
    /**
     * Milliseconds since the epoch, used by isCoolingDown. At 0 the difference to the current time
     * is far above 2000 ms, so no cooldown applies at first.
     */
    internal var m_lastAuthenticated = 0L

    internal val sensorManager = m_activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Shake filter state. Starting at 10 means the first events at rest still count as motion:
     * with delta near 0 the value decays 10, 9, 8.1, and so on, and drops below 2 only after about
     * 16 events.
     */
    private var mAccel = 10f
    /**
     * Starts at standard gravity, so the first delta is measured against a phone lying still.
     */
    private var mAccelCurrent = SensorManager.GRAVITY_EARTH;
    private var mAccelLast = SensorManager.GRAVITY_EARTH;
    /**
     * Latest gyroscope x and y rates in rad/s. The gravity branch abandons a twist while either
     * one is 1.3 or more.
     */
    private var m_gyroscopeX = 0f
    private var m_gyroscopeY = 0f

    /**
     * Only false lets startAuthenticatorInternal start discovery itself. A shake and
     * startAuthenticator both set it to true first, so on those paths discovery is skipped.
     */
    private var m_scanningEnabled = false
    /**
     * Copied once at construction. onSensorChanged reads m_bleCentral.m_isScanningStartedByUser
     * directly instead.
     */
    internal var m_scanningStartedByUser = m_bleCentral.m_isScanningStartedByUser


    /**
     * Refreshed at the start of every sensor event and compared with the twist start times below.
     */
    internal var currentTime = System.currentTimeMillis()
    private var previousTime = System.currentTimeMillis()
    /**
     * previousTime to previousTime3 each record when a twist last started in one of the four |z|
     * bands of the gravity branch. Because each band has its own timer, a twist that starts in one
     * band and continues in another is cancelled, unless that other band also saw a start within
     * the last second.
     */
    private var previousTime1 = System.currentTimeMillis()
    private var previousTime2 = System.currentTimeMillis()
    private var previousTime3 = System.currentTimeMillis()

    private var m_isTwistStarted = false
    /**
     * Rewritten by twistGesture on every scan batch and read by sendTwistGesture when a twist is
     * confirmed.
     */
    private var currentHighestPowerDevice:BLEPeripheral? = null
    val m_twistThreshold = 75.0
    private val twistTag = "TagTwist"
    /**
     * Every device in a batch that has blupointDetails, kept for 10 s by pushDevicesInWindow.
     */
    private val m_bleDevicesWindow = arrayListOf<BluPOINT_Devices_Record>()
    internal var m_twistChecked = false


    internal fun deviceState(state: String) {
    }

    /**
     * Each event comes from one sensor, so at most one of the three type branches below acts on
     * it.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        // Store current time
        currentTime = System.currentTimeMillis()

        // Update gyro twist values
        if (sensorEvent != null && sensorEvent.sensor != null) {
            // Only the x and y rotation rates are kept. The gravity branch uses them to tell a
            // controlled wrist turn from fast movement.
            if (sensorEvent.sensor?.type == Sensor.TYPE_GYROSCOPE) {
                val values = sensorEvent.values
                m_gyroscopeX = values[0]
                m_gyroscopeY = values[1]
                values[2]
            }
        }

        // Check if twist feature has to be checked
        if (sensorEvent != null && sensorEvent.sensor != null) {
            // A twist is read from the gravity vector: its y component (m/s²) must go from a high
            // start value to near zero within 1000 ms. The start and confirm limits depend on |z|,
            // which is how far the phone is tilted. Example with |z| = 1: y = 9.6 starts the
            // twist, and y = 0.4 at 600 ms later calls sendTwistGesture.
            if (sensorEvent.sensor?.type == Sensor.TYPE_GRAVITY) {
                // Check if Auto Authenticator is running or not
                if (!m_isAuthenticatorStarted) {
                    // Gravity events are ignored until the authenticator has started. Gyroscope
                    // rates are still recorded above.
                    return
                }
                // Reset the twist and return if gyroscope values are above the threshold
                if (abs(m_gyroscopeX) >= 1.3f || abs(m_gyroscopeY) >= 1.3f) {
                    m_isTwistStarted = false
                    return
                }
                val twistCameraDiff: Long = 1000


                // Band |z| ≤ 3: starts at |y| ≥ 8.7 and confirms at |y| ≤ 0.8.
                if (abs(sensorEvent.values[2]) <= 3.0f) {

                    if (abs(sensorEvent.values[1]) >= 8.7) {
                        previousTime = System.currentTimeMillis()
                        m_isTwistStarted = true
                    }

                    // currentTime is taken at entry and previousTime can be set during this same
                    // event, so a start event always falls inside the window. Once 1000 ms pass
                    // without a confirmation, the start flag is cleared.
                    if (currentTime - previousTime < twistCameraDiff) {
                        if (abs(sensorEvent.values[1]) <= 0.8 && m_isTwistStarted) {
                            sendTwistGesture()
                        }
                    } else {
                        m_isTwistStarted = false
                    }
                } else if (abs(sensorEvent.values[2]) > 3.0f && abs(sensorEvent.values[2]) <= 5.0f) {

                    if (abs(sensorEvent.values[1]) >= 8.0) {
                        previousTime1 = System.currentTimeMillis()
                        m_isTwistStarted = true
                    }

                    if (currentTime - previousTime1 < twistCameraDiff) {
                        if (abs(sensorEvent.values[1]) <= 0.8 && m_isTwistStarted) {
                            sendTwistGesture()
                        }
                    } else {
                        m_isTwistStarted = false
                    }
                } else if (abs(sensorEvent.values[2]) > 5.0f && abs(sensorEvent.values[2]) <= 7.0f) {

                    if (abs(sensorEvent.values[1]) >= 6.5) {
                        previousTime2 = System.currentTimeMillis()
                        m_isTwistStarted = true
                    }

                    if (currentTime - previousTime2 < twistCameraDiff) {
                        if (abs(sensorEvent.values[1]) <= 0.5 && m_isTwistStarted) {
                            sendTwistGesture()
                        }
                    } else {
                        m_isTwistStarted = false
                    }
                } else if (abs(sensorEvent.values[2]) > 7.0f && abs(sensorEvent.values[2]) <= 9.0f) {

                    if (abs(sensorEvent.values[1]) >= 3.5) {
                        previousTime3 = System.currentTimeMillis()
                        m_isTwistStarted = true
                    }

                    if (currentTime - previousTime3 < twistCameraDiff) {
                        if (abs(sensorEvent.values[1]) <= 0.2 && m_isTwistStarted) {
                            sendTwistGesture()
                        }
                    } else {
                        m_isTwistStarted = false
                    }
                }
            }
        }

        // Check if shake gesture is performed or not for start the scan
        if (sensorEvent != null && sensorEvent.sensor != null) {

            if (sensorEvent.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
                val x = sensorEvent.values[0]
                val y = sensorEvent.values[1]
                val z = sensorEvent.values[2]
                mAccelLast = mAccelCurrent
                // Magnitude of the acceleration vector; at rest it is about 9.8 m/s².
                mAccelCurrent = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
                val delta = mAccelCurrent - mAccelLast
                // Decaying sum of changes in magnitude. Example: with mAccel = 1.0, a jump from
                // 9.8 to 13.0 gives 0.9 + 3.2 = 4.1, which is above 2 and counts as motion.
                mAccel = mAccel * 0.9f + delta

                if (mAccel > 2) {
                    PrintLogger.logDebug(TAG, "Motion detected")
                    m_scanningEnabled = true

                    // With allowAccess set to always, a shake starts the authenticator even on a
                    // locked screen. Otherwise the screen must be unlocked. Both paths also need
                    // the user toggle on and the authenticator stopped.
                    if (!m_isAuthenticatorStarted && m_gestureSettings.allowAccess == AllowAccessType.always && m_authenticatorToggle) {
                        CoroutineScope(Dispatchers.Default).launch {
                            startAuthenticatorInternal()
                        }
                    } else if (!m_isAuthenticatorStarted && !DeviceStateObserver.isScreenLocked && m_authenticatorToggle) {
                        CoroutineScope(Dispatchers.Default).launch {
                            startAuthenticatorInternal()
                        }
                    }

                    // A shake also refreshes discovery through BLECentral whenever the user
                    // started scanning.
                    if (m_bleCentral.m_isScanningStartedByUser) {
                        m_bleCentral.startStopDiscoveryBasedOnUserPreference(true)
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    // InRange authenticator - Start
    /**
     * SetPersonCard object internally
     * @param cards personCardsAdvance
     */
    fun setPersonCards(cards: ArrayList<PersonCardAdvance>){
        // Filter the person cards which are not active
        val activeCards: ArrayList<PersonCardAdvance> = cards
                .filter {
                    // Keeps only cards whose isDeleted is false and whose deactivationDate is 0,
                    // meaning none, or still in the future, compared in milliseconds.
                    it.isDeleted == false
                            && (it.deactivationDate == 0L
                            || it.deactivationDate > System.currentTimeMillis())
                }
                .let { ArrayList(it) }

        m_personCards = activeCards
        // True if any active card carries at least one mobile credential. transferCredentials
        // refuses to run without one.
        m_isMobileCredentialsAvailable = activeCards
                .filter {
                    it.mobileCredentials.isNotEmpty()
                }
                .isNotEmpty()
    }

    /**
     * Start authenticator if gesture has been started
     */
    suspend fun startAuthenticator(){
        m_authenticatorToggle = true
        // Setting this before the internal call makes startAuthenticatorInternal skip its own
        // discovery and go straight to registering the scan callback.
        m_scanningEnabled = true
        startAuthenticatorInternal()
    }

    private suspend fun startAuthenticatorInternal() {

        if(m_scanningEnabled) {
        } else {
           // Starts discovery with ScanFilter(-80, 1000L) and a callback that logs device names. A
           // non-null result from discoverDevices resets the flag and returns before the
           // authenticator is marked started or registered.
           m_scanningEnabled = true

            m_bleCentral.discoverDevices(ScanFilter(-80, 1000L))  {
                Log.d(TAG,  it.map {
                    return@map it.name
                }.toString())
            }.let {
                if (it != null) {
                    m_scanningEnabled = false
                    return
                }
            }
        }

        PrintLogger.logDebug(TAG, "startAuthenticator called")
        m_isAuthenticatorStarted = true
        // The fixed id matches the one removed in stopAuthenticatorInternal. Each batch is
        // windowed, averaged under the lock and checked for a twist candidate on the callback's
        // own thread. The tap and in-range checks, which can suspend for a whole transfer, run in
        // a separate coroutine.
        m_bleCentral.registerCallbacks(
                id = "autoAuthenticatorCallback",
                callback = { peripherals ->
                    val sampledTime = System.currentTimeMillis()
                    pushDevicesInWindow(peripherals, sampledTime)
                    computeAverageInWindow(peripherals, sampledTime)
                    processOnTwistGesture(peripherals)
                    CoroutineScope(Dispatchers.Default).launch {
                        processOnTapGesture(peripherals)
                        processInRangeGesture()
                    }
                }
        )
    }

    /**
     * Stop Authenticator if gesture has been stopped
     */
    fun stopAuthenticator(){
        // Clearing the toggle keeps a later shake from restarting the authenticator.
        m_authenticatorToggle = false
        stopAuthenticatorInternal()
    }

    internal fun stopAuthenticatorInternal() {

        // Repeated stops are harmless because of this early return.
        if (!m_isAuthenticatorStarted) {
            return
        }

        PrintLogger.logDebug(TAG, "stopAuthenticator called")

        m_isAuthenticatorStarted = false
        m_bleCentral.deregisterCallbacks("autoAuthenticatorCallback")
        // New lists are assigned rather than the old ones cleared. A coroutine already holding a
        // reference to an old window keeps its own contents.
        m_bluPOINTDevices = ArrayList()
        m_averageBLEDevicesWindow = ArrayList()
        m_bleInRangeDevicesWindow = ArrayList()
        // Unregisters rotation vector, gravity, gyroscope and magnetic field listeners, but not
        // the accelerometer. Shake detection therefore keeps running and can restart the
        // authenticator while m_authenticatorToggle is true.
        sensorManager.unregisterListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        )
        sensorManager.unregisterListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
        )
        sensorManager.unregisterListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        )
        sensorManager.unregisterListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        )

        m_twistChecked = false
    }

    /**
     * Drops cards and windows but neither stops the authenticator nor touches m_bleDevicesWindow
     * or the transfer flag.
     */
    fun clearAll() {
        m_personCards = arrayListOf()
        m_isMobileCredentialsAvailable = false
        m_bluPOINTDevices = arrayListOf()
        m_bleInRangeDevicesWindow = arrayListOf()
        m_averageBLEDevicesWindow = arrayListOf()
    }

    /**
     * Check if auto authenticator is cooling down or not
     * @return Boolean value of auto authenticator is cooling down
     */
    private fun isCoolingDown(): Boolean {
        val coolingPeriod = 2000L      // in ms
        // Example: with m_lastAuthenticated at 10 000, the time 11 500 gives 1500 < 2000, which is
        // cooling; from 12 000 on it is not.
        return (System.currentTimeMillis() - m_lastAuthenticated) < coolingPeriod
    }

    /**
     * Stores the reported devices of one scan sample and drops the outdated samples
     */
    internal fun pushDevicesInWindow(peripherals: ArrayList<BLEPeripheral>, sampledTime: Long) {
        // Age is measured against this batch's sample time, and records exactly 10 000 ms old are
        // kept.
        m_bleDevicesWindow.removeAll { record ->
            sampledTime - record.sampled > 10000L
        }

        // Peripherals without blupointDetails are dropped, and a batch with none of them adds no
        // record.
        val devices: ArrayList<Device_Information> = peripherals
                .mapNotNull { it.blupointDetails }
                .let { ArrayList(it) }

        if (devices.isNotEmpty()) {
            m_bleDevicesWindow.add(BluPOINT_Devices_Record(devices, sampledTime))
        }
    }

    /**
     * Stores the inRange enabled devices of one scan sample and averages the last three samples
     */
    @Synchronized
    internal fun computeAverageInWindow(peripherals: ArrayList<BLEPeripheral>, sampledTime: Long) {
        // Both windows are trimmed by the same 10 s rule on each batch. Because the method is
        // synchronized, processInRangeGesture can copy the windows under the same lock.
        m_bleInRangeDevicesWindow.removeAll { record ->
            sampledTime - record.sampled > 10000L
        }
        m_averageBLEDevicesWindow.removeAll { record ->
            sampledTime - record.sampled > 10000L
        }

        // Devices with null range settings count as disabled.
        val inRangeDevices: ArrayList<Device_Information> = peripherals
                .mapNotNull { it.blupointDetails }
                .filter { it.rangeSettings?.enabled ?: false }
                .let { ArrayList(it) }

        if (inRangeDevices.isEmpty()) {
            return
        }
        m_bleInRangeDevicesWindow.add(BluPOINT_Devices_Record(inRangeDevices, sampledTime))

        // Averaging starts only once three in-range samples exist within the last 10 s.
        if (m_bleInRangeDevicesWindow.size < 3) {
            return
        }
        PrintLogger.logDebug(TAG, "Fetching Samples from index ${m_bleInRangeDevicesWindow.size - 3} to ${m_bleInRangeDevicesWindow.size}")

        // subList is a view on the window and is only used inside this synchronized call.
        val sampleDeviceRecords = m_bleInRangeDevicesWindow.subList(
                m_bleInRangeDevicesWindow.size - 3,
                m_bleInRangeDevicesWindow.size
        )
        val firstRecord = sampleDeviceRecords.first()
        val lastRecord = sampleDeviceRecords.last()
        val averageDevices = ArrayList<Device_Information>()

        // Only devices in the newest sample are averaged. Each older record contributes its first
        // entry with the same id.
        for (device in lastRecord.devices) {
            var firstReported = 0L
            var lastReported = 0L
            var totalSignalStrength = 0
            var sampleCount = 0

            for (record in sampleDeviceRecords) {
                for (sample in record.devices) {
                    if (sample.id == device.id) {
                        sampleCount++
                        totalSignalStrength += sample.signalStrength
                        // 0 marks that no timestamp has been taken yet for this device.
                        if (firstReported == 0L) {
                            firstReported = sample.lastReported
                        }
                        lastReported = sample.lastReported
                        break
                    }
                }
            }

            // Skip devices which were not reported again within the samples
            if (firstReported == lastReported) {
                continue
            }
            val averageDevice = device.copy()
            // Integer division truncates toward zero. Example: -70, -71 and -73 sum to -214, and
            // -214 / 3 gives -71.
            averageDevice.signalStrength = totalSignalStrength / sampleCount
            // Midpoint of the first and last report times; these midpoints are the time axis for
            // the ramp-up slope.
            averageDevice.lastReported = (firstReported + lastReported) / 2
            averageDevices.add(averageDevice)
        }

        if (averageDevices.isNotEmpty()) {
            // Stamped with the oldest sample's time, so an average expires as soon as its first
            // raw sample would.
            m_averageBLEDevicesWindow.add(BluPOINT_Devices_Record(averageDevices, firstRecord.sampled))
        }
    }

    /**
     * Transfers credentials to an inRange device whose averaged signal strength is ramping up
     */
    internal suspend fun processInRangeGesture() {

        // Returns early when range is disabled in the stored settings or a transfer happened
        // within the last 2 s.
        if (!m_gestureSettingsDB.settings.enableRange || isCoolingDown()) {
            PrintLogger.logDebug(TAG, "inRange devices skipping. inRange: ${m_gestureSettingsDB.settings.enableRange} transfer: $m_isTransferringCredentials coolDown: ${isCoolingDown()}")
            return
        }

        // Copied under the same lock as computeAverageInWindow, so the scan callback can keep
        // appending while this coroutine works.
        val inRangeDevicesWindow = synchronized(this) { ArrayList(m_bleInRangeDevicesWindow) }
        val averageDevicesWindow = m_averageBLEDevicesWindow
        val rampUpDevices = ArrayList<Device_Information>()
        // Work on a copy as the window keeps changing while scanning
        @Suppress("UNCHECKED_CAST")
        val averageWindow = synchronized(this) { averageDevicesWindow.clone() } as ArrayList<BluPOINT_Devices_Record>

        // At least three averaged records are needed before any slope is computed.
        if (averageWindow.size >= 3) {
            for (device in averageWindow.last().devices) {
                var sampleCount = 0
                var equalCount = 0
                var fallCount = 0
                var riseCount = 0
                var comparedCount = 0
                var previousSample: Device_Information? = null

                // Walks the records from oldest to newest. The first sample of the device always
                // counts as rising, and pairs with equal timestamps are skipped so the division
                // below never has a zero time.
                val risingRecords = averageWindow.filter { record ->
                    val sample = record.devices.firstOrNull { it.id == device.id }
                    if (sample == null) {
                        return@filter false
                    }
                    sampleCount++
                    val previous = previousSample
                    if (previous == null) {
                        previousSample = sample
                        return@filter true
                    }
                    if (sample.lastReported == previous.lastReported) {
                        previousSample = sample
                        return@filter false
                    }
                    comparedCount++
                    // Rate of change of the signal strength between two samples
                    val epsilon = (sample.signalStrength - previous.signalStrength).toFloat() /
                            (sample.lastReported - previous.lastReported).toFloat()
                    if (epsilon == 0f) {
                        equalCount++
                    } else if (epsilon < 0f) {
                        fallCount++
                    } else if (epsilon > 0f) {
                        riseCount++
                    }
                    PrintLogger.logDebug(TAG, "var result = (${sample.signalStrength} - ${previous.signalStrength}).toFloat()/(${sample.lastReported} - ${previous.lastReported}).toFloat()\n")
                    PrintLogger.logDebug(TAG, "${sample.name} epsilon value is $epsilon")
                    previousSample = sample
                    epsilon > 0f
                }

                PrintLogger.logDebug(TAG, "=:$equalCount\n<:$fallCount\n>:$riseCount\nrampUP device count: $sampleCount >= ${averageWindow.size - 3}, ${risingRecords.size} >= ${comparedCount - 3}")

                // risingRecords equals riseCount + 1. So this asks for at least three rising steps
                // and at most four steps that fall or stay flat. With only three averages the
                // count can reach 3 at most, so a device must appear in four or more averaged
                // records.
                if (risingRecords.size >= comparedCount - 3 && risingRecords.size > 3) {
                    rampUpDevices.add(device)
                }
            }

            if (rampUpDevices.size > 0) {
                PrintLogger.logDebug(TAG, "found ramp up device")
            }
        }

        var inRangeDevice: Device_Information? = null
        if (rampUpDevices.isNotEmpty()) {
            PrintLogger.logDebug(TAG, "Total ramp up device: ${rampUpDevices.size}")
            // Picks the first device in the newest raw sample that is ramping up and whose raw
            // strength has reached its range power.
            inRangeDevice = inRangeDevicesWindow.last().devices.firstOrNull { device ->
                val rangeSettings = device.rangeSettings ?: return@firstOrNull false
                val matchingDevices = rampUpDevices.filter { it.id == device.id }
                device.signalStrength >= rangeSettings.power && matchingDevices.isNotEmpty()
            }
        }

        if (inRangeDevice == null) {
            PrintLogger.logDebug(TAG, "inRange devices out of range")
            return
        }
        // The transfer result is discarded here; busy and cooldown conditions simply end this
        // pass.
        preTransferCredentials(inRangeDevice)
    }

    internal suspend fun processOnTapGesture(peripherals: ArrayList<BLEPeripheral>) {
        // The tap switch is read from the stored settings on every batch.
        if (m_gestureSettingsDB.settings.enableTap) {
            tapGesture(peripherals)
        }
    }

    private suspend fun tapGesture(peripherals: ArrayList<BLEPeripheral>) {
        // Sorts the batch list in place.
        sortDevicesOnRSSI(peripherals)
    }

    internal fun processOnTwistGesture(peripherals: ArrayList<BLEPeripheral>) {
        twistGesture(peripherals)
    }

    /**
     * Remembers the strongest device which supports twist and is within its twist power
     */
    private fun twistGesture(peripherals: ArrayList<BLEPeripheral>) {
        // Works on a clone so this call does not reorder the batch list.
        @Suppress("UNCHECKED_CAST")
        val sortedPeripherals = peripherals.clone() as ArrayList<BLEPeripheral>

        // Sort on the devices on the basis of signal strength
        if (sortedPeripherals.size > 1) {
            sortedPeripherals.sortByDescending { peripheral ->
                peripheral.deviceDataContainer.rssi
            }
        }

        // Strongest peripheral with twist enabled and rssi at or above its twist power. Null when
        // none qualifies, which also clears the previous candidate.
        currentHighestPowerDevice = sortedPeripherals.firstOrNull { peripheral ->
            val thresholdPower = peripheral.blupointDetails?.twistSettings
            thresholdPower?.enabled ?: false &&
                    peripheral.deviceDataContainer.rssi >= (thresholdPower?.power ?: 0)
        }
    }

    /**
     * Function to return the communication status and error if any back to the caller app
     * @param information Details of the device used to transfer credentials
     */
    suspend fun preTransferCredentials(information: Device_Information): BluIDSDKError? {

        PrintLogger.logDebug("m_autoAuthenticator", "preTransferCredentials InRange")

        // Busy and cooling down both return DEVICE_BUSY, so callers cannot tell them apart by
        // error type.
        if (m_isTransferringCredentials) {

            PrintLogger.logDebug("m_autoAuthenticator", "Transferring Credentials")

            return BluIDSDKError(type = BluIDSDKErrorType.DEVICE_BUSY)
        }

        if (isCoolingDown()) {

            PrintLogger.logDebug("m_autoAuthenticator", "Cooling down")

            return BluIDSDKError(type = BluIDSDKErrorType.DEVICE_BUSY)
        }
        // Device_Information.id is used directly as the connection id.
        return transferCredentials(information.id)
    }

    /**
     * Function to initiate transferring credentials to device found nearby
     * @param deviceID Device id of the device used
     */
    suspend fun transferCredentials(deviceID: String): BluIDSDKError? {

        // Check if blutooth is enabled
        // Else return error if Bluetooth is off
        if (!m_bleCentral.isBtTurnedON()) {

            // The checks run in a fixed order: Bluetooth, location, busy, mobile credentials. The
            // first failing one decides the error.
            return BluIDSDKError(type = BluIDSDKErrorType.BLUETOOTH_POWER_OFF)
        }

        // Check if Location service is enabled
        // Else return error if Location service is off
        if (!m_bleCentral.isLocationEnabled(context)) {

            return BluIDSDKError(type = BluIDSDKErrorType.LOCATION_POWER_OFF)
        }

        // Check if credentials are transferred
        if (m_isTransferringCredentials) {

            return BluIDSDKError(type = BluIDSDKErrorType.DEVICE_BUSY)
        }

        // Check for Mobile credentials
        if (!m_isMobileCredentialsAvailable) {

            // Log message
            if (m_enableFileLogging) {
                PrintLogger.logFile("", "Mobile Credentials not found. Hence skipping gesture detection. Total Person Cards:${m_personCards.size}")
            }

            return BluIDSDKError(type = BluIDSDKErrorType.NOT_FOUND)
        }

        // Update credential transfer status
        synchronized(this) {
            // The unsynchronized busy check above can pass for two callers at once. Checking again
            // and setting the flag under the lock lets only one of them continue.
            if (m_isTransferringCredentials) {
                return BluIDSDKError(type = BluIDSDKErrorType.DEVICE_BUSY)
            }
            m_isTransferringCredentials = true
        }

        // Trigger phone Vibrating sensor
        val mVibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

        if (m_gestureSettings.enableVibrate) {
            // Vibrates for 1000 ms at default amplitude when enableVibrate is set in
            // m_gestureSettings.
            mVibrator!!.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE))
        }

        // Function to resume upon completion of credential transmission
        val response = suspendCoroutine<BluIDSDKError?> { cont ->

            val isDisconnected = Ref.BooleanRef()
            // The continuation and the same didRespond and isDisconnected references go to both
            // the connect and the disconnect callbacks. The coroutine stays suspended until one of
            // those callbacks resumes it.
            val didRespond = Ref.BooleanRef()

            // Add logs to log device specific time taken for sending credentials
            val startTimeCredentialTransfer = System.currentTimeMillis()
            // ObjectRef lets logTransfer and the callbacks append to one shared timing string.
            val timingLogs = Ref.ObjectRef<String>()
            timingLogs.element = ""

            // Collects the timing details of the transfer
            val logTransfer = { message: String ->
                timingLogs.element = timingLogs.element + message
            }

            // Connect with InRange device
            CoroutineScope(Dispatchers.Default).launch {
                // The connect call runs in its own coroutine, so the suspendCoroutine block
                // returns right away and suspension lasts until a callback resumes it.
                m_bleCentral.connectDevice(
                        id = deviceID,
                        context = m_activity.applicationContext,
                        onConnect = TransferCredentialsConnectionCallback(this@AutoAuthenticator, deviceID, didRespond, cont, isDisconnected, logTransfer, timingLogs, startTimeCredentialTransfer),
                        onDisconnect = TransferCredentialsDisconnectListener(this@AutoAuthenticator, isDisconnected, timingLogs, startTimeCredentialTransfer, didRespond, cont, deviceID)
                )
            }
        }

        // Whatever value a callback resumed the continuation with, including null.
        return response
    }

    /**
     * Disconnects the device used for the credential transfer if it is still connected
     * @param isDeviceDisconnected Flag marked once the disconnection has been requested
     * @param deviceID Device id of the device used to transfer credentials
     */
    internal suspend fun internalDisconnectDevice(isDeviceDisconnected: Ref.BooleanRef, deviceID: String) {
        val disconnectStartTime = System.currentTimeMillis()
        // The flag is set before disconnecting, even when the device turns out to be already gone.
        isDeviceDisconnected.element = true
        // disconnectDevice is called only while BLECentral still reports the device as connected.
        if (m_bleCentral.getConnectedDevice(deviceID) != null) {
            m_bleCentral.disconnectDevice(deviceID)
        }
        PrintLogger.logDebug(TAG, "Disconnection time: \n${System.currentTimeMillis() - disconnectStartTime}")
    }

    /**
     * Function to initiate transferring credentials to a nearby device
     * @param peripheral Nearby device used to transfer credentials
     */
    private suspend fun preTransferCredentials(peripheral: BLEPeripheral): BluIDSDKError? {

        PrintLogger.logDebug(TAG, "preTransferCredentials")

        if (m_isTransferringCredentials) {

            PrintLogger.logDebug(TAG, "Transferring Credentials")

            return BluIDSDKError(type = BluIDSDKErrorType.DEVICE_BUSY)
        }

        if (isCoolingDown()) {

            PrintLogger.logDebug(TAG, "Cooling down")

            return BluIDSDKError(type = BluIDSDKErrorType.DEVICE_BUSY)
        }
            // Scanned peripherals are addressed by their Bluetooth device address as the
            // connection id.
            return transferCredentials(peripheral.deviceDataContainer.device.address)
    }

    /**
     * Update settings used by auto authenticator
     * @param gestureSettings GestureSettings object
     */
    fun updateGestureSettings(gestureSettings: UserPreferences){

        // Only the field changes. Switches read from m_gestureSettingsDB.settings are not
        // affected.
        m_gestureSettings = gestureSettings
    }

    /**
     * Function to enable / disable library debug logging
     * @param enable Boolean value
     */
    /**
     * Notes a device found by discovery; its advertised firmware version is logged.
     */
    internal fun setKey(deviceID: String, isSet: Boolean) {
        // Overwrites any earlier flag for the same device id.
        m_deviceKeys[deviceID] = isSet
    }

    /**
     * Only logs the id and firmware version; nothing is stored.
     */
    internal fun parseDeviceADV(details: Device_Details) {
        PrintLogger.logDebug(TAG, "discovered ${details.id} firmware ${details.firmwareVersion}")
    }

    fun enableFileLogging(enable: Boolean){
        // Gates the file log written when transferCredentials finds no mobile credentials.
        m_enableFileLogging = enable
    }

    /**
     * Function to enable / disable library verbose logging
     * @param logEnable Boolean value
     */
    fun registerDebugLogging(logEnable: Boolean){

    }

    private suspend fun sortDevicesOnRSSI(peripherals: ArrayList<BLEPeripheral>) {

        // Tap checks are skipped once the authenticator has stopped, even for batches already in
        // flight.
        if (!m_isAuthenticatorStarted) {
            return
        }
        // Sort on the devices on the basis of signal strength
        if (peripherals.size > 1) {

            peripherals.sortByDescending { peripheral ->
                peripheral.deviceDataContainer.rssi
            }
        }

        // Filter device based on the threshold power
        val nearestDevices = peripherals.filter { peripheral ->

                val thresholdPower = peripheral.blupointDetails?.tapSettings
                // Keeps peripherals with tap enabled whose rssi is at or above the tap power. The
                // sort above puts the strongest one first.
                return@filter thresholdPower?.enabled ?: false &&
                        peripheral.deviceDataContainer.rssi >= (thresholdPower?.power ?: 0)
            }
            .let { ArrayList(it) }

        // Nearest Device available
        nearestDevices.firstOrNull()?.let {
            // Only the strongest qualifying peripheral is tried, and its result is discarded.
            preTransferCredentials(it)
        }
    }

    fun sendTwistGesture() {

        PrintLogger.logError(twistTag, "Twist confirmed")
        PrintLogger.logFile(TAG, "Twist confirmed")

        // Reset first, so one twist start leads to at most one confirmation.
        m_isTwistStarted = false
        if (!m_gestureSettingsDB.settings.enableTwist) {
            PrintLogger.logDebug(twistTag, "Twist not enabled in phone")
            return
        }

        // Return if device does not found
        if (this.currentHighestPowerDevice == null) {
            PrintLogger.logDebug(twistTag, "No device available")
            return
        }

        // Check if device support Twist settings
        if (this.currentHighestPowerDevice?.deviceDataContainer == null ||
                this.currentHighestPowerDevice?.blupointDetails?.twistSettings == null) {
            PrintLogger.logError(twistTag, "None of the devices have twist feature available")
            return
        }

        // Requires rssi strictly above the twist power. A candidate that twistGesture chose with
        // rssi exactly equal to it is stopped here.
        if (this.currentHighestPowerDevice?.deviceDataContainer?.rssi!! <=
                this.currentHighestPowerDevice?.blupointDetails?.twistSettings?.power!!) {
            PrintLogger.logDebug(twistTag, "Device ${this.currentHighestPowerDevice?.deviceDataContainer?.device?.name} not in range for twist")
            return
        }

        PrintLogger.logDebug(twistTag, "Twist gesture sent to ${this.currentHighestPowerDevice?.deviceDataContainer?.device?.name}")

        // Kept in a local so the coroutine transfers to this device even if the next batch
        // replaces the candidate.
        val twistDevice = this.currentHighestPowerDevice ?: return
        // Runs in a coroutine because this is called from the sensor callback, which cannot
        // suspend.
        CoroutineScope(Dispatchers.Default).launch {
            val response = preTransferCredentials(twistDevice)
            PrintLogger.logDebug(twistTag, "Twist Transfer Response: $response")
        }
    }


    // Struct for storing motion data
    internal enum class MotionType(val value: Int) {
        /**
         * value numbers the three rotation axes: 0 yaw, 1 pitch, 2 roll.
         */
        YAW(0),
        PITCH(1),
        ROLL(2)
    }
    /**
     * One motion reading together with its axis type and a time.
     */
    internal data class MotionData(val motion: Double, val motionType: MotionType, val time: Long)

}
