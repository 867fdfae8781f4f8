/*
 * Runs one Bluetooth unlock attempt. It binds to JustinBleService, scans with ScanController, and
 * hands the found device to a DeviceOperations built by DeviceManagerFactory. Results reach the
 * caller's callbacks on the main looper. The BLE running flag in BackendStateRegistry gates every
 * step: it is set when a run starts, checked before connecting or reporting, and cleared in
 * finishExecutionTasks. A global timer fails the run unless cleanup removes it first.
 * MasterCallback handles device outcomes and rebuilds the connection for retries, and failures
 * raised in this class go through callOnFailure.
 */
package com.oblevex.justinmobile.obscured

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import com.oblevex.justinmobile.sdk.ble.IJustinBleDigitalKeyRetriever
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultBaseCallbacks
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

internal class BleUnlockProcess(private val context: Context) {

    /**
     * Starting value of retryCount for each run. With 3, onError counts 3→2 and retries, then 2→1
     * and retries, then 1→0 and reports the error, so there are at most two reconnects after the
     * first connect.
     */
    private val maxNumberConnectionRetriesToDevice: Int = 3
    /**
     * Passed unchanged to every DeviceOperations.start call.
     */
    private val processRetryCount: Int = 3
    /**
     * In milliseconds; used both as the delay of the failure timer and as the timeout given to
     * startScan.
     */
    private val globalProcessTimeout: Int = 10000
    /**
     * Set only by serviceConnection, so it stays null until the bind completes; finding a device
     * before then fails the run with 500.
     */
    private var bleService: JustinBleService? = null
    private val logger = LoggerFactory.getLogger(BleUnlockProcess::class.java)
    /**
     * Counts down in MasterCallback.onError; maxNumberConnectionRetriesToDevice minus this value
     * is the number of failed attempts that gets logged.
     */
    private var retryCount: Int = 0
    private val blePermissionUtils = PermissionChecker2(context)

