package com.oblevex.justinmobile.obscured

import androidx.annotation.VisibleForTesting
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.security.SecureRandom

/**
 * Security Protocol (SSP) layer<br>
 * Contains logic to process packages using SSP, both encrypted or plain
 *
 * @property justinManager reference to the JustinManager
 */
class SspLayer(var justinManager: JustinProtocolLayer) {
    private val logger: ILogger = LoggerFactory.getLogger(SspLayer::class.java)

    private var sessionKey: ByteArray? = null
    private var randomB: ByteArray? = null
    private var randomA: ByteArray? = null

    private val stateMachine: StateObserver<SspStateHolder>?
    private val stateHolder: SspStateHolder?

    // IV is always 16 bytes, filled (initially) with zeros
    private val iv = ByteArray(16)

    var random: SecureRandom = SecureRandom()

    init {
        logger.debug("Initializing Northwind Security Protocol layer")

        // Initialize state machine
        stateMachine = StateMachineBuilder.from(SspState.READY)
            .transitions(
                StateMachineBuilder.on(SspEvent.OpenSessStep1).to(SspState.AUTH_STEP_1)
                    .transitions(
                        StateMachineBuilder.on(SspEvent.OpenSessError).to(SspState.READY).transitions(),
                        StateMachineBuilder.on(SspEvent.OpenSessCompleted).finish(SspState.IN_SESSION)
                    )
            )
            .listener(TransitionListener())
        stateHolder = SspStateHolder()
        stateMachine!!.start(stateHolder)

        // Fill IV with zeros, initially
        iv.fill(0x00.toByte())

        logger.debug("Northwind Security Protocol layer initialized")
    }

    @VisibleForTesting
    fun pad(originalData: ByteArray?): ByteArray? {
        return padToBlock(originalData)
    }

