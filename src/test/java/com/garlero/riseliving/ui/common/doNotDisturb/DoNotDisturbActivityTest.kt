package com.garlero.riseliving.ui.common.doNotDisturb

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * From the notification settings the resident turns on do-not-disturb, for an hour or until a
 * picked time; the screen names the choice and closes, and a push that comes in the quiet time
 * with no screen open shows no notification.
 */
@RunWith(RobolectricTestRunner::class)
class DoNotDisturbActivityTest {

    @Test
    fun quietHourHoldsBackPushes() = quietTime { dnd ->
        // The choices are worded: "30 minutes", "1 hour", "4 hours"...
        "1 hour".also { row(dnd, "4 hours"); row(dnd, it).performClick() }
    }

    /** The time picked is today's if still ahead, else tomorrow's: the minute it is now means tomorrow. */
    @Test
    fun untilThePickedTimeHoldsBackPushes() = quietTime { dnd ->
        dnd.getString(R.string.do_not_disturb_until_time).also { row(dnd, it).performClick() }.also {
            val picker = HostLogin.await { dnd.supportFragmentManager.findFragmentByTag("Timepickerdialog") as? DialogFragment }
            picker.requireDialog().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        }
    }

    private fun row(dnd: DoNotDisturbActivity, name: String) =
        HostLogin.viewWithText({ dnd.findViewById<View>(R.id.rvDoNotDisturb)?.also { HostLogin.layOut(it) } }, name)

    /** Opens do-not-disturb from the notification settings, makes the choice [pick] names, then leaves the app and a push comes. */
    private fun quietTime(pick: (DoNotDisturbActivity) -> String) {
        val server = HostLogin.logIn()
        try {
            val settings = Robolectric.buildActivity(NotificationsSettingsActivity::class.java).setup()
            HostLogin.click(settings.get().window.decorView, R.id.llDoNotDisturbMode)
            val screen = Robolectric.buildActivity(DoNotDisturbActivity::class.java, shadowOf(settings.get()).nextStartedActivity).setup()
            val dnd = screen.get()
            val name = pick(dnd)
            HostLogin.waitFor { dnd.isFinishing }
            assertEquals(name, ShadowToast.getTextOfLatestToast())

            screen.pause()
            settings.pause()
            val service = Robolectric.buildService(FirebaseMessageListenerService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(bundleOf("category" to "News", "title" to "Pool closed",
                "message" to "The pool is closed for cleaning today.")))
            ShadowLooper.idleMainLooper()
            val manager = dnd.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            assertTrue(shadowOf(manager).allNotifications.isEmpty())
        } finally {
            server.stop()
        }
    }
}
