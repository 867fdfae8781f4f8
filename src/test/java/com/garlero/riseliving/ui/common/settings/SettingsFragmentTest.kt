/*
 * Both tests start from the profile's settings, reached through `openSettings`. After each change
 * they read the resident back from the server through `resident`. The first test saves public
 * chat, then a package notification setting in a separate activity, then the language twice, in
 * that order on one settings view. The second confirms the account deletion with the password and
 * expects the welcome screen and a failing server lookup.
 */
package com.garlero.riseliving.ui.common.settings

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.IOException

/**
 * From the profile's settings the resident turns public chat around and saves it, turns off
 * package notifications and changes the language; the server holds each. Deleting the account takes the password, the
 * server drops the account and the app returns to the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * Taps the profile icon, lays out the options list each time the lambda runs so its rows
     * exist, opens Settings, and waits for that fragment's view; the cast assumes the host is a
     * `FragmentActivity`.
     */
    private fun openSettings(host: Activity): View {
        host.findViewById<View>(R.id.ivProfile).performClick()
        val options = { host.findViewById<View>(R.id.rvUserProfileOptions)?.also { HostLogin.layOut(it) } }
        HostLogin.viewWithText(options, host.getString(R.string.common_settings)).performClick()
        return HostLogin.await { (host as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()?.view }
    }

    /**
     * Fetches the resident fresh from the server on each call, so assertions see what was saved
     * and not the app's copy.
     */
    private fun resident(server: server.StubServer) = HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)

    @Test
    fun chatNotificationsAndLanguageAreSaved() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost()
            val settings = openSettings(host)
            val publicChat = settings.findViewById<CompoundButton>(R.id.switchPublicChat)
            // The expected value is the opposite of the switch's starting state, so the test holds
            // either way: unchecked at start means `true` is expected on the server.
            val chatOn = !publicChat.isChecked
            publicChat.performClick()
            HostLogin.click(settings, R.id.tvSaveSettings)
            // The confirmation message is waited on before the server is read, so the save has
            // finished.
            HostLogin.waitFor { host.getString(R.string.user_message_settings_updated) in HostLogin.shownTexts(host.window.decorView) }
            assertEquals(chatOn, resident(server).get("available_for_chat").asBoolean)

            HostLogin.click(settings, R.id.clManageNotificationSetting)
            // Robolectric records the started activity without launching it, so the notifications
            // screen is built from that intent below.
            val next = HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == NotificationsSettingsActivity::class.java.name } }
            val notifications = Robolectric.buildActivity(NotificationsSettingsActivity::class.java, next).setup().get()
            val list = notifications.findViewById<RecyclerView>(R.id.rvNotifications)
            // Repeats layout until the Packages row is present and the progress is no longer
            // visible, so the switch is not toggled while the list is still loading.
            val packages = HostLogin.await {
                HostLogin.layOut(list)
                (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.tvName).text == notifications.getString(R.string.packages) }
                    ?.takeIf { notifications.findViewById<View>(R.id.progress).visibility != View.VISIBLE }
            }
            // The switch stands beside its name, on the same line.
            val (name, switch) = listOf(R.id.tvName, R.id.scEnable).map { id ->
                packages.findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
            }
            // Each `Rect` spans from the view's window position to that position plus its size; a
            // view at (40, 300), 200 by 48, becomes `Rect(40, 300, 240, 348)`.
            assertTrue(HostLogin.beside(name, switch))
            packages.findViewById<CompoundButton>(R.id.scEnable).performClick()
            shadowOf(notifications).clickMenuItem(R.id.action_done)
            HostLogin.waitFor { "Your notification settings have been saved." in HostLogin.shownTexts(notifications.window.decorView) }
            // One entry is expected in `disallowed_notifications` after the packages switch is
            // toggled and saved.
            assertEquals(1, resident(server).getAsJsonArray("disallowed_notifications").size())

            // The language goes to the server: Spanish, then back to English.
            for ((language, locale) in listOf("Español (MX)" to "es-MX", "English (US)" to "en-US")) {
                HostLogin.click(settings, R.id.clChangeLanguage)
                HostLogin.viewWithText({ host.findViewById<View>(R.id.rvChangeLanguage)?.also { HostLogin.layOut(it) } }, language).performClick()
                // A JSON null `locale` counts as not yet saved instead of making `asString` throw.
                HostLogin.waitFor { resident(server).get("locale")?.takeIf { !it.isJsonNull }?.asString == locale }
                // Saved, the language screen goes back to the settings.
                HostLogin.waitFor { host.findViewById<View>(R.id.rvChangeLanguage) == null }
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun deletingTheAccountTakesThePassword() {
        val server = HostLogin.logIn()
        // What LoginFragment stores after a password log-in (HostLogin signs in through its view model only).
        App.dataManager.setLoggedInViaAuth0(false)
        try {
            val host = HostLogin.openHost()
            // The password dialog opened by this click is taken as the latest alert dialog.
            HostLogin.click(openSettings(host), R.id.clDeleteAccount)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.findViewById<EditText>(R.id.etPasswordConfirm).setText(HostLogin.RESIDENT_PASSWORD)
            dialog.findViewById<View>(R.id.btnSubmit).performClick()

            HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == WelcomeActivity::class.java.name } }
            // The test expects the lookup with the deleted account's credentials to fail with
            // `IOException`.
            assertThrows(IOException::class.java) { resident(server) }
        } finally {
            server.stop()
        }
    }
}
