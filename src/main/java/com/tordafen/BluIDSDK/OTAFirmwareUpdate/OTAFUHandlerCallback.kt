package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.content.Context

/**
 * What the firmware update handler asks of the screen or class that runs the update.
 */
interface OTAFUHandlerCallback {
    fun showErrorDialogMessage(errorMessage: String?, stayOnPage: Boolean)
    fun isSecondFileUpdateNeeded(): Boolean
    fun generatePendingNotification(context: Context?)
    fun saveAndReturnDeviceAddress(): String
    fun setFileUpgradeStarted(status: Boolean)
}
