package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver

import android.content.Context
import android.content.Intent
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallNotificationActionService
import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives the call notification's "End Call" action and hands it to
 * CallNotificationActionService, which ends the call off the main thread.
 */
@AndroidEntryPoint
class CallNotificationReceiver : Hilt_CallNotificationReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        CallNotificationActionService.enqueueWork(context, intent)
    }
}
