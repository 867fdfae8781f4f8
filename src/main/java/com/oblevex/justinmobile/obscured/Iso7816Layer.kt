/*
 * Acts as the ISO 7816-4 framing layer in front of HceStackCoordinator: each incoming APDU is
 * checked by parsePacketType, fragments sent as MULTI_REQ commands are joined into one request,
 * and the whole request goes to the coordinator. Results longer than the reader's Le (capped at
 * 196) are split; the rest waits in pendingResponse and is returned chunk by chunk on later calls.
 * A state machine built in init decides how processApdu treats each packet, and the mutable fields
 * carry data between calls. A StackException or StackResetException releases the stack, resets to
 * SELECTED and answers 6F 00.
 */
package com.oblevex.justinmobile.obscured

import androidx.annotation.VisibleForTesting
import com.oblevex.justinmobile.sdk.hce.JustinHceBase
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * ISO-7816-4 layer implementation
 *
 * Handles all responsibilities in relation to stack layer usage and transaction flow management for it's layer.
 *
 * -Forwards data to the stack coordinator, created for the configured [StackVersion], for it's underlying implementation
 * to handle. Malformed APDUs are never forwarded to the stack coordinator.
 * -Reassembles chained requests and splits long responses into chunks that are retrieved with GET RESPONSE.
 *
 * Iso7816Layer handles all calls synchronously.
 */
class Iso7816Layer @VisibleForTesting internal constructor(stackVersion: StackVersion?) : Layer {

    /**
     * Read once at construction; init dereferences it with !!, so a key retriever must be
     * available from JustinHceBase before this layer is created.
     */
    private val keyRetriever: KeyRetriever? = JustinHceBase.getKeyRetriever()

    /**
     * Result of parsePacketType: GET_RESP asks for the next response chunk, SIMPLE_REQ carries a
     * whole request or its last fragment, and MULTI_REQ carries a non-final fragment.
     */
    internal enum class PacketType {
        GET_RESP, SIMPLE_REQ, MULTI_REQ
    }

    /**
     * Iso7816Layer states
     */
    internal enum class LayerState : StackState {
        /**
         * Idle state, where a new request may begin; resetState and cleanUp also return here.
         */
        SELECTED,
        /**
         * Fragments are being collected in pendingRequest.
         */
        MULTI_RECV,
        /**
         * currentRequest is complete and processApdu hands it to the coordinator on its next loop
         * pass.
         */
        PROCESS,
        /**
         * pendingResponse holds result bytes the reader has not yet fetched.
         */
        MULTI_SEND;

        override fun describe(): String {
            return ""
        }
    }

    /**
     * Event enum, represents all possible events in Iso7816Layer for external callers to trigger.
     */
    internal enum class LayerEvent : EventType {
        onDisconnected,
        onSelect,
        onMultiReq,
        onSimpleReq,
        onMultiRsp,
        onSimpleRsp;

        override fun describe(): String {
            return ""
        }
    }

    /**
     * Holds the current LayerState: processApdu reads it with getState and moves it with dispatch,
     * while resetState and cleanUp set it directly.
     */
    private inner class StackStateMachine : StateMachine()

    private val stateMachine: StackStateMachine

    private val logger: ILogger = LoggerFactory.getLogger(Iso7816Layer::class.java)

    /**
     * Receives each fully assembled request; tests can replace it through setStackCoordinator.
     */
    private var stackCoordinator: HceStackCoordinator

    @VisibleForTesting
    fun setStackCoordinator(stackCoordinator: HceStackCoordinator) {
        this.stackCoordinator = stackCoordinator
    }

    /**
     * MULTI_REQ data gathered so far, grown by one fragment per call while in MULTI_RECV.
     */
    private var pendingRequest: ByteArray? = null
    /**
     * Part of the coordinator's result still to be sent, shrunk by one chunk per call in
     * MULTI_SEND.
     */
    private var pendingResponse: ByteArray? = null
    /**
     * Set from the Le of the request, capped at maxResponseSize; -1 means no request has set it
     * since the last reset.
     */
    private var responseChunkSize = -1

    /**
     * Complete request data for the coordinator; resetState does not clear it.
     */
    private var currentRequest: ByteArray? = null

