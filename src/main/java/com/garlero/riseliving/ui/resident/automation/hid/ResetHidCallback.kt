/*
 * Whether unregistering succeeds or fails, logs the outcome and asks the helper for a new
 * invitation code, so a reset always moves on to the invitation step.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import com.garlero.riseliving.ui.resident.automation.interfaces.UnregisterCallBack

class ResetHidCallback(private val helper: HidHelper) : UnregisterCallBack{
    override fun unregisterSuccessful() {
        helper.logHidInfo("resetRunnableCode - resetHidSetup, unregisterSuccessful")
        helper.getHidInvitationCode()
    }

    override fun unregisterError(message: String?) {
        helper.logHidInfo("resetRunnableCode - resetHidSetup, unregisterError, msg: $message")
        helper.getHidInvitationCode()
    }
}
