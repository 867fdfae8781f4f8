/*
 * Runnable that forwards a notification's chat title and message to the resident host activity's
 * chat update.
 */
package com.garlero.riseliving.network.notifications

import android.content.Intent
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

class ChatContentUpdater(
    private val activity: ResidentHostActivity,
    private val title: String?,
    private val message: String?,
    private val intent: Intent?,
) : Runnable {
    override fun run() {
        // A null intent becomes an empty Intent, so the activity always receives a non-null one.
        activity.updateChatContent(title, message, intent ?: Intent())
    }
}
