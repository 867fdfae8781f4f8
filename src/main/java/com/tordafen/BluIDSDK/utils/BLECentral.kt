/*
 * Runs as an Android foreground service that scans for BLE peripherals advertising either of two
 * service UUIDs, caches them by address, and connects to them over GATT. Scan results flow from
 * m_bleScanCallback into m_scannedDevices and then out through two throttled paths:
 * sendScannedResult for registered subscribers and bleDiscoveryScanner for the single discovery
 * callback. Meanwhile a timer prunes stale entries and periodically restarts long scans. A
 * connection runs connectDevice, onConnectionStateChange, an MTU request, onMtuChanged, service
 * discovery and finally onServicesDiscovered, which wraps the link in a BluPOINTAPI stored in
 * m_connectedDevice. Connect and disconnect callbacks and the negotiated MTU each sit in one
 * shared field, so overlapping connection attempts share them, and writes are serialised and
 * retried by writeCharacteristics.
 */
package com.tordafen.BluIDSDK.utils

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.ParcelUuid
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.tordafen.BluIDSDK.GlobalProperties
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.SDKDiscoveryResponse
import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDKException
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.ScanFilter
import java.io.IOException
import java.util.Timer
import java.util.UUID
import kotlin.concurrent.timerTask
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * Class responsible for Scanning, Connecting and Discovering BLE devices
 */
class BLECentral : Service() {
    private val m_TAG = "BLECentral"
    internal val bleDispatcher = Dispatchers.IO
    /**
     * Read once from GlobalProperties when the service object is built. Permission checks, context
     * lookups and BluPOINTAPI creation all read it, and they do nothing or fail when it is null.
     */
    internal var m_activity: Activity? = GlobalProperties.globalActivity
    /**
     * Start of the current scan period. removeInactiveDevices restarts the scan once more than
     * 180000 ms have passed since this time.
     */
    private var m_previousStopScanTime : Long = System.currentTimeMillis()
    /**
     * Filter and callback of the last discoverDevicesInternal call, kept so that
     * removeInactiveDevices can restart the same scan.
     */
    private var m_filterInternal: ScanFilter? = null
    private var m_onDeviceDiscoveredInternal: (ArrayList<Device_Information>) -> Unit  = {}
    /**
     * Set by discoverDevices and cleared by stopDiscovery; stopDiscoveryInternal alone leaves it
     * set. The periodic scan restart happens only while it is true.
     */
    internal var m_isScanningStartedByUser : Boolean = false
    /**
     * Holds the MTU from onMtuChanged until onServicesDiscovered passes it to the new BluPOINTAPI
     * and resets it to null. It is one field shared by every connection in progress.
     */
    private var m_negotiatedMTU: Int? = null
    /**
     * Single slots that each connectDevice call overwrites. The GATT callback reports every device
     * through whichever callbacks were set last.
     */
    internal var m_disconnectCallback: ((String) -> Unit)? = null
    internal var m_connectCallback: ((Boolean, Device_Details?) -> Unit)? = null
    private var m_deviceDiscoveryCallback: ((ArrayList<Device_Information>) -> Unit)? = null
    // Version name of the app hosting the SDK, or "" when no activity is set.
    internal val applicationVersion: String
        get() = m_activity?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""
    /**
     * One-shot hook set by disconnectDevice to resume its waiting coroutine. The GATT callback
     * invokes it with true on disconnection and after a boot-mode connection.
     */
    internal var onManualDisconnect: ((Boolean) -> Unit)? = null
    /**
     * Retries left for connections that fail with status 133. It is decremented on each such
     * failure and reset to 5 only when services are discovered.
     */
    private var m_retryConnection: Int = 5

    /**
     * Lets one chunk of a no-response bootloader write run at a time.
     */
    private val m_bleWriteSemaphore = Semaphore(1)
    /**
     * Held across a whole write-with-retries in writeCharacteristics, so writes from concurrent
     * callers do not interleave on the GATT.
     */
    private val m_writeCharacteristicsStatusLock = Mutex()

    /**
     * Guards m_scannedDevices, which scan callbacks write and which pruning, reporting and
     * stopping read or replace.
     */
    internal val m_scannedDevicesLock = Mutex()
    /**
     * Guards m_scanCallbacks while subscribers are added, removed or notified.
     */
    private val m_scanCallbackMutex = Mutex()
    private val m_stopScanMutex = Mutex()
    /**
     * Active scan filter. Its signalStrength sets the RSSI floor in onScanResult and its
     * callbackGapInMillis throttles bleDiscoveryScanner; discoverDevicesInternal replaces it when
     * given a non-null filter.
     */
    private var m_scanFilter = GlobalProperties.BluPOINT_FILTERS
    /**
     * In the code shown, both of these timers are only cancelled and set to null, by
     * stopDiscoveryInternal.
     */
    private var m_timerDiscoveryDevice: Timer? = Timer("BLE Discovery Scanner", true)
    private var m_timerScanCallback: Timer? = Timer("BLE Internal Scanner", true)
    /**
     * Runs removeInactiveDevices every 3000 ms once scan results arrive. onScanResult recreates it
     * on each accepted result.
     */
    private var m_timerInactiveDevice: Timer? = Timer("Inactive BLE Cleanup", true)
    /**
     * Latest scan result per device address, each stamped with the time it was seen.
     */
    internal var m_scannedDevices : MutableMap<String, BLEPeripheral> = mutableMapOf()
    /**
     * Scan subscribers keyed by the id given to registerCallbacks. Insertion order fixes the order
     * in which they are notified.
     */
    private val m_scanCallbacks = LinkedHashMap<String, (ArrayList<BLEPeripheral>) -> Unit>()
    /**
     * Live connections keyed by device address. Entries are added in onServicesDiscovered and
     * removed on disconnection, except during soft disconnects and firmware updates.
     */
    internal val m_connectedDevice = LinkedHashMap<String, BluPOINTAPI>()
    internal var m_bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * connectDevice increments m_currentConnectionCount and an ordinary disconnection decrements
     * it. When the two counts differ at the next connect, the missed disconnection is logged and
     * the counts are re-synced.
     */
    private var m_currentConnectionCount: Int = 0
    private var m_previousConnectionCount: Int = 0
    private var m_connectionNumber : Int = 0
    /**
     * Times of the last report to scan subscribers and to the discovery callback.
     * returnListOfDevices compares them with the current time to throttle each stream.
     */
    private var m_lastUpdatedTimeInternal: Long = 0L
    private var m_lastUpdatedTimeSDK: Long = 0
    internal var m_scanningStarted: Boolean = false
    internal var m_filterUser : ScanFilter? = null

