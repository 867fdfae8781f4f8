/*
 * Opens the resident's host screen against the stub backend, then hands the push service a message
 * as Firebase would deliver it. The banner and the bell are both updated asynchronously, so each
 * is polled with HostLogin.waitFor rather than checked at once. The server is stopped in finally
 * even when a wait fails.
 */
package com.garlero.riseliving.network.notifications

import android.widget.TextView
import androidx.core.os.bundleOf
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A push that comes while the resident has the app open is shown on the open screen as a
 * banner, and the bell takes the push's unread count.
 */
@RunWith(RobolectricTestRunner::class)
class PushToOpenScreenTest {

    @Test
    fun pushShowsBannerAndBellCountOnTheOpenHost() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost()
            val service = Robolectric.buildService(FirebaseMessageListenerService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(bundleOf("category" to "Reservations", "title" to "Pool booking",
                "message" to "Your pool booking is confirmed.", "badge" to "2")))

            // The banner is the most recent dialog, and it counts once its visible texts include
            // the push's message.
            HostLogin.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "Your pool booking is confirmed." in HostLogin.shownTexts(it) } == true }
            val badge = host.findViewById<TextView>(R.id.tvNotificationCount)
            // The bell shows the push's "badge" value as given, the string "2", and must also be
            // visible.
            HostLogin.waitFor { badge.isShown && badge.text.toString() == "2" }
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            server.stop()
        }
    }
}
