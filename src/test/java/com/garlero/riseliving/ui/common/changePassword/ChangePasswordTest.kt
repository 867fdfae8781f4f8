package com.garlero.riseliving.ui.common.changePassword

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.editProfile.EditProfileFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the profile's edit screen the resident changes the password; a wrong current password is
 * refused by the server and shown, the right one makes the new password the one that signs in.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Test
    fun passwordIsChangedFromTheProfile() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as FragmentActivity
            host.findViewById<View>(R.id.ivProfile).performClick()
            HostLogin.await { host.findViewById<View>(R.id.tvEditProfile) }.performClick()
            val edit = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().firstOrNull()?.view }
            HostLogin.click(edit, R.id.tvChangePassword)
            val change = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ChangePasswordFragment>().firstOrNull()?.view }
            HostLogin.type(change, R.id.etCurrentPassword, "not-my-password")
            // The password rules show once a new password is typed.
            assertFalse(host.getString(R.string.common_password_rule_length) in HostLogin.shownTexts(change))
            HostLogin.type(change, R.id.etNewPassword, "Harbor#2025newpass")
            HostLogin.type(change, R.id.etConfirmNewPassword, "Harbor#2025newpass")
            // The password rules the new password is checked against are listed.
            assertTrue(host.getString(R.string.common_password_rule_length) in HostLogin.shownTexts(change))
            HostLogin.click(change, R.id.btnSave)
            HostLogin.waitFor { "The current password is incorrect." in HostLogin.shownTexts(host.window.decorView) }

            HostLogin.type(change, R.id.etCurrentPassword, HostLogin.RESIDENT_PASSWORD)
            HostLogin.click(change, R.id.btnSave)
            HostLogin.await { runCatching { HostLogin.token(server, HostLogin.RESIDENT, "Harbor#2025newpass") }.getOrNull() }
        } finally {
            server.stop()
        }
    }
}
