/*
 * Drives a BLE connection through a small state machine until the device's protocol version is
 * known, then hands a retrieved digital key to a version-specific handler. handleAction turns
 * broadcast actions into flow events: service discovery starts the flow, data read from the device
 * becomes the parsed payload, and a GATT disconnect becomes a failure. prepareFlow must run before
 * runFlow, because runFlow dereferences the observer that prepareFlow builds. The normal path runs
 * IDLE, CONNECTED_WITH_SERVICES, READ_PROTOCOL_INFO, HANDLE_PROTOCOL_VERSION, and each failure
 * posts disconnect, which returns to IDLE where finishExecution reports the stored exception.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import com.oblevex.justinmobile.obscured.ConnectionContract.ConnectionEvent
import com.oblevex.justinmobile.obscured.ConnectionContract.ConnectionState
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

/**
 * Connection flow that reads the device's protocol version and hands the digital key over to the matching version handler.
 */
 internal class BleKeyExchangeFlow(context: Context, justinBleService: JustinBleService, justinBluetoothDevice: ScannedDevice) : MasterDeviceManager(context, justinBleService, justinBluetoothDevice) {
    private val logger = LoggerFactory.getLogger(BleKeyExchangeFlow::class.java)

    /**
     * Handles the specified action received over the intent.
     * @param action  The action received.
     * @param value The value received in the intent.
     */
     override fun handleAction(action: String, value: String?) {
         logger.debug("Action: $action State: ${flowState.state}")
        when (action) {
            "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {
                logger.debug("Received data: $value ${BleKeyExchangeFlow::class.java.name}")
                flowState.apply {
                    // Incoming data is parsed only while waiting for the protocol read started in
                    // READ_PROTOCOL_INFO; data arriving in any other state is logged and dropped.
                    if (state == ConnectionState.READ_PROTOCOL_INFO) {
                        // Only a 6-character value is parsed as protocol info. Null, any other
                        // length or a failed parse posts disconnect.
                        if (value != null && value.length == 6) {
                            runCatching {  BleKeyParams(value, BleVersion.VERSION_BLE_1) }
                                .onFailure { post(ConnectionContract.ConnectionEvent.disconnect) }
                                .getOrNull()
                                ?.let {
                                payload = it
                                // The parsed payload is stored whatever its header, but only
                                // header "01" advances the flow; with any other header no event is
                                // posted.
                                if (it.header.compareTo("01") == 0) {
                                    post(ConnectionContract.ConnectionEvent.receivedProtocolInfo)
                                }
                            }
                        } else {
                            post(ConnectionContract.ConnectionEvent.disconnect)
                        }
                    } else {
                        logger.debug("New data and not in READ_PROTOCOL_INFO")
                    }
                }
            }
            "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> executionFlags.connected = true
            "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                // Clearing the connected flag keeps a later services-discovered action from
                // starting the flow again.
                executionFlags.connected = false
                flowState.apply {
                    if (state != ConnectionState.IDLE) {
                        logger.debug("ACTION_GATT_DISCONNECTED received")
                        // Code 406 is stored before posting so the IDLE handler in runFlow can
                        // decide whether the key is passed back.
                        exception = JustinException(406)
                        post(ConnectionContract.ConnectionEvent.disconnect)
                    } // else ignore callback
                }
            }
            "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED" -> {
                // connectedWithServices is posted only when the flow is running and a GATT
                // connection was reported; otherwise it is logged and ignored.
                if (executionFlags.running && executionFlags.connected) {
                    logger.debug("Triggering connectedWithServices when: ${flowState.state?.label()}")
                    flowState.post(ConnectionContract.ConnectionEvent.connectedWithServices)
                } else {
                    logger.warn(String.format("Triggered connectedWithServices when running: %s and connected: %s", executionFlags.running, executionFlags.connected))
                }

            }
            else -> {
            }
        }
    }

     override fun prepareFlow() {
         // Returns early when an observer already exists, so repeated calls keep the first state
         // machine and its listener.
         if (stateObserver != null) return

         with(ConnectionState.IDLE.toBuilder()) {
             // As nested here, each non-idle state accepts disconnect back to IDLE, and each other
             // state accepts only the one event that moves it forward.
             stateObserver = build(
                 on(ConnectionEvent.connectedWithServices)
                     .goTo(ConnectionState.CONNECTED_WITH_SERVICES)
                     .or(on(ConnectionEvent.readProtocolInfo)
                             .goTo(ConnectionState.READ_PROTOCOL_INFO)
                             .or(
                                 on(ConnectionEvent.receivedProtocolInfo)
                                     .goTo(ConnectionState.HANDLE_PROTOCOL_VERSION)
                                     .or(on(ConnectionEvent.disconnect).goTo(ConnectionState.IDLE)),
                                 on(ConnectionEvent.disconnect).goTo(ConnectionState.IDLE)
                             ),
                         on(ConnectionEvent.disconnect).goTo(ConnectionState.IDLE)
                     )
             ).observe(StateChangeListener())
         }
     }

     override fun runFlow() {

         with(stateObserver!!) {
             onState(ConnectionState.IDLE) {}
                 .onEvent(ConnectionEvent.disconnect) {
                     // Example: a stored 409 sets terminated to true and the digital key is passed
                     // to finishExecution; a stored 406 passes the key only if an active operation
                     // reports active. Any other code passes null.
                     flowState.exception?.let { exception ->
                         val terminated = when (exception.errorCode) {
                             409 -> true
                             406 -> activeOperation?.active ?: false
                             else -> false
                         }
                         finishExecution(
                             exception = exception,
                             mainFlowError = true,
                             digitalKey = if (terminated) digitalKey else null
                         )
                     } ?: run {
                         // A disconnect posted with no stored exception, such as a failed
                         // characteristic read or a missing version handler, is reported as code
                         // 400.
                         finishExecution(
                             exception = JustinException(400),
                             mainFlowError = true
                         )
                     }
                 }
                 .onEntry(ConnectionState.CONNECTING) {}
                 .onState(ConnectionState.CONNECTED_WITH_SERVICES) {
                     logger.debug("CONNECTED AND GOT SERVICES")
                     // Entering this state immediately moves on to reading the protocol version,
                     // so no outside action is needed between the two steps.
                     it.trigger(ConnectionEvent.readProtocolInfo)
                 }
                 .onState(ConnectionState.READ_PROTOCOL_INFO) { localFlowState ->
                     logger.debug("READ_PROTOCOL_INFO")
                     val gattServices = bleService.supportedGattServices
                     // Exactly one GATT service must be present; zero, null or two or more
                     // services store 409 and disconnect.
                     if (gattServices != null && gattServices.size == 1) {
                         val protocolVersionGattCharacteristic = gattServices[0]
                             .getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
                         // Only the start of the read is checked here; its value arrives later as
                         // ACTION_DATA_AVAILABLE and is parsed in handleAction.
                         if (!bleService.readCharacteristic(protocolVersionGattCharacteristic)) {
                             localFlowState.post(ConnectionEvent.disconnect)
                         } else {
                             logger.debug("VERSION INFO SUCCESSFULLY READ")
                         }
                     } else {
                         logger.debug("NO_SERVICES_FOUND_ERROR")
                         localFlowState.exception = JustinException(409)
                         localFlowState.post(ConnectionEvent.disconnect)
                     }
                 }
                 .onState(ConnectionContract.ConnectionState.HANDLE_PROTOCOL_VERSION) { localFlowState ->
                     logger.debug("HANDLE_PROTOCOL_VERSION")
                     logger.debug("Device version: ${flowState.payload?.reversedHex}")
                     // The event handler is unregistered before the version handler takes over the
                     // connection.
                     unregisterEventHandler()
                     // The reversed hex version must be non-empty and supported by
                     // BleVersionRegistry; otherwise code 412 is stored and the flow disconnects.
                     if (!flowState.payload?.reversedHex.isNullOrEmpty() && BleVersionRegistry.isSupportedVersion(flowState.payload!!.reversedHex)) {
                         // The key is requested through callbackForwarder with the installation
                         // and unit ids from the parsed payload; a null result stores 402.
                         digitalKey = flowState.payload?.let { callbackForwarder.retrieveDigitalKey(DigitalKeyRetrieveParams(it.payload?.installationId, it.payload?.unitId)) }
                         if (digitalKey == null) {
                             logger.debug("Got null digital key")
                             localFlowState.exception = JustinException(402)
                             localFlowState.post(ConnectionEvent.disconnect)
                         } else {
                             activeOperation = BleVersionRegistry.createHandler(flowState.payload?.reversedHex!!,context,bleService,callbackForwarder,executionFlags)
                             // A missing handler posts disconnect without storing an exception, so
                             // IDLE reports 400.
                             if (activeOperation == null) {
                                 localFlowState.post(ConnectionEvent.disconnect)
                             }
                             // bind is reached only with a non-null key from the branch above, and
                             // the safe call skips it when no handler was created.
                             activeOperation?.bind(digitalKey!!)
                         }
                     } else {
                         logger.debug("Error managing received version")
                         localFlowState.exception = JustinException(412)
                         logger.warn(localFlowState.exception!!.message!!)
                         localFlowState.post(ConnectionEvent.disconnect)
                     }
                 }
         }
     }

}
