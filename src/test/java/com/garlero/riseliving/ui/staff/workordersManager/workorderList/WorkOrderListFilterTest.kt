package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.workorders.residentWorkOrder
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Work-order list filters: the unassigned work orders tab lists the residents' two work orders;
 * a staff member searches one by its number in the list's filter, opened from the header's search
 * icon, and the list narrows to it; back then leaves the tab. Offline, the unassigned work
 * orders opened again and searched list those cached when they last loaded.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderListFilterTest {
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)

    @After
    fun stop() = server.stop()

    @Test
    fun searchByNumberNarrowsTheList() {
        val residentToken = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val first = residentWorkOrder(server, residentToken, "normal", "The faucet drips.").get("work_order_id").asString
        val second = residentWorkOrder(server, residentToken, "normal", "The door sticks.").get("work_order_id").asString
        val host = HostLogin.openHost() as StaffHostActivity
        host.binding.bottomNavigationView.selectedItemId = R.id.navigation_unassigned_workorders
        val workOrders = host.supportFragmentManager.findFragmentByTag("unassigned_workorders") as WorkOrderFragment
        HostLogin.waitFor { shown(workOrders).containsAll(listOf("#$first", "#$second")) }

        // The filter the header's search icon opens on the shown tab: the work order's number, then apply.
        host.binding.ivSearch.performClick()
        val filter = HostLogin.await {
            (workOrders.adapter!!.getFragment(workOrders.currentItem).childFragmentManager.findFragmentByTag("search_criteria_search")
                as? SearchCriteriaWorkOrdersFragment)?.fragmentSearchCriteriaBinding
        }
        HostLogin.type(filter.root, R.id.etServiceId, second)
        filter.btnApply.performClick()
        HostLogin.waitFor { "#$second" in shown(workOrders) && "#$first" !in shown(workOrders) }
        assertFalse("#$first" in shown(workOrders))
        // Back from the tab's root goes to the home tab.
        host.onBackPressed()
        assertEquals(R.id.navigation_features, host.binding.bottomNavigationView.selectedItemId)
    }

    @Test
    fun offlineTheListShowsTheCachedWorkOrders() {
        val residentToken = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val first = residentWorkOrder(server, residentToken, "normal", "The faucet drips.").get("work_order_id").asString
        val host = HostLogin.openHost() as StaffHostActivity
        host.binding.bottomNavigationView.selectedItemId = R.id.navigation_unassigned_workorders
        HostLogin.waitFor { "#$first" in shown(host.supportFragmentManager.findFragmentByTag("unassigned_workorders") as WorkOrderFragment) }
        HostLogin.waitFor { App.dbHelper.mRealm.where(WorkOrderItemData::class.java).findAll().isNotEmpty() }

        // The connection drops; the unassigned work orders opened again and searched list those cached above.
        listOf(RuntimeEnvironment.getApplication(), host).forEach {
            shadowOf(it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        }
        val again = WorkOrderFragment.newInstance(Bundle().apply { putInt("type_wo", 2) })
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_unassigned_workorders, again)
        HostLogin.await { again.adapter?.getFragment(again.currentItem)?.view }
        host.binding.ivSearch.performClick()
        val filter = HostLogin.await {
            (again.adapter!!.getFragment(again.currentItem).childFragmentManager.findFragmentByTag("search_criteria_search")
                as? SearchCriteriaWorkOrdersFragment)?.fragmentSearchCriteriaBinding
        }
        filter.btnApply.performClick()
        HostLogin.waitFor { "#$first" in shown(again) }
    }

    /** The texts that the shown tab of [workOrders] lists. */
    private fun shown(workOrders: WorkOrderFragment): List<String> {
        val list = workOrders.adapter?.getFragment(workOrders.currentItem)?.view ?: return emptyList()
        HostLogin.layOut(list)
        return HostLogin.shownTexts(list)
    }
}
