package com.garlero.riseliving.ui.common.forgotPassword

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** Forgot password sends the reset mail; its link opens the app and the reset screen, whose rules check the new password. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    @Test
    fun forgotThenResetByLink() {
        val server = HostLogin.startServer()
        val serverOutput = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(serverOutput, true))
        try {
            val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java,
                Intent().putExtra("email", "resident@harborview.example")).setup().get()
            HostLogin.click(forgot.window.decorView, R.id.btnFind)
            // The stand-in mail with the reset link goes to the server's output.
            HostLogin.waitFor { "hash_code=" in serverOutput.toString() }
            val hash = Regex("hash_code=(\\S+)").find(serverOutput.toString())!!.groupValues[1]

            // The mailed link opens the app, whose HelloActivity hands the hash to the reset screen.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.company.example/access/resetpwd/$hash")).addCategory(Intent.CATEGORY_BROWSABLE)
            assertEquals(HelloActivity::class.java.name, forgot.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
            val hello = Robolectric.buildActivity(HelloActivity::class.java, link).setup().get()
            val reset = Robolectric.buildActivity(WelcomeActivity::class.java, shadowOf(hello).nextStartedActivity).setup().get()
            val length = reset.findViewById<TextView>(R.id.tvLengthRestriction)
            // A reset by link asks for no current password.
            assertFalse(reset.findViewById<View>(R.id.etCurrentPassword).isShown)
            HostLogin.type(reset.window.decorView, R.id.etNewPassword, "Short#1")
            assertEquals(ContextCompat.getColor(reset, R.color.pwd_not_match), length.currentTextColor)
            HostLogin.type(reset.window.decorView, R.id.etNewPassword, "Harbor#2025newpass")
            assertEquals(ContextCompat.getColor(reset, R.color.pwd_match), length.currentTextColor)
            HostLogin.type(reset.window.decorView, R.id.etConfirmNewPassword, "Harbor#2025newpass")
            HostLogin.click(reset.window.decorView, R.id.btnSave)
            HostLogin.waitFor { "Your password has been reset." in HostLogin.shownTexts(reset.window.decorView) }
        } finally {
            System.setOut(stdout)
            server.stop()
        }
    }

    @Test
    fun resetLinkOnColdStartLoggedInOpensOneHostWithTheForm() {
        val server = HostLogin.logIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            // The link starts the app: HelloActivity is the task's root and hands the hash on after the home check.
            Robolectric.buildActivity(HelloActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("${server.baseUrl}access/resetpwd/a1b2c3"))).setup()
            // nextStartedActivity answers the latest start first.
            val home = HostLogin.await { shadowOf(app).nextStartedActivity }
            assertEquals(ResidentHostActivity::class.java.name, home.component?.className)
            assertEquals("a1b2c3", home.getStringExtra("HASH_CODE"))
            // The greeting's timer ticks every 200 ms and a web view opens 200 ms after its call: none comes later.
            val end = System.currentTimeMillis() + 1500
            HostLogin.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); System.currentTimeMillis() > end }
            assertNull(shadowOf(app).nextStartedActivity)
            val host = Robolectric.buildActivity(ResidentHostActivity::class.java, home).setup().get()
            val title = HostLogin.await { host.findViewById<TextView>(R.id.tvUserProfileLabel)?.takeIf { it.isShown } }
            assertEquals(host.getString(R.string.common_reset_password), title.text.toString())
        } finally {
            server.stop()
        }
    }
}
