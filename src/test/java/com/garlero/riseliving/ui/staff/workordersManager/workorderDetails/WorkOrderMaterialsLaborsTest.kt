/*
 * Each test builds a fresh logged-in server, starts the resident's work order through it as staff,
 * then opens the detail in the staff host. It waits for the shared work order before using the
 * tabs. The tab helper taps a tab by its label and waits for the child list fragment of that type
 * to be shown. The add helper taps that list's add button and takes whatever form the host then
 * shows. The workOrder helper reads the saved work order back from the server with the staff
 * token, which is how every result is checked.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.workorders.residentWorkOrder
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.LaborsFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.AddEditMaterialFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.MaterialsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On a resident's work order that they accepted, a staff member opens its detail's materials and labors tabs and adds
 * a material (category, material, quantity) and a labor (rate, time) from them, saving each with the
 * toolbar's Done; the server then lists both on the work order with the costs the forms worked out,
 * and each tab lists its own.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderMaterialsLaborsTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own server,
     * logged in as staff before the test body runs; it is stopped again in stop.
     */
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
    private val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)

    @After
    fun stop() = server.stop()

    @Test
    fun staffAddsMaterialAndLaborToAcceptedWorkOrder() {
        val workOrderId = residentWorkOrder(server, HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD),
            "normal", "The kitchen faucet drips.").get("_id").asString
        // The start call goes straight to the server, before the host exists, so the detail first
        // loads the work order already accepted.
        HostLogin.request(server, "PUT", "api/workorders/$workOrderId/start", "{}", token)
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        val args = Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", App.dataManager.propertyId)
        }
        val detail = WorkOrderStaffDetailFragment.newInstance(args)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
        // await returns only once the host-scoped SharedWorkOrderViewModel has a non-null
        // workOrderItemData, so the tabs are not tapped before the detail's work order has loaded.
        HostLogin.await { ViewModelProvider(host)[SharedWorkOrderViewModel::class.java].workOrderItemData }

        val materials = tab<MaterialsFragment>(detail, R.string.workorder_materials)
        val materialForm = add<AddEditMaterialFragment>(host, materials)
        // Typing waits until the category picker has at least one entry; an adapter that is still
        // null counts as zero.
        HostLogin.waitFor { (materialForm.view!!.findViewById<AutoCompleteTextView>(R.id.etMaterialCategory).adapter?.count ?: 0) > 0 }
        HostLogin.type(materialForm.requireView(), R.id.etMaterialCategory, "Plumbing")
        HostLogin.type(materialForm.requireView(), R.id.etMaterial, "Faucet cartridge")
        // A lone decimal point, which the quantity field takes, is no quantity: Done says so and the form stays.
        HostLogin.type(materialForm.requireView(), R.id.etQuantity, ".")
        // Done lives on the host's toolbar binding, not in the form, so the click goes through the
        // activity.
        host.binding.tvDone.performClick()
        // Idling the main looper lets the click's work run before checking that the form is still
        // attached.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(materialForm.isAdded)
        HostLogin.type(materialForm.requireView(), R.id.etQuantity, "2")
        host.binding.tvDone.performClick()
        // firstOrNull gives null while the materials array is empty, which keeps await polling
        // until the save has reached the server.
        val material = HostLogin.await { workOrder(workOrderId).getAsJsonArray("materials").firstOrNull()?.asJsonObject }
        assertEquals("Faucet cartridge", material.getAsJsonObject("material").get("name").asString)
        // 25.0 is 2 cartridges at 12.50 each; the 0.001 tolerance absorbs floating-point error in
        // the cost.
        assertEquals(25.0, material.get("total_cost").asDouble, 0.001)
        HostLogin.waitFor { !materialForm.isAdded }
        // The lambda lays out the materials list again on each attempt, so the new row is found
        // once it has been bound.
        HostLogin.viewWithText({ materials.view?.also { HostLogin.layOut(it) } }, "Faucet cartridge")

        val labors = tab<LaborsFragment>(detail, R.string.workorder_labors)
        val laborForm = add<AddEditLaborFragment>(host, labors)
        HostLogin.waitFor { (laborForm.view!!.findViewById<AutoCompleteTextView>(R.id.etLaborRate).adapter?.count ?: 0) > 0 }
        HostLogin.type(laborForm.requireView(), R.id.etLaborRate, "General maintenance")
        HostLogin.type(laborForm.requireView(), R.id.actHour, "2")
        HostLogin.type(laborForm.requireView(), R.id.actMinute, "30")
        host.binding.tvDone.performClick()
        val labor = HostLogin.await { workOrder(workOrderId).getAsJsonArray("labors").firstOrNull()?.asJsonObject }
        assertEquals("General maintenance", labor.getAsJsonObject("labor_rate").get("labor").asString)
        // 2 hours 30 minutes is 2.5 hours, and 2.5 × 40 gives the 100.0 expected.
        assertEquals(100.0, labor.get("total_cost").asDouble, 0.001)
        HostLogin.waitFor { !laborForm.isAdded }
        HostLogin.viewWithText({ labors.view?.also { HostLogin.layOut(it) } }, "General maintenance")
    }

    /** Taps the detail's tab named [title]; answers the list it shows. */
    private inline fun <reified T : Fragment> tab(detail: Fragment, title: Int): T {
        HostLogin.viewWithText({ detail.view }, detail.getString(title)).performClick()
        // Only the instance of T whose view is shown counts, so a list that was created but is not
        // yet visible is skipped.
        return HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view?.isShown == true } }
    }

    /** Taps the list's add button; answers the form it opens. */
    private inline fun <reified T : Fragment> add(host: StaffHostActivity, list: Fragment): T {
        HostLogin.await { list.view?.findViewById<View>(R.id.btnAdd)?.takeIf { it.isShown } }.performClick()
        // The form is pushed onto the host rather than into the detail, so it is read from the
        // host's currentVisibleFragment.
        return HostLogin.await { host.currentVisibleFragment as? T }
    }

    /**
     * Reads the work order's data object fresh on each call, so callers polling with await see the
     * server's current state.
     */
    private fun workOrder(id: String) = HostLogin.request(server, "GET", "api/workorders/$id", bearer = token).getAsJsonObject("data")
}
