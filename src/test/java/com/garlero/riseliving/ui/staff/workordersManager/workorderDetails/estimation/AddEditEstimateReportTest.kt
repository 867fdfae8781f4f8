/*
 * Both tests open a resident's new work order in the staff detail, go from its activity tab to the
 * estimate screen, and build an estimate through the add/edit form. Labor and material rows are
 * added by opening their ordinary forms from the estimate form and confirming them with the host
 * toolbar's Done. Each such step waits until the estimate form shows the new row. Saving is
 * checked against the server through the estimation helper, which keeps reading until an estimate
 * exists. The second save is recognised by a changed estimate id.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.workorders.residentWorkOrder
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderActivityTabFragment
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.AddEditMaterialFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Estimates: a signed-in staff member opens the estimate of a resident's work order from its
 * activity tab in the staff host; the work order has none, so its button adds one: a labor (rate and
 * time) and a material (category, material and quantity) from their forms in estimate mode, then
 * save; the server then holds the estimate with both. The button then edits it: the form opens with
 * both rows, the labor's remove drops the labor, and saving leaves the server the material alone. A material's edit
 * on the form replaces that material.
 */
@RunWith(RobolectricTestRunner::class)
class AddEditEstimateReportTest {
    /**
     * No staff token is kept here; every read of the estimate uses the resident's token, which is
     * passed into estimation.
     */
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)

    @After
    fun stop() = server.stop()

    @Test
    fun staffAddsEstimateWithLaborAndMaterialThenEditsIt() {
        val residentToken = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val workOrderId = residentWorkOrder(server, residentToken, "normal", "The door sticks.").get("_id").asString
        val host = HostLogin.openHost() as StaffHostActivity
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        val detail = WorkOrderStaffDetailFragment.newInstance(Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", App.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
        HostLogin.await { ViewModelProvider(host)[SharedWorkOrderViewModel::class.java].workOrderItemData }
        // The activity tab is a child fragment of the detail; await waits until it exists and has
        // a view before the add-estimate icon is tapped.
        val activityTab = HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<WorkOrderActivityTabFragment>().firstOrNull()?.view }
        activityTab.findViewById<View>(R.id.ivAddEstimate).performClick()
        val estimate = HostLogin.await { host.currentVisibleFragment as? EstimateReportDetailFragment }
        // The same button is kept and reused after the first save, when its label is expected to
        // change to edit.
        val button = shown(estimate, R.id.btnAddEstimateReport) as TextView
        assertEquals(host.getString(R.string.workorder_add_estimate_report), button.text.toString())
        button.performClick()
        val form = HostLogin.await { host.currentVisibleFragment as? AddEditEstimateReportFragment }
        // A new, empty estimate form starts with its save button disabled.
        assertFalse(shown(form, R.id.btnSaveEstimateReport).isEnabled)

        shown(form, R.id.clEstimateLabor).performClick()
        val laborForm = HostLogin.await { host.currentVisibleFragment as? AddEditLaborFragment }
        HostLogin.waitFor { (laborForm.view!!.findViewById<AutoCompleteTextView>(R.id.etLaborRate).adapter?.count ?: 0) > 0 }
        HostLogin.type(laborForm.requireView(), R.id.etLaborRate, "General maintenance")
        HostLogin.type(laborForm.requireView(), R.id.actHour, "2")
        HostLogin.type(laborForm.requireView(), R.id.actMinute, "30")
        // Done on the host toolbar hands the labor back to the estimate form instead of saving it
        // to the work order.
        host.binding.tvDone.performClick()
        HostLogin.viewWithText({ form.view?.also { HostLogin.layOut(it) } }, "General maintenance")

        shown(form, R.id.clEstimateMaterial).performClick()
        val materialForm = HostLogin.await { host.currentVisibleFragment as? AddEditMaterialFragment }
        HostLogin.waitFor { (materialForm.view!!.findViewById<AutoCompleteTextView>(R.id.etMaterialCategory).adapter?.count ?: 0) > 0 }
        HostLogin.type(materialForm.requireView(), R.id.etMaterialCategory, "Plumbing")
        HostLogin.type(materialForm.requireView(), R.id.etMaterial, "Faucet cartridge")
        HostLogin.type(materialForm.requireView(), R.id.etQuantity, "2")
        host.binding.tvDone.performClick()
        HostLogin.viewWithText({ form.view?.also { HostLogin.layOut(it) } }, "Faucet cartridge")
        // Save is tapped only after both rows are shown in the form, so the estimate is sent with
        // the labor and the material.
        shown(form, R.id.btnSaveEstimateReport).performClick()

        // 2.5 hours at $40 and 2 cartridges at $12.50.
        val added = HostLogin.await { estimation(workOrderId, residentToken) }
        assertEquals(2.5, added.get("hours").asDouble, 0.001)
        // The cost is the labor's 2.5 × 40 = 100 plus the material's 2 × 12.50 = 25, giving 125.
        assertEquals(125.0, added.get("cost").asDouble, 0.001)
        // The form closes once the answer arrives, and the estimate's button now edits it.
        HostLogin.waitFor { !form.isAdded && button.text.toString() == host.getString(R.string.workorder_edit_estimate_report) }

        button.performClick()
        // takeIf excludes the first form, which is closed by now, so only a newly opened edit form
        // is accepted.
        val edit = HostLogin.await { (host.currentVisibleFragment as? AddEditEstimateReportFragment)?.takeIf { it !== form } }
        HostLogin.viewWithText({ edit.view?.also { HostLogin.layOut(it) } }, "Faucet cartridge")
        val labors = edit.requireView().findViewById<RecyclerView>(R.id.rvLabors)
        HostLogin.viewWithText({ labors }, "General maintenance")
        // Removes the first and only labor row, leaving the material as the estimate's single row.
        labors.getChildAt(0).findViewById<View>(R.id.tvRemove).performClick()
        shown(edit, R.id.btnSaveEstimateReport).performClick()
        // The test waits for an estimate whose _id differs from the first one, so the edited
        // estimate is told apart from the stale one by a new id.
        val edited = HostLogin.await { estimation(workOrderId, residentToken)?.takeIf { it.get("_id") != added.get("_id") } }
        assertEquals(0, edited.getAsJsonArray("labors").size())
        // With the labor gone, only the material's 2 × 12.50 = 25 remains.
        assertEquals(25.0, edited.get("cost").asDouble, 0.001)
    }

    @Test
    fun editingAnEstimateMaterialReplacesIt() {
        val residentToken = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val workOrderId = residentWorkOrder(server, residentToken, "normal", "The sink drains slowly.").get("_id").asString
        val host = HostLogin.openHost() as StaffHostActivity
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        val detail = WorkOrderStaffDetailFragment.newInstance(Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", App.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
        HostLogin.await { ViewModelProvider(host)[SharedWorkOrderViewModel::class.java].workOrderItemData }
        HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<WorkOrderActivityTabFragment>().firstOrNull()?.view }
            .findViewById<View>(R.id.ivAddEstimate).performClick()
        shown(HostLogin.await { host.currentVisibleFragment as? EstimateReportDetailFragment }, R.id.btnAddEstimateReport).performClick()
        val form = HostLogin.await { host.currentVisibleFragment as? AddEditEstimateReportFragment }
        /** Fills the material form that is open with [quantity] faucet cartridges and takes it with Done. */
        fun material(quantity: String) {
            val materialForm = HostLogin.await { host.currentVisibleFragment as? AddEditMaterialFragment }
            HostLogin.waitFor { (materialForm.view!!.findViewById<AutoCompleteTextView>(R.id.etMaterialCategory).adapter?.count ?: 0) > 0 }
            HostLogin.type(materialForm.requireView(), R.id.etMaterialCategory, "Plumbing")
            HostLogin.type(materialForm.requireView(), R.id.etMaterial, "Faucet cartridge")
            HostLogin.type(materialForm.requireView(), R.id.etQuantity, quantity)
            host.binding.tvDone.performClick()
            HostLogin.viewWithText({ form.view?.also { HostLogin.layOut(it) } }, "Faucet cartridge")
        }
        shown(form, R.id.clEstimateMaterial).performClick()
        material("2")
        // The edit button on the first material row reopens the material form for that row.
        form.requireView().findViewById<RecyclerView>(R.id.rvMaterials).getChildAt(0).findViewById<View>(R.id.tvEdit).performClick()
        material("3")
        shown(form, R.id.btnSaveEstimateReport).performClick()
        // 3 cartridges at $12.50, in place of the 2.
        val saved = HostLogin.await { estimation(workOrderId, residentToken) }
        // One row, not two, shows that the edit replaced the material rather than adding a second
        // one.
        assertEquals(1, saved.getAsJsonArray("materials").size())
        // Had the 2-cartridge row been kept as well, the cost would have been 25 + 37.5 = 62.5.
        assertEquals(37.5, saved.get("cost").asDouble, 0.001)
    }

    /**
     * Waits for the view to be both present and shown, so clicks never go to a view that is hidden
     * or not yet attached.
     */
    private fun shown(fragment: Fragment, id: Int): View = HostLogin.await { fragment.view?.findViewById<View>(id)?.takeIf { it.isShown } }

    /**
     * Gives null while estimation is missing, not an array, or empty, so callers inside await keep
     * polling until the server has an estimate.
     */
    private fun estimation(workOrderId: String, token: String) =
        HostLogin.request(server, "GET", "api/workorders/$workOrderId", bearer = token).getAsJsonObject("data")
            .get("estimation")?.takeIf { it.isJsonArray }?.asJsonArray?.firstOrNull()?.asJsonObject
}
