/*
 * Handles the "End Call" action from the call notification as background work. It ends the call on
 * the current call screen, declines the guest entry when a notification room is stored, and then
 * removes the call notification. Callers queue the work through enqueueWork.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.CallNotificationHandler

import timber.log.Timber

open class CallNotificationActionService: JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val action = intent.action
        Timber.d("CallNotificationActionService, onHandleIntent: " + intent.action)
        // Any action other than "End Call" is logged and otherwise ignored.
        when (action) {
            "End Call" -> {
                // currentActivity may be any screen or null, so endCall runs only when the call
                // screen is in front.
                val activity: Activity? = (applicationContext as? App)?.currentActivity
                if (activity is CallActivity) activity.endCall()
                // A null data manager or null room makes this false, so no decline is sent.
                if (CallNotificationHandler.getInstance(applicationContext).dataManager()?.getCallNotificationRoom()
                        ?.isNotEmpty() == true
                ) {
                    CallNotificationHandler.getInstance(applicationContext)
                        .declineGuestEntryByResident()
                }
                // This runs for every "End Call" action, whatever the branches above did.
                CallNotificationHandler.getInstance(applicationContext).endCallNotification()
            }
        }
    }

    companion object {
        fun enqueueWork(context: Context, intent: Intent) {
            // Job id 1 is fixed, so all work for this service shares one id.
            enqueueWork(
                context,
                CallNotificationActionService::class.java, 1, intent
            )
        }
    }
}
