/*
 * Drives one Bluetooth LE session through a state graph, from service discovery to handing off to
 * a version-specific operation. handleAction turns GATT broadcast actions into the flags in
 * executionFlags and into actions dispatched on flowState. prepareFlow must build the graph before
 * runFlow attaches the per-state work: write an app-protocol TLV, read the protocol info, then
 * check the reported version and fetch a digital key. Every failure path dispatches disconnect
 * back to IDLE. There, the recorded error code decides whether the digital key goes to
 * finishExecution to release its lock.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

/**
 * The handler keeps its state in the inherited flowState, executionFlags, digitalKey and
 * activeOperation, which the code below reads and writes.
 */
internal class BleConnectionHandler(
    context: Context,
    justinBleService: JustinBleService,
    justinBluetoothDevice: ScannedDevice,
) : BaseConnectionHandler(context, justinBleService, justinBluetoothDevice) {
    //region Logger
    private val logger: ILogger = LoggerFactory.getLogger(BleConnectionHandler::class.java)
    //endregion

    override fun handleAction(
        action: String,
        data: String?,
    ) {
        // Captured once, so every branch reads and dispatches on the same state object.
        val connectionState = flowState
        when (action) {
            "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> {
                executionFlags.connected = true
            }
            "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                executionFlags.connected = false
                // A drop while already IDLE has no flow to end, so nothing is recorded or
                // dispatched. The connected flag above is still cleared.
                if (connectionState.state == ConnectionEvents.ConnectionState.IDLE) {
                    return
                }
                logger.debug("ACTION_GATT_DISCONNECTED received")
                // Code 406 marks a link loss. The IDLE disconnect handler releases the key's lock
                // for it only if an operation is still active.
                connectionState.error = JustinException(406)
                connectionState.dispatch(ConnectionEvents.ConnectionAction.disconnect)
            }
            "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED" -> {
                // Discovery counts only while a run is in progress and the link is up. A late or
                // stray discovery is logged and ignored.
                if (executionFlags.running && executionFlags.connected) {
                    logger.info("\u04ff Connected with services, elapsed: ${ElapsedTimer.elapsedSeconds} sec")
                    logger.debug("Triggering connectedWithServices when: ${connectionState.state.description}")
                    connectionState.dispatch(ConnectionEvents.ConnectionAction.connectedWithServices)
                } else {
                    logger.warn("Triggered connectedWithServices when running: ${executionFlags.running} and connected: ${executionFlags.connected}")
                }
            }
            "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED" -> {
                // A finished write advances the flow only when it acknowledges the app-protocol
                // write. In any other state it is ignored.
                when (connectionState.state) {
                    ConnectionEvents.ConnectionState.WRITE_APP_PROTOCOL ->
                        connectionState.dispatch(
                            ConnectionEvents.ConnectionAction.readProtocolInfo,
                        )
                    else -> {}
                }
            }
            "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {
                logger.debug("Received data: ${data ?: "nulls"}")
                // Incoming data is interpreted only while waiting for protocol info.
                when (connectionState.state) {
                    ConnectionEvents.ConnectionState.READ_PROTOCOL_INFO -> {
                        // Data shorter than 6 characters is rejected before parsing; for example,
                        // "01" alone gives disconnect.
                        if (data == null || data.length < 6) {
                            connectionState.dispatch(ConnectionEvents.ConnectionAction.disconnect)
                            return
                        }
                        // A parse failure becomes disconnect instead of propagating out of
                        // this handler.
                        runCatching {
                            BleKeyParams(data, BleVersion.VERSION_BLE_2)
                        }.onFailure {
                            connectionState.dispatch(ConnectionEvents.ConnectionAction.disconnect)
                        }.getOrNull()?.also { bleKeyParams ->
                            connectionState.payload = bleKeyParams
                            // A parsed reply with any other header is still stored as payload but
                            // triggers no transition, so the flow stays in READ_PROTOCOL_INFO.
                            if (bleKeyParams.header == "01") {
                                connectionState.dispatch(ConnectionEvents.ConnectionAction.receivedProtocolInfo)
                            }
                        }
                    }
                    else -> { /* Ignore */ }
                }
            }
        }
    }

    /**
     * Idempotent: once built, the graph is kept. The chain is IDLE, CONNECTED_WITH_SERVICES,
     * WRITE_APP_PROTOCOL, READ_PROTOCOL_INFO, HANDLE_PROTOCOL_VERSION. Disconnect returns to IDLE
     * from each of the last three.
     */
    override fun prepareFlow() {
        if (stateObserver != null) {
            return
        }
        stateObserver =
            StateGraphBuilder.startAt(ConnectionEvents.ConnectionState.IDLE)
                .withTransitions(
                    StateGraphBuilder.on(ConnectionEvents.ConnectionAction.connectedWithServices)
                        .to(ConnectionEvents.ConnectionState.CONNECTED_WITH_SERVICES)
                        .then(
                            StateGraphBuilder.on(ConnectionEvents.ConnectionAction.writeAppProtocol)
                                .to(ConnectionEvents.ConnectionState.WRITE_APP_PROTOCOL)
                                .then(
                                    StateGraphBuilder.on(ConnectionEvents.ConnectionAction.readProtocolInfo)
                                        .to(ConnectionEvents.ConnectionState.READ_PROTOCOL_INFO)
                                        .then(
                                            StateGraphBuilder.on(ConnectionEvents.ConnectionAction.receivedProtocolInfo)
                                                .to(ConnectionEvents.ConnectionState.HANDLE_PROTOCOL_VERSION)
                                                .then(
                                                    StateGraphBuilder.on(ConnectionEvents.ConnectionAction.disconnect)
                                                        .to(ConnectionEvents.ConnectionState.IDLE),
                                                ),
                                            StateGraphBuilder.on(ConnectionEvents.ConnectionAction.disconnect)
                                                .to(ConnectionEvents.ConnectionState.IDLE),
                                        ),
                                    StateGraphBuilder.on(ConnectionEvents.ConnectionAction.disconnect)
                                        .to(ConnectionEvents.ConnectionState.IDLE),
                                ),
                        ),
                )
                .build(FlowStateFactory())
    }

    /**
     * Requires prepareFlow to have run first, because stateObserver is dereferenced with !!.
     */
    override fun runFlow() {
        stateObserver!!.onState(ConnectionEvents.ConnectionState.IDLE, DefaultStateHandler())
            .onAction(ConnectionEvents.ConnectionAction.disconnect) { evt ->
                val err = flowState.error
                when {
                    // A recorded error: finish with it.
                    err != null -> {
                        // Code 409 always releases the lock. Code 406 releases it only while an
                        // operation runs: a link lost after activeOperation.start passes
                        // digitalKey, and one lost earlier passes null. Any other code passes
                        // null.
                        val releaseLock =
                            when (err.errorCode) {
                                409 -> true
                                406 -> activeOperation?.isActive ?: false
                                else -> false
                            }
                        finishExecution(err, true, if (releaseLock) digitalKey else null)
                    }
                    // Otherwise, something failed
                    else -> finishExecution(JustinException(400), true)
                }
            }
            .onEnter(ConnectionEvents.ConnectionState.CONNECTING, DefaultStateHandler())
            .onState(ConnectionEvents.ConnectionState.CONNECTED_WITH_SERVICES) { state ->
                logger.debug("onServicesDiscovered")
                // No further event is needed here, so the flow moves straight on to writing the
                // app protocol.
                state.enqueue(ConnectionEvents.ConnectionAction.writeAppProtocol)
            }
            .onState(ConnectionEvents.ConnectionState.WRITE_APP_PROTOCOL) { state ->
                val supportedGattServices = bleService.getSupportedGattServices()
                // Exactly one supported service is expected; zero or two services disconnect
                // without an error, which IDLE turns into code 400.
                if (supportedGattServices == null || supportedGattServices.size != 1) {
                    state.dispatch(ConnectionEvents.ConnectionAction.disconnect)
                    return@onState
                }
                val characteristicServiceJustin = supportedGattServices[0]
                val writeCharacteristic =
                    characteristicServiceJustin.getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))
                // A single TLV with tag 0 and a one-byte value, using the default private,
                // primitive class and form.
                val writtenValue = TlvEncoder.encode(listOf(Tlv(0, byteArrayOf(0x01))))
                writeCharacteristic.setValue(writtenValue)
                val valueWritten = bleService.writeCharacteristic(writeCharacteristic)
                // A successful write is confirmed only by a later ACTION_DATA_WRITE_FINISHED,
                // which moves the flow to READ_PROTOCOL_INFO.
                if (!valueWritten) {
                    logger.debug("Write failed, calling disconnect")
                    state.dispatch(ConnectionEvents.ConnectionAction.disconnect)
                }
                logger.debug("SBAPS successfully activated: JustIN Mobile")
            }
            .onState(ConnectionEvents.ConnectionState.READ_PROTOCOL_INFO) { state ->
                val supportedGattServices = bleService.getSupportedGattServices()
                if (supportedGattServices == null || supportedGattServices.size != 1) {
                    // Unlike the write step, this records 409, so IDLE releases the digital key's
                    // lock.
                    state.error = JustinException(409)
                    state.dispatch(ConnectionEvents.ConnectionAction.disconnect)
                    return@onState
                }
                val characteristicServiceJustin = supportedGattServices[0]
                val readCharacteristic =
                    characteristicServiceJustin.getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
                // The value arrives later as ACTION_DATA_AVAILABLE, which handleAction parses into
                // the payload.
                val valueRead = bleService.readCharacteristic(readCharacteristic)
                if (!valueRead) {
                    logger.debug("Read failed, calling disconnect")
                    state.dispatch(ConnectionEvents.ConnectionAction.disconnect)
                } else {
                    logger.debug("Version info successfully read")
                }
            }
            .onState(ConnectionEvents.ConnectionState.HANDLE_PROTOCOL_VERSION) { state ->
                val supportedGattServices = bleService.getSupportedGattServices()
                if (supportedGattServices == null || supportedGattServices.size != 1) {
                    state.error = JustinException(409)
                    state.dispatch(ConnectionEvents.ConnectionAction.disconnect)
                    return@onState
                }
                logger.debug("Handle protocol version. Device version: ${flowState.payload?.reversedHex}")
                // Called before the version check, so it runs on the failure path and the success
                // path alike.
                unregisterEventHandler()
                val version = flowState.payload?.reversedHex
                // An empty or unregistered version ends with 412, which never releases a lock.
                if (version.isNullOrEmpty() || !BleVersionRegistry.isSupportedVersion(flowState.payload!!.reversedHex)) {
                    logger.debug("Error managing received version")
                    val exc = JustinException(412)
                    state.error = exc
                    logger.warn(exc.message ?: "null")
                    state.dispatch(ConnectionEvents.ConnectionAction.disconnect)
                } else {
                    logger.debug("Finished Bluetooth Low Energy initialization")
                    // The installation and unit IDs come from the parsed reply; either may be null
                    // if the reply has no inner payload.
                    digitalKey =
                        flowState.payload?.let { bleKeyParams ->
                            callbackForwarder.retrieveDigitalKey(
                                DigitalKeyRetrieveParams(
                                    bleKeyParams.payload?.installationId,
                                    bleKeyParams.payload?.unitId,
                                ),
                            )
                        }
                    if (digitalKey == null) {
                        logger.debug("Got null digital key")
                        // A missing key ends with 402, so nothing is released.
                        state.error = JustinException(402)
                        state.dispatch(ConnectionEvents.ConnectionAction.disconnect)
                        return@onState
                    }
                    // The handler is chosen by the same reversed-hex version that passed the check
                    // above. A null result disconnects without an error, which IDLE reports as
                    // 400.
                    activeOperation =
                        BleVersionRegistry.createHandler(
                            flowState.payload!!.reversedHex,
                            context,
                            bleService,
                            callbackForwarder,
                            executionFlags,
                        )
                    if (activeOperation == null) {
                        state.dispatch(ConnectionEvents.ConnectionAction.disconnect)
                        return@onState
                    }
                    // From here the operation is active, so a later link loss (406) releases the
                    // key's lock.
                    activeOperation!!.start(digitalKey!!)
                }
            }
    }
}
