package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hands each notification of the bootloader characteristic to the update handler.
 */
class OTAResponseReceiver_v0(val context: Context, private val handler: OTAFUHandler_v0) {
    fun onReceive(extras: Bundle) {
        CoroutineScope(Dispatchers.Default).launch {
            handler.processOTAStatus(handler.currentCommand, extras)
        }
    }
}
