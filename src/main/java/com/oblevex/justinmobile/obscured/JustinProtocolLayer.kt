/*
 * Runs the device side of a small command protocol over NFC: each incoming packet is decoded by
 * its first byte, checked against a two-state machine, and answered with a result-code byte,
 * sometimes followed by data. The state machine starts in READY, where only OPEN is accepted; OPEN
 * moves it to CONNECTED, where CLOSE, READ TAG and WRITE TAG are served, and CLOSE moves it back
 * to READY. Tag reads and writes go through a DigitalKey, which is fetched at construction for
 * non-HCE coordinators, or supplied by the output on each OPEN. Writes may also update the audit
 * tag stored in the same key.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.obscured.FileTag.FileFlag
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * Owns the protocol state and the current key; processCommand is the only public entry that
 * changes them, and getKeyNumber only reads the key.
 */
open class JustinProtocolLayer(
    private val mStateCoordinator: StackCoordinator,
    private val outputInstance: StackOutput) {

    /** Logging facility. */
    private val logger: ILogger = LoggerFactory.getLogger(JustinProtocolLayer::class.java)

    /**
     * States of the NFC protocol exchange.
     */
    enum class NfcState : ProtocolState {
        /** Waiting for an OPEN command. */
        READY,

        /** State used while waiting for a CLOSE command */
        CONNECTED;

        // Both constants return the same fixed string, so this names the group of states rather
        // than the individual state.
        override fun getName(): String {
            return "nfs_state"
        }
    }

    /**
     * The reason behind the transitions of this feature.
     */
    enum class NfcEvent: FeatureFlag {
        /** An OPEN command has been received. */
        OnOpen,

        /** Notification that the interaction has been closed. */
        OnClose;

        /**
         * As with NfcState, every event reports one shared name.
         */
        override fun getName(): String {
            return "nfc_event"
        }
    }

    /**
     * Result codes
     */
    enum class ResultCode(val code: Byte) {
        /**
         * The code byte is the first byte of every response, so SUCCESS is sent as 0x00,
         * GENERIC_ERROR as 0x01 and NOT_FOUND as 0x02.
         */
        SUCCESS(0),
        GENERIC_ERROR(1),
        NOT_FOUND(2);
    }

    /**
     * Commands constants
     */
    enum class Command {
        /**
         * processCommand maps the packet's first byte 0, 1, 2 and 3 to Open, Close, ReadTag and
         * WriteTag in that order; any other first byte is rejected before the state is checked.
         */
        Open,
        Close,
        ReadTag,
        WriteTag;
    }

    /**
     * Listener attached to the internal state machine, holding its current state.
     */
    private inner class ProtocolStateListener: BaseStateListener() {

    }

    /**
     * ProtocolStateListener instance attached to the internal state machine.
     */
    private val stateListener = ProtocolStateListener()

    /**
     * Assigned once in init and not reassigned, so the non-null assertions used later hold after
     * construction.
     */
    private val stateMachine: StateObserver<ProtocolStateListener>?

    /**
     * DigitalKey instance, must be persisted for communication and updated for readWrite.
     */
    private var digitalKey: DigitalKey? = null
    /**
     * True only after a key was fetched at construction or the last OPEN reported it as retrieved;
     * while false, writeTagData refuses writes to every file tag except the codeTen and codeEleven
     * tags.
     */
    private var keyRetrieved: Boolean

    /**
     * State machine initialization.
     */
    init {
        logger.debug("Initializing JustIN Mobile Protocol layer")
        // Builds READY --OnOpen--> CONNECTED --OnClose--> READY; no other transition exists, so
        // dispatching an event from the wrong state is expected to raise the InvalidEventException
        // handled in processCommand.
        stateMachine = StateMachineBuilder.from(NfcState.READY)
            .transitions(
                StateMachineBuilder.on(NfcEvent.OnOpen).to(NfcState.CONNECTED).transitions(
                    StateMachineBuilder.on(NfcEvent.OnClose).to(NfcState.READY).transitions()
                )
            )
            .build(StateObserverFactory())
        // The listener must be registered before any dispatch, because processCommand reads the
        // current state from it.
        stateMachine!!.register(stateListener)
        keyRetrieved = false
        // Only non-HCE coordinators load the key eagerly here; with an HceStackCoordinator,
        // digitalKey stays null until an OPEN command supplies one through processOpenCommand.
        if (mStateCoordinator !is HceStackCoordinator) {
            stateMachine!!.register(NfcEvent.OnOpen, stateListener)
            try {
                digitalKey = outputInstance.retrieveKey()
                keyRetrieved = true
            } catch (e: Exception) {
                logger.debug("Failed retrieving Key: ${e.localizedMessage}")
                digitalKey = null
            }
        }
        logger.debug("JustIN Mobile Protocol layer initialized")
    }

    /**
     * Returns the raw data of the key's kN tag.
     */
    open fun getKeyNumber() : ByteArray {
        // Two failures are told apart: no key at all gives "No key selected", and a key without
        // the codeTwo tag gives "Key wasn't initialized".
        digitalKey?.let { key ->
            key.getKeyTag(ByteArrayWrapper(CommandCodes.codeTwo))?.let {tag ->
                return tag.rawData
            } ?: throw(StackException("Key wasn't initialized"))
        }?: throw(StackException("No key selected, cannot provide kN"))
    }

    /**
     * Replaces the current key with the pair returned by openKey: the first value becomes
     * digitalKey and the second becomes keyRetrieved. Any exception clears the key and yields
     * NOT_FOUND, leaving keyRetrieved at its previous value.
     */
    private fun processOpenCommand(openCommand: ByteArray) : ResultCode {
        return try {
            val result = outputInstance.openKey(openCommand)
            digitalKey = result.first
            keyRetrieved = result.second
            ResultCode.SUCCESS
        } catch (e: Exception) {
            logger.debug("Failed processing OPEN Command: ${e.localizedMessage}")
            digitalKey = null
            ResultCode.NOT_FOUND
        }
    }

    /**
     * Method to call external methods and prepare ResultCode
     * @throws StackException on error scenarios.
     */
    open fun processCommand(input: ByteArray, secureSession: Boolean): ByteArray {
        val stateMachine = this.stateMachine
        val stateListener = this.stateListener

        // An empty packet has no command byte, so it is rejected with an exception rather than
        // answered with a result code.
        logger.debug("JustIN Mobile Protocol layer, identifying command for packet: ${toHexString(input)}")
        if(input.isEmpty()) {
            throw StackException("Invalid JustIN Mobile Protocol Command size")
        }

        var result: ResultCode

        val commandCode = when (input[0]) {
            0.toByte() -> {
                logger.debug("JustIN Mobile Protocol layer, identified command OPEN for packet: ${toHexString(input)}")
                Command.Open
            }
            1.toByte() -> {
                logger.debug("JustIN Mobile Protocol layer, identified command CLOSE for packet: ${toHexString(input)}")
                Command.Close
            }
            2.toByte() -> {
                logger.debug("JustIN Mobile Protocol layer, identified command READ TAG for packet: ${toHexString(input)}")
                Command.ReadTag
            }
            3.toByte() -> {
                logger.debug("JustIN Mobile Protocol layer, identified command WRITE TAG for packet: ${toHexString(input)}")
                Command.WriteTag
            }
            else -> {
                throw StackException("Invalid JustIN Mobile Protocol Command Tag")
            }
        }

        // StackExceptions from the helpers are not caught here and reach the caller; only
        // InvalidEventException from the state machine is converted below.
        try {
            // The listener holds the machine's current state, which can only be one of the two
            // NfcState values it was built with.
            return when (stateListener.state as NfcState) {
                NfcState.READY -> {
                    // Only OPEN command is allowed
                    if (commandCode == Command.Open) {
                        logger.debug("JustIN Mobile Protocol layer, treating OPEN command: ${toHexString(input)}")
                        result = when {
                            // OPEN needs at least 9 bytes, for example a 9-byte packet starting
                            // with 0x00; the whole packet, command byte included, is handed to
                            // openKey.
                            input.size < 9 -> {
                                logger.debug("Invalid OPEN size")
                                ResultCode.GENERIC_ERROR
                            }
                            input[0] != 0.toByte() -> {
                                logger.debug("Invalid OPEN Command value")
                                ResultCode.GENERIC_ERROR
                            }
                            else -> {
                                ResultCode.SUCCESS
                            }
                        }
                        // A valid OPEN is answered with exactly one byte, SUCCESS or NOT_FOUND
                        // from processOpenCommand, and no key data; a short one gets
                        // buildResponse, which for an error also returns only the code byte, for
                        // example [0x01].
                        val openResponse = if (result == ResultCode.SUCCESS) {
                            val openResult = processOpenCommand(input)
                            val openResponse = byteArrayOf(openResult.code)
                            openResponse
                        } else {
                            buildResponse(Pair(result, byteArrayOf()))
                        }

                        logger.debug("JustIN Mobile Protocol layer, responding to OPEN command: ${toHexString(openResponse)}")

                        // OnOpen is dispatched whatever the result, so a short or failed OPEN
                        // still moves the machine to CONNECTED.
                        stateMachine!!.dispatch(NfcEvent.OnOpen, stateListener)

                        openResponse
                    } else {
                        // In READY, any valid command byte other than OPEN gets [0x01] and leaves
                        // the state unchanged.
                        val generalErrorResponse = byteArrayOf(ResultCode.GENERIC_ERROR.code)
                        logger.debug("JustIN Mobile Protocol layer, received something aside from OPEN when READY")

                        generalErrorResponse
                    }
                }
                NfcState.CONNECTED -> {
                    // Any command allowed but OPEN
                    when (commandCode) {
                        Command.Open -> {
                            // A second OPEN while CONNECTED is answered [0x01] without touching
                            // the key or the state.
                            byteArrayOf(ResultCode.GENERIC_ERROR.code)
                        }
                        Command.Close -> {
                            logger.debug("JustIN Mobile Protocol layer, treating CLOSE command: ${toHexString(input)}")
                            result = when {
                                // CLOSE must be exactly 2 bytes, [0x01, opResult]; the second byte
                                // is written into the audit tag by updateOpResult.
                                input.size != 2 -> {
                                    logger.debug("Invalid CLOSE size")
                                    ResultCode.GENERIC_ERROR
                                }
                                input[0] != 1.toByte() -> {
                                    logger.debug("Invalid CLOSE Command value")
                                    ResultCode.GENERIC_ERROR
                                }
                                else -> {
                                    ResultCode.SUCCESS
                                }
                            }

                            val opResultResponse =  if (result == ResultCode.SUCCESS) {
                                val opResultResult = updateOpResult(input)
                                val opResultResponse = byteArrayOf(opResultResult.code)
                                opResultResponse
                            } else {
                                byteArrayOf(result.code)
                            }

                            logger.debug("JustIN Mobile Protocol layer, responding to CLOSE command: ${toHexString(opResultResponse)}")

                            // OnClose is dispatched even when the CLOSE was malformed, so any
                            // CLOSE returns the machine to READY.
                            stateMachine!!.dispatch(NfcEvent.OnClose, stateListener)
                            opResultResponse
                        }
                        Command.ReadTag -> {
                            logger.debug("JustIN Mobile Protocol layer, treating READ TAG command: ${toHexString(input)}")
                            result = when {
                                // READ TAG must be exactly [0x02, tagNumber]; longer packets are
                                // refused with GENERIC_ERROR.
                                input.size != 2 -> {
                                    logger.debug("Invalid READ TAG size")
                                    ResultCode.GENERIC_ERROR
                                }
                                input[0] != 2.toByte() -> {
                                    logger.debug("Invalid READ TAG Command value")
                                    ResultCode.GENERIC_ERROR
                                }
                                else -> {
                                    ResultCode.SUCCESS
                                }
                            }

                            // On success, the tag bytes follow the code, for example data [0xAA,
                            // 0xBB] gives [0x00, 0xAA, 0xBB]; on failure, only the code byte is
                            // sent.
                            val readResponse = if (result == ResultCode.SUCCESS) {
                                buildResponse(getTagData(secureSession, input))
                            } else {
                                buildResponse(Pair(result, byteArrayOf(0)))
                            }

                            logger.debug("JustIN Mobile Protocol layer, responding to READ TAG command: ${toHexString(readResponse)}")
                            readResponse
                        }
                        Command.WriteTag -> {
                            logger.debug("JustIN Mobile Protocol layer, treating WRITE TAG command: ${toHexString(input)}")
                            result = when {
                                // WRITE TAG is [0x03, tagNumber, data...] with any data length,
                                // including none; length rules per tag are applied in
                                // writeTagData.
                                input.size < 2 -> {
                                    logger.debug("Invalid WRITE TAG size")
                                    ResultCode.GENERIC_ERROR
                                }
                                input[0] != 3.toByte() -> {
                                    logger.debug("Invalid WRITE TAG Command value")
                                    ResultCode.GENERIC_ERROR
                                }
                                else -> {
                                    ResultCode.SUCCESS
                                }
                            }

                            val writeResponse = if (result == ResultCode.SUCCESS) {
                                // Only the result code is returned for a write; no tag data is
                                // echoed back.
                                val writeResult = writeTagData(secureSession, input)
                                val writeResponse = byteArrayOf(writeResult.code)
                                writeResponse
                            } else {
                                byteArrayOf(result.code)
                            }

                            logger.debug("JustIN Mobile Protocol layer, responding to WRITE TAG command: ${toHexString(writeResponse)}")

                            writeResponse
                        }
                    }
                }
            }
        } catch (e: InvalidEventException) {
            logger.error("Invalid event, logic violation: ${e.localizedMessage}")
            throw StackException("${e.localizedMessage}")
        }
    }

    /**
     *  Method that updates the audit tag data
     */
    @Throws(StackException::class)
    private fun updateAudit(bytes: ByteArray) {
        // Replaces the audit tag (codeEleven) with the bytes re-encoded through
        // OpResultReportData. Empty input throws, failures while building or storing are only
        // logged, and a missing key throws.
        digitalKey?.let { key ->
            if (bytes.isEmpty()) {
                throw StackException("Invalid audit and opResult size")
            }
            try {
                val auditTag = key.getKeyTag(ByteArrayWrapper(CommandCodes.codeEleven))
                val opResultReportData = OpResultReportData(bytes)
                // If the key has no audit tag, the assertion fails inside the try block, so the
                // write is skipped and only logged.
                auditTag!!.setRawData(opResultReportData.toBytes())
                key.updateKeyTag(auditTag)
            }  catch (e: Exception) {
                logger.error("JustIN Mobile Protocol layer, updateAudit: ${e.localizedMessage!!}")
            }
        }?: throw(StackException("Key wasn't retrieved on initialization"))
    }

    /**
     * Retrieves the corresponding tag from the DigitalKey given its number.
     * @param command The incoming R/W handling.
     * @return the corresponding tag data.
     */
    @Throws(StackException::class)
    private fun getTagData(isSession: Boolean, command: ByteArray) : Pair<ResultCode, ByteArray> {
        var result: Pair<ResultCode, ByteArray>
        // Checked before command[1] is read, so a missing key is reported as an exception rather
        // than a NOT_FOUND response.
        if (digitalKey == null) {
            throw StackException("No key is present or requested tag is not valid")
        }
        // The tag number is the packet's second byte alone, wrapped so it can be compared with the
        // key's tag identifiers.
        val tagNum = ByteArrayWrapper(byteArrayOf(command[1]))
        digitalKey?.let { key ->
            logger.debug("JustIN Mobile Protocol layer (getTagData)")
            val fileTag = key.getKeyTag(tagNum)
            // The ResultCode is paired with a placeholder byte on failure; buildResponse drops
            // that byte and sends only the code.
            result = if (fileTag == null) {
                logger.debug("JustIN Mobile Protocol layer (getTagData): Tag doesn't exist in key")
                Pair(ResultCode.NOT_FOUND, byteArrayOf(0))
            } else {
                // Legacy tags skip all flag checks and are always returned in full.
                if (fileTag.isLegacyTag) {
                    logger.debug("JustIN Mobile Protocol layer (getTagData - ${toHexString(
                        fileTag.identifier.internalBytes!!)}): Sending ${fileTag.rawDataHex}")
                    Pair(ResultCode.SUCCESS, fileTag.rawData)
                } else /* File Tag */{
                    // A file tag must be READABLE, and then readable either inside a secure
                    // session or with READ_WITHOUT_SECURITY. An unreadable tag is reported as
                    // NOT_FOUND, as if absent, while a missing security flag gives GENERIC_ERROR.
                    if (fileTag.flags!!.contains(FileFlag.READABLE)) {
                        if (isSession || fileTag.flags!!.contains(FileFlag.READ_WITHOUT_SECURITY)) {
                            logger.debug("JustIN Mobile Protocol layer (getTagData - ${toHexString(
                                fileTag.identifier.internalBytes!!)}): Sending ${fileTag.rawDataHex}")
                            Pair(ResultCode.SUCCESS, fileTag.rawData)
                        } else {
                            logger.debug("JustIN Mobile Protocol layer (getTagData - ${toHexString(
                                fileTag.identifier.internalBytes!!)}): READ_WITHOUT_SECURITY flag missing while not in a session")
                            Pair(ResultCode.GENERIC_ERROR, byteArrayOf(0))
                        }
                    } else {
                        logger.debug("JustIN Mobile Protocol layer (getTagData - ${toHexString(
                                fileTag.identifier.internalBytes!!)}): Tag not readable")
                        Pair(ResultCode.NOT_FOUND, byteArrayOf(0))
                    }
                }
            }
        }?: throw(StackException("Key wasn't initialized"))

        return result
    }

    /**
     * Writes and stores the corresponding tag data to the DigitalKey given its number.
     * @param command The incoming R/W handling.
     * @return the corresponding result code.
     */
    @Throws(StackException::class)
    private fun writeTagData(isSession: Boolean, command: ByteArray) : ResultCode {
        var result: ResultCode
        if (digitalKey == null) {
            throw StackException("No key is present or requested tag is not valid")
        }
        // Everything after the command and tag bytes becomes the new content, for example [0x03,
        // t, 0x10, 0x20] gives [0x10, 0x20]; a 2-byte packet gives an empty array.
        val tagNum = ByteArrayWrapper(byteArrayOf(command[1]))
        val newTagData = ByteArray(command.size-2)
        System.arraycopy(command, 2, newTagData, 0, command.size - 2)

        digitalKey?.let { key ->
            logger.debug("JustIN Mobile Protocol layer (writeTagData)")
            val fileTag = key.getKeyTag(tagNum)
            result = if (fileTag == null) {
                logger.debug("JustIN Mobile Protocol layer (writeTagData): Invalid tagNum code")
                ResultCode.NOT_FOUND
            } else {
                if (fileTag.isLegacyTag) {
                    logger.debug("JustIN Mobile Protocol layer (writeTagData - ${toHexString(
                        fileTag.identifier.internalBytes!!)}): Forbidden")
                    // Legacy tags can be read but never written; this returns from the method
                    // directly instead of assigning result.
                    return ResultCode.GENERIC_ERROR
                } else /* File Tag */{
                    // Mirrors the read rules: WRITABLE is required, then a secure session or
                    // WRITE_WITHOUT_SECURITY. Not writable gives NOT_FOUND, and a missing flag
                    // outside a session gives GENERIC_ERROR.
                    if (fileTag.flags!!.contains(FileFlag.WRITABLE)) {
                        if (isSession || fileTag.flags!!.contains(FileFlag.WRITE_WITHOUT_SECURITY)) {
                            // Audit writes go through updateAudit before the keyRetrieved check,
                            // so they are allowed even when the key was not reported as retrieved.
                            // An empty payload makes updateAudit throw a StackException, which
                            // reaches processCommand's caller.
                            if (fileTag.identifier == ByteArrayWrapper(CommandCodes.codeEleven)) {
                                // audit
                                updateAudit(newTagData)
                                ResultCode.SUCCESS
                            } else {
                                // Apart from the audit tag, only the codeTen tag may be written
                                // while keyRetrieved is false.
                                if (keyRetrieved || tagNum == ByteArrayWrapper(CommandCodes.codeTen)) {
                                    logger.debug("JustIN Mobile Protocol layer (writeTagData - ${toHexString(
                                        fileTag.identifier.internalBytes!!)}): Got ${toHexString(newTagData)}")
                                    if (fileTag.identifier == ByteArrayWrapper(CommandCodes.codeTen)) {
                                        // Exactly 29 bytes are required and split into 13 + 16;
                                        // other lengths throw instead of returning a result code.
                                        if (newTagData.size == 29) {
                                            try {
                                                val audit = key.getKeyTag(ByteArrayWrapper(
                                                    CommandCodes.codeEleven
                                                ))           //audit
                                                val opResult = audit!!.rawData

                                                val userData1Arr = ByteArray (13)
                                                System.arraycopy(newTagData, 0, userData1Arr, 0, 13)
                                                val userData2Arr = ByteArray (16)
                                                System.arraycopy(newTagData, 13, userData2Arr, 0, 16)

                                                // The first 13 bytes become a TLV with tag 2 and the
                                                // last 16 a TLV with tag 1, in that order in the
                                                // encoded list.
                                                val userData1 = Tlv(2, userData1Arr)
                                                val userData2 = Tlv(1, userData2Arr)

                                                val tlvList = arrayListOf(userData1, userData2)

                                                val encodedTLV = TlvCodec().encode(tlvList)
                                                // The existing first byte of the audit data, which
                                                // updateOpResult sets on CLOSE, is kept as the
                                                // wrapping tag; 0 is used when the audit data is
                                                // empty.
                                                val opResultArr = wrapWithTag(
                                                    if (opResult.isNotEmpty()) opResult[0] else 0.toByte(), encodedTLV)

                                                val opResultReportData = OpResultReportData(opResultArr)

                                                // This replaces the audit tag's content, and the
                                                // codeTen tag itself is not changed; if building or
                                                // storing fails, the error is only logged and
                                                // SUCCESS is still returned.
                                                audit.setRawData(opResultReportData.toBytes())
                                                key.updateKeyTag(audit)

                                            }  catch (e: Exception) {
                                                logger.error("JustIN Mobile Protocol layer, updateAudit: ${e.localizedMessage}")
                                            }
                                        } else {
                                            throw StackException("Invalid legacy audit size")
                                        }
                                    } else if (fileTag.identifier == ByteArrayWrapper(CommandCodes.codeEleven)) {
                                        updateAudit(newTagData)
                                    } else {
                                        // Any other writable tag has its content replaced
                                        // wholesale by the payload and is stored back through the
                                        // key.
                                        fileTag.setRawData(newTagData)
                                        key.updateKeyTag(fileTag)
                                    }
                                    ResultCode.SUCCESS
                                } else {
                                    logger.debug("JustIN Mobile Protocol layer (writeTagData - ${toHexString(
                                        fileTag.identifier.internalBytes!!)}): R/W operation not enabled")
                                    ResultCode.NOT_FOUND
                                }
                            }
                        } else {
                            logger.debug("JustIN Mobile Protocol layer (writeTagData - ${toHexString(
                                fileTag.identifier.internalBytes!!)}): WRITE_WITHOUT_SECURITY flag missing while not in a session")
                            ResultCode.GENERIC_ERROR
                        }
                    } else {
                        logger.debug("JustIN Mobile Protocol layer (writeTagData - ${toHexString(
                                fileTag.identifier.internalBytes!!)}): Tag not writable")
                        ResultCode.NOT_FOUND
                    }
                }
            }
        }?: throw(StackException("Key wasn't retrieved on initialization"))

        return result
    }

    /**
     * Sets byte 0 of the audit tag to the CLOSE packet's second byte. Returns SUCCESS whenever a
     * key is present, even if the tag update failed and was only logged.
     */
    private fun updateOpResult(command: ByteArray) : ResultCode {
        digitalKey?.let { key ->
            if (command.size > 1) {
                val opResultValue = command[1]
                try {
                    val opResultTag = key.getKeyTag(ByteArrayWrapper(CommandCodes.codeEleven))
                    var opResult = opResultTag?.rawData

                    if (opResult != null) {
                        // Existing audit content keeps its remaining bytes, and only byte 0 is
                        // overwritten, for example [0x05, 0x7F] with value 0x01 gives [0x01,
                        // 0x7F]. Empty content becomes the single byte [value].
                        if (opResult.isEmpty()) {
                            opResult = byteArrayOf(opResultValue)
                        } else {
                            opResult[0] = opResultValue
                        }
                        opResultTag!!.setRawData(opResult)
                    } else {
                        opResultTag!!.setRawData(byteArrayOf(opResultValue))
                    }

                    key.updateKeyTag(opResultTag)
                    logger.debug("JustIN Mobile Protocol layer, updateOpResult set as $opResultValue")
                } catch (e: Exception) {
                    logger.error("JustIN Mobile Protocol layer,updateOpResult: ${e.localizedMessage}")
                }
            }
        }?: throw(StackException("No key is present"))

        return ResultCode.SUCCESS
    }

    companion object {
        /**
         * Prefixes SUCCESS data with the code byte 0x00; for any other code, the payload is
         * ignored and only the single code byte is returned.
         */
        private fun buildResponse(dataTuple: Pair<ResultCode, ByteArray>): ByteArray {
            val response = byteArrayOf(dataTuple.first.code)
            if (dataTuple.first != ResultCode.SUCCESS) {
                return response
            }
            val extenedResponse = ByteArray(dataTuple.second.size + 1)

            System.arraycopy(response, 0, extenedResponse, 0, 1)
            System.arraycopy(dataTuple.second, 0, extenedResponse, 1, dataTuple.second.size)

            return extenedResponse
        }
    }

}
