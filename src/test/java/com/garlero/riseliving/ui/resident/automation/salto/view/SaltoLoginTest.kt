/*
 * Drives the Salto card of the mobile keys screen against a stub server. Each test logs in a
 * resident, enables the salto integration and stops the server in finally. The register and login
 * dialogs are looked up by their fragment tags through dialog, so the click that opens a dialog
 * has to come before the lookup. Success is judged by the Bluetooth LE scanner gaining a scan
 * callback, the sign that the key decrypted on this phone, and, where the lock is used, by opening
 * it and finding the success text on screen.
 */
package com.garlero.riseliving.ui.resident.automation.salto.view

import android.bluetooth.BluetoothManager
import android.content.Context
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.android.material.textfield.TextInputLayout
import com.oblevex.justinmobile.sdk.ble.BleLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer

/**
 * Salto: the mobile keys screen's Salto card registers the resident's Salto account by
 * e-mail (Salto mails a verification link, which the login dialog has sent again) and logs in to
 * it, which hands the phone its digital key.
 */
@RunWith(RobolectricTestRunner::class)
class SaltoLoginTest {

    /**
     * One password both creates or verifies the stub's Salto account and is typed into the login
     * dialog, so the two uses must stay identical for the login to succeed.
     */
    private val saltoPassword = "Salto#2024pass"

    @Test
    fun registerMailsAVerificationLinkThatResendMailsAgainAndTheVerifiedAccountLogsInToTheKey() {
        val server = HostLogin.logIn()
        try {
            // With null as the third argument, the card is reached through its register text, as
            // register does below.
            server.enableIntegration("salto", """{"enabled":true}""", null)
            // The resident's lock is built before the screen opens, as in the other tests, though
            // this test never opens it.
            lockOfThisResident(server)
            val keys = openKeys()
            val login = register(keys)
            // register has already sent the dialog's e-mail, so the toast names the resident's
            // address.
            assertEquals("We sent a verification link to ${HostLogin.RESIDENT}.", ShadowToast.getTextOfLatestToast())

            HostLogin.click(login, R.id.tvResend)
            // The resend is answered asynchronously, so the toast is polled rather than read once.
            HostLogin.waitFor { ShadowToast.getTextOfLatestToast() == "We sent the verification link again to ${HostLogin.RESIDENT}." }
            val links = server.saltoRoutes.verificationLinksSentTo(HostLogin.RESIDENT)
            // There are two links, one mailed by the register and one by the resend.
            assertEquals(2, links.size)

            // Posting the password to the newest link verifies the account on the stub with the
            // same password the dialog then types, so the login below can succeed.
            HostLogin.request(server, "POST", links.last(), """{"password":"$saltoPassword"}""")
            HostLogin.type(login, R.id.etPassword, saltoPassword)
            HostLogin.click(login, R.id.btnLogin)
            // The key from the log-in decrypts on this phone, so the SDK scans for the lock.
            HostLogin.waitFor { shadowOf(scanner()).scanCallbacks.isNotEmpty() }
        } finally {
            // Stopping in finally frees the stub even when an assertion or a wait fails.
            server.stop()
        }
    }

    @Test
    fun loginShowsAWrongPasswordRefusedAndTheRightOneGetsTheKeyThatOpensTheLock() {
        val server = HostLogin.logIn()
        try {
            // The account exists before the integration is enabled, and is_login_required true
            // makes the card offer the login text clicked below.
            server.saltoRoutes.addAccount(HostLogin.RESIDENT, saltoPassword)
            server.enableIntegration("salto", """{"enabled":true}""",
                """{"is_user":true,"is_login_required":true,"email":"${HostLogin.RESIDENT}"}""")
            val lock = lockOfThisResident(server)
            val keys = openKeys()
            HostLogin.viewWithText({ keys.window.decorView }, keys.getString(R.string.common_login)).performClick()
            val login = dialog(keys, "NewSaltoLoginDialogFragment")

            HostLogin.type(login, R.id.etPassword, "Wrong#2024pass")
            HostLogin.click(login, R.id.btnLogin)
            // A wrong password leaves the dialog open and shows the refusal as the password
            // field's error, so the same dialog view is reused for the right password.
            HostLogin.waitFor { login.findViewById<TextInputLayout>(R.id.passwordWrapper)!!.error == "The e-mail or password is incorrect." }

            HostLogin.type(login, R.id.etPassword, saltoPassword)
            HostLogin.click(login, R.id.btnLogin)
            HostLogin.waitFor { shadowOf(scanner()).scanCallbacks.isNotEmpty() }
            lock.open(0x00)
            // The success text is searched for in every text shown in the screen's window, not
            // only in the dialog.
            HostLogin.waitFor { keys.getString(R.string.salto_lock_open_success) in HostLogin.shownTexts(keys.window.decorView) }
        } finally {
            server.stop()
        }
    }

