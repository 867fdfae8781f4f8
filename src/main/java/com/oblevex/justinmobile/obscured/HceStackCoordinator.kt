/*
 * Drives the JustIN stack for host card emulation: the constructor builds a stack layer for
 * versions 0100 and 0200, processApdu passes each APDU through it, and the layer receives this
 * object as both coordinator and output. openKey must run before notifyResult, since it stores the
 * retrieve parameters, the key and the key's hex snapshot that notifyResult reads. releaseStack
 * drops the layer, after which processApdu throws.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.hce.JustinHceBase
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

open class HceStackCoordinator(
    private val stackVersion: StackVersion,
    private val keyRetriever: KeyRetriever
) : StackOutput, com.oblevex.justinmobile.obscured.StackCoordinator {
    protected var retrieveParams: DigitalKeyRetrieveParams? = null
    protected var digitalKey: DigitalKey? = null
    private var lastKeyHex: String? = null
    /**
     * Error reported when the result file is missing or empty; nothing in this class changes it
     * from 400.
     */
    internal var errorCode = 400
    protected val logger = LoggerFactory.getLogger(HceStackCoordinator::class.java)
    /**
     * Stays null for STACK_UNKNOWN, so every processApdu call then throws StackException.
     */
    private var stackLayer: JustinStack0100Layer? = null

    init {
        logger.debug("Initializing HceStackCoordinator layer")
        when (stackVersion) {
            StackVersion.STACK_0100, StackVersion.STACK_0200 -> {
                stackLayer = JustinStack0100Layer(this, this)
                logger.debug("HceStackCoordinator booting JustIN Mobile Protocol v1")
            }

            StackVersion.STACK_UNKNOWN -> {
                logger.error("HceStackCoordinator error: Unknown stack version")
            }
        }
        logger.debug("HceStackCoordinator layer initialized")
    }

    /**
     * Notifies the result obtained from the Digital Key currently in memory.
     */
    override fun notifyResult() {
        val keyStore = digitalKey
        if (keyStore == null) {
            logger.debug("HceStackCoordinator error: Process completed prior to obtaining a key")
            return
        }
        // Tag codeEleven holds the result or audit data the report is built from; without it no
        // callback is made.
        if (!keyStore.containsKeyTag(KeyTagId(CommandCodes.codeEleven))) {
            logger.error("HceStackCoordinator error: Key doesn't contain no result nor audit data!")
            return
        }

        val callback = JustinHceBase.getResultCallback()
        if (callback == null) {
            logger.error("HceStackCoordinator error: No user callback defined!")
            return
        }

        if (retrieveParams == null) {
            logger.error("HceStackCoordinator error: Unlocking failed prior to selecting a key!")
            return
        }

        val fileTag = keyStore.getKeyTag(KeyTagId(CommandCodes.codeEleven))
        // Comparing with the hex captured in openKey shows whether the key changed during the
        // exchange; only a KeyUpdateCallback is told, and before the result is reported.
        if (!lastKeyHex!!.equals(keyStore.buildHexData(), ignoreCase = true) && callback is KeyUpdateCallback) {
            callback.onDigitalKeyUpdated(keyStore, retrieveParams!!)
        }
        val fileData = fileTag?.rawData
        if (fileData == null || fileData.isEmpty()) {
            callback.onFailure(ErrorMapper.mapError(errorCode))
            return
        }
        val report = OpResultReportData(fileData)
        // Accepted and rejected operations both count as a finished exchange and go to onSuccess;
        // any other group is mapped to an error.
        when (OpResult.getGroup(report.result.opResult)) {
            OpResult.Group.ACCEPTED,
            OpResult.Group.REJECTED -> callback.onSuccess(report.result)

            else -> callback.onFailure(ErrorMapper.mapError(report.result.opResult))
        }
    }

    open fun releaseStack() {
        stackLayer = null
    }

    /**
     * Processes an APDU command and returns the response from the stack.
     * @param input APDU command as a byte array
     * @return Response byte array
     */
    open fun processApdu(input: ByteArray): ByteArray {

        // Obtain the response
        val response: ByteArray? = stackLayer?.process(input)

        // Send response or error if required
        if (response != null) {
            return response
        } else {// Something went wrong
            // Reached both when no layer exists and when the layer returns null.
            throw StackException("HceStackCoordinator error: NO stack initialized")
        }
    }

    override fun retrieveKey(): DigitalKey {
        // Keys are only obtained through openKey.
        throw UnsupportedOperationException("This version only supports rw keys")
    }

    /**
     * Retrieves the Digital Key from the protocol data.
     * @param data Protocol data
     * @return A pair containing the DigitalKey and a boolean indicating if its in RW mode
     */
    override fun openKey(data: ByteArray): Pair<DigitalKey, Boolean> {
        retrieveParams = try {
            // The first byte of data is skipped; version 0100 yields an installation id, version
            // 0200 also a unit id.
            when (stackVersion) {

                StackVersion.STACK_0100 -> {
                    val instId = InstallationIds(data.drop(1).toByteArray(), ProtocolVersion.VERSION_NFC_1)
                    DigitalKeyRetrieveParams(instId.installationId)
                }

                StackVersion.STACK_0200 -> {
                    val instIds = InstallationIds(data.drop(1).toByteArray(), ProtocolVersion.VERSION_NFC_2)
                    DigitalKeyRetrieveParams(instIds.installationId, instIds.unitId)
                }

                else -> null
            }
        } catch (e: Throwable) {
            // Any parsing failure is reported as this exception, whatever its cause.
            throw UnsupportedOperationException("This version only supports rw keys")
        }

        // For an unknown stack version retrieveParams is null, so the !! throws here and, like any
        // failure of the retriever, surfaces as StackException.
        digitalKey = try {
            keyRetriever.retrieve(retrieveParams!!)
        } catch (e: Throwable) {
            throw StackException("Cannot retrieve Key: KeyRetriever returned null")
        }
        // Snapshot that notifyResult compares against to detect a changed key.
        lastKeyHex = digitalKey!!.buildHexData()
        return Pair(digitalKey!!, JustinHceBase.isDigitalKeyInRWMode())
    }

}
