/*
 * Logs in against the test server, opens the resident host on the features tab and waits until the
 * tile list has one child per expected screen. It then clicks each tile by name, in the order of
 * the fragment's featureServiceCategoryList, and records what each click opened: the class of a
 * started activity, or the class of a visible fragment pushed one above the tab's root. That
 * fragment is popped before the next tile is clicked. The recorded class names must equal the
 * expected list in order, and the server is stopped in the finally however the test ends.
 */
package com.garlero.riseliving.ui.resident.features

import android.view.View
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactFragment
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment
import com.garlero.riseliving.ui.resident.forms.FormsListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.messages.MessagesFragment
import com.garlero.riseliving.ui.resident.packages.PackageFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.staff.managementUpdates.ManagementUpdatesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Every tile of the resident's features tab opens its screen: a fragment pushed on the tab's
 * back stack (and shown), or an activity started.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureTilesTest {

    @Test
    fun everyFeatureTileOpensItsScreen() {
        // The server from logIn is stopped in the finally, so every later step sits inside the
        // try.
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
            // single() fails the test if the features tab holds no FeaturesFragment or more than
            // one.
            val features = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
            val list = features.binding!!.veilRecyclerView.recyclerView
            // The seeded property's features, in the tab's order.
            val screens = listOf(AmenityListFragment::class, VisitorsPagerActivity::class, PackageFragment::class,
                ValetFragment::class, PropertyContactFragment::class, WorkOrderFragment::class,
                ManagementUpdatesFragment::class, MessagesFragment::class, AssignmentsListFragment::class,
                FormsListActivity::class, DoorAccessActivity::class).map { it.java.name }
            // The list is laid out on each poll because a RecyclerView only creates child views
            // during layout; with the 11 screens listed, this waits for 11 tiles, so all of them
            // must fit as children at once.
            HostLogin.waitFor { HostLogin.layOut(list); list.childCount == screens.size }
            // Each tile's icon takes the icon size.
            assertEquals(host.resources.getDimensionPixelSize(R.dimen.dimen_32dp), list.getChildAt(1).findViewById<View>(R.id.ivFeatureProfile).width)

            // Tiles are matched by their tvFeatureName text, and the list is laid out again first
            // because the previous screen and its pop can change the children; the !! fails the
            // test on any child without that text view.
            val opened = features.featureServiceCategoryList.map { it.name }.map { name ->
                HostLogin.layOut(list)
                (0 until list.childCount).map { list.getChildAt(it) }
                    .first { it.findViewById<TextView>(R.id.tvFeatureName)!!.text == name }.performClick()
                HostLogin.await {
                    // Started activities are checked first; if none was started, index 1 of the
                    // features stack (the first fragment above the root) counts only when it is
                    // visible, and the block yields null until one of the two appears.
                    shadowOf(host).nextStartedActivity?.component?.className
                        ?: HandleBackStack.getCurrentFragmentFromActiveStack(R.id.navigation_features, 1)?.takeIf { it.isVisible }?.let {
                            // Popping returns the tab to its root, and waiting for the features
                            // fragment to be visible again keeps the next click from landing on a
                            // hidden list.
                            HandleBackStack.popFragmentBackStack(R.id.navigation_features)
                            HostLogin.waitFor { features.isVisible }
                            it.javaClass.name
                        }
                }
            }
            // Comparing whole lists checks both how many screens opened and their order.
            assertEquals(screens, opened)
        } finally {
            server.stop()
        }
    }
}
