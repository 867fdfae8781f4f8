/*
 * Robolectric tests of the staff home grid, a FeaturesFragment inside StaffHostActivity. Tests lay
 * out its recycler and click the view holder at a position. They then read the host's next started
 * Activity or its visible fragment to tell which screen opened. The last test pushes a community
 * fragment straight onto the active menu's back stack.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.os.Bundle
import android.view.View
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.community.search.SearchFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.forms.FormsListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity
import com.garlero.riseliving.ui.staff.community.CommunityStaffFragment
import com.garlero.riseliving.ui.staff.contactList.ContactListActivity
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesFragment
import com.garlero.riseliving.ui.staff.messages.MessagesActivity
import com.garlero.riseliving.ui.staff.packagesList.PackageHomeFragment
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import com.garlero.riseliving.ui.staff.valetList.ValetListActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With every staff feature switched on at the property, each tile of the staff home grid opens
 * its screen: an Activity started from the host, or a Fragment pushed on the home tab. The
 * work-order tile counts the staff member's open work order (the seeded one) and its list lists it.
 */
@RunWith(RobolectricTestRunner::class)
class StaffFeaturesGridTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own logged-in server from
     * this initializer, and stop ends it afterwards.
     */
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)

    @After
    fun stop() = server.stop()

    @Test
    fun everyTileOpensItsScreen() {
        server.enable("Events", "events")
        server.enable("Mobile Keys", "mob_access_key")
        val host = HostLogin.openHost() as StaffHostActivity
        val grid = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
        // The loop's range is read once, so the list must hold the community slug before the loop
        // starts.
        HostLogin.waitFor { grid.featureServiceCategoryList.any { it.slug == "community" } }

        val opened = ArrayList<String>()
        for (position in grid.featureServiceCategoryList.indices) {
            // findViewHolderForAdapterPosition only finds attached holders, so the list is laid
            // out before each lookup. The !! fails the test if the tile is not attached.
            val list = grid.binding!!.veilRecyclerView.recyclerView
            HostLogin.layOut(list)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // A started Activity is taken first. Otherwise the visible fragment's class name is
            // used, but only once it is no longer the grid.
            HostLogin.await { shadowOf(host).nextStartedActivity?.component?.className ?: host.currentVisibleFragment?.takeIf { it !== grid }?.javaClass?.name }
                .let { opened.add(it) }
            // Fragment tiles replace the grid, so backing out restores it for the next position.
            // Activity tiles leave the grid visible and need no back press.
            if (host.currentVisibleFragment !== grid) host.onBackPressed()
        }
        // Fifteen names in grid order, so the grid must hold exactly fifteen tiles; the first two
        // both open ActivitiesListActivity.
        assertEquals(listOf(ActivitiesListActivity::class, ActivitiesListActivity::class, WorkOrderFragment::class,
            PackageHomeFragment::class, StaffReservationListFragment::class, VisitorsPreauthorizedListActivity::class,
            ValetListActivity::class, ContactListActivity::class, MessagesActivity::class, ManagementUpdatesFragment::class,
            CommunityStaffFragment::class, AssignmentsListFragment::class, FormsListActivity::class, DoorAccessActivity::class,
            StaffMkaListActivity::class
        ).map { it.java.name }, opened)
    }

    @Test
    fun workOrderTileCountsTheOpenWorkOrder() {
        val host = HostLogin.openHost() as StaffHostActivity
        val list = host.featuresFragment.binding!!.veilRecyclerView.recyclerView
        // The tile's text is the count, a space, then common_open, so one open work order reads as
        // "1" plus that word.
        HostLogin.viewWithText({ list.also { HostLogin.layOut(it) } }, "1 ${host.getString(R.string.common_open)}")
        // The tile opens the staff member's work orders, which list the one it counts.
        val tile = host.featuresFragment.featureServiceCategoryList.indexOfFirst { it.slug == "wo" }
        list.findViewHolderForAdapterPosition(tile)!!.itemView.performClick()
        val workOrders = HostLogin.await { host.currentVisibleFragment as? WorkOrderFragment }
        // Reads the first page of the work orders' pager; the lambda gives null while the adapter
        // or its page view is not ready.
        HostLogin.viewWithText({ workOrders.adapter?.getFragment(0)?.view?.also { HostLogin.layOut(it) } }, "Leaking kitchen faucet")
    }

    /** A quick second tap on the community's search, before the first has opened it, opens it once. */
    @Test
    fun communitySearchTappedTwiceOpensOnce() {
        HostLogin.openHost() as StaffHostActivity
        val community = CommunityStaffFragment.newInstance(Bundle())
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, community)
        val search = HostLogin.await { community.view?.findViewById<View>(R.id.ivSearch) }
        search.performClick()
        // Both taps run before any wait, so the second lands before the first search can be added.
        // Exactly one SearchFragment must result.
        search.performClick()
        HostLogin.waitFor { community.parentFragmentManager.fragments.any { it is SearchFragment } }
        assertEquals(1, community.parentFragmentManager.fragments.count { it is SearchFragment })
    }
}
