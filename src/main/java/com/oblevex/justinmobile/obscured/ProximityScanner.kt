package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

@ExperimentalUnsignedTypes
abstract class ProximityScanner @Throws(JustinException::class) constructor(context: Context, technologyVersion: TechnologyVersion, bluetoothManager: BluetoothManager?, blePermissionUtils: PermissionChecker2) {
    /**
     * The bluetooth adapter representing the native blueetooth of the device.
     * This property is initialized in the constructor to make sure the code throws an exception
     * if an invalid bluetooth adapter is provided.
     */
    @Suppress("PropertyName")
    var bluetoothAdapter: BluetoothAdapter?

    /**
     * List of scanned devices.
     */
    private lateinit var devices: DeviceListAdapter

    init {
        // Fails with 403 when either the manager or its adapter is null.
        bluetoothAdapter = bluetoothManager?.adapter ?: throw JustinException(403)

        if (!bluetoothAdapter!!.isEnabled)
            throw JustinException(405)

        if(blePermissionUtils.needsLocationPermission() && !LocationPermissionHelper.hasLocationPermission(context)) {
            when {
                // From API 29, a different error code reports the missing location permission.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> throw JustinException(505)
                else -> throw JustinException(502)
            }
        }else{
            if(blePermissionUtils.isLocationAvailable()){
                blePermissionUtils.checkPermissions()?.let{ throw it }
            }
        }

        when {
            !this::devices.isInitialized -> devices = DeviceListAdapter()
            else -> devices.clearDevices()
        }
    }

    abstract fun startPlatformScan()
    abstract fun stopPlatformScan()

    /**
     * Default tx power used to compute the path loss when no information is provided in the scan record
     */
    private val defaultTxPower: Int = -8

    /**
     * Device path loss threshold to consider a device to be return as a valid scan result.
     */
    private val pathLossThreshold: Float = if (technologyVersion == TechnologyVersion.V1) 50F else 60F

    /**
     * Scanning tick frequency in milliseconds used to decide whether to invoke the callback
     */
    private val tickDelayMs = 500F

    /**
     * Strongest device path loss threshold to decide at any time during scanning whether to immediately invoke the callback
     * without waiting for the next scanning tick.
     */
    private val strongPathLossLimit = 45F

    /**
     * Logger object
     */
    private val logger: ILogger = LoggerFactory.getLogger(ProximityScanner::class.java)

    /**
     * Number of scan ticks after which the best device found so far is used
     */
    private val connectAfterTicks = 10F

    /**
     * Flag controlling the scan lifecycle
     */
    private val scanning: AtomicBoolean = AtomicBoolean()

    /**
     * Reference to the scanning callback object.
     */
    private var callback: ScanController.ScanCallback2? = null

    /**
     * Reference to the main scanning handler.
     */
    private var scanHandler: Handler? = null

    /**
     * Scanning tick counter.
     */
    private var tickCount = 0

    /**
     * Number of ticks of this scanning operation (scanInterval / tickDelayMs)
     */
    private var globalTimeoutTicks: Float = 0f

    /**
     * Stops the ongoing scan.
     */
    fun stopScan() {
        scanning.set(false)
        stopPlatformScan()

        devices.clearDevices()
        // Removes any pending tick so a stopped scan cannot finish later.
        scanHandler?.removeCallbacks(ticker)
    }

    /**
     * Stops the scan if any.
     */
    fun halt() {
        stopScan()
    }

    /**
     * Resets the list of scanned peripherals.
     */
    fun resetDevices() {
        devices = DeviceListAdapter()
    }

    /**
     * Stops scanning and reports a failure to the callback, if any.
     */
    open fun failScan() {
        stopScan()

        logger.debug("Finished Scanning and calling failure")
        callback?.onScanError(JustinException(416))
    }

    /**
     * The ticker runnable, run every [tickDelayMs] while scanning.
     * - If the weakest device found so far has a path loss lower than [pathLossThreshold], or
     * [connectAfterTicks] ticks have passed since the scan started, the scan finishes with that device.
     * - If the global timeout is reached, the device list is cleared and the scan finishes
     * passing <code>null</code>.
     * - Otherwise the ticker is scheduled again.
     */
    private val ticker: Runnable = object : Runnable {
        private fun onScanFinished(device: ScannedDevice?) {
            logger.debug("Finished Scanning and calling success")
            when {
                callback != null && this@ProximityScanner::devices.isInitialized && devices.count > 0 -> {
                    // The scan is stopped before the callback is invoked, so the callback sees a
                    // stopped scanner. The device passed on is the local reference taken before
                    // the list is cleared.
                    stopScan()
                    callback!!.onDeviceFound(device)
                }
                callback != null -> {
                    stopScan()
                    callback!!.onDeviceFound(null)
                }
                else -> stopScan()
            }
        }

        override fun run() {
            // A tick that was already posted or run after stopScan does nothing.
            if (!scanning.get()) {
                return
            }

            logger.debug("Ticker: $tickCount")
            tickCount++

            val device: ScannedDevice? = devices.getWeakestDevice()
            when {
                // A device below the path loss threshold ends the scan at once. After 10 ticks
                // (about 5 s), any device found so far is taken whatever its path loss. This
                // branch is checked before the global timeout, so a found device wins over a
                // timeout reached on the same tick.
                device != null && (device.pathLoss < pathLossThreshold || tickCount >= connectAfterTicks) -> {
                    logger.debug("We found some devices so we’re connecting to the one which has better path loss: ${device.pathLoss}")
                    onScanFinished(device)
                }
                // The scan procedure continues until a timeout is reached
                tickCount >= globalTimeoutTicks -> {
                    logger.debug("Global timeout reached, no devices found below any path loss")
                    // After clearing, the device count is no longer positive, so the callback
                    // receives null rather than the weak device.
                    devices.clearDevices()
                    onScanFinished(device)
                }
                else -> {
                    scanHandler?.postDelayed(this, tickDelayMs.toLong())
                }
            }
        }
    }