    private var startProcessCallbacks: IJustinBleResultBaseCallbacks? = null
    private var keyRetriever: IJustinBleDigitalKeyRetriever? = null
    private var masterDeviceManager: DeviceOperations? = null
    private var deviceScanner: ScanController? = null
    private var handlerMainProcess: Handler? = null
    /**
     * Stops initializeBleServiceIfAbsent from requesting a second bind while one is pending; both
     * connection callbacks clear it.
     */
    private var serviceInitializing = false
    var defaultUnlockingParams: UnlockingParams = UnlockingParams.Builder()
        .unlockingMode(UnlockingMode.STANDARD_MODE)
        .technologyVersion(TechnologyVersion.V1)
        .build()

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            // The cast throws ClassCastException if the binder is not
            // JustinBleService.LocalBinder.
            val localBinder = service as JustinBleService.LocalBinder
            bleService = localBinder.service
            // A failed initialize is only logged; bleService keeps the instance, so later connects
            // still go ahead.
            if (bleService != null && bleService?.initialize() == false) {
                logger.error("Unable to initialize Bluetooth")
            }
            serviceInitializing = false
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // With the field null again, the next initializeBleServiceIfAbsent call requests a new
            // bind.
            bleService = null
            serviceInitializing = false
        }
    }

    init {
        // The permission error is thrown from the constructor before the service bind is
        // requested.
        blePermissionUtils.checkBluetoothPermissions()?.let { throw it }
        // Requests the bind at construction, ahead of the first run.
        initializeBleServiceIfAbsent()
    }

    /**
     * Starts one run: it makes sure a bind is requested, rejects the call if BLE is already
     * running, stores the callbacks, sets the flag, checks permissions, arms the timeout and
     * scans; the outcome arrives later through the callbacks.
     */
    fun handleStartUnlocking(
        keyCallback: IJustinBleDigitalKeyRetriever,
        callbacks: IJustinBleResultBaseCallbacks,
        unlockingParams: UnlockingParams
    ) {
        initializeBleServiceIfAbsent()
        logger.debug("\u04FF Starting access point unlocking...")
        ElapsedTimer.start()

        // This check comes before any field is replaced, so the running process keeps its
        // callbacks; the rejection is posted directly and does not reach callOnFailure's cleanup.
        if (BackendStateRegistry.isRunning(Backend.BLE)) {
            // An unlocking process is already running!
            Handler(context.mainLooper).post { callbacks.onFailure(JustinException(401)) }
            return
        }
        this.context.bindService(
            Intent(this.context, JustinBleService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )

        // These overwrite the previous run's values; callOnFailure and MasterCallback read them
        // through the owner.
        this.startProcessCallbacks = callbacks
        this.keyRetriever = keyCallback
        this.handlerMainProcess = Handler(context.mainLooper)

        synchronized(this) {
            // The flag is set before the permission check, so a permission failure still clears it
            // through callOnFailure and finishExecutionTasks.
            BackendStateRegistry.setRunning(Backend.BLE, true)

            val blePermissionError = blePermissionUtils.checkPermissions()
            val ex = blePermissionError

            if (ex != null) {
                this.callOnFailure(ex)
            } else {
                // finishExecutionTasks removes everything queued on this handler, so the timer is
                // dropped once a run ends by success or failure.
                handlerMainProcess!!.postDelayed({
                    logger.debug("Fired timeout of $globalProcessTimeout")
                    callOnFailure(JustinException(410))
                }, globalProcessTimeout.toLong())

                // Resets the retry budget for this run.
                this.retryCount = this.maxNumberConnectionRetriesToDevice

                try {
                    this.executeScanning(unlockingParams)
                } catch (exc: JustinException) {
                    this.callOnFailure(exc)
                } catch (exc: Exception) {
                    this.callOnFailure(JustinException(400))
                }
            }
        }
    }

    private fun initializeBleServiceIfAbsent() {
        synchronized(this) {
            // Checked under the lock, so concurrent callers issue at most one bind while one is
            // pending.
            if (bleService == null && !serviceInitializing) {
                serviceInitializing = true
                context.bindService(
                    Intent(context, JustinBleService::class.java),
                    serviceConnection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * Cleanup shared by the success and failure paths.
     */
    private fun finishExecutionTasks() {
        logger.debug("finishExecutionTasks")
        logger.info("\u04FF Elapsed time: ${ElapsedTimer.getElapsedSeconds()} sec")

        bleService?.disconnect()

        // unbindService throws IllegalArgumentException when the connection is not bound, and
        // runCatching keeps that from stopping the rest of the cleanup.
        runCatching {
            context.unbindService(serviceConnection)
        }
        BackendStateRegistry.setRunning(Backend.BLE, false)
        // The null token removes all pending work on the handler, including the timeout and any
        // onDeviceFound post not yet run.
        handlerMainProcess?.removeCallbacksAndMessages(null)
        deviceScanner?.pauseScan()
    }

    private fun callOnFailure(e: JustinException) {
        // Assumes the exception carries a message; a null message throws here before anything is
        // posted.
        val errorMessage = e.localizedMessage!!
        logger.error(errorMessage)

        // Posting keeps the callback and the cleanup on the main thread whatever thread fails. If
        // no run has created the handler, nothing is reported.
        handlerMainProcess?.post {
            try {
                startProcessCallbacks?.onFailure(e)
            } finally {
                if (e.errorCode != 401) {
                    finishExecutionTasks()
                    masterDeviceManager?.cancel()
                }
            }
        }
    }

    /**
     * One instance per connection attempt: digitalKey is null on the first attempt and holds the
     * retry key on later ones.
     */
    private class MasterCallback(
        private val owner: BleUnlockProcess,
        private val context: Context,
        private val device: ScannedDevice,
        private val digitalKey: DigitalKey?,
        private val unlockingParams: UnlockingParams
    ) : MasterDeviceCallback {

        /**
         * A key given for this attempt is returned without validation or caching. Otherwise
         * keyRetriever is asked, and any exception it throws becomes null. A valid key is cached
         * under the unlocking mode and returned; a null or invalid key fails the run with 402 and
         * returns null.
         */
        override fun retrieveDigitalKey(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey? {
            return digitalKey?.also {
                owner.logger.debug("Retrying with digital key: ${it.buildHexData()}")
            } ?: runCatching { owner.keyRetriever?.retrieve(digitalKeyRetrieveParams) }
                .getOrNull()
                .also { key ->
                    if (key != null && key.isValid) {
                        DigitalKeyCache.cacheKey(key, unlockingParams.unlockingMode)
                    } else {
                        owner.logger.error("Provided key is not valid")
                        owner.callOnFailure(JustinException(402))
                    }
                }
                ?.takeIf { it.isValid }
        }

        override fun onOpResultReport(opResultReportData: OpResultReportData) {
            owner.logger.debug("Success startUnlocking with numberOfRetries: ${(owner.maxNumberConnectionRetriesToDevice - owner.retryCount)}")
            // A report that arrives after a timeout or failure finds the flag cleared and is
            // dropped.
            if (BackendStateRegistry.isRunning(Backend.BLE)) {
                owner.finishExecutionTasks()
                owner.handlerMainProcess?.post {
                    (owner.startProcessCallbacks as? IJustinBleResultCallbacks)?.onSuccess(opResultReportData.result)
                    owner.startProcessCallbacks = null
                }
            }
        }

        override fun onError(ex: JustinException, retryWithDevice: DigitalKey?) {
            owner.logger.debug("Error startUnlocking onFailure numberOfRetries: ${(owner.maxNumberConnectionRetriesToDevice - owner.retryCount)}")
            // Without a retry key the error is reported at once; with one, the count drops and the
            // same device is reconnected while the budget stays above zero.
            if (retryWithDevice != null) {
                owner.retryCount--
                owner.deviceScanner = null

                if (owner.retryCount > 0) {
                    owner.logger.warn("Retrying connection with previous device...")
                    if (BackendStateRegistry.isRunning(Backend.BLE)) {
                        owner.logger.debug("\u04FF Connecting to ${device.address}...")
                        owner.logger.info("\u04FF Scanning finished, connecting...")

                        if (owner.bleService == null) {
                            owner.callOnFailure(JustinException(500))
                        } else {
                            // A fresh DeviceOperations replaces masterDeviceManager, which
                            // callOnFailure cancels, and its callback carries the retry key so
                            // retrieveDigitalKey returns it directly.
                            owner.masterDeviceManager = DeviceManagerFactory.create(context, owner.bleService!!, device)
                                .let { deviceOperations ->
                                    deviceOperations.start(
                                        retryWithDevice,
                                        owner.processRetryCount,
                                        MasterCallback(
                                            owner, context, device, retryWithDevice, unlockingParams
                                        )
                                    )
                                    deviceOperations
                                }
                        }
                    } else {
                        owner.logger.debug("Executed executeConnectDevice when Running = false")
                    }
                } else {
                    owner.callOnFailure(ex)
                }
            } else {
                owner.callOnFailure(ex)
            }
        }
    }

    /**
     * Creates a new ScanController for each run and keeps it so cleanup can pause it.
     */
    private fun executeScanning(unlockingParams: UnlockingParams) {
        logger.debug("====== STARTING Bluetooth Low Energy SCANNING ======")
        val scanner = ScanController(this.context)

        val scanCallback: ScanController.ScanCallback2 = object : ScanController.ScanCallback2 {
            override fun onDeviceFound(justinDevice: ScannedDevice?) {
                    // A null device means the scan ended without a match, which fails with the
                    // same 410 used by the global timer.
                    if (justinDevice != null) {
                    logger.debug(
                        String.format(
                            "Success called with device: %s - Address: %s - Path Loss: %s",
                            justinDevice.name,
                            justinDevice.address,
                            justinDevice.pathLoss
                        )
                    )

                    if (BackendStateRegistry.isRunning(Backend.BLE)) {
                        logger.info("\u04FF Pre device Found: ${ElapsedTimer.getElapsedSeconds()} sec")
                        // Only callbacks that implement IJustinBleResultAndDiscoverCallbacks are
                        // told a device was found.
                        handlerMainProcess?.post {
                            logger.info("\u04FF Device Found: ${ElapsedTimer.getElapsedSeconds()} sec")
                            (startProcessCallbacks as? IJustinBleResultAndDiscoverCallbacks)?.onDeviceFound()
                        }
                    }
                    if (BackendStateRegistry.isRunning(Backend.BLE)) {
                        logger.debug("\u04FF Connecting to ${justinDevice.address}...")
                        logger.info("\u04FF Scanning finished, connecting...")
                        if (bleService == null) {
                            callOnFailure(JustinException(500))
                        } else {
                            // The first attempt passes no key, so MasterCallback asks keyRetriever
                            // for one.
                            masterDeviceManager = DeviceManagerFactory.create(context, bleService!!, justinDevice)
                                .let { deviceOperations ->
                                    deviceOperations.start(
                                        null,
                                        processRetryCount,
                                        MasterCallback(
                                            this@BleUnlockProcess,
                                            context,
                                            justinDevice,
                                            null,
                                            unlockingParams
                                        )
                                    )
                                    deviceOperations
                                }
                        }
                    } else {
                        logger.debug("Executed executeConnectDevice when Running = false")
                    }
                } else {
                    logger.debug("Timeout reached with no devices found")
                    callOnFailure(JustinException(410))
                }
            }

            override fun onScanError(justinException: JustinException) {
                // Scan errors are passed through unchanged.
                callOnFailure(justinException)
            }
        }

        // The scan gets the same time budget as the global failure timer.
        scanner.startScan(unlockingParams.technologyVersion, this.globalProcessTimeout, scanCallback)
        this.deviceScanner = scanner
    }
}
