package com.oblevex.justinmobile.obscured

import android.content.Context
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.ble.internal.BleServiceEventManager
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * Provides the basic framework for the master device management.
 *
 * Holds references to the JustinBleService instance and the remote device to be handled.
 * Also, maintains the [callback] through which the caller of the SDK gets notified about the result of the operation.
 */
internal abstract class MasterDeviceManager(internal var context: Context, internal var justinBleService: JustinBleService, private var device: ScannedDevice) :
DeviceOperations, ActionCallback {
    /**
     * Held privately so that results reach the caller only through callbackForwarder. Each run
     * delivers at most one result or error.
     */
    private var callback: MasterDeviceCallback? = null
    internal var stateObserver: StateObserver<PayloadState>? = null
    internal var activeOperation: BaseBleHandler? = null
    internal var digitalKey: DigitalKey? = null
    private val logger: ILogger = LoggerFactory.getLogger(MasterDeviceManager::class.java)
    internal val bleService: JustinBleService get() = justinBleService
    internal var flowState: PayloadState= PayloadState()
    internal var executionFlags: ConnectionStatus = ConnectionStatus();

    // Forwards calls to the caller's callback only while the execution is running;
    // the first result or error ends the execution
    internal val callbackForwarder: MasterDeviceCallback = object : MasterDeviceCallback {
        /**
         * Retrieves a digital key based on the provided parameters.
         *
         * @param digitalKeyRetrieveParams The parameters to use for retrieving the digital key.
         * @return The retrieved digital key, or null if it could not be retrieved.
         */
       override fun retrieveDigitalKey(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey? {
            // Does not end the execution. Returns null when the execution is not running or no
            // callback is set.
            if (executionFlags.isRunning) {
                if (this@MasterDeviceManager.callback != null ) { return this@MasterDeviceManager.callback!!.retrieveDigitalKey(digitalKeyRetrieveParams)}
            }

            return null
        }

        /**
         * Handles the operation result report callback.
         *
         * If the execution is still running, it updates the execution status and calls the appropriate callback.
         *
         * @param opResultReportData The operation result report data.
         */
        override fun onOpResultReport(opResultReportData: OpResultReportData) {
            if (executionFlags.isRunning) {
                // Cleared before the caller is notified, so a result or error raised from inside
                // the caller's callback is dropped.
                executionFlags.isRunning = false
                if (callback != null) { callback!!.onOpResultReport(opResultReportData) }
            }
        }

        /**
         * Handles the error callback.
         *
         * If the execution is still running, it updates the execution status and calls the appropriate callback.
         *
         * @param ex The JustinException indicating the error.
         * @param retryWith The digital key to retry with, or null if not applicable.
         */
        override fun onError(ex: JustinException, retryWith: DigitalKey?) {
            if (executionFlags.isRunning) {
                executionFlags.isRunning = false
                if (callback != null) { callback!!.onError(ex, retryWith) }
            }
        }
    }

    /**
     * Prepares the device operation flow.
     */
    internal abstract fun prepareFlow()

    /**
     * Runs the device operation flow.
     */
    internal abstract fun runFlow()

    /**
     * Handles the action with the given action string and data string.
     *
     * @param action The action string.
     * @param data The data string.
     */
    internal abstract fun handleAction(action: String, data : String?)

    /**
     * Handles the action event with the given action and data.
     *
     * @param action The action string.
     * @param data The data string, or null if not applicable.
     */
    override fun onAction(action: String, data: String?) {
        handleAction(action, data)
    }

    /**
     * [ScannedDevice] setter from the [DeviceOperations] interface
     */
    override fun setDevice(justinBluetoothDevice: ScannedDevice) {
        this.device = justinBluetoothDevice
    }
    /**
     * Finishes the execution with the specified parameters.
     *
     * @param justinException The JustinException indicating the error.
     * @param forceDisconnect Whether to disconnect the GATT connection.
     * @param retryWith The digital key to retry with, or null if not applicable.
     */
    @JvmOverloads
    internal fun finishExecution(exception: JustinException, mainFlowError: Boolean = true, digitalKey: DigitalKey? = null) {
        // The handler is unregistered before the error is forwarded, so no further BLE actions
        // reach handleAction once the caller is notified. After cancel the callback is null and
        // the error goes nowhere.
        logger.debug("Finishing execution with $exception and force $mainFlowError")
        this.digitalKey = null
        unregisterEventHandler()
        flowState.setState(ConnectionContract.ConnectionState.IDLE)
        if (mainFlowError) {
            tryDisconnectGattIfConnected()
        }
        callbackForwarder.onError(exception, digitalKey)
    }

    /**
     * Disconnects and closes the GATT connection, ignoring any error.
     */
    private fun tryDisconnectGattIfConnected() {
        logger.debug("tryDisconnectGattIfConnected")
        // Errors are swallowed so that cleanup never throws. If disconnect throws, close is
        // skipped.
        try {
            justinBleService.disconnect()
            justinBleService.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Starts the device operation with the given parameters.
     *
     * @param digitalKey The digital key parameter.
     * @param retryCount The retry count.
     * @param callback The callback to be invoked when the operation completes.
     */
    override fun start(digitalKey: DigitalKey?, retryCount: Int, callback: MasterDeviceCallback) {
        // Set before prepareFlow and runFlow, so a result or error reported during them is still
        // forwarded. Also clears the result gate left by a previous run.
        executionFlags.isRunning = true
        executionFlags.isConnected = false
        this.digitalKey = digitalKey
        this.callback = callback

        activeOperation = null

        logger.debug("Starting flow version ")
        prepareFlow()
        runFlow()

        // flowState is reset only after runFlow, and the observer then sees a fresh IDLE state.
        flowState.reset()
        flowState.setState(ConnectionContract.ConnectionState.IDLE)
        if (stateObserver != null) {
            stateObserver!!.update(true, flowState)
        }

        // An empty address skips connect entirely. Execution ends with error 400 only when the
        // state machine rejects the disconnect action.
        if (device.address.isEmpty() || !justinBleService.connect(device.address)) {
            if (!flowState.applyAction(ConnectionContract.ConnectionEvent.disconnect)) {
                finishExecution(JustinException(400))
            }
        }

        // Unregistering first keeps a repeated start from adding this manager on top of an earlier
        // registration.
        unregisterEventHandler()
        if (executionFlags.isRunning) {
            BleServiceEventManager.register(this)
        }
    }

    /**
     * Cancels the device operation.
     */
    override fun cancel() {
        logger.debug("Canceling MasterDeviceManager processes...")
        // Runs before callback is cleared, so nothing raised during the teardown below reaches the
        // caller.
        executionFlags.isRunning = false
        executionFlags.isConnected = false
        unregisterEventHandler()
        callback = null
        digitalKey = null
        tryDisconnectGattIfConnected()
        flowState.setState(ConnectionContract.ConnectionState.IDLE)
        // The active handler is stopped last, after the GATT connection is already closed.
        if (activeOperation != null) {
            activeOperation!!.stop()
        }
        logger.debug("MasterDeviceManager processes cancelled")
    }

    /**
     * Unregisters the event handler.
     */
    fun unregisterEventHandler() {
        BleServiceEventManager.unregister(this)
    }

}
