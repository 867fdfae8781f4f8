package com.garlero.riseliving.ui.resident.home.view

import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J9 (home tab): the resident's home tab shows the quick actions the server's home page lists (the
 * features it has a button for), and the work-order one opens the work orders.
 */
@RunWith(RobolectricTestRunner::class)
class HomeQuickActionsTest {

    @Test
    fun quickActionsAreShownAndOneOpensItsScreen() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val home = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ResidentHomeFragment>().firstOrNull { it.isVisible } }
            val actions = home.fragmentResidentHomeBinding!!.rvQuickActions
            // One button fills the row's width, so the row is scrolled to each in turn.
            fun shown(position: Int) = actions.run { scrollToPosition(position); HostLogin.layOut(this); findViewHolderForAdapterPosition(position)?.itemView }
            fun titles() = (0 until (actions.adapter?.itemCount ?: 0)).map { shown(it)?.findViewById<TextView>(R.id.tvTitle)?.text.toString() }
            HostLogin.waitFor {
                titles() == listOf("Messages", "Property contacts", "Amenities", "Packages", "Normal Work Orders", "Door Access",
                    "Assignments", "Visitors", "Valet", "Events")
            }

            shown(4)!!.performClick()
            HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<WorkOrderFragment>().firstOrNull { it.isVisible } }
        } finally {
            server.stop()
        }
    }
}
