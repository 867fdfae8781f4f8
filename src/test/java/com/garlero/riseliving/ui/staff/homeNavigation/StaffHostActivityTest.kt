package com.garlero.riseliving.ui.staff.homeNavigation

import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.contactList.ContactListActivity
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import com.garlero.riseliving.utils.FlavorUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J10: a logged-in staff member reaches the staff host from HelloActivity; its tabs follow the work
 * order features, and a tile of the home features grid opens its screen. J7: the header's avatar
 * opens the staff member's profile.
 */
@RunWith(RobolectricTestRunner::class)
class StaffHostActivityTest {

    @Test
    fun tabsFollowWorkOrderFeaturesAndGridTileOpensItsScreen() {
        val server = HostLogin.logIn(HostLogin.STAFF, "Staff#2024pass")
        try {
            val host = HostLogin.openHost() as StaffHostActivity
            val menu = host.binding.bottomNavigationView.menu
            assertEquals(listOf(R.id.navigation_features, R.id.navigation_my_task, R.id.navigation_my_workorders, R.id.navigation_unassigned_workorders),
                (0 until menu.size()).map { menu.getItem(it).itemId })

            val grid = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
            val list = grid.binding!!.veilRecyclerView.recyclerView
            val contactsName = FlavorUtil.getPropertyContacts(host)
            HostLogin.waitFor { HostLogin.layOut(list); (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvFeatureName)!!.text == contactsName } }
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvFeatureName)!!.text == contactsName }.performClick()
            val contacts = shadowOf(host).nextStartedActivity
            assertEquals(ContactListActivity::class.java.name, contacts?.component?.className)
            // The contact list opens on the property's residents.
            val screen = Robolectric.buildActivity(ContactListActivity::class.java, contacts).setup().get()
            HostLogin.viewWithText({ screen.window.decorView }, "Rita Resident")
        } finally {
            server.stop()
        }
    }

    @Test
    fun avatarOpensTheProfile() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val host = HostLogin.openHost() as StaffHostActivity
            assertTrue(host.binding.ivProfile.isShown)
            host.binding.ivProfile.performClick()
            val pin = HostLogin.await { host.findViewById<TextView>(R.id.tvUniquePinCode)?.text?.toString()?.replace(" ", "")?.takeIf { it.isNotEmpty() } }
            assertEquals("715204", pin)
        } finally {
            server.stop()
        }
    }
}
