package com.garlero.riseliving.ui.common.userProfile

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The resident signs out from the profile, which shows that it is signing out; a session the
 * server has ended (a 401 asking for log-out) or a revocation push signs the app out by itself.
 */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {

    /** The screen the app opens next from a context that is not an activity (or the welcome screen's start). */
    private fun welcomeStarted() = HostLogin.await {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == WelcomeActivity::class.java.name }
    }

    @Test
    fun signOutFromTheProfileEndsTheSession() {
        val server = HostLogin.logIn()
        // What LoginFragment stores after a password log-in (HostLogin signs in through its view model only).
        App.dataManager.setLoggedInViaAuth0(false)
        try {
            val host = HostLogin.openHost()
            host.findViewById<View>(R.id.ivProfile).performClick()
            val options = { host.findViewById<View>(R.id.rvUserProfileOptions)?.also { HostLogin.layOut(it) } }
            val signOut = HostLogin.viewWithText(options, host.getString(R.string.common_signout))
            // The screens' start-up calls are answered first: a home check answered later stores the user again.
            HostLogin.waitFor { NetworkModule.okHttpClient?.dispatcher?.runningCallsCount() == 0 }
            signOut.performClick()
            // The profile shows that it is signing out until the server answers.
            val progress = ShadowDialog.getLatestDialog()
            assertEquals(host.getString(R.string.common_signing_out), progress.findViewById<TextView>(R.id.tvMessage).text.toString())

            HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == WelcomeActivity::class.java.name } }
            assertFalse(progress.isShowing)
            assertNotEquals(true, App.dataManager.isActive)
            assertTrue(App.dataManager.userId.isNullOrEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun sessionEndedByTheServerSignsTheAppOut() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost()
            // The account is deleted from another device, which ends its sessions; the app's next call is refused.
            val user = HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val userId = user.get("_id").asString
            HostLogin.request(server, "DELETE", "api/users/$userId", """{"password":"${HostLogin.RESIDENT_PASSWORD}"}""", user.get("auth_token").asString)
            host.findViewById<View>(R.id.ivHeaderNotifications).performClick()

            welcomeStarted()
            assertNotEquals(true, App.dataManager.isActive)
        } finally {
            server.stop()
        }
    }

    @Test
    fun revocationPushSignsTheAppOut() {
        val server = HostLogin.logIn()
        try {
            val service = Robolectric.buildService(FirebaseMessageListenerService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(bundleOf("pushNotificationType" to "device_deleted_by_pm")))

            welcomeStarted()
            assertNotEquals(true, App.dataManager.isActive)
        } finally {
            server.stop()
        }
    }

    @Test
    fun signingOutLeavesSaltoLogInRequired() {
        val server = HostLogin.logIn()
        // A Salto user who has logged in to Salto has the flag stored as not required.
        App.dataManager.setSaltoLoginRequired(false)
        try {
            val service = Robolectric.buildService(FirebaseMessageListenerService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(bundleOf("pushNotificationType" to "device_deleted_by_pm")))

            welcomeStarted()
            // Whoever signs in next has to log in to Salto again.
            assertTrue(App.dataManager.isSaltoLoginRequired())
        } finally {
            server.stop()
        }
    }
}