    /**
     * Low-latency mode favours fast discovery over battery use for every scan started here.
     */
    private val m_scanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build()

    /**
     * Binding is not supported; the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val input = intent.getStringExtra("inputExtra")
        // The channel must exist before a notification on "BluPOINT Channel" is posted; creating a
        // channel that already exists again has no effect.
        createNotificationChannel(getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
        val notificationIntent = packageManager.getLaunchIntentForPackage(packageName) ?: Intent(this, BLECentral::class.java)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_IMMUTABLE
        }
        val pendingIntent = PendingIntent.getActivity(this,0,notificationIntent,flags)
        val notification = NotificationCompat.Builder(this, "BluPOINT Channel")
            .setContentTitle("BLE Central")
            .setContentText(input)
            .setSmallIcon(android.R.drawable.btn_star)
            .setContentIntent(pendingIntent)
            .build()
        // From API 34 a foreground service must declare its type, here connected-device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
        } else {
            startForeground(1, notification)
        }
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY
    }
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Ends the service when the user removes the app's task, which leads to onDestroy.
        stopSelf()
    }
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(notificationManager: NotificationManager) {
        val serviceChannel = NotificationChannel(
            "BluPOINT Channel",
            "BluPOINT Foreground Service Channel",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(serviceChannel)
    }
    override fun onCreate() {
        super.onCreate()

    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops scanning and closes every open GATT link. The values are copied to a list before
        // closing, and the map is cleared afterwards.
        stopDiscovery()
        m_connectedDevice.values.toList().forEach { it.m_gatt.close() }
        m_connectedDevice.clear()

    }

    // Strips trailing bytes equal to zero from an advertised name
    private fun cleanName(name: String): String {
        // Characters are tested by the low byte of their code, so any char whose code truncates to
        // 0 also counts. Example: "Door" followed by two NUL characters becomes "Door".
        return name.reversed().dropWhile { it.code.toByte() == 0.toByte() }.reversed()
    }
    /**
     * Sends the filtered device list to the discovery callback at most once per
     * callbackGapInMillis of the active filter. Because it does not suspend, it takes the
     * device-map lock through runBlocking and works on a copy; any exception is printed and
     * swallowed.
     */
    internal fun bleDiscoveryScanner(){
        try {
            if (returnListOfDevices(m_scanFilter.callbackGapInMillis, m_lastUpdatedTimeSDK)) {
                m_lastUpdatedTimeSDK = System.currentTimeMillis()
                val blePeripheralMap = runBlocking { m_scannedDevicesLock.withLock { m_scannedDevices.toMutableMap() } }
                val deviceInfoList = getFilteredDevices(blePeripheralMap)
                m_deviceDiscoveryCallback?.let {
                    it(deviceInfoList)
                }
            }
        }catch (exception: Exception){
            println(exception.message)
        }
    }

