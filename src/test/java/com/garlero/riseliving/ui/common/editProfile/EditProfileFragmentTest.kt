/*
 * Two tests sign the resident in against a HostLogin server, open the host, tap the profile icon
 * and its edit link, and wait for the EditProfileFragment's view. Before typing, each waits until
 * the e-mail field shows the resident's address, which means the loaded details have arrived. The
 * first test changes the name, phone and e-mail, saves, confirms with the password, then reads the
 * user back from the server under the new e-mail. The second checks only that the confirm dialog's
 * submit button stays enabled once a mistyped password is fixed by deleting a character.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The resident opens the profile's edit screen, which shows their details, and changes the name,
 * the phone and the e-mail (which takes the password); the server holds them and the new e-mail signs in.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileFragmentTest {

    @Test
    fun editedProfileReachesTheServer() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as FragmentActivity
            host.findViewById<View>(R.id.ivProfile).performClick()
            HostLogin.await { host.findViewById<View>(R.id.tvEditProfile) }.performClick()
            // await retries until the fragment is attached and has a view; its non-null result is
            // that view.
            val edit = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().firstOrNull()?.view }
            HostLogin.waitFor { edit.findViewById<EditText>(R.id.etEmail).text.toString() == HostLogin.RESIDENT }
            HostLogin.type(edit, R.id.etFirstName, "Robin")
            HostLogin.type(edit, R.id.etPhoneNumber, "+15550123456")
            HostLogin.type(edit, R.id.etEmail, "robin@harborview.example")
            HostLogin.click(edit, R.id.tvSaveProfile)
            // Saving with a changed e-mail brings up the password dialog; it is the latest alert
            // dialog shown.
            val confirm = ShadowAlertDialog.getLatestAlertDialog()
            confirm.findViewById<EditText>(R.id.etPasswordConfirm).setText(HostLogin.RESIDENT_PASSWORD)
            confirm.findViewById<View>(R.id.btnSubmit).performClick()

            HostLogin.waitFor { "Your profile has been updated." in HostLogin.shownTexts(host.window.decorView) }
            // Signing in with the new e-mail throws until the server holds it; runCatching turns
            // that into null, so await keeps retrying.
            val user = HostLogin.await { runCatching { HostLogin.user(server, "robin@harborview.example", HostLogin.RESIDENT_PASSWORD) }.getOrNull() }
            assertEquals("Robin", user.get("firstname").asString)
            // Only the digits are compared: "+15550123456" was typed and is checked as
            // "15550123456", whatever formatting the stored value has.
            assertEquals("15550123456", user.get("phone_no").asString.filter { it.isDigit() })
        } finally {
            // Stopping in finally means a failed assertion does not leave the server running.
            server.stop()
        }
    }

    @Test
    fun passwordFixedByDeletingKeepsSubmitEnabled() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as FragmentActivity
            host.findViewById<View>(R.id.ivProfile).performClick()
            HostLogin.await { host.findViewById<View>(R.id.tvEditProfile) }.performClick()
            val edit = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().firstOrNull()?.view }
            HostLogin.waitFor { edit.findViewById<EditText>(R.id.etEmail).text.toString() == HostLogin.RESIDENT }
            // Changing only the e-mail is enough to make saving ask for the password.
            HostLogin.type(edit, R.id.etEmail, "robin@harborview.example")
            HostLogin.click(edit, R.id.tvSaveProfile)
            val confirm = ShadowAlertDialog.getLatestAlertDialog()
            // A typo in the password is fixed by deleting its last character; text remains.
            val password = confirm.findViewById<EditText>(R.id.etPasswordConfirm)
            // "x" is appended and then the last character deleted, leaving the right password in
            // the field.
            password.setText(HostLogin.RESIDENT_PASSWORD + "x")
            password.text.delete(password.length() - 1, password.length())
            assertTrue(confirm.findViewById<View>(R.id.btnSubmit).isEnabled)
        } finally {
            server.stop()
        }
    }
}