    /**
     * Initiates scan with the specified implementation and returning the results through the specified
     * callback interface.
     */
    fun startScan(scanInterval: Int, callback: ScanController.ScanCallback2) {
        logger.debug("Starting a $scanInterval ms scanning with a threshold of $pathLossThreshold dBm")

        this.callback = callback

        devices.clearDevices()

        tickCount = 0
        // Ticks allowed for the whole scan, e.g. scanInterval 5000 ms / 500 ms = 10 ticks. A
        // scanInterval of 0 or less ends the scan at the first tick.
        globalTimeoutTicks = (scanInterval.toFloat()) / tickDelayMs
        val handler = Handler(Looper.getMainLooper())
        // The first tick is 500 ms after start, on the main looper.
        handler.postDelayed(ticker, tickDelayMs.toLong())
        scanHandler = handler
        // Set before startPlatformScan, otherwise early results would be dropped by the check in
        // onDeviceFound.
        scanning.set(true)

        startPlatformScan()
    }

    /**
     * Invoked by each implementation whenever a new peripheral is discovered.
     */
    @SuppressLint("MissingPermission")
    fun onDeviceFound(rssi: Int, device: BluetoothDevice, scanRecord: ByteArray) {
        if (!scanning.get()) return

        // Silently ignore BLE devices with a non-negative signal strength
        if (rssi >= 0)
            return

        logger.debug(
            String.format(
                Locale.US,
                "New Device: %s @ %d %s",
                device.name, rssi, device.address
            )
        )

        val scanFields = AdvertisementRecord.parseScanRecord(scanRecord)

        var acceptDevice = false
        var legacyDevice = false

        val txPower = when {
            // AD type 0x0A is the Tx Power Level field. Without it, the default of -8 dBm is used.
            scanFields[10] != null -> AdvertisementRecord.readTxPower(
                scanFields[10]!!
            )
            else -> defaultTxPower
        }

        // Path loss in dB, e.g. default tx power -8 and rssi -60 give 52, which is not below the
        // V1 threshold of 50 but is below the 60 used otherwise.
        val pathLoss = txPower - rssi

        var responseLegacy: ResponseFrame? = null

        if (scanFields.isEmpty())
            logger.debug("Scan Record Empty")
        else
            logger.debug("Scan Record: MAC=${device.address} PathLoss=${pathLoss}dBm TxPower=${if (scanFields[10] == null) "null" else AdvertisementRecord.readTxPower(
                scanFields[10]!!
            )}dBm Rssi=${rssi}dBm $scanFields")

        // AD type 0x07 is the complete list of 128-bit service UUIDs.
        if (scanFields.containsKey(7) && BleUuids.LegacyServiceIdentifier.getBytes()
                .contentEquals(AdvertisementRecord.toManufacturerSpecificByte(scanFields[7]!!))
        ) {
            acceptDevice = true
            legacyDevice = true
            logger.debug("Found legacy device")
        }

        var nearOnlyDevice = false

        // AD type 0xFF carries the manufacturer-specific response frame.
        if (scanFields.containsKey(0xFF)) {
            responseLegacy = AdvertisementRecord.parseResponseFrame(scanFields[0xFF]!!)

            if (responseLegacy != null && responseLegacy.hasValidHeader()) {
                val validDevice =
                    ScannedDevice(
                        device,
                        pathLoss,
                        responseLegacy
                    )

                logger.debug(
                    "New device found: mac=${device.address}, name=${device.name}, " +
                            "rssi=$rssi, path_loss=$pathLoss, tx_power=$txPower, isDigitalKeyReady: ${validDevice.hasSupportedAdvertising()}, isNearOnly: ${responseLegacy.isNear()}"
                )

                nearOnlyDevice = responseLegacy.isNear()
                acceptDevice = true
            }
        }

        // Near-only devices farther than the threshold are dropped, but a device matching the
        // legacy service identifier is always kept.
        if (!legacyDevice && nearOnlyDevice && pathLoss > pathLossThreshold) {
            logger.debug("Near only device detected, ignoring device with path loss $pathLoss dBm")
            acceptDevice = false
        }

        // The scan may have stopped while the record was being parsed.
        if (!acceptDevice || !scanning.get()) return

        // The device is valid! Add or update it in the device list
        val validDevice =
            ScannedDevice(
                device,
                pathLoss,
                responseLegacy
            )

        // Only devices with supported advertising enter the list and can trigger an immediate
        // tick.
        if (scanning.get() && validDevice.hasSupportedAdvertising()) {
            devices.addOrUpdateDevice(validDevice)
            devices.notifyDataSetChanged()

            // If a valid device shows a low path loss, the ticker is run immediately
            if (pathLoss < strongPathLossLimit) {
                logger.debug("ӿ Found a device with a strong path loss ($pathLoss dBm), connect directly")
                // Runs a tick right away instead of waiting for the handler. This also increments
                // tickCount, and if the scan does not finish it posts a further delayed tick.
                ticker.run()
            }
        }
    }

}