    /**
     * Upper bound for the size of each response chunk
     */
    private val maxResponseSize = 196

    /**
     * Goes into SW2 when more than MAX_LE bytes remain, because one byte cannot hold the real
     * count.
     */
    private val lengthOverflowMarker: Byte = 0xFF.toByte()

    private val MAX_LE = 255

    /**
     * CLA byte that marks a fragment of a chained request; it must come with MULTI_REQ_INS.
     */
    private val MULTI_REQ_CLASS: Byte = 0x10

    private val MULTI_REQ_INS: Byte = 0xC2.toByte()

    init {
        logger.debug("Initializing ISO-7816-4 layer")

        val idle = LayerState.SELECTED

        // From SELECTED, onMultiReq leads to MULTI_RECV and onSimpleReq to PROCESS; each nested
        // with() lists the moves out of that target, e.g. PROCESS returns to SELECTED on
        // onSimpleRsp or goes to MULTI_SEND on onMultiRsp, and onDisconnected leads back to
        // SELECTED.
        val initial: State<StackState, EventType?> = StateBuilder.state<StackState, EventType>(idle).with(
            StateBuilder.on<StackState, EventType>(LayerEvent.onMultiReq).to(LayerState.MULTI_RECV).with(
                StateBuilder.on<StackState, EventType>(LayerEvent.onSimpleReq).to(LayerState.PROCESS).with(),
                StateBuilder.on<StackState, EventType>(LayerEvent.onDisconnected).to(idle).with()
            ),
            StateBuilder.on<StackState, EventType>(LayerEvent.onSimpleReq).to(LayerState.PROCESS).with(
                StateBuilder.on<StackState, EventType>(LayerEvent.onSimpleRsp).to(idle).with(),
                StateBuilder.on<StackState, EventType>(LayerEvent.onMultiRsp).to(LayerState.MULTI_SEND).with(
                    StateBuilder.on<StackState, EventType>(LayerEvent.onSimpleRsp).to(idle).with(),
                    StateBuilder.on<StackState, EventType>(LayerEvent.onDisconnected).to(idle).with()
                ),
                StateBuilder.on<StackState, EventType>(LayerEvent.onDisconnected).to(idle).with()
            )
        ).observe(TransitionHandler())

        stateMachine = StackStateMachine()

        initial.attach(stateMachine)

        // Throws NullPointerException if stackVersion is null or no key retriever was available.
        stackCoordinator = HceStackCoordinator(stackVersion!!, keyRetriever!!)

        // Starts in SELECTED with both buffers empty and no chunk size.
        resetState()

        logger.debug("ISO-7816-4 layer initialized")
    }

    /**
     * Unlike resetState, leaves pendingRequest, pendingResponse and responseChunkSize as they are.
     */
    override fun cleanUp() {
        logger.info("ISO-7816-4 layer, performing full-stack cleanUp")

        stackCoordinator.releaseStack()

        stateMachine.setState(LayerState.SELECTED)
    }

    /**
     * Called from init and from both error paths of processApdu.
     */
    fun resetState() {
        stateMachine.setState(LayerState.SELECTED)
        pendingRequest = null
        pendingResponse = null
        responseChunkSize = -1
    }

    override fun onStackReset() {
        stackCoordinator.notifyResult()
    }

    override fun onError(errorCode: Int) {
        stackCoordinator.errorCode = errorCode
    }

