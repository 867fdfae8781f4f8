package com.garlero.riseliving.ui.resident.home.view

import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.community.CommunityFragment
import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.packages.PackageFragment
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Home tab: the resident's home tab shows the quick actions the server's home page lists (the
 * features it has a button for), and each opens the screen of its feature (the events one, the
 * community's events).
 */
@RunWith(RobolectricTestRunner::class)
class HomeQuickActionsTest {

    @Test
    fun quickActionsAreShownAndEachOpensItsScreen() {
        val server = HostLogin.logIn()
        try {
            server.enable("Call Elevator", "elevator_access", "schindler")
            // The first start's settings check brings the elevator in; the home tab offers it from the next start.
            HostLogin.openHost()
            HostLogin.waitFor { App.dbHelper.isSchindlerElevatorEnabled() }
            val host = HostLogin.openHost() as ResidentHostActivity
            val home = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ResidentHomeFragment>().firstOrNull { it.isVisible } }
            val actions = home.fragmentResidentHomeBinding!!.rvQuickActions
            // The row scrolls sideways, so it is scrolled to each in turn.
            fun shown(position: Int) = actions.run { scrollToPosition(position); HostLogin.layOut(this); findViewHolderForAdapterPosition(position)?.itemView }
            fun titles() = (0 until (actions.adapter?.itemCount ?: 0)).map { shown(it)?.findViewById<TextView>(R.id.tvTitle)?.text.toString() }
            HostLogin.waitFor {
                titles() == listOf("Messages", "Property contacts", "Amenities", "Packages", "Normal Work Orders", "Door Access",
                    "Assignments", "Visitors", "Valet", "Events", "Call Elevator")
            }
            // Each action is as wide as its title: the first ones stand side by side in the row, none over another.
            val first = actions.run { scrollToPosition(0); HostLogin.layOut(this); (0 until childCount).map { HostLogin.box(getChildAt(it)) } }
            assertTrue(first.size > 1 && first.all { it.width() < actions.width } && first.zipWithNext().all { (a, b) -> a.right <= b.left })

            val opened = titles().indices.map { position ->
                shown(position)!!.performClick()
                HostLogin.await { shadowOf(host).nextStartedActivity?.component?.className ?: host.currentVisibleFragment?.takeIf { it !== home }?.javaClass?.name }
                    .also { if (host.currentVisibleFragment !== home) host.onBackPressed() }
            }
            assertEquals(listOf(MessagesFragment::class, PropertyContactFragment::class, AmenityListFragment::class, PackageFragment::class,
                WorkOrderFragment::class, DoorAccessActivity::class, AssignmentsListFragment::class, VisitorsPagerActivity::class,
                ValetFragment::class, CommunityFragment::class, ElevatorFragment::class).map { it.java.name }, opened)
        } finally {
            server.stop()
        }
    }
}