    /**
     * Enables notifications on both ends. Remotely it writes ENABLE_NOTIFICATION_VALUE to the
     * descriptor with the fixed UUID, when present; locally it calls
     * setCharacteristicNotification. A missing descriptor skips only the remote step.
     */
    private fun enableNotifications(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        PrintLogger.logDebug(m_TAG, "enableNotifications")
        val descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))

        if (descriptor != null) {
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            val status = gatt.writeDescriptor(descriptor)

            PrintLogger.logError(
                "enableNotifications",
                "setDescriptor $status " + Utility.toHexString(descriptor.value)
            )
        }
        val status = gatt.setCharacteristicNotification(characteristic, true)
        if (true != status) {
            PrintLogger.logError("enableNotifications", "setCharacteristicNotification failed")
        }
    }

    /**
     * Runs every 3000 ms from the cleanup timer. For a user-started scan it first restarts
     * scanning once 180000 ms have passed since the last restart, then drops devices not reported
     * within the last 3000 ms.
     */
    internal suspend fun removeInactiveDevices(){
        val currentTime = System.currentTimeMillis()
        if (currentTime - m_previousStopScanTime > 180000 && m_isScanningStartedByUser){
            m_previousStopScanTime = currentTime
            stopDiscoveryInternal()
            // stopDiscoveryInternal has just cleared the cached devices, the timers and the
            // discovery callback. Restarting with the saved filter and callback restores the
            // callback, and the next accepted result recreates the cleanup timer.
            delay(3000)
            discoverDevicesInternal(m_filterInternal, m_onDeviceDiscoveredInternal)
        }
        m_scannedDevicesLock.lock()
        val updatedPeripheralDeviceMap = mutableMapOf<String, BLEPeripheral>()
        m_scannedDevices.forEach { (address , blePeripheralDevice)->
            if (currentTime - blePeripheralDevice.lastReported <= 3000){
                updatedPeripheralDeviceMap[address] = blePeripheralDevice
            }
        }
        // The pruned map replaces the old one, rather than the old map being edited, while the
        // lock is held.
        m_scannedDevices = updatedPeripheralDeviceMap
        m_scannedDevicesLock.unlock()
    }
    /**
     * Pushes the cached devices to every registered subscriber at most once per 500 ms. Before
     * delivery, each peripheral gets its Device_Information attached as blupointDetails by
     * matching address; exceptions are printed and swallowed.
     */
    internal suspend fun sendScannedResult(){
        try {
            if (returnListOfDevices(500, m_lastUpdatedTimeInternal)){
                m_scannedDevicesLock.lock()
                val blePeripheralMap = m_scannedDevices.toMutableMap()
                m_scannedDevicesLock.unlock()
                m_scanCallbackMutex.lock()
                // The timestamp moves only when a report is actually sent, so a burst of scan
                // results within 500 ms collapses into one report.
                m_lastUpdatedTimeInternal = System.currentTimeMillis()
                val peripheralDeviceList: ArrayList<BLEPeripheral> = ArrayList(blePeripheralMap.values)
                PrintLogger.logDebug(m_TAG, "sendScannedResult peripheralDeviceList: ${peripheralDeviceList.size}")
                val filteredDevices = getFilteredDevices(blePeripheralMap)
                // getFilteredDevices builds one entry per peripheral from the same map, so each
                // peripheral matches exactly one entry by address.
                filteredDevices.forEach { deviceInfo ->
                    peripheralDeviceList.forEach { peripheralDevice ->
                        if (deviceInfo.id == peripheralDevice.deviceDataContainer.device.address) {
                            peripheralDevice.blupointDetails = deviceInfo
                        }
                    }
                }
                PrintLogger.logDebug(m_TAG, "m_scanCallbacks before Sending devices HashMap count: ${m_scanCallbacks.size}")
                m_scanCallbacks.forEach { (id, onScanCallback) ->
                    val bleDeviceList = ArrayList(peripheralDeviceList)// pass a separate copy of the list to each subscriber
                    onScanCallback(bleDeviceList)
                }
                m_scanCallbackMutex.unlock()
            }
        }catch (exception: Exception){
            println(exception.message)
        }
    }
    @Throws(BluIDSDKException::class, IOException::class)
    private fun getFilteredDevices(blePeripheralMap: MutableMap<String, BLEPeripheral>): ArrayList<Device_Information>{
        val filteredDevices = blePeripheralMap.values.map { blePeripheral ->
            var bleName = ""
            blePeripheral.deviceDataContainer.scanRecord?.deviceName?.let {
                bleName = cleanName(it)
            }
            val manufacturerSpecificData =
                blePeripheral.deviceDataContainer.scanRecord?.manufacturerSpecificData?.get(0xFFFF)
            if (manufacturerSpecificData != null && manufacturerSpecificData.size >= 24) {
                Device_Information(
                    id = blePeripheral.deviceDataContainer.device.address,
                    name = bleName,
                    advertisedData = ArrayList(manufacturerSpecificData.toList().subList(0, 24)),
                    signalStrength = blePeripheral.deviceDataContainer.rssi
                )
            } else {
                Device_Information(
                    id = blePeripheral.deviceDataContainer.device.address,
                    name = bleName,
                    advertisedData = ArrayList(), signalStrength = blePeripheral.deviceDataContainer.rssi
                )
            }
        }
        return ArrayList(filteredDevices)
    }



    /**
     * Returns the first missing runtime permission as an error type, or null when all needed
     * permissions are granted. A null m_activity makes every check fail, since null never equals
     * PERMISSION_GRANTED.
     */
    internal fun checkPermissions(): BluIDSDKErrorType?{
        // Below API 31 the order is BLUETOOTH, then BLUETOOTH_ADMIN, then ACCESS_FINE_LOCATION. A
        // missing BLUETOOTH permission is reported as BLUETOOTH_POWER_OFF.
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            val bluetoothPowerOffPermission = m_activity?.let { activity ->
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.BLUETOOTH
                )
            } == PackageManager.PERMISSION_GRANTED
            if (!bluetoothPowerOffPermission) return BluIDSDKErrorType.BLUETOOTH_POWER_OFF
            val bleConnectionPermission = m_activity?.let { activity ->
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.BLUETOOTH_ADMIN
                )
            } == PackageManager.PERMISSION_GRANTED
            if (!bleConnectionPermission) return BluIDSDKErrorType.BLUETOOTH_UNAUTHORIZED
            val locationPermission = m_activity?.let { activity ->
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED
            if (!locationPermission) return BluIDSDKErrorType.LOCATION_UNAUTHORIZED
        } else {
            val bluetoothScanPermission = m_activity?.let { activity ->
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.BLUETOOTH_SCAN
                )
            } == PackageManager.PERMISSION_GRANTED
            // On API 31 and above, BLUETOOTH_SCAN and BLUETOOTH_CONNECT must both be granted.
            // An error is returned when either is missing.
            if (!bluetoothScanPermission) return BluIDSDKErrorType.BLUETOOTH_UNAUTHORIZED
            var bleConnectionPermission = false
            // Because run is inline, the return inside it leaves checkPermissions itself.
            run {
                bleConnectionPermission = m_activity?.let { activity ->
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                } == PackageManager.PERMISSION_GRANTED
                if (!bleConnectionPermission) {
                    return BluIDSDKErrorType.BLUETOOTH_UNAUTHORIZED
                }
            }
        }
        return null
    }

    /**
     * Connects and waits for the outcome: the device's API once connected, null when Bluetooth is off
     * or the connection failed or dropped first.
     */
    internal suspend fun connectDevice(id: String): BluPOINTAPI? {
        val context = m_activity?.applicationContext ?: return null
        if (!isBtTurnedON()) return null
        return suspendCoroutine { continuation ->
            var answered = false
            // Both the connect and the disconnect callback may fire for one attempt. The answered
            // flag lets only the first one resume the continuation, since resuming twice throws.
            CoroutineScope(Dispatchers.IO).launch {
                connectDevice(id, context, { status, _ ->
                    if (!answered) {
                        answered = true
                        // On success the result is read back from m_connectedDevice, which
                        // onServicesDiscovered fills before it launches the connect callback.
                        continuation.resume(if (status) getConnectedDevice(id) else null)
                    }
                }, { _ ->
                    if (!answered) {
                        answered = true
                        continuation.resume(null)
                    }
                })
            }
        }
    }

    //Connection
    internal suspend fun connectDevice(id: String, context: Context, onConnect: (Boolean, Device_Details?) -> Unit, onDisconnect: (String) -> Unit){
        // Starts a GATT connection and returns without waiting. The outcome arrives through
        // onConnect and onDisconnect, stored in the shared callback fields that m_gattCallback
        // uses; nothing is reported when Bluetooth is off.
        PrintLogger.logDebug(m_TAG, "Performing connectDevice")
        if (!isBtTurnedON()) {
            return
        }
        // Counts every attempt, including retries after status 133, for the log line below.
        m_connectionNumber++
        //Check if previous disconnection missed.
        if (m_previousConnectionCount != m_currentConnectionCount){
            PrintLogger.logAkash(m_TAG, "connection number: $m_connectionNumber Missing disconnection count: $m_currentConnectionCount")
            m_previousConnectionCount = m_currentConnectionCount
        }
        m_currentConnectionCount++
        m_disconnectCallback = onDisconnect
        m_connectCallback = onConnect
        withContext(Dispatchers.IO) {
            val device = m_bluetoothAdapter.getRemoteDevice(id)
            device.createInsecureRfcommSocketToServiceRecord(UUID.fromString("B455B6B7-ADB0-496D-8591-1D404187BE58"))
            // Any classic discovery is cancelled before connecting. connectGatt with autoConnect
            // false makes one direct LE attempt, whose progress arrives in m_gattCallback.
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery()
            device.connectGatt(context, false, m_gattCallback, BluetoothDevice.TRANSPORT_LE)
        }
    }


    /**
     * Drives each connection after connectGatt. STATE_CONNECTED requests an MTU, the MTU reply
     * starts service discovery, and the discovered services decide the device mode and finish the
     * connection.
     */
    private val m_gattCallback = object : BluetoothGattCallback() {
        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            PrintLogger.logDebug(m_TAG, "onMtuChanged")
            // The MTU is recorded, and service discovery started, whatever the reported status.
            gatt?.let {
                m_negotiatedMTU = mtu
                it.discoverServices()
            }
        }

        // Walks gatt.services in order and stops at the first match. The B455B6B7 service yields a
        // BluPOINTMode entry and the 00060000 service a BluBOOTMode entry; other services are
        // skipped.
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            PrintLogger.logDebug(m_TAG, "onServicesDiscovered")
            // A successful discovery restores the full five retries for status 133 failures.
            m_retryConnection = 5
            for (service in gatt.services) {
                if (service.uuid.toString()
                        .equals("B455B6B7-ADB0-496D-8591-1D404187BE58", ignoreCase = true)
                ) {
                    PrintLogger.logDebug(m_TAG, "Service match found")
                    val myCharacteristic = service.getCharacteristic(
                        UUID.fromString("FAAED506-1052-4D5D-8A7D-8B0CEBEFC765")
                    )
                    m_activity?.let {
                        // The new entry receives the pending MTU, which is then cleared for the
                        // next connection. Without an activity no entry is stored, and
                        // getConnectedDevice later returns null.
                        m_connectedDevice[gatt.device.address] = BluPOINTAPI(it, gatt, myCharacteristic, this@BLECentral, m_negotiatedMTU, DeviceMode.BluPOINTMode)
                    }
                    m_negotiatedMTU = null
                    enableNotifications(gatt,myCharacteristic)
                    // Check if the firmware updater is active
                    if (m_connectedDevice[gatt.device.address] != null && m_connectedDevice[gatt.device.address]!!.m_firmwareUpdater.isFirmwareUpdate){
                        m_connectedDevice[gatt.device.address]!!.onSoftConnect?.let { onSoftConnect ->
                            m_connectedDevice[gatt.device.address]!!.m_gatt = gatt
                            CoroutineScope(Dispatchers.Default).launch {
                                onSoftConnect(true)
                            }
                        }
                        break
                    }
                    // The name comes from the cached scan record when present, else the GATT
                    // device name, else an empty string. Each is cleaned of trailing zero
                    // characters.
                    val deviceScannedList = m_scannedDevices.toMutableMap()
                    var deviceName = gatt.device.name?.let { cleanName(it) }
                    if(deviceScannedList[gatt.device.address]?.deviceDataContainer?.scanRecord?.deviceName != null){
                        deviceName = deviceScannedList[gatt.device.address]?.deviceDataContainer?.scanRecord?.deviceName?.let { cleanName(it) }
                    }
                    deviceName = deviceName?:""
                    // Default details use the address as both id and MAC, with an empty firmware
                    // version.
                    var deviceDetails = Device_Details(
                        name = deviceName,
                        id = gatt.device.address,
                        macAddress = gatt.device.address,
                        firmwareVersion = ""
                    )
                    deviceScannedList[gatt.device.address]?.let {
                        PrintLogger.logDebug(m_TAG, "Using ${gatt.device.address}")
                        // When the scan cache holds at least 24 bytes of manufacturer data under
                        // key 0xFFFF, its first 24 bytes replace the address-based details.
                        it.deviceDataContainer.scanRecord?.manufacturerSpecificData?.get(
                            0xFFFF
                        )?.takeIf { data -> data.size >= 24 }?.let { deviceNameData ->
                            deviceDetails = Device_Details(
                                name = deviceName,
                                mac = gatt.device.address,
                                advertisedData = ArrayList(deviceNameData.toList().subList(0,24))
                            )
                        }
                    }

                    // The connect callback runs on Dispatchers.Default rather than on the GATT
                    // callback thread.
                    CoroutineScope(Dispatchers.Default).launch {
                        m_connectCallback?.let { it(true, deviceDetails) }
                    }

                    break
                }
                if (service.uuid.toString()
                        .equals("00060000-F8CE-11E4-ABF4-0002A5D5C51B", ignoreCase = true)
                ) {
                    // Here notifications are enabled before the firmware-update check, and the
                    // entry is created only after it, in BluBOOTMode.
                    val myCharacteristic = service.getCharacteristic(
                        UUID.fromString("00060001-F8CE-11E4-ABF4-0002A5D5C51B")
                    )
                    enableNotifications(gatt,myCharacteristic)
                    // Check if the firmware updater is active
                    if (m_connectedDevice[gatt.device.address] != null && m_connectedDevice[gatt.device.address]!!.m_firmwareUpdater.isFirmwareUpdate){
                            m_connectedDevice[gatt.device.address]!!.onSoftConnect?.let { onSoftConnect ->
                            m_connectedDevice[gatt.device.address]!!.m_gatt = gatt
                            CoroutineScope(Dispatchers.Default).launch {
                                onSoftConnect(true)
                            }
                        }
                        return
                    }
                    m_activity?.let {
                        m_connectedDevice[gatt.device.address] = BluPOINTAPI(it, gatt, service.getCharacteristic(UUID.fromString("00060001-F8CE-11E4-ABF4-0002A5D5C51B")), this@BLECentral, m_negotiatedMTU,  DeviceMode.BluBOOTMode)
                    }
                    m_negotiatedMTU = null
                    // A boot-mode connection reports through onManualDisconnect instead of the
                    // connect callback, which resumes a pending disconnectDevice with true.
                    CoroutineScope(Dispatchers.Default).launch {
                        onManualDisconnect?.invoke(true)
                    }
                    break
                }
                else{
                    continue
                }
            }
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            PrintLogger.logDebug(m_TAG, "onCharacteristicRead")
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            PrintLogger.logDebug(m_TAG, "onCharacteristicWrite")
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            PrintLogger.logDebug("onCharacteristicChanged", "Characteristic value of ${characteristic?.uuid} " + " changed to " + characteristic?.value?.let { Utility.toHexString(it) })
            gatt?.let { gattObj ->
                if (!m_connectedDevice.containsKey(gatt.device.address)) return
                characteristic?.let { characteristicObj ->
                    CoroutineScope(Dispatchers.Default).launch {
                        m_connectedDevice[gattObj.device.address]?.handleNotification(characteristicObj)
                    }
                }
            }
        }

        // Status 0 is routed by newState, and statuses 8, 19 and 22 end the link. Status 133
        // retries the connection; any other status closes the GATT and reports a disconnect.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val deviceAddress = gatt.device.address
            PrintLogger.logDebug(m_TAG, "onConnectionStateChange: status=${status} status=${newState}")
            when (status) {
                0 -> when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        // Reconnecting a device that already has an entry and a soft-connect hook,
                        // outside a firmware update, reuses the entry with the new GATT handle.
                        // This skips the MTU and discovery steps.
                        val deviceMode = m_connectedDevice[gatt.device.address]
                        if (deviceMode != null) {
                            if (!deviceMode.m_firmwareUpdater.isFirmwareUpdate){
                                deviceMode.onSoftConnect?.let {
                                    m_connectedDevice[gatt.device.address]?.m_gatt = gatt
                                    CoroutineScope(Dispatchers.Default).launch {
                                        it(true)
                                    }
                                    return
                                }
                            }
                        }
                        // Asks for 512 bytes. The agreed value comes back in onMtuChanged, which
                        // continues the chain.
                        gatt.requestMtu(512)
                    }
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        PrintLogger.logDebug(m_TAG , "Device Disconnected")
                        val device = m_connectedDevice[gatt.device.address]
                        // A soft disconnect keeps the entry and the GATT open. During a firmware
                        // update both are kept and no callback is made.
                        if (device != null) {
                            if (device.onSoftDisconnect!= null){
                                //Handle onSoftDisconnect. Should not be closing the device entry in  m_connectedDevices and gatt
                                CoroutineScope(Dispatchers.Default).launch {
                                    device.onSoftDisconnect?.invoke()
                                }
                                return
                            }
                            if (device.m_firmwareUpdater.isFirmwareUpdate) return
                        }
                        m_connectedDevice.remove(deviceAddress)
                        gatt.close()
                        // Only this path decrements the connection count that connectDevice
                        // increments.
                        m_currentConnectionCount--
                        CoroutineScope(Dispatchers.Default).launch {
                            m_disconnectCallback?.invoke(deviceAddress)
                            // Resumes a waiting disconnectDevice.
                            onManualDisconnect?.invoke(true)
                        }
                    }
                    else -> {
                        // Any other new state under status 0 closes the GATT and reports a
                        // disconnect, but leaves any entry in m_connectedDevice.
                        PrintLogger.logWarn("daa", "Failed to connect to $deviceAddress")
                        gatt.close()
                        CoroutineScope(Dispatchers.Default).launch {
                            m_disconnectCallback?.invoke(deviceAddress)
                        }
                    }
                }
                8, 19, 22 -> {// connection dropped
                    val device = m_connectedDevice[gatt.device.address]
                    if (device != null) {
                        if (device.onSoftDisconnect!= null){
                            //Handle onSoftDisconnect. Should not be closing the device entry in  m_connectedDevices and gatt
                            CoroutineScope(Dispatchers.Default).launch {
                                device.onSoftDisconnect?.invoke()
                            }
                            return
                        }
                        // Unlike the status 0 path, a dropped link during a firmware update
                        // removes the entry and closes the GATT, then signals onManualDisconnect.
                        if (device.m_firmwareUpdater.isFirmwareUpdate) {
                            CoroutineScope(Dispatchers.Default).launch {
                                m_connectedDevice.remove(deviceAddress)
                                gatt.close()
                                onManualDisconnect?.invoke(true)
                            }

                            return
                        }
                    }
                    // These paths do not decrement m_currentConnectionCount, so the next
                    // connectDevice logs the mismatch and re-syncs the counts.
                    m_connectedDevice.remove(deviceAddress)
                    gatt.close()
                    CoroutineScope(Dispatchers.Default).launch {
                        m_disconnectCallback?.invoke(deviceAddress)
                    }
                }
                133 -> {
                    val connectCallback = m_connectCallback
                    val disconnectCallback = m_disconnectCallback
                    val activity = m_activity
                    // A retry also needs both callbacks and an activity, and the post-decrement
                    // happens even when they are missing. Example: starting from 5, the first five
                    // failures retry; on the sixth the check sees 0 and fails, and the counter
                    // drops to -1.
                    if (m_retryConnection-- > 0 && connectCallback != null && disconnectCallback != null && activity != null){
                        CoroutineScope(Dispatchers.Default).launch {
                            gatt.close()
                            // The retry is a full connectDevice call using the stored callbacks,
                            // so the counters advance again.
                            connectDevice(gatt.device.address, activity, connectCallback, disconnectCallback)
                        }
                    }else{
                        CoroutineScope(Dispatchers.Default).launch {
                            gatt.close()
                            m_disconnectCallback?.invoke(gatt.device.address)
                        }
                    }
                }
                else -> {
                    CoroutineScope(Dispatchers.Default).launch {
                        gatt.close()
                        m_disconnectCallback?.invoke(gatt.device.address)
                    }
                }
            }
        }
    }

    /**
     * Removal runs in a launched coroutine, so it takes effect after this returns and after any
     * report already in progress.
     */
    internal fun deregisterCallbacks(id: String){
        PrintLogger.logDebug(m_TAG, "deregisterCallbacks called $id")
        CoroutineScope(Dispatchers.Default).launch {
            m_scanCallbackMutex.lock()
            m_scanCallbacks.remove(id)
            m_scanCallbackMutex.unlock()
        }
    }
    /**
     * Disconnects one device at a time over a snapshot of the keys, since each disconnection
     * removes its entry.
     */
    internal suspend fun disconnectAllDevices(){
        m_connectedDevice.keys.toList().forEach {
            disconnectDevice(it)
        }
    }

    /**
     * Calls disconnect on the device's GATT and suspends until the GATT callback invokes
     * onManualDisconnect, then returns its value; an unknown id returns true at once. The hook is
     * a single field, so a second call made before the first completes replaces it.
     */
    internal suspend fun disconnectDevice(id: String): Boolean{
        return suspendCoroutine { continuation ->
            PrintLogger.logDebug(m_TAG, "disconnectDevice")
            val device = m_connectedDevice[id]
            if (device != null){
                onManualDisconnect = {
                    CoroutineScope(Dispatchers.IO).launch {
                        continuation.resume(it)
                    }
                    onManualDisconnect = null
                }
                device.m_gatt.disconnect()
            }else{
                continuation.resume(true)
            }
        }
    }
    // Set from the diagnostics logs: each device found by startDiscovery is also written to the log file.
    internal var isLocalLoggingRequested: Boolean = false

    /**
     * Scans until timeoutMillis runs out, then stops and reports the pause. Each device found (of
     * serialNumberFilter by name or id, when given) is reported with its signal strength.
     */
    internal fun startDiscovery(
        serialNumberFilter: List<String>?,
        timeoutMillis: Long,
        onDiscoveryPause: (SDKDiscoveryResponse) -> Unit,
        context: Context,
        onDiscover: (Int, Device_Details) -> Unit
    ) {
        // The scan is started and timed on Dispatchers.IO, and this function returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            // Uses m_filterUser; a null value keeps the current scan filter.
            val error = discoverDevices(m_filterUser) { devices ->
                for (device in devices) {
                    // Example: with the filter ["A1"], a device named "A1" or with id "A1" passes.
                    // With a null filter every device passes.
                    if (serialNumberFilter != null && !serialNumberFilter.contains(device.name) && !serialNumberFilter.contains(device.id)) continue
                    if (isLocalLoggingRequested) PrintLogger.logFile(m_TAG, "discovered ${device.id} rssi ${device.signalStrength}")
                    // A missing firmware version becomes "" and a missing MAC falls back to the
                    // id.
                    onDiscover(device.signalStrength, Device_Details(device.name, device.id, device.firmwareVersion ?: "", device.macAddress ?: device.id))
                }
            }
            // If the scan fails to start, the pause is reported at once with that error and no
            // timeout runs.
            if (error != null) {
                onDiscoveryPause(SDKDiscoveryResponse(error))
                return@launch
            }
            delay(timeoutMillis)
            // stopDiscovery clears the user-started flag, which also ends the periodic restart in
            // removeInactiveDevices.
            stopDiscovery()
            onDiscoveryPause(SDKDiscoveryResponse(null))
        }
    }

    /**
     * Marks the scan as user-started before starting it, which enables the periodic restart.
     */
    internal suspend fun discoverDevices(
        filter: ScanFilter?,
        onDeviceDiscovered: (ArrayList<Device_Information>) -> Unit): BluIDSDKError? {
        m_isScanningStartedByUser = true
        return discoverDevicesInternal(filter, onDeviceDiscovered)
    }
    /**
     * Stores the filter and callback, then checks Bluetooth, location services and permissions in
     * that order, returning the first problem as an error. Otherwise it requests an LE scan and
     * returns null as soon as the scan is requested, not when results arrive.
     */
    private suspend fun discoverDevicesInternal(
        filter: ScanFilter?,
        onDeviceDiscovered: (ArrayList<Device_Information>) -> Unit,
    ): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                PrintLogger.logAkash(m_TAG, "Started Scanning")

                // This state is stored before the checks, so a failed start still leaves
                // m_scanningStarted true and the callback registered.
                m_scanningStarted = true
                m_filterInternal = filter
                m_onDeviceDiscoveredInternal = onDeviceDiscovered
                filter?.let {
                    // A null filter keeps the current scan filter
                    m_scanFilter = it
                }
                m_deviceDiscoveryCallback = onDeviceDiscovered

                if (!isBtTurnedON()) {
                    continuation.resume(BluIDSDKError(
                        BluIDSDKErrorType.BLUETOOTH_POWER_OFF,
                        "Bluetooth is disabled"
                    ))
                    return@launch
                }
                if (!isLocationEnabled(m_activity!!.applicationContext)) {
                    continuation.resume(BluIDSDKError(
                        BluIDSDKErrorType.LOCATION_POWER_OFF,
                        "Location is disabled"
                    ))
                    return@launch
                }
                //Check permissions
                val permission = checkPermissions()
                // checkPermissions returns only these three types, so each of them resumes the
                // continuation once.
                permission?.let {
                    if (it == BluIDSDKErrorType.BLUETOOTH_UNAUTHORIZED) {
                        continuation.resume(BluIDSDKError(it, "Permission not granted to access bluetooth"))
                    }
                    if (it == BluIDSDKErrorType.LOCATION_UNAUTHORIZED) {
                        continuation.resume(BluIDSDKError(it, "Permission not granted to access location"))
                    }
                    if (it == BluIDSDKErrorType.BLUETOOTH_POWER_OFF) {
                        continuation.resume(BluIDSDKError(it, "Permission not granted to access bluetooth"))
                    }
                    return@launch
                }
                //end of permission check
                val filters = ArrayList<android.bluetooth.le.ScanFilter>()
                val servicesUUID =
                    arrayOf(UUID.fromString("B455B6B7-ADB0-496D-8591-1D404187BE58"), UUID.fromString("00060000-F8CE-11E4-ABF4-0002A5D5C51B"))
                servicesUUID.forEach { serviceUUID ->
                    val bleFilter = android.bluetooth.le.ScanFilter.Builder().setServiceUuid(ParcelUuid(serviceUUID)).build()
                    filters.add(bleFilter)
                }
                // When the adapter has no LE scanner, no scan starts, but null is still returned.
                m_bluetoothAdapter.bluetoothLeScanner?.startScan(filters,m_scanSettings,m_bleScanCallback)
                continuation.resume(null)
            }
        }
    }

    /**
     * Keeps only results of callback type ALL_MATCHES whose RSSI is above the active filter's
     * signalStrength. Example: with a floor of -80, a reading of -75 is stored and -85 is ignored.
     */
    private val m_bleScanCallback = object: ScanCallback(){
        @RequiresApi(Build.VERSION_CODES.O)
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            if (callbackType == ScanSettings.CALLBACK_TYPE_ALL_MATCHES){
                if (result.rssi > m_scanFilter.signalStrength) {
                    try {
                        // The cleanup timer is cancelled here and recreated below with its first
                        // run at once, so each accepted result restarts the 3000 ms pruning cycle.
                        m_timerInactiveDevice?.let {
                            it.cancel()
                            it.purge()
                            m_timerInactiveDevice = null
                        }
                    }catch (exception: Exception){
                        println(exception.message)
                    }
                    CoroutineScope(Dispatchers.Default).launch {
                        // The entry is stamped with the receive time that pruning compares
                        // against, and then both throttled reports are tried.
                        m_scannedDevicesLock.lock()
                        m_scannedDevices[result.device.address] = BLEPeripheral(result, System.currentTimeMillis())
                        m_scannedDevicesLock.unlock()
                        sendScannedResult()
                        bleDiscoveryScanner()
                    }
                    try {
                        // The timer is not recreated once stopDiscoveryInternal has cleared
                        // m_scanningStarted.
                        if (m_timerInactiveDevice == null && m_scanningStarted){
                            m_timerInactiveDevice = Timer("Inactive BLE Cleanup", true)
                            m_timerInactiveDevice?.schedule(timerTask {
                                CoroutineScope(Dispatchers.Default).launch {
                                    removeInactiveDevices()
                                }
                            }, 0, 3000)
                        }
                    }catch (exception: Exception){
                        println(exception.message)
                    }
                }
            }
        }
    }

    /**
     * Returns null for an unknown address.
     */
    internal fun getConnectedDevice(id: String): BluPOINTAPI?{
        if (!m_connectedDevice.containsKey(id)) return null
        return m_connectedDevice[id]
    }
    internal fun isBtTurnedON(): Boolean{
        return m_bluetoothAdapter.isEnabled
    }
    /**
     * True when device location services are on, which discoverDevicesInternal requires before
     * scanning.
     */
    internal fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
    /**
     * Defers notification handling for the GATT's device to Dispatchers.Default. Nothing happens
     * when the device has no entry.
     */
    internal fun postponeNotificationHandler(
        bleGatt: BluetoothGatt,
        bleGattCharacteristic: BluetoothGattCharacteristic,
        startTime: Long
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            PrintLogger.logDebug(m_TAG, "write sending notification")
            m_connectedDevice[bleGatt.device.address]?.handleNotification(bleGattCharacteristic)
        }
    }
    /**
     * Adds or replaces the subscriber for id in a launched coroutine under m_scanCallbackMutex. It
     * receives devices from the first report after that coroutine has run.
     */
    internal fun registerCallbacks(id: String, callback: (ArrayList<BLEPeripheral>) -> Unit){
        PrintLogger.logDebug(m_TAG, "registerCallbacks called $id")
        CoroutineScope(Dispatchers.Default).launch {
            m_scanCallbackMutex.lock()
            m_scanCallbacks[id] = callback
            m_scanCallbackMutex.unlock()
        }
    }
    /**
     * True when more than callbackGapInMillis have passed since lastUpdatedTime. Example: with
     * last 1000, now 1600 and gap 500, 600 > 500 gives true; at 1500 the gap is exactly 500 and
     * gives false. A lastUpdatedTime of 0 makes the first call true.
     */
    internal fun returnListOfDevices(callbackGapInMillis: Long, lastUpdatedTime: Long): Boolean {
        val currentTimeInMillis: Long = System.currentTimeMillis()
        val callbackInterval: Long = currentTimeInMillis - lastUpdatedTime
        if (callbackInterval > callbackGapInMillis){
            return true
        }

        return false
    }
    /**
     * Ends a user scan; clearing the flag stops the periodic restart.
     */
    internal fun stopDiscovery(){
        m_isScanningStartedByUser = false
        stopDiscoveryInternal()
    }
    /**
     * Stops the LE scan, cancels all timers, detaches the discovery callback and clears the cached
     * devices. The clearing runs in a launched coroutine, so it finishes after this returns.
     */
    internal fun stopDiscoveryInternal(){
        m_scanningStarted = false
        m_bluetoothAdapter.bluetoothLeScanner?.stopScan(m_bleScanCallback)
        //Internal scan callback feature
        m_timerScanCallback?.cancel()
        m_timerScanCallback = null
        m_timerDiscoveryDevice?.cancel()
        m_timerDiscoveryDevice = null
        m_deviceDiscoveryCallback = null

        m_timerInactiveDevice?.let {
            it.cancel()
            it.purge()
            m_timerInactiveDevice = null
        }
        CoroutineScope(Dispatchers.Default).launch {
            m_scannedDevicesLock.lock()
            m_scannedDevices.clear()
            m_scannedDevicesLock.unlock()
            PrintLogger.logAkash(m_TAG, "Stopped Scanning")
        }
    }

    internal fun startStopDiscoveryBasedOnUserPreference(start: Boolean){
    }

    /**
     * Writes to the BluPOINT characteristic, which writeCharacteristics looks up again on gatt by
     * these fixed UUIDs.
     */
    internal suspend fun writeCharacteristics(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, payload: ByteArray): Boolean{
        val serviceUUID = UUID.fromString("B455B6B7-ADB0-496D-8591-1D404187BE58")
        val characteristicUUID = UUID.fromString("FAAED506-1052-4D5D-8A7D-8B0CEBEFC765")
        return writeCharacteristics(gatt, characteristic, payload, serviceUUID, characteristicUUID)
    }
    /**
     * Sets the descriptor value and queues the write; the write result is not returned.
     */
    internal fun writeDescriptor(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, payload: ByteArray) {
        descriptor.value = payload
        gatt.writeDescriptor(descriptor)
    }
    /**
     * Uses chunked no-response writes and returns null when the characteristic supports them.
     * Otherwise it makes one acknowledged write and returns its status.
     */
    internal suspend fun writeOTABootLoaderCommand(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray): Boolean? =
        if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) == 0) writeOTABootLoaderCommandWithResponse(gatt, characteristic, value) else { writeOTABootLoaderCommandNoResponse(gatt, characteristic, value); null }
    suspend fun writeOTABootLoaderCommandNoResponse(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, bs: ByteArray) {
            val serviceUUID = UUID.fromString("00060000-F8CE-11E4-ABF4-0002A5D5C51B")
            val characteristicUUID  = UUID.fromString("00060001-F8CE-11E4-ABF4-0002A5D5C51B")
            var status: Boolean
            // The chunk size is the device's negotiated MTU, or 20 when there is no entry or MTU.
            // Example: 50 bytes with an MTU of 20 go out as 20, 20 and 10 bytes.
            val mtuSize = m_connectedDevice[gatt.device.address]?.m_negotiatedMTU ?: 20
            var bytesToWrite = bs.size
            var offset = 0
            // The do-while sends one chunk even for an empty array, which becomes an empty write.
            do {
                try {
                    PrintLogger.logVerbose(m_TAG, "Acquire semaphore")
                    m_bleWriteSemaphore.acquire()
                } catch (exception: InterruptedException) {
                    exception.printStackTrace()
                }
                val chunkSize = if (bytesToWrite >= mtuSize) mtuSize else bytesToWrite
                val data = bs.copyOfRange(offset, offset + chunkSize)
                offset += chunkSize
                bytesToWrite -= chunkSize
                // Each chunk gets up to 21 tries, 100 ms apart, on top of the retries inside
                // writeCharacteristics. A chunk that still fails is logged, and the loop moves on
                // to the next chunk.
                var retryCount = 20

                do {
                    characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    status = writeCharacteristics(gatt, characteristic, data, serviceUUID, characteristicUUID)
                    if (!status) {
                        PrintLogger.logVerbose(m_TAG, "writeCharacteristic() status: False")
                        try {
                            delay(100)
                        } catch (exception: InterruptedException) {
                            exception.printStackTrace()
                        }
                    }
                } while (!status && retryCount-- > 0)
                if (status) {
                    PrintLogger.logVerbose(m_TAG, "writeOTABootLoaderCommand Success")
                }else{
                    PrintLogger.logVerbose(m_TAG, "writeOTABootLoaderCommand failed!")
                }
                PrintLogger.logVerbose(m_TAG, "Release semaphore")
                m_bleWriteSemaphore.release()
            } while (bytesToWrite > 0)
    }
    suspend fun writeOTABootLoaderCommandWithResponse(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, bs: ByteArray): Boolean {
        val serviceUUID = UUID.fromString("00060000-F8CE-11E4-ABF4-0002A5D5C51B")
        val characteristicUUID  = UUID.fromString("00060001-F8CE-11E4-ABF4-0002A5D5C51B")
        // Sends the whole payload as one write with WRITE_TYPE_DEFAULT, which asks the peripheral
        // for an acknowledgement.
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        val status = writeCharacteristics(gatt, characteristic, bs, serviceUUID, characteristicUUID)
        if (status) {
            PrintLogger.logVerbose(m_TAG, "writeOTABootLoaderCommand Success")
        }else{
            PrintLogger.logVerbose(m_TAG, "writeOTABootLoaderCommand failed!")
        }
        return status
    }
    /**
     * Looks up serviceUUID and characteristicUUID on gatt, then writes the payload under
     * m_writeCharacteristicsStatusLock, retrying every 100 ms. It resumes with the last
     * writeCharacteristic result, or false when the service or characteristic is missing.
     */
    internal suspend fun writeCharacteristics(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, payload: ByteArray, serviceUUID: UUID, characteristicUUID: UUID): Boolean{
        return suspendCoroutine { continuation ->
            CoroutineScope(bleDispatcher).launch {
                m_writeCharacteristicsStatusLock.lock()
                var status = false
                var retryCount = 20
                val mBluetoothGattService = gatt.getService(serviceUUID)
                val mBluetoothGattCharacteristic = mBluetoothGattService?.getCharacteristic(characteristicUUID)
                mBluetoothGattCharacteristic?.let {
                        do {
                            it.value = payload
                            status = gatt.writeCharacteristic(it)
                            PrintLogger.logDebug( m_TAG, "WriteCharacteristics = $status data=" + Utility.toHexString(payload))
                            if (!status){
                                try {
                                    delay(100)
                                } catch (exception: InterruptedException) {
                                    exception.printStackTrace()
                                }
                            }
                        } while ( false == status && --retryCount >= 0)
                    // The lock is released before resuming, so the next writer can start as soon
                    // as this caller continues.
                    m_writeCharacteristicsStatusLock.unlock()
                    continuation.resume(status)
                    return@launch
                }
                m_writeCharacteristicsStatusLock.unlock()
                continuation.resume(false)
            }
        }
    }


}