    /**
     * Checks only header shape and length: 00 C0 00 00 with Le ≥ 1 is GET_RESP; CLA 00 with any
     * other INS, Lc ≥ 1 and exactly 5 + Lc + 1 bytes is SIMPLE_REQ; 10 C2 00 00 with Lc ≥ 1 and
     * exactly 5 + Lc bytes is MULTI_REQ. Any other packet throws StackException.
     */
    @Throws(StackException::class)
    private fun parsePacketType(data: ByteArray): PacketType {
        // Every accepted form has at least the five bytes CLA, INS, P1, P2 and Lc or Le.
        if (data.size < 5) {
            throw StackException("Invalid ISO-7816-4 packet length")
        }
        if (data[0] == 0x00.toByte()) {
            if (data[1] == (0xC0).toByte()) {
                // Validate GET_RESPONSE
                if (data[2] != 0x00.toByte()) throw StackException("Invalid ISO-7816-4 GET_REST P1 byte")
                if (data[3] != 0x00.toByte()) throw StackException("Invalid ISO-7816-4 GET_REST P2 byte")
                if ((data[4].toInt() and 0xFF) < 0x01) throw StackException("Invalid ISO-7816-4 GET_REST Le byte")

                return PacketType.GET_RESP
            } else {
                // Header, Lc data bytes and a trailing Le; for example Lc 0x03 needs 9 bytes.
                val expectedLength: Int = 6 + (data[4].toInt() and 0xFF)
                if ((data[4].toInt() and 0xFF) < 0x01) {
                    throw StackException("Invalid ISO-7816-4 SIMPLE_REQ Lc byte")
                }
                if (data.size == expectedLength) {
                    return PacketType.SIMPLE_REQ
                }
            }
            // Reached for CLA 00 when the length does not match Lc.
            throw StackException("Unknown ISO-7816-4 command")
        }
        if (data[0] == MULTI_REQ_CLASS) {
            if (data[1] != MULTI_REQ_INS) throw StackException("Invalid ISO-7816-4 MULTI_REQ INS byte")
            if (data[2] != 0x00.toByte()) throw StackException("Invalid ISO-7816-4 MULTI_REQ P1 byte")
            if (data[3] != 0x00.toByte()) throw StackException("Invalid ISO-7816-4 MULTI_REQ P2 byte")
            // A fragment has no Le byte, so the next check wants exactly 5 + Lc bytes, e.g. 9
            // bytes for Lc 4.
            if ((data[4].toInt() and 0xFF) < 0x01) throw StackException("Invalid ISO-7816-4 MULTI_REQ Lc byte")

            // Validate length
            if (data.size != ((data[4].toInt() and 0xFF) + 5)) throw StackException("Invalid ISO-7816-4 MULTI_REQ packet length")
            return PacketType.MULTI_REQ
        }
        throw StackException("Invalid ISO-7816-4 packet")
    }

    /**
     * Returns src followed by 61 and the remaining byte count; 40 remaining gives 61 28, while 300
     * gives 61 FF. The count covers all remaining bytes, not only the next chunk.
     */
    private fun appendGetResponseHint(src: ByteArray, size: Int): ByteArray {
        val sizeToSet = if (size > MAX_LE) {
            lengthOverflowMarker
        } else {
            size.toByte()
        }
        // SW1 0x61: more response bytes available, SW2 tells how many
        val introduction = byteArrayOf(0x61, sizeToSet)
        val output = ByteArray(src.size + introduction.size)
        System.arraycopy(src, 0, output, 0, src.size)
        System.arraycopy(introduction, 0, output, src.size, introduction.size)
        return output
    }

