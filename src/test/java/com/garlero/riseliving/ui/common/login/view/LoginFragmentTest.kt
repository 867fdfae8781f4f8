package com.garlero.riseliving.ui.common.login.view

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import com.auth0.android.provider.RedirectActivity
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.intro.IntroSliderActivity
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * On the welcome screen the resident opens the log-in form, is told a wrong password, logs in
 * with the right one and walks the first-time intro to the notification settings. A resident of a
 * property that signs in through Auth0 signs in on the tenant's page in the browser instead.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @Test
    fun wrongPasswordIsShownThenLogInOpensTheIntro() {
        val server = HostLogin.startServer()
        try {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            HostLogin.click(welcome.window.decorView, R.id.btnLogin)
            val form = HostLogin.await { welcome.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull()?.view }
            // A malformed address shows the error line under the field, which says what is wrong, until the address is mended.
            HostLogin.type(form, R.id.etEmail, "resident@harborview")
            assertTrue("Please enter a valid email address." in HostLogin.shownTexts(welcome.window.decorView))
            assertTrue(HostLogin.box(form.findViewById(R.id.etEmail)).bottom <= HostLogin.box(form.findViewById(R.id.tvEmailError)).top)
            assertTrue(HostLogin.box(form.findViewById(R.id.tvEmailError)).bottom <= HostLogin.box(form.findViewById(R.id.btnLogin)).top)
            HostLogin.type(form, R.id.etEmail, HostLogin.RESIDENT)
            assertFalse(form.findViewById<View>(R.id.tvEmailError).isShown)
            HostLogin.click(form, R.id.btnLogin)
            // The property signs in without Auth0, so the password field opens.
            HostLogin.waitFor { form.findViewById<View>(R.id.clPassword).isShown }
            // The form covers the welcome screen (its own background, taking the taps) and the password field fills its width.
            assertTrue(form.background != null && form.isClickable && form.findViewById<View>(R.id.etPassword).width == form.width)

            HostLogin.type(form, R.id.etPassword, "Wrong#2024pass")
            HostLogin.click(form, R.id.btnLogin)
            HostLogin.waitFor { "These credentials do not match our records." in HostLogin.shownTexts(welcome.window.decorView) }

            HostLogin.type(form, R.id.etPassword, HostLogin.RESIDENT_PASSWORD)
            HostLogin.click(form, R.id.btnLogin)
            val next = HostLogin.await { shadowOf(welcome).nextStartedActivity }
            assertEquals(IntroSliderActivity::class.java.name, next.component?.className)
            assertTrue(welcome.isFinishing)

            val intro = Robolectric.buildActivity(IntroSliderActivity::class.java, next).setup().get()
            // The first slide shows its title; Activate waits for the last slide.
            assertTrue("Welcome" in HostLogin.shownTexts(intro.window.decorView))
            assertFalse(intro.findViewById<View>(R.id.btnActivate).isShown)
            // The slide's words, dots and Next stand in the window, under the slides' pictures.
            assertTrue(listOf(R.id.tvTitle, R.id.tvDescription, R.id.rgProgress, R.id.btnNext).all { intro.findViewById<View>(it).getGlobalVisibleRect(Rect()) })
            // Each Next moves one slide on, to the last, whose Activate turns the notifications on.
            for ((slide, title) in listOf("Your Community", "Amenities and services", "Guests and packages", "Stay informed").withIndex()) {
                HostLogin.click(intro.window.decorView, R.id.btnNext)
                assertEquals(slide + 1, intro.introActivityBinding.vpAnim.currentItem)
                HostLogin.waitFor { intro.introActivityBinding.tvTitle.text.toString() == title }
            }
            assertTrue(listOf(R.id.btnNotNow, R.id.btnActivate).all { intro.findViewById<View>(it).run { isShown && getGlobalVisibleRect(Rect()) } })
            HostLogin.click(intro.window.decorView, R.id.btnActivate)
            val settings = shadowOf(intro).nextStartedActivity
            assertEquals(NotificationsSettingsActivity::class.java.name, settings.component?.className)
            assertTrue(settings.getBooleanExtra("turnOnAll", false))
            assertEquals(false, App.dataManager.isFirstTimeLaunch())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aMalformedAddressKeepsTheLogInShutAfterAValidPassword() {
        val server = HostLogin.startServer()
        try {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            HostLogin.click(welcome.window.decorView, R.id.btnLogin)
            val form = HostLogin.await { welcome.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull()?.view }
            HostLogin.type(form, R.id.etEmail, HostLogin.RESIDENT)
            HostLogin.click(form, R.id.btnLogin)
            HostLogin.waitFor { form.findViewById<View>(R.id.clPassword).isShown }

            // The address is spoilt, then a valid password typed: the form still asks for its fields and logs no one in.
            HostLogin.type(form, R.id.etEmail, "resident@harborview")
            HostLogin.type(form, R.id.etPassword, HostLogin.RESIDENT_PASSWORD)
            HostLogin.click(form, R.id.btnLogin)
            HostLogin.waitFor { "Please fill in all required fields." in HostLogin.shownTexts(welcome.window.decorView) }
            assertFalse(welcome.isFinishing)
        } finally {
            server.stop()
        }
    }

    @Test
    fun auth0PropertySignsInOnItsSignInPage() {
        val server = HostLogin.startServer()
        try {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            HostLogin.click(welcome.window.decorView, R.id.btnLogin)
            val form = HostLogin.await { welcome.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull()?.view }
            HostLogin.type(form, R.id.etEmail, "resident@cedarpoint.example")
            HostLogin.click(form, R.id.btnLogin)

            // The property signs in through Auth0: its sign-in page opens in the browser, which signs
            // the resident in there and is sent back to the app.
            val page = HostLogin.await { shadowOf(welcome).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
            val signIn = URL(page.dataString).openConnection() as HttpURLConnection
            signIn.instanceFollowRedirects = false
            Robolectric.buildActivity(RedirectActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location")))).setup()

            HostLogin.await { shadowOf(welcome).nextStartedActivity?.takeIf { it.component?.className == IntroSliderActivity::class.java.name } }
            assertEquals("resident@cedarpoint.example", App.dataManager.userEmail)
            assertTrue(App.dataManager.isLoggedInViaAuth0())
        } finally {
            server.stop()
        }
    }
}
