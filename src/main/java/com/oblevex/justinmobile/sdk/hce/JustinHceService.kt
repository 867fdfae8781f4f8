package com.oblevex.justinmobile.sdk.hce

import android.app.KeyguardManager
import android.content.Context
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import com.oblevex.justinmobile.obscured.Backend
import com.oblevex.justinmobile.obscured.BackendRunningState
import com.oblevex.justinmobile.obscured.Iso7816Layer
import com.oblevex.justinmobile.obscured.StackVersion
import com.oblevex.justinmobile.obscured.StackVersionDetector
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * Host card emulation service the lock's NFC reader talks to. A SELECT of the JustIN application
 * names the stack version and starts a new ISO-7816-4 layer; every other APDU goes to that layer.
 * The exchange's result is reported when the reader goes away.
 */
open class JustinHceService : HostApduService() {
    private val logger = LoggerFactory.getLogger(JustinHceService::class.java)
    private var layer: Iso7816Layer? = null

    override fun processCommandApdu(commandApdu: ByteArray, extras: Bundle?): ByteArray {
        if (!BackendRunningState.isRunning(Backend.HCE)) {
            logger.debug("HCE disabled, refusing APDU")
            return StackVersion.STACK_UNKNOWN.protocolBytes
        }
        if (JustinHceBase.isUnlockRequired() &&
            (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked == true
        ) {
            logger.debug("Device locked, refusing APDU")
            return StackVersion.STACK_UNKNOWN.protocolBytes
        }
        val version = StackVersionDetector().detect(commandApdu)
        if (version != StackVersion.STACK_UNKNOWN) {
            layer?.cleanUp()
            layer =
                try {
                    Iso7816Layer(version)
                } catch (e: Exception) {
                    logger.error("Unable to start the HCE stack: ${e.localizedMessage}")
                    null
                }
            return if (layer == null) StackVersion.STACK_UNKNOWN.protocolBytes else version.protocolBytes
        }
        return layer?.processApdu(commandApdu) ?: StackVersion.STACK_UNKNOWN.protocolBytes
    }

    override fun onDeactivated(reason: Int) {
        logger.debug("HCE deactivated, reason: $reason")
        layer?.let {
            it.onStackReset()
            it.cleanUp()
        }
        layer = null
    }
}
