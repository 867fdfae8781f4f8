/*
 * A Robolectric test checks the work-order list's emergency tab against a stub server. Two orders,
 * one normal and one emergency, are sent through residentWorkOrder before the property setting
 * turns emergency work orders on. WorkOrderFragment is then pushed on the features tab. The test
 * waits for two tabs and selects the second. It finds the child WorkOrderListFragment whose
 * WORKORDER_TYPE argument is 2 and checks that only the emergency order's number is shown there.
 * Tapping that row must open WorkOrderResidentDetailFragment with the emergency order's
 * description.
 */
package com.garlero.riseliving.ui.resident.workorders

import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With emergency work orders switched on at the property, My work orders has a Normal and an
 * Emergency tab; the Emergency tab lists only the resident's emergency work order, and its row
 * opens that work order's detail.
 */
@RunWith(RobolectricTestRunner::class)
class EmergencyWorkOrderListTest {

    @Test
    fun emergencyTabListsOnlyEmergencyWorkOrders() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // Each order's work_order_id is the number its list row shows, prefixed with "#".
            val normal = residentWorkOrder(server, token, "normal", "The door sticks.").get("work_order_id").asString
            val emergency = residentWorkOrder(server, token, "emergency", "Water pours from the ceiling.").get("work_order_id").asString
            server.setPropertySetting("enable_emergency_workorders", true)

            val host = HostLogin.openHost() as ResidentHostActivity
            val list = WorkOrderFragment.newInstance(Bundle().apply {
                putString("title", "My work orders")
                putBoolean("isVisibleBottomTabs", false)
                putString("toolbarType", "toolbarWithBackIcon")
            })
            // The list is pushed onto the features tab's stack before that tab is selected, as the
            // features tile would open it.
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, list)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
            // takeIf yields null until exactly two tabs exist; the tab at index 1 must then carry
            // the emergency label.
            val tabs = HostLogin.await { list.binding?.tlTabsType?.takeIf { it.tabCount == 2 } }
            assertEquals(host.getString(R.string.common_emergency), tabs.getTabAt(1)!!.text.toString())
            // Under the host's header the list shows no header of its own, nor the add dialog's Continue and Back.
            assertFalse(list.binding!!.layoutAppHeader.root.isShown || list.binding!!.btnUndarstand.isShown || list.binding!!.btnBack.isShown)
            tabs.getTabAt(1)!!.select()

            // Tab pages are child fragments, and the emergency page is told apart by
            // WORKORDER_TYPE 2 in its arguments, not by its position.
            val page = HostLogin.await {
                list.childFragmentManager.fragments.filterIsInstance<WorkOrderListFragment>()
                    .firstOrNull { it.arguments?.getInt(WorkOrderFragment.WORKORDER_TYPE) == 2 }
            }
            // The lambda lays out the page's view on each read, and the row is matched by the
            // emergency order's number.
            val row = HostLogin.viewWithText({ page.view?.also { HostLogin.layOut(it) } }, "#$emergency")
            // The normal order's number must be absent from the same page's shown texts.
            assertFalse("#$normal" in HostLogin.shownTexts(page.requireView()))
            row.performClick()
            val detail = HostLogin.await { host.getCurrentVisibleFragment() as? WorkOrderResidentDetailFragment }
            // Only the emergency order was sent with this description, so finding it proves the
            // detail that opened belongs to that order.
            HostLogin.waitFor { detail.view?.let { "Water pours from the ceiling." in HostLogin.shownTexts(it) } == true }
        } finally {
            server.stop()
        }
    }
}
