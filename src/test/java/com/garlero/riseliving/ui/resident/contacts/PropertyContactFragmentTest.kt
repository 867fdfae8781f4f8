/*
 * Drives the resident host against a stub server started by logging in, puts the contacts fragment
 * on the features tab's back stack, then polls until its list has rows before checking the first
 * row and the intent its call button starts. The server is stopped in the finally block, so a
 * failed assertion does not leave it running.
 */
package com.garlero.riseliving.ui.resident.contacts

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The property contacts screen, opened in the resident host as its features tile opens it,
 * lists the contacts the server holds for the property, and a contact's call button dials it.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyContactFragmentTest {

    @Test
    fun propertyContactsAreListedAndDialled() {
        val server = HostLogin.logIn(HostLogin.RESIDENT, "Resident#2024pass")
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val fragment = PropertyContactFragment.newInstance(Bundle().apply { putString("title", "Contacts") })
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, fragment)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features

            // The list is looked up again on every poll because the fragment's view may not exist
            // yet; laying it out each time lets childCount count rows bound since the last try.
            var list: RecyclerView? = null
            HostLogin.waitFor {
                list = fragment.view?.findViewById(R.id.rvData)
                list?.let { HostLogin.layOut(it) }
                (list?.childCount ?: 0) > 0
            }
            // Only the first row is checked; its name and subtitle must match the contact the stub
            // server returns.
            val row = list!!.getChildAt(0)
            assertEquals("Front desk", row.findViewById<TextView>(R.id.tvName)!!.text.toString())
            assertEquals("Harbor View Apartments", row.findViewById<TextView>(R.id.tvSubTitle)!!.text.toString())

            row.findViewById<android.view.View>(R.id.ciCallView)!!.performClick()
            // No call is placed: the started intent is recorded on the host's shadow and read back
            // here.
            val dial = shadowOf(host).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:+15550100", dial.data.toString())
        } finally {
            server.stop()
        }
    }
}
