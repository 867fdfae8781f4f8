package com.garlero.riseliving.ui.resident.automation.vingcard.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * At a VingCard property the mobile keys screen's VingCard card fetches an invitation code
 * from the backend, sets up the mobile keys endpoint with it, has the backend issue the credential
 * on that endpoint, and shows the key the endpoint then holds.
 */
@RunWith(RobolectricTestRunner::class)
class VingCardKeyTest {

    @Test
    fun invitationSetsUpTheEndpointAndTheCardShowsTheIssuedKey() {
        val server = HostLogin.logIn()
        try {
            server.enableIntegration("is_vingcard_property", "true", null)
            VendorJobs.grantBluetoothAndLocation()
            val keys = Robolectric.buildActivity(MkaListActivity::class.java, VendorJobs.acceptMobileAccess()).setup().get()

            // The key the endpoint holds carries the invitation it was issued for as its mobile id.
            val invitationCode = Regex("[A-Z0-9]{4}(-[A-Z0-9]{4}){3}")
            HostLogin.waitFor {
                val list = keys.findViewById<RecyclerView>(R.id.rvData).also { HostLogin.layOut(it) }
                (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvMobileId)
                    ?.takeIf { view -> view.isShown }?.text?.let { text -> invitationCode.matches(text) } == true }
            }
            assertNotNull(server.vingCardRoutes.credentialEndpoint(App.dataManager.userId))
        } finally {
            server.stop()
        }
    }
}
