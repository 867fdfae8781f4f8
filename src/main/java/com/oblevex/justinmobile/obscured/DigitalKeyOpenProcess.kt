/*
 * Runs one door-open exchange with a lock over BLE as a state machine that shares a session
 * holding the current state, a hex label and the result descriptor. bind starts the machine and
 * fires enableIndication. The state callbacks then enable indications, write the tagged key tag,
 * and write the encrypted reply. onAction turns GATT broadcasts into events, parses the lock's
 * replies into the session and so moves the machine forward. PROCESS_OK reports the result and
 * returns to IDLE. A disconnect event, or a disconnect broadcast, aborts through abortProcess.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import com.oblevex.justinmobile.obscured.ConnectionContract.ConnectionEvent as ConnectionAction
import com.oblevex.justinmobile.obscured.ConnectionContract.ConnectionState
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

internal class DigitalKeyOpenProcess(
    context: Context,
    justinBleService: JustinBleService,
    private val processCallback: MasterDeviceCallback,
    justinProcessStatus: ConnectionStatus
) : BaseBleHandler(context, justinBleService, justinProcessStatus) {

    private val logger: ILogger = LoggerFactory.getLogger(DigitalKeyOpenProcess::class.java)

    /**
     * Built once in init and started per exchange by bind with the session as its context.
     */
    private var stateMachine: StateObserver<LabeledDescriptorState>? = null

    init {

        // The field was just set to null, so on a new instance this always builds the machine.
        if (stateMachine == null) {
            // The nesting lists the forward chain IDLE, ENABLE_INDICATION, WRITE_IDD_AND_AT,
            // WRITE_SIGNED_RANDOM, PROCESS_OK. Each nesting level also lists a disconnect that
            // leads back to IDLE.
            val builder = StateMachineBuilder.from(ConnectionState.IDLE)
                .transitions(
                    StateMachineBuilder.on(ConnectionAction.enableIndication).to(ConnectionState.ENABLE_INDICATION)
                        .orElse(
                            StateMachineBuilder.on(ConnectionAction.writeIddAndAt)
                                .to(ConnectionState.WRITE_IDD_AND_AT)
                                .orElse(
                                    StateMachineBuilder.on(ConnectionAction.writeIddAndAtAck)
                                        .to(ConnectionState.WRITE_SIGNED_RANDOM)
                                        .orElse(
                                            StateMachineBuilder.on(ConnectionAction.writeRandomSignedAck)
                                                .to(ConnectionState.PROCESS_OK)
                                                .orElse(
                                                    StateMachineBuilder.on(ConnectionAction.disconnect)
                                                        .to(ConnectionState.IDLE)
                                                ),
                                            StateMachineBuilder.on(ConnectionAction.unexpectedResponse)
                                                .to(ConnectionState.IDLE),
                                            StateMachineBuilder.on(ConnectionAction.disconnect)
                                                .to(ConnectionState.IDLE)
                                        ),
                                    StateMachineBuilder.on(ConnectionAction.disconnect).to(ConnectionState.IDLE)
                                ),
                            StateMachineBuilder.on(ConnectionAction.disconnect).to(ConnectionState.IDLE)
                        )
                )

            stateMachine = builder.build(DefaultStateHandler())
        }

        stateMachine
            ?.onState(ConnectionState.ENABLE_INDICATION, object : StateCallback<LabeledDescriptorState> {

                override fun onState(state: LabeledDescriptorState?) {

                    logger.debug("CALLBACK RANDOM NONCE READ: ${state?.getLabel()}")

                    val service = bleService.getSupportedGattServices()
                    // The code requires exactly one supported GATT service; zero, several or null
                    // makes it fire disconnect.
                    if (service != null && service.size == 1) {

                        val indicationCharacteristic =
                            service[0].getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
                        // On success nothing is fired here; the lock's descriptor-written
                        // broadcast, handled in onAction, moves on to WRITE_IDD_AND_AT.
                        if (!bleService.enableCharacteristicIndication(indicationCharacteristic, true)) {
                            logger.debug("Impossible to enable indications, disconnecting...")
                            state?.apply { fire(ConnectionAction.disconnect) }
                        } else {
                            logger.debug("INDICATION SUCCESSFULLY ENABLED")
                        }

                    } else {
                        logger.debug("GATT services not found, disconnecting...")
                        state?.apply { fire(ConnectionAction.disconnect) }
                    }
                }
            })
            ?.onState(ConnectionState.WRITE_IDD_AND_AT, object : StateCallback<LabeledDescriptorState> {

                override fun onState(state: LabeledDescriptorState?) {

                    val service = bleService.getSupportedGattServices()

                    // A null digitalKey or a key without this tag gives null, which leads to the
                    // disconnect branch below.
                    val idd = digitalKey?.getKeyTag(ByteArrayWrapper(CommandCodes.codeOne))

                    if (service != null && service.size == 1 && idd != null) {

                        val iddCharacteristic =
                            service[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))
                        // String.toByte parses decimal, so "02" becomes the tag byte 2 placed
                        // before the raw key-tag bytes.
                        iddCharacteristic.value =
                            BleUtil.wrapWithTag("02".toByte(), idd.rawData)
                        // A failed write fires disconnect, yet the debug line below still runs.
                        if (!bleService.writeCharacteristic(iddCharacteristic)) {
                            state?.apply { fire(ConnectionAction.disconnect) }
                        }
                        logger.debug("WROTE IDD AND AT: ${state?.getState()?.description}")

                    } else {
                        state?.apply { fire(ConnectionAction.disconnect) }
                    }
                }
            })
            ?.onState(ConnectionState.READ_RANDOM_NONCE, object : StateCallback<LabeledDescriptorState> {

                override fun onState(state: LabeledDescriptorState?) {
                    // Does no work of its own here and only passes the writeRandomSigned event on.
                    state!!.trigger(ConnectionAction.writeRandomSigned)
                }
            })
            ?.onState(ConnectionState.WRITE_SIGNED_RANDOM, object : StateCallback<LabeledDescriptorState> {

                override fun onState(state: LabeledDescriptorState?) {

                    logger.debug("NOTIFICATION WROTE CALLBACK RECEIVED")

                    val service = bleService.getSupportedGattServices()

                    // The label holds the 32 hex characters that onAction cut from the lock's "03"
                    // reply.
                    val random = state?.getLabel()
                    if (service != null && service.size == 1 && random != null) {

                        val writeCharacteristic =
                            service[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))

                        val key = digitalKey?.getKeyTag(ByteArrayWrapper(CommandCodes.codeTwo))
                        if (key != null) {

                            val rawKey = key.rawData
                            // The hex label is decoded to bytes (32 hex characters give 16 bytes)
                            // and encrypted in CBC mode with the default IV, using the raw bytes
                            // of the key tag looked up with codeTwo as the key.
                            val encryptedRandom = EncryptionHelper.encrypt(
                                BleUtil.hexToBytes(random),
                                rawKey,
                                EncryptionHelper.getDefaultIv(),
                                EncryptionHelper.CipherMode.CBC
                            )
                            // "04".toByte() is 4, so the written value is the tag byte 4 followed
                            // by the ciphertext.
                            val salt = BleUtil.wrapWithTag(
                                "04".toByte(),
                                encryptedRandom
                            )

                            writeCharacteristic.value = salt
                            if (!bleService.writeCharacteristic(writeCharacteristic)) {
                                state?.apply { fire(ConnectionAction.disconnect) }
                            }
                            logger.debug("ENCRYPTED RANDOM WROTE")
                        } else {
                            state?.apply { fire(ConnectionAction.disconnect) }
                        }

                    } else {
                        state?.apply { fire(ConnectionAction.disconnect) }
                    }
                }
            })
            ?.onState(ConnectionState.PROCESS_OK, object : StateCallback<LabeledDescriptorState> {

                override fun onState(state: LabeledDescriptorState?) {

                    logger.debug("ENTER PROCESS_OK")
                    // Then send callback
                    val op = state!!.getDescriptor()?.result?.opResult?.let {
                        OpResult.getGroup(it)
                    } ?: OpResult.Group.UNKNOWN_RESULT

                    when (op) {
                        // Both accepted and rejected outcomes count as a completed report; every
                        // other group goes to onError with the mapped code, which may be null.
                        OpResult.Group.ACCEPTED, OpResult.Group.REJECTED -> {
                            processCallback.onOpResultReport(state.getDescriptor()!!)
                        }
                        else -> {
                            val opResultErrorCode: Int? = state.getDescriptor()?.result?.opResult
                            processCallback.onError(ErrorMapper.map(opResultErrorCode))
                        }
                    }

                    // Cleanup order: stop listening, mark the process not running, return the
                    // session to IDLE, then drop the key.
                    unregisterEvents()

                    processStatus.running = false
                    session.setState(ConnectionState.IDLE)
                    digitalKey = null
                }
            })
            ?.onAction(ConnectionAction.disconnect, object : StateCallback<LabeledDescriptorState> {

                override fun onState(t: LabeledDescriptorState?) {
                    // abortProcess reads digitalKey for its error report, so the key must be
                    // cleared only after it returns.
                    abortProcess()
                    digitalKey = null
                }
            })
    }

    /**
     * Declared after the init block, so it is set up later than the callbacks, but those callbacks
     * only touch it at run time.
     */
    private val session = LabeledDescriptorState()

    override fun stop() {
        super.stop()
        // Sets only the session to IDLE; unregistering and the error report are left to
        // abortProcess.
        session.setState(ConnectionState.IDLE)
    }

    fun abortProcess() {
        val currentState = session.getState()
        // An IDLE session means nothing is in progress, so a second call after the first one
        // returns without reporting.
        if (currentState !== ConnectionState.IDLE) {
            // Move to the IDLE state and unregister receiver
            session.setState(ConnectionState.IDLE)
            unregisterEvents()

            val exception = JustinException(406)
            // Reports error 406. The key is attached only while the link is still active, so after
            // a disconnect broadcast it is null.
            processCallback.onError(exception, if (active) digitalKey else null)
        }
    }

    override fun getSupportedVersions(): Array<String> {
        // Advertises only the single open-door operation code.
        return arrayOf(OP_OPEN_DOOR)
    }

    override fun bind(digitalKey: DigitalKey) {
        super.bind(digitalKey)
        // The label and descriptor of a former exchange are cleared before the new run starts.
        session.reset()
        session.setState(ConnectionState.IDLE)
        // Starts the machine on this session. The following enableIndication moves it to
        // ENABLE_INDICATION and runs that callback.
        stateMachine?.trigger(
            true, session
        )
        session.fire(ConnectionAction.enableIndication)
    }

    /**
     * This method is in charge of getting the data from notifications.
     */
    override fun onAction(action: String, data: String?) {

        // Every broadcast, disconnect included, is rejected with error 407 while no process is
        // running.
        if (!processStatus.isRunning) {
            val myException = JustinException(407)
            processCallback.onError(myException)
            return
        }

        when (action) {

            "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> {
                processStatus.connected = true
            }

            "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                logger.debug("ACTION_GATT_DISCONNECTED received")
                processStatus.connected = false
                // Clearing active first makes abortProcess report the error without the key.
                active = false
                abortProcess()
            }

            "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR" -> {

                logger.debug("ACTION_GATT_WROTE_DESCRIPTOR received")
                session.fire(ConnectionAction.writeIddAndAt)
            }

            // Handles the lock's answer to the IDD/AT write and to the encrypted random write.
            "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {
                logger.debug("ACTION_DATA_AVAILABLE: $data when ${session.getState()}")

                when (session.getState()) {
                    ConnectionState.WRITE_IDD_AND_AT -> {

                        // The reply must be a 2-character code plus 32 hex characters, e.g. "03"
                        // followed by 32 characters leaves a 32-character label; any other length
                        // or code fires unexpectedResponse.
                        if (data != null && data.length == 34) {

                            val code = data.substring(0, 2)

                            if (code != "03") {
                                session.fire(ConnectionAction.unexpectedResponse)
                                return
                            }

                            val at = data.substring(2)
                            session.setLabel(at)
                            session.fire(ConnectionAction.writeIddAndAtAck)

                        } else {
                            session.fire(ConnectionAction.unexpectedResponse)
                        }
                    }
                    ConnectionState.WRITE_SIGNED_RANDOM -> {

                        // The label is taken and cleared at once so a later reply cannot reuse it.
                        val label = session.getLabel()
                        session.setLabel(null)

                        // parse the status report; format "05srauditsMaybe"
                        if (data == null || data.isEmpty() || data.length < 4) { // srau needed
                            session.fire(ConnectionAction.disconnect)
                            return
                        }

                        val responseCode = data.substring(0, 2)

                        if (responseCode != "05") {
                            session.fire(ConnectionAction.disconnect)
                            return
                        }

                        val statusRaw: String = data.substring(2, 4)
                        // Two hex characters give one status byte, e.g. "00" gives 0; a non-hex
                        // status fires disconnect.
                        val statusCode: Byte? =
                            if (BleUtil.isHexString(statusRaw)) BleUtil.parseByte(statusRaw) else null

                        if (statusCode == null) { // sr always needed
                            session.fire(ConnectionAction.disconnect)
                            return
                        }

                        // parse possible audits
                        var audits: ByteArray? = null
                        val tlvs: MutableList<Tlv> =
                            ArrayList()
                        try {
                            // Audits are parsed only if at least one byte (two hex characters)
                            // follows the status.
                            if (data.length >= 6) {
                                val auditsRaw: String = data.substring(4)
                                val auditsTlvs: List<Tlv> = TlvCodec().decode(BleUtil.hexToBytes(auditsRaw))
                                for (auditTlv in auditsTlvs) {
                                    // Only tag-1 TLVs with a 16-byte value are kept. Each one is
                                    // paired with a tag-2 TLV built from the first 26 hex
                                    // characters (13 bytes) of the label, which must be at least
                                    // that long.
                                    if (auditTlv.tagNumber == 1L) {
                                        val cbesc: String? = label
                                        if (cbesc != null && cbesc.length >= 26) {
                                            if (auditTlv.valueLength == 16) {
                                                val hmac: Tlv = Tlv(
                                                    2L,
                                                    BleUtil.hexToBytes(cbesc.substring(0, 26))
                                                )
                                                tlvs.add(auditTlv)
                                                tlvs.add(hmac)
                                                // tlvs is never cleared, so re-encoding after each
                                                // match keeps every matching pair collected so far.
                                                audits = TlvCodec().encode(tlvs)
                                            }
                                        }
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            // A parsing failure is only logged; the report uses whatever audits
                            // were encoded before it, or none.
                            logger.error("Error parsing audits: ${e.localizedMessage}")
                        }

                        // construct desc
                        val desc: ByteArray =
                            if (audits == null) {
                                // With no audits the descriptor is the status byte alone;
                                // otherwise the status byte is the tag placed before the encoded
                                // audits.
                                byteArrayOf(statusCode)
                            } else {
                                BleUtil.wrapWithTag(statusCode, audits)
                            }

                        session.setDescriptor(OpResultReportData(desc))
                        // The descriptor is set before the event so that the PROCESS_OK callback
                        // can read it.
                        session.fire(ConnectionAction.writeRandomSignedAck)
                    }
                    else -> {
                        // Nothing
                    }
                }
            }
            "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED" -> {
                // Marks the link inactive, so a later abortProcess reports its error without the
                // key.
                active = false
                logger.debug("ACTION_DATA_WRITE_FINISHED")
            }
        }
    }

    companion object {
        private const val OP_OPEN_DOOR = "0100"
    }
}