    @Test
    fun registeringAnEmailThatHasASaltoAccountOffersLoginWithoutResend() {
        val server = HostLogin.logIn()
        try {
            // Creating the account first makes the register call meet an address that already has
            // one.
            server.saltoRoutes.addAccount(HostLogin.RESIDENT, saltoPassword)
            server.enableIntegration("salto", """{"enabled":true}""", null)
            val keys = openKeys()
            val login = register(keys)
            assertEquals("This e-mail already has a Salto account. Please log in.", ShadowToast.getTextOfLatestToast())
            // When the account already exists, the login dialog keeps its resend link hidden.
            assertFalse(login.findViewById<View>(R.id.tvResend)!!.isShown)
        } finally {
            server.stop()
        }
    }

    @Test
    fun registerShowsAnEmailSaltoRefuses() {
        val server = HostLogin.logIn()
        try {
            server.enableIntegration("salto", """{"enabled":true}""", null)
            val register = registerDialog(openKeys())
            // The text has no @, and the refusal shows as the e-mail field's error rather than as
            // a toast.
            HostLogin.type(register, R.id.etEmail, "resident.harborview.example")
            HostLogin.click(register, R.id.btnRegister)
            HostLogin.waitFor { register.findViewById<TextInputLayout>(R.id.emailWrapper)!!.error == "Please enter a valid e-mail address." }
        } finally {
            server.stop()
        }
    }

    @Test
    fun registerDialogsCancelIconClosesIt() {
        val server = HostLogin.logIn()
        try {
            server.enableIntegration("salto", """{"enabled":true}""", null)
            val keys = openKeys()
            HostLogin.click(registerDialog(keys), R.id.ivCancel)
            // Closing removes the fragment from the manager, so the lookup by its tag returns
            // null.
            assertNull(keys.supportFragmentManager.findFragmentByTag("NewSaltoRegisterDialogFragment"))
        } finally {
            server.stop()
        }
    }

    private fun openKeys(): MkaListActivity {
        // Permissions are granted before the activity is built and set up.
        VendorJobs.grantBluetoothAndLocation()
        return Robolectric.buildActivity(MkaListActivity::class.java, VendorJobs.acceptMobileAccess()).setup().get()
    }

    /** The property's Salto lock, which the resident's key opens. */
    private fun lockOfThisResident(server: StubServer): BleLock {
        // The key id and authentication come from the stub's Salto routes for the logged-in
        // resident's id, so the lock matches that resident's key.
        val resident = App.dataManager.userId
        return BleLock(RuntimeEnvironment.getApplication(), server.saltoRoutes.keyIdd(resident), server.saltoRoutes.keyAuthentication(resident))
    }

    /** Registers the resident's e-mail from the card's register dialog; answers the login dialog that follows. */
    private fun register(keys: MkaListActivity): View {
        // No e-mail is typed, so the dialog sends what it already holds; the toasts in the first
        // test show that this is the resident's address.
        HostLogin.click(registerDialog(keys), R.id.btnRegister)
        return dialog(keys, "NewSaltoLoginDialogFragment")
    }

    private fun registerDialog(keys: MkaListActivity): View {
        // Opens the dialog by clicking whichever view in the window shows the register string.
        HostLogin.viewWithText({ keys.window.decorView }, keys.getString(R.string.register)).performClick()
        return dialog(keys, "NewSaltoRegisterDialogFragment")
    }

    /**
     * await repeats until the block gives a non-null value; a fragment whose view is not yet
     * attached to a window counts as absent.
     */
    private fun dialog(keys: MkaListActivity, tag: String): View =
        HostLogin.await { keys.supportFragmentManager.findFragmentByTag(tag)?.view?.takeIf { it.isAttachedToWindow } }

    /**
     * Looked up afresh on each call from the application's Bluetooth service.
     */
    private fun scanner() =
        (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.bluetoothLeScanner
}
