/*
 * Runs a BLE session for devices that report stack version 0200. bind stores the key, creates a
 * JustinStack0100Layer wired to this handler, and enables notifications on the response
 * characteristic. onAction then reacts to GATT broadcast actions, passing each hex response
 * through the stack and writing the stack's reply to the request characteristic. On disconnect or
 * a processing error, resetState drops the stack, unregisters events and reports the result stored
 * in the key to processCallback.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

class Version0200Handler(
    context: Context,
    justinBleService: JustinBleService,
    private val processCallback: MasterDeviceCallback,
    justinProcessStatus: ConnectionStatus
) : BaseBleHandler(context, justinBleService, justinProcessStatus), StackOutput, StackCoordinator {

    /**
     * Null until bind and again after resetState; data arriving while it is null is treated as a
     * stack error.
     */
    private var stack: JustinStack0100Layer? = null
    private val logger: ILogger = LoggerFactory.getLogger(Version0200Handler::class.java)

    fun onError(errorCode: Int) {
    }

    override fun stop() {
        super.stop()
        if (processStatus.running) {
            resetState()
        }
    }

    /**
     * notifyResult runs before the flags are cleared, so if it throws, connected and running keep
     * their values.
     */
    private fun resetState() {
        stack = null
        unregisterEvents()
        notifyResult()
        processStatus.connected = false
        processStatus.running = false
    }

    override fun getSupportedVersions(): Array<String> {
        return arrayOf("0200")
    }

    override fun bind(digitalKey: DigitalKey) {
        super.bind(digitalKey)
        stack = JustinStack0100Layer(this, this)
        // Notifications go to the B6E60002 characteristic of the first GATT service; if no
        // services are known yet, this step is skipped.
        val services = bleService.supportedGattServices
        if (services != null && services.isNotEmpty()) {
            val responseChar =
                services!![0].getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
            bleService.enableCharacteristicNotification(responseChar, true)
        }
    }

    public override fun notifyResult() {
        // The !! throws NullPointerException when no key is bound or the key has no tag under
        // CommandCodes.codeEleven. Result groups ACCEPTED and REJECTED both go to
        // onOpResultReport; any other group is mapped through ErrorMapper and sent to onError
        // instead.
        val keyTagStore = digitalKey
        val opResultTag = keyTagStore?.getKeyTag(ByteArrayWrapper(CommandCodes.codeEleven))!!
        val rawData = opResultTag.rawData
        val opResultData = OpResultReportData(rawData)
        val group = OpResult.getGroup(opResultData.result().opResult)
        if (!(group == OpResult.Group.ACCEPTED || group == OpResult.Group.REJECTED)) {
            val opResultValue = opResultData.result().opResult
            val error = ErrorMapper.toError(opResultValue)
            processCallback.onError(error)
            return
        }
        processCallback.onOpResultReport(opResultData)
    }

    override fun retrieveKey(): DigitalKey? {
        return digitalKey
    }

    override fun openKey(data: ByteArray): kotlin.Pair<DigitalKey, Boolean> {
        throw UnsupportedOperationException("This version only supports non RW keys")
    }

    override fun onAction(action: String, data: String?) {
        // While not running, every action is ignored and the callback receives
        // JustinException(407) instead.
        if (!processStatus.running) {
            val justinException = JustinException(407)
            processCallback.onError(justinException)
            return
        } else {
            when (action) {
                "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED" -> {
                    logger.debug("Data correctly written")
                    active = false
                }
                "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {
                    // This throw is outside the try below, so null data escapes onAction instead
                    // of triggering resetState.
                    if (data == null) {
                        throw StackException("StackCoordinator error: Received null data!")
                    }
                    logger.debug("Data received")
                    logger.debug("ACTION_DATA_AVAILABLE: $data")
                    try {
                        if (stack == null) {
                            throw StackException("StackCoordinator error: NO stack initialized")
                        }
                        if (!data.isHexString()) {
                            throw StackException("StackCoordinator error: Received non-hex data!")
                        }
                        // The stack turns the decoded response into the next request bytes; unlike
                        // bind, this step needs exactly one GATT service and fails when there are
                        // more.
                        val request = stack!!.process(data.hexToBytes())
                        val services = bleService.supportedGattServices
                        if (services == null || services.size != 1) throw Exception("Gatt service not found")
                        val requestChar =
                            services[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))
                        requestChar.value = request
                        if (!bleService.writeCharacteristic(requestChar)) {
                            throw StackException("StackCoordinator error: Couldn't write Bluetooth Low Energy characteristic")
                        }
                    } catch (err: StackException) {
                        logger.error("Unrecoverable stack error: " + err.localizedMessage!!)
                        onError(413)
                        resetState()
                    } catch (err: UnknownStackVersionException) {
                        logger.error("Unknown stack version identified")
                        onError(412)
                        resetState()
                    } catch (err: InvalidKeyException) {
                        logger.error("Invalid key: " + err.localizedMessage!!)
                        onError(402)
                        resetState()
                    } catch (ex: Exception) {
                        logger.error("Unknown Bluetooth Low Energy error")
                        onError(413)
                        resetState()
                    }
                }
                "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR" -> {
                    logger.debug("Descriptor write received")
                }
                "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                    logger.debug("ACTION_GATT_DISCONNECTED received")
                    // A disconnect ends the session through resetState, which reports the key's
                    // stored result.
                    resetState()
                }
                "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> {
                    logger.debug("ACTION_GATT_CONNECTED received")
                    // Only connected is set here; running is not set anywhere in this class.
                    processStatus.connected = true
                }
            }
        }
    }
}
