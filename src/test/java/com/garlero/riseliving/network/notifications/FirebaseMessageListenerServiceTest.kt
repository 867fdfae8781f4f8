/*
 * Drives the push service with no activity open, against a logged-in stub backend, and reads what
 * reaches Robolectric's shadow NotificationManager. Each test builds the service directly and
 * hands it a RemoteMessage made from a plain data bundle. It then idles the main looper so that
 * work posted by the service runs before the notifications are read.
 */
package com.garlero.riseliving.network.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StubServer

/**
 * With no screen open, a push to the logged-in resident is shown as a system notification
 * under its category.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessageListenerServiceTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // A fresh login for each test, so one test's pushes and clears do not carry into the next.
        server = HostLogin.logIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pushShowsNotification() {
        val app = RuntimeEnvironment.getApplication()
        // The service is only created, not bound or started, so onMessageReceived is called as
        // Firebase would call it.
        val service = Robolectric.buildService(FirebaseMessageListenerService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(bundleOf("category" to "News", "title" to "Pool closed",
            "message" to "The pool is closed for cleaning today.")))
        ShadowLooper.idleMainLooper()
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // The notification's title is the push's category ("News"), not its "title" field ("Pool
        // closed").
        assertTrue(shown.map { shadowOf(it).contentTitle.toString() }.contains("News"))
    }

    /**
     * A category cleared as its details screen clears it stays cleared when a push of another
     * category comes in.
     */
    @Test
    fun clearedCategoryStaysCleared() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FirebaseMessageListenerService::class.java).create().get()
        // Each push is followed by an idle, so its notification is posted before the next step
        // runs.
        val push = { category: String ->
            service.onMessageReceived(RemoteMessage(bundleOf("category" to category, "title" to "Notice",
                "message" to "A new $category notice.")))
            ShadowLooper.idleMainLooper()
        }

        push("News")
        push("Packages")
        // Between the two "Packages" pushes, so the second one comes after the clear.
        NotificationHelper.clearCategoryNotification(app, "News")
        push("Packages")
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .map { shadowOf(it).contentTitle.toString() }
        assertTrue(shown.contains("Packages"))
        // The later "Packages" push must not bring back the cleared "News" notification.
        assertFalse(shown.contains("News"))
    }
}