    /**
     * Process the packet coming from Justin mobile, using SSP. The processing depends on the type
     * of packet (control or non-control), and the state of the machine (step 1, 2 of the
     * authentication process or in session, for non-control packets).
     *
     * @param packet byte array sent by the API
     * @return byte array with the response data from the lock
     */
    fun processPacket(packet: ByteArray): ByteArray {
        logger.debug("SSP layer, treating packet: " + ByteUtils.bytesToHex(packet))

        // Validate packet - must be at least 2 bytes
        if (packet.size < 2) {
            throw StackException("SSP Error - Invalid SSP packet size")
        }

        // Get the content of the packet (bit 0x02 of the header marks encrypted data)
        val encryptedCommand = packet[0].toInt() and 2 == 2
        var plain: ByteArray = packet
        if (encryptedCommand) {
            val crc: ByteArray
            val toCheckCrc: ByteArray
            val remaining = packet.copyOfRange(1, packet.size)
            try {
                // Decrypt
                val decrypted = try {
                    EncryptionHelper.decrypt(
                        remaining,
                        sessionKey,
                        iv,
                        EncryptionHelper.CipherMode.CBC,
                        EncryptionHelper.CipherPadding.NoPadding
                    )
                } catch (e: Exception) {
                    throw StackException("SSP Error - decrypt error")
                }

                // Combine the decrypted content with the header
                plain = ByteArray(packet.size)
                plain[0] = packet[0]
                System.arraycopy(decrypted, 0, plain, 1, decrypted.size)
            } catch (e: Exception) {
                throw StackException("SSP Error - Cannot decrypt package")
            }

            // Get the last 16 bytes of the packet as the new IV
            System.arraycopy(packet, packet.size - 16, iv, 0, 16)

            // Find the last non-zero byte
            var end = plain.size - 1
            while (end >= 0 && plain[end].toInt() == 0) {
                end--
            }

            // If the byte is 0x80, it is the padding
            if (plain[end] == 0x80.toByte()) {
                end -= 1
            }

            // Copy the relevant part of the plain array
            plain = plain.copyOf(end + 1)

            // The content must hold at least the header and the CRC
            if (plain.size < 3) {
                throw StackException("SSP Error - Invalid SSP packet size")
            }

            // Get the last two bytes (crc)
            crc = plain.copyOfRange(plain.size - 2, plain.size)

            // Get the content to be checked (skipping the command byte and the CRC)
            toCheckCrc = plain.copyOfRange(1, plain.size - 2)

            // Calculate the CRC for the packet
            val localCrc: ByteArray = computeCrc(toCheckCrc)

            // Compare the CRC
            for (i in crc.indices) {
                if (crc[i] != localCrc[i]) {
                    val receivedCrcHex = crc.toHexString()
                    val calculatedCrcHex = localCrc.toHexString()
                    val receivedContentHex = toCheckCrc.toHexString()
                    logger.error("SSP layer, incorrect CRC: ReceivedCrc $receivedCrcHex, - calculatedCRC: $calculatedCrcHex - receivedContent: $receivedContentHex")
                    throw StackException("SSP Error - Invalid CRC")
                }
            }

            // Remove the CRC to get the content that will be processed
            plain = plain.copyOfRange(0, plain.size - 2)
        }

        // Bit 0x01 of the header marks control data
        val controlBitSet = plain[0].toInt() and 1 == 1

        val reply: ByteArray = if (controlBitSet) {
            if (plain.size < 2) {
                throw StackException("SSP Error - Invalid SSP packet size")
            }
            when (plain[1]) {
                // SSPError
                0.toByte() -> {
                    throw StackException("SSP Error - Received SSPError Control packet")
                }

                // SSPOpenSessionStep1
                1.toByte() -> {
                    // Validate the state of the SSP machine
                    if ((stateHolder!!.state as SspState) != SspState.READY) {
                        throw StackException("SSP Error - Inconsistent machine state")
                    }

                    // Validate encryption of the packet (it should have been received in plain)
                    if (encryptedCommand) {
                        throw StackException("SSP Error - SSPOpenSessionStep1 shouldn't have been encrypted")
                    }

                    // Get the initial key from the Justin manager
                    sessionKey = justinManager.getKeyNumber()

                    // Generate random nonce B (16 bytes)
                    randomB = ByteArray(16)
                    random.nextBytes(randomB!!)

                    logger.debug("SSP layer, Step 1, key number loaded")
                    logger.debug("SSP layer, Step 1, RandomB generated")

                    // Build opcode + RandomB
                    val tmp = ByteArray(17)
                    tmp[0] = 1
                    System.arraycopy(randomB!!, 0, tmp, 1, randomB!!.size)

                    // Calculate the CRC
                    val crc: ByteArray = computeCrc(tmp)
                    logger.debug("SSP layer, Step 1, crc: " + ByteUtils.bytesToHex(crc))

                    // Build RandomB + CRC + Padding
                    val msg = ByteArray(tmp.size + 2)
                    System.arraycopy(tmp, 0, msg, 0, tmp.size)
                    System.arraycopy(crc, 0, msg, tmp.size, crc.size)
                    val toencrypt: ByteArray? = pad(msg)

                    // Encrypt using the current key
                    val enc: ByteArray = encrypt(toencrypt)

                    // Last 16 bytes will be the new IV
                    System.arraycopy(enc, enc.size - 16, iv, 0, 16)
                    logger.debug("SSP layer, Step 1, IV is now: " + iv.toHexString())

                    // Build the response (encrypted control packet)
                    val response = ByteArray(33)
                    response[0] = 3
                    System.arraycopy(enc, 0, response, 1, enc.size)

                    try {
                        stateMachine!!.onEvent(SspEvent.OpenSessStep1, stateHolder)
                    } catch (e: Exception) {
                        throw StackException("SSP Error - SSPSetKeyValue shouldn't have been encrypted")
                    }

                    response
                }

                // SSPOpenSessionStep2
                2.toByte() -> {
                    // Validate the state of the SSP machine
                    if ((stateHolder!!.state as SspState) != SspState.AUTH_STEP_1) {
                        throw StackException("SSP Error - Inconsistent machine state")
                    }

                    // Validate encryption of the packet (it should have been received encrypted)
                    if (!encryptedCommand) {
                        throw StackException("SSP Error - SSPOpenSessionStep2 should've been encrypted")
                    }

                    // Validate the size of the packet (opcode + RandomA + RandomB')
                    if (plain.size < 34) {
                        throw StackException("SSP Error - Invalid SSP packet size")
                    }

                    // Retrieve RandomA sent by the peer
                    randomA = ByteArray(16)
                    System.arraycopy(plain, 2, randomA!!, 0, 16)
                    logger.debug("SSP layer, Step 2, RandomA received")

                    // Retrieve RandomB'
                    val recvRandomBPrime = ByteArray(16)
                    System.arraycopy(plain, 18, recvRandomBPrime, 0, 16)
                    logger.debug("SSP layer, Step 2, RandomB' received")

                    // Check RandomB' is correct
                    val randomBPrimeBuilt = ByteUtils.rotate(randomB!!, ArrayUtils2.Direction.RIGHT)
                    for (i in 0 until 16) {
                        if (randomBPrimeBuilt!![i] != recvRandomBPrime[i]) {
                            stateMachine!!.onEvent(SspEvent.OpenSessError, stateHolder)
                            throw StackException("SSP Error - RandomB' mismatch")
                        }
                    }

                    // Build RandomA' by rotating RandomA
                    val randomAPrime: ByteArray = ByteUtils.rotate(randomA!!, ArrayUtils2.Direction.RIGHT)!!
                    logger.debug("SSP layer, Step 2, RandomA' built")

                    // Build the random A' + control data
                    val tmp = ByteArray(17)
                    tmp[0] = 2
                    System.arraycopy(randomAPrime, 0, tmp, 1, randomAPrime.size)

                    // Calculate the CRC with random (A') + control data
                    val crc: ByteArray = computeCrc(tmp)
                    logger.debug("SSP layer, Step 2, crc: " + crc.toHexString())

                    // Build random(A') + control data + crc, and apply padding
                    val msg = ByteArray(tmp.size + 2)
                    System.arraycopy(tmp, 0, msg, 0, tmp.size)
                    System.arraycopy(crc, 0, msg, tmp.size, crc.size)
                    val toencrypt: ByteArray? = pad(msg)

                    // Encrypt with the current key, and get new IV
                    val enc: ByteArray = encrypt(toencrypt)
                    System.arraycopy(enc, enc.size - 16, iv, 0, 16)
                    logger.debug("SSP layer, Step 2, IV is now: " + iv.toHexString())

                    // Build the response (encrypted control packet)
                    val response = ByteArray(33)
                    response[0] = 3
                    System.arraycopy(enc, 0, response, 1, enc.size)

                    try {
                        stateMachine!!.onEvent(SspEvent.OpenSessCompleted, stateHolder)
                    } catch (e: Exception) {
                        throw StackException("SSP Error - SSPSetKeyValue shouldn't have been encrypted")
                    }

                    // Build the session key. The first 4 bytes are the first 4 bytes of the
                    // nonce generated by the mobile app, then the first 4 bytes of the nonce
                    // generated by the lock, then the last 4 bytes of the mobile nonce, and last
                    // the last 4 bytes of the lock nonce
                    sessionKey = ByteArray(16)
                    System.arraycopy(randomA!!, 0, sessionKey!!, 0, 4)
                    System.arraycopy(randomB!!, 0, sessionKey!!, 4, 4)
                    System.arraycopy(randomA!!, 12, sessionKey!!, 8, 4)
                    System.arraycopy(randomB!!, 12, sessionKey!!, 12, 4)

                    logger.debug("SSP layer, Step 2, SessionKey built")

                    response
                }

                // SSPSetKeyValue
                3.toByte() -> {
                    // Validate the state of the SSP machine
                    if ((stateHolder!!.state as SspState) != SspState.IN_SESSION) {
                        throw StackException("SSP Error - Inconsistent machine state")
                    }

                    // Validate encryption of the packet (it should be received encrypted)
                    if (!encryptedCommand) {
                        throw StackException("SSP Error - SSPSetKeyValue should've been encrypted")
                    }

                    // Validate the size of the packet (it must contain the new key)
                    if (plain.size < 19) {
                        throw StackException("SSP Error - Invalid SSP packet size")
                    }

                    // Replace current session key with the new one
                    System.arraycopy(plain, 3, sessionKey!!, 0, 16)
                    logger.debug("SSP layer, SetKeyValue, key updated")

                    val tmp = ByteArray(1)
                    tmp[0] = 3

                    // Calculate the CRC with control data
                    val crc: ByteArray = computeCrc(tmp)

                    // Build control data + crc, and apply padding
                    val msg = ByteArray(3)
                    System.arraycopy(tmp, 0, msg, 0, tmp.size)
                    System.arraycopy(crc, 0, msg, 1, 2)
                    val toencrypt: ByteArray? = pad(msg)

                    // Encrypt with the session key, and get new IV
                    val enc: ByteArray = encrypt(toencrypt)
                    System.arraycopy(enc, enc.size - 16, iv, 0, 16)
                    logger.debug("SSP layer, SetKeyValue, IV is now: " + iv.toHexString())

                    // Build the response (encrypted control packet)
                    val response = ByteArray(enc.size + 1)
                    response[0] = 3
                    System.arraycopy(enc, 0, response, 1, enc.size)

                    response
                }

                // Close session
                4.toByte() -> {
                    // Generate (hardcoded) response
                    val response = byteArrayOf(1, 4, 1, 2)

                    // Validate encryption of the packet (it should have been received in plain)
                    if (encryptedCommand) {
                        throw StackException("SSP Error - SSPSetKeyValue shouldn't have been encrypted")
                    }

                    response
                }

                else -> {
                    throw StackException("SSP Error - Unknown Control OpCode 0x" + plain[1].toHexString())
                }
            }
        } else {
            if (encryptedCommand && stateHolder!!.state != SspState.IN_SESSION) {
                throw StackException("SSP Error - Encrypted data received without a session in progress")
            }

            if (encryptedCommand) {
                // Extract OP class/type (as they should not be encrypted)
                val opClassType: Byte = plain[0]
                val remaining = plain.copyOfRange(1, plain.size)

                // Process the remaining with Justin protocol
                val res: ByteArray = justinManager.processCommand(remaining, secureSession = true)

                // Calculate CRC for response data
                val crc16: ByteArray = computeCrc(res)

                // Concat CRC with response data
                val decrypted = ByteArray(res.size + 2)
                System.arraycopy(res, 0, decrypted, 0, res.size)
                System.arraycopy(crc16, 0, decrypted, res.size, crc16.size)

                // Apply padding (for encryption), encrypt with session key and get new IV
                val enc: ByteArray = encrypt(pad(decrypted))
                System.arraycopy(enc, enc.size - 16, iv, 0, 16)
                logger.debug("SSP layer, encrypted data processing, IV is now: " + iv.toHexString())

                // Generate response for SSP
                val response = ByteArray(enc.size + 1)
                response[0] = opClassType
                System.arraycopy(enc, 0, response, 1, enc.size)

                response
            } else {
                // Extract OP class/type (as they are not encrypted)
                val opClassType: Byte = plain[0]
                val remaining = plain.copyOfRange(1, plain.size)

                // Process the remaining with Justin protocol
                val res: ByteArray = justinManager.processCommand(remaining, secureSession = false)

                // Generate response for SSP
                val response = ByteArray(res.size + 1)
                response[0] = opClassType
                System.arraycopy(res, 0, response, 1, res.size)

                response
            }
        }

        logger.debug("SSP layer, responding packet: ${ByteUtils.bytesToHex(reply)}")

        return reply
    }