    /**
     * Each call answers one APDU; the state it finds decides whether the packet starts, extends or
     * completes a request, or fetches the next chunk.
     */
    override fun processApdu(input: ByteArray): ByteArray {
        var output: ByteArray? = null
        // Only a SIMPLE_REQ pass leaves output null. It moves the machine to PROCESS, and the next
        // pass reads the new state and calls the coordinator with the assembled request.
        while (output == null) {
            try {
                val currentState = stateMachine.getState() as LayerState

                // Parsing runs before the state switch, so a malformed packet fails in every
                // state; in the PROCESS pass the same, already checked input is parsed again.
                val packetType = parsePacketType(input)

                when (currentState) {
                    LayerState.SELECTED -> {
                        logger.debug("ISO-7816-4 layer (SELECTED), treating data: " + ByteUtils.toHexString(input))

                        when (packetType) {
                            // Begins a new chained request with this fragment's data and confirms
                            // with 90 00.
                            PacketType.MULTI_REQ -> {
                                logger.debug("ISO-7816-4 layer (SELECTED), got MULTI_REQ")

                                val lc = input[4].toInt() and 0xFF

                                if (lc < 1) {
                                    throw StackException("Invalid Lc size!")
                                }

                                pendingRequest = ByteArray(lc)
                                // Data starts at offset 5, after CLA, INS, P1, P2 and Lc.
                                System.arraycopy(input, 5, pendingRequest!!, 0, lc)

                                output = byteArrayOf(0x90.toByte(), 0x00)
                                stateMachine.dispatch(LayerEvent.onMultiReq)
                            }

                            // Le is the last byte; the chunk size becomes min(Le, 196), so Le 0x40
                            // gives 64 and Le 0xFF gives 196.
                            PacketType.SIMPLE_REQ -> {
                                logger.debug("ISO-7816-4 layer (SELECTED), got SIMPLE_REQ")

                                val le = input[input.size - 1].toInt() and 0xFF
                                if (le < 1) {
                                    throw StackException("Invalid Le size!")
                                }
                                responseChunkSize = le.coerceAtMost(maxResponseSize)
                                currentRequest = extractData(input)
                                stateMachine.dispatch(LayerEvent.onSimpleReq)
                            }

                            // Nothing is pending in SELECTED, so this goes to the catch and
                            // answers 6F 00.
                            PacketType.GET_RESP -> {
                                logger.debug("ISO-7816-4 layer (SELECTED), got GET_RESP")

                                // Received GET_RESP, invalid here.
                                throw StackException("Invalid command!")
                            }
                        }
                    }

                    LayerState.MULTI_RECV -> {
                        logger.debug("ISO-7816-4 layer (MULTI_RECV), treating data: " + ByteUtils.toHexString(input))
                        when (packetType) {
                            PacketType.MULTI_REQ -> {
                                logger.debug("ISO-7816-4 layer (MULTI_REQ), got MULTI_REQ")

                                // Each fragment is appended; 10 pending bytes plus Lc 20 give a
                                // 30-byte buffer.
                                val nextLc = input[4].toInt() and 0xFF
                                if (nextLc < 1) {
                                    throw StackException("Invalid Lc size!")
                                }

                                val newPending = ByteArray(pendingRequest!!.size + nextLc)
                                System.arraycopy(pendingRequest, 0, newPending, 0, pendingRequest!!.size)
                                System.arraycopy(input, 5, newPending, pendingRequest!!.size, nextLc)

                                output = byteArrayOf(0x90.toByte(), 0x00)
                                pendingRequest = newPending
                            }

                            PacketType.GET_RESP -> {
                                logger.debug("ISO-7816-4 layer (MULTI_RECV), got GET_RESP")
                                // Received GET_RESP, invalid here.

                                throw StackException("Invalid command!")
                            }

                            // The final fragment: its data is appended, the full buffer becomes
                            // currentRequest, and its Le sets the chunk size before the loop runs
                            // again in PROCESS.
                            PacketType.SIMPLE_REQ -> {
                                logger.debug("ISO-7816-4 layer (MULTI_WRITE), got MULTI_WRITE")

                                val lc = input[4].toInt() and 0xFF

                                if (lc < 1) {
                                    throw StackException("Invalid Lc size!")
                                }

                                val le = input[input.size - 1].toInt() and 0xFF
                                if (le < 1) {
                                    throw StackException("Invalid Le size!")
                                }
                                responseChunkSize = le.coerceAtMost(maxResponseSize)

                                val newPending = ByteArray(pendingRequest!!.size + lc)
                                System.arraycopy(pendingRequest, 0, newPending, 0, pendingRequest!!.size)
                                System.arraycopy(input, 5, newPending, pendingRequest!!.size, lc)

                                currentRequest = newPending
                                pendingRequest = null
                                stateMachine.dispatch(LayerEvent.onSimpleReq)
                            }
                        }
                    }

                    // A result longer than the chunk size is split. For a 500-byte result and
                    // chunk 196, the reply is 196 bytes + 61 FF, 304 bytes wait in pendingResponse
                    // and the state becomes MULTI_SEND; a shorter result is sent with 90 00 and
                    // the state returns to SELECTED.
                    LayerState.PROCESS -> {
                        logger.debug("ISO-7816-4 layer (PROCESS), treating data: " + ByteUtils.toHexString(input))

                        val result = stackCoordinator.processApdu(currentRequest!!)

                        if (result.size > responseChunkSize) {
                            // we need to split the response, prepare our first part
                            val chunk = ByteArray(responseChunkSize)
                            System.arraycopy(result, 0, chunk, 0, responseChunkSize)

                            // prepare the next chunk
                            pendingResponse = ByteArray(result.size - responseChunkSize)
                            System.arraycopy(result, responseChunkSize, pendingResponse!!, 0, result.size - responseChunkSize)

                            // respond
                            output = appendGetResponseHint(chunk, result.size - responseChunkSize)
                            stateMachine.dispatch(LayerEvent.onMultiRsp)
                        } else {
                            output = byteArrayOf(0x90.toByte(), 0x00)
                            val realOutput = ByteArray(result.size + output.size)
                            System.arraycopy(result, 0, realOutput, 0, result.size)
                            System.arraycopy(output, 0, realOutput, result.size, output.size)
                            output = realOutput

                            stateMachine.dispatch(LayerEvent.onSimpleRsp)
                        }

                        logger.debug("ISO-7816-4 layer (PROCESS), responding data: " + ByteUtils.toHexString(output))
                    }

                    // Each call sends the next chunk. Continuing the example, 304 bytes pending
                    // give 196 bytes + 61 6C and leave 108; the next call sends those 108 bytes +
                    // 90 00 and returns to SELECTED.
                    LayerState.MULTI_SEND -> {
                        logger.debug("ISO-7816-4 layer (MULTI_SEND), treating data: " + ByteUtils.toHexString(input))

                        if (pendingResponse!!.size > responseChunkSize) {
                            // we need to split the pending, prepare our first part
                            val chunk = ByteArray(responseChunkSize)
                            System.arraycopy(pendingResponse, 0, chunk, 0, responseChunkSize)

                            // prepare the next chunk
                            val newPending = ByteArray(pendingResponse!!.size - responseChunkSize)
                            System.arraycopy(pendingResponse, responseChunkSize, newPending, 0, pendingResponse!!.size - responseChunkSize)

                            // respond
                            output = appendGetResponseHint(chunk, pendingResponse!!.size - responseChunkSize)
                            pendingResponse = newPending
                        } else {
                            output = byteArrayOf(0x90.toByte(), 0x00)
                            val realOutput = ByteArray(pendingResponse!!.size + output.size)
                            System.arraycopy(pendingResponse, 0, realOutput, 0, pendingResponse!!.size)
                            System.arraycopy(output, 0, realOutput, pendingResponse!!.size, output.size)
                            output = realOutput

                            stateMachine.dispatch(LayerEvent.onSimpleRsp)
                        }

                        logger.debug("ISO-7816-4 layer (MULTI_SEND), responding data: " + ByteUtils.toHexString(output))
                    }
                }
            } catch (e: StackResetException) {
                logger.error("ISO-7816-4 layer, event logic violation: " + e.localizedMessage)

                // Both failure paths release the coordinator's stack and clear this layer's
                // buffers, so the next APDU starts from SELECTED; a non-null output ends the loop.
                stackCoordinator.releaseStack()
                resetState()

                output = byteArrayOf(0x6F, 0x00)
            } catch (e: StackException) {
                logger.error("ISO-7816-4 layer, runtime exception: " + e.localizedMessage)

                stackCoordinator.releaseStack()
                resetState()

                output = byteArrayOf(0x6F, 0x00)
            }
        }
        return output
    }

    companion object {
        fun defaultResponse(): ByteArray {
            return byteArrayOf(0x66, 0x00)
        }

        /**
         * Needs at least 6 bytes and Lc ≥ 1, and copies Lc bytes from offset 5; its caller passes
         * only packets that parsePacketType has already length-checked.
         */
        private fun extractData(apdu: ByteArray): ByteArray {
            if (apdu.size < 6) {
                throw StackException("Trying to extract data but it's not long enough to have data!")
            }
            val lc = apdu[4].toInt() and 0xFF
            if (lc < 1) {
                throw StackException("Trying to extract data but size is invalid!")
            }
            val res = ByteArray(lc)
            System.arraycopy(apdu, 5, res, 0, lc)
            return res
        }
    }
}
