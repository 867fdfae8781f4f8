package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.LaborsFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.AddEditMaterialFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.MaterialsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J31: on a started work order, a staff member adds a material (category, material, quantity) and a
 * labor (rate, time) from its materials and labors screens and saves each with the toolbar's Done;
 * the server then lists both on the work order with the costs the forms worked out.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderMaterialsLaborsTest {
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
    private val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)

    @After
    fun stop() = server.stop()

    @Test
    fun staffAddsMaterialAndLaborToStartedWorkOrder() {
        val workOrderId = HostLogin.request(server, "GET", "api/tasks", bearer = token).getAsJsonObject("data").getAsJsonArray("results")[0]
            .asJsonObject.get("service_id").asString
        HostLogin.request(server, "PUT", "api/workorders/$workOrderId/approve", "{}", token)
        HostLogin.request(server, "PUT", "api/workorders/$workOrderId/start", "{}", token)
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        val args = Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", App.dataManager.propertyId)
        }
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, WorkOrderStaffDetailFragment.newInstance(args))
        val workOrder = HostLogin.await { ViewModelProvider(host)[SharedWorkOrderViewModel::class.java].workOrderItemData }
        args.putString("unitId", workOrder.unitsId)
        args.putInt("workorderStatus", workOrder.workOrderStatus!!)

        val materialForm = open<AddEditMaterialFragment>(host, MaterialsFragment.newInstance(args))
        HostLogin.waitFor { (materialForm.view!!.findViewById<AutoCompleteTextView>(R.id.etMaterialCategory).adapter?.count ?: 0) > 0 }
        HostLogin.type(materialForm.requireView(), R.id.etMaterialCategory, "Plumbing")
        HostLogin.type(materialForm.requireView(), R.id.etMaterial, "Faucet cartridge")
        HostLogin.type(materialForm.requireView(), R.id.etQuantity, "2")
        host.binding.tvDone.performClick()
        val material = HostLogin.await { workOrder(workOrderId).getAsJsonArray("materials").firstOrNull()?.asJsonObject }
        assertEquals("Faucet cartridge", material.getAsJsonObject("material").get("name").asString)
        assertEquals(25.0, material.get("total_cost").asDouble, 0.001)
        HostLogin.waitFor { !materialForm.isAdded }

        val laborForm = open<AddEditLaborFragment>(host, LaborsFragment.newInstance(args))
        HostLogin.waitFor { (laborForm.view!!.findViewById<AutoCompleteTextView>(R.id.etLaborRate).adapter?.count ?: 0) > 0 }
        HostLogin.type(laborForm.requireView(), R.id.etLaborRate, "General maintenance")
        HostLogin.type(laborForm.requireView(), R.id.actHour, "2")
        HostLogin.type(laborForm.requireView(), R.id.actMinute, "30")
        host.binding.tvDone.performClick()
        val labor = HostLogin.await { workOrder(workOrderId).getAsJsonArray("labors").firstOrNull()?.asJsonObject }
        assertEquals("General maintenance", labor.getAsJsonObject("labor_rate").get("labor").asString)
        assertEquals(100.0, labor.get("total_cost").asDouble, 0.001)
        HostLogin.waitFor { !laborForm.isAdded }
    }

    /** Opens a work order's list screen as the detail does and taps its add button; answers the form it opens. */
    private inline fun <reified T : Fragment> open(host: StaffHostActivity, list: Fragment): T {
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, list)
        HostLogin.await { list.view?.findViewById<View>(R.id.btnAdd)?.takeIf { it.isShown } }.performClick()
        return HostLogin.await { host.currentVisibleFragment as? T }
    }

    private fun workOrder(id: String) = HostLogin.request(server, "GET", "api/workorders/$id", bearer = token).getAsJsonObject("data")
}
