/*
 * Contract for receiving status updates with a Bundle through a suspending call, plus
 * progress-position and file-write controls.
 */
package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.os.Bundle

interface OTAFUHandler {
    suspend fun processOTAStatus(status: String, extras: Bundle)
    fun setProgressBarPosition(position: Int)
    fun prepareFileWrite()
    fun setPrepareFileWriteEnabled(isEnabled: Boolean)
}