    /**
     * Use encryptionHelper to encrypt the input and returns the encrypted package
     *
     * @param input clear text to be encrypted
     * @return encrypted content of the input
     */
    private fun encrypt(input: ByteArray?): ByteArray {
        return try {
            EncryptionHelper.encrypt(
                input!!,
                sessionKey,
                iv,
                EncryptionHelper.CipherMode.CBC,
                EncryptionHelper.CipherPadding.NoPadding
            )
        } catch (e: Exception) {
            throw StackException("SSP Error - encrypt error")
        }
    }

    private enum class SspState : StateType {
        READY,
        AUTH_STEP_1,
        IN_SESSION;

        override fun key(): String {
            return this.toString()
        }
    }

    private enum class SspEvent : FeatureFlag {
        OpenSessStep1,
        OpenSessCompleted,
        OpenSessError;

        override fun key(): String {
            return this.toString()
        }
    }

    private inner class SspStateHolder : StateHolder()

    companion object {

        /**
         * Compute a CRC and return it as a byte array.
         *
         * @param buf the byte array we want to compute CRC of
         * @return byte array representing the computed CRC (two bytes)
         */
        fun computeCrc(buf: ByteArray): ByteArray {
            var crcRes = 0x6363
            for (b in buf) {
                // Low nibble
                var tt = crcRes xor b.toInt()
                tt = tt and 0x0F
                tt *= 0x1081
                crcRes = crcRes shr 4
                crcRes = crcRes xor tt
                // High nibble
                tt = (b.toInt() shr 4) xor crcRes
                tt = tt and 0x0F
                tt *= 0x1081
                crcRes = crcRes shr 4
                crcRes = crcRes xor tt
            }
            // Return as byte array
            return byteArrayOf(
                (crcRes and 0xFF).toByte(),
                (crcRes and 0xFFFF shr 8 and 0xFF).toByte()
            )
        }

        private fun padToBlock(originalData: ByteArray?): ByteArray {
            val paddedData: ByteArray = if (originalData!!.size % 16 != 0) {
                val length = 16 - originalData.size % 16 + originalData.size
                val arrResult = ByteArray(length)
                arrResult.fill(0x00)
                System.arraycopy(originalData, 0, arrResult, 0, originalData.size)
                arrResult[originalData.size] = 0x80.toByte()
                arrResult
            } else {
                val arrPadding = ByteArray(16)
                arrPadding.fill(0x00)
                arrPadding[0] = 0x80.toByte()
                originalData.combineWith(arrPadding)!!
            }

            return paddedData
        }
    }
}
