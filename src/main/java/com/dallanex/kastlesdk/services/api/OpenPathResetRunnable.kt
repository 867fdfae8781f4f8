/*
 * Cancels the helper's pending start runnable, then unprovisions the current user through the
 * mobile access core singleton when an instance exists, logging before and after. Any exception is
 * logged and printed, not rethrown.
 */
package com.dallanex.kastlesdk.services.api

import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper

class OpenPathResetRunnable(private val helper: OpenPathHelper) : Runnable {

    override fun run() {
        helper.logOpenPathInfo("resetUnProvision - invoked")
        try {
            helper.logOpenPathInfo("resetUnProvision - before calling unprovision")
            // The queued start runnable is removed first, so a start still waiting on that handler
            // does not run after this reset.
            helper.openPathStartHandler.removeCallbacks(helper.startOpenPathRunnableCode)
            val instance = OpenpathMobileAccessCore.getInstance()
            if (instance != null) {
                instance.unprovision(
                    OpenpathMobileAccessCore.getInstance().userOpal
                )
            }
            helper.logOpenPathInfo("resetUnProvision - After")
        } catch (e: Exception) {
            helper.logOpenPathInfo("resetUnProvision - Exception in resetting unprovision, errMsg: " + e.message)
            e.printStackTrace()
        }
    }
}
