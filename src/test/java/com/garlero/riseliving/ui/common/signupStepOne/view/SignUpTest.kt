package com.garlero.riseliving.ui.common.signupStepOne.view

import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.intro.IntroSliderActivity
import com.garlero.riseliving.ui.common.signupStepTwo.view.SignUpStepTwoFragment
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the welcome screen a new resident picks the property and unit, enters their details and
 * registers (the passwords hidden); the server holds the account, and the app signs the resident in with it.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun newResidentRegistersAndIsSignedIn() {
        val server = HostLogin.startServer()
        try {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            HostLogin.click(welcome.window.decorView, R.id.tvSignUp)
            val stepOne = HostLogin.await { welcome.supportFragmentManager.fragments.filterIsInstance<SignUpStepOneFragment>().firstOrNull()?.view }
            // The server offers the app's one property, which is filled in, and its units; the unit is typed.
            HostLogin.waitFor { stepOne.findViewById<TextView>(R.id.etProperty).text.toString() == "Harbor View Apartments" }
            HostLogin.waitFor { stepOne.findViewById<AutoCompleteTextView>(R.id.etUnitNumber).adapter != null }
            HostLogin.type(stepOne, R.id.etUnitNumber, "202")
            HostLogin.click(stepOne, R.id.btnNext)

            val stepTwo = HostLogin.await { welcome.supportFragmentManager.fragments.filterIsInstance<SignUpStepTwoFragment>().firstOrNull()?.view }
            // Step two is added over step one and the welcome screen: its opaque background hides their views.
            assertEquals(PixelFormat.OPAQUE, stepTwo.background?.opacity)
            HostLogin.type(stepTwo, R.id.etFirstName, "Nora")
            // A valid field's mark shows in the green of its line, not in white.
            val valid = ContextCompat.getColor(welcome, android.R.color.holo_green_dark)
            assertEquals(PorterDuffColorFilter(valid, PorterDuff.Mode.SRC_ATOP), stepTwo.findViewById<ImageView>(R.id.ivFirstNameStatusIcon).colorFilter)
            HostLogin.type(stepTwo, R.id.etLastName, "Quinn")
            HostLogin.type(stepTwo, R.id.etEmail, "nora.quinn@harborview.example")
            HostLogin.type(stepTwo, R.id.etPhoneNumber, "5550123456")
            HostLogin.type(stepTwo, R.id.etPassword, "Harbor#2024view")
            // A confirmation that differs shows the error line that says so, until it matches.
            HostLogin.type(stepTwo, R.id.etConfirmPassword, "Harbor#2024")
            assertTrue("The passwords do not match." in HostLogin.shownTexts(stepTwo))
            HostLogin.type(stepTwo, R.id.etConfirmPassword, "Harbor#2024view")
            assertFalse(stepTwo.findViewById<View>(R.id.tvConfirmPasswordError).isShown)
            // Both passwords are hidden as they are typed, as on the log-in.
            assertTrue(listOf(R.id.etPassword, R.id.etConfirmPassword).all { stepTwo.findViewById<TextView>(it).transformationMethod is PasswordTransformationMethod })
            HostLogin.click(stepTwo, R.id.btnCreate)

            // The property needs no approval: the app logs in with the new account at once.
            val next = HostLogin.await { shadowOf(welcome).nextStartedActivity }
            assertEquals(IntroSliderActivity::class.java.name, next.component?.className)
            assertEquals("nora.quinn@harborview.example", App.dataManager.userEmail)
            assertEquals("202", App.dataManager.unitNumber)
            val user = HostLogin.user(server, "nora.quinn@harborview.example", "Harbor#2024view")
            assertEquals("Quinn", user.get("lastname").asString)
        } finally {
            server.stop()
        }
    }
}
