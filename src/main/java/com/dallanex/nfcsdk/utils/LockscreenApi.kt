package com.dallanex.nfcsdk.utils

import android.app.Notification
import android.app.NotificationChannel

// Makes notifications of the channel visible on the lock screen
object LockscreenApi {
    fun applyLockscreenVisibility(channel: NotificationChannel) {
        // Shows the full notification content on a locked screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
