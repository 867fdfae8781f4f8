/*
 * Each test has a resident file a work order on the test server and stores an estimate for it
 * through the staff API, with notes and one material costing 20. It then opens the staff host and
 * the work order's detail, which loads the work order into the activity-scoped
 * SharedWorkOrderViewModel, and takes the first estimate from there. The first test opens the
 * estimate detail and feeds it that estimate, checks the shown notes and material amount, taps
 * approve, and polls the server until the estimate reads accepted. The second test only
 * round-trips the estimate through a Parcel.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.workorders.residentWorkOrder
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Estimates: where the property lets staff answer estimates instead of residents, a staff
 * member opens the estimate of a resident's work order from its detail, reads its materials' cost, and
 * approves it; the server then holds the estimate approved. The estimate, with its labor and material
 * totals, passes between screens as the Serializable it declares.
 */
@RunWith(RobolectricTestRunner::class)
class EstimateReportApproveTest {
    /**
     * JUnit builds a new test instance for each test, so each test logs in to its own server, and
     * the After method stops it.
     */
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)

    @After
    fun stop() = server.stop()

    @Test
    fun staffApprovesEstimate() {
        // Set before the host opens, so the settings the app loads at start already carry it; the
        // wait after opening the host holds until the app's cached settings report it.
        server.setPropertySetting("is_occupant_approval_for_wo_estimate_disabled", true)
        val staffToken = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        val workOrderId = residentWorkOrder(server, HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD), "normal", "The faucet drips.").get("_id").asString
        // The single material with total_cost 20 is what later shows as "$20.00" and reads back as
        // a material total of 20f.
        HostLogin.request(server, "POST", "api/workorder/$workOrderId/estimate/store",
            """{"data":{"notes":"New cartridge","materials":[{"material_id":"material-1","total_cost":20}]}}""", staffToken)
        val host = HostLogin.openHost() as StaffHostActivity
        HostLogin.waitFor { App.dbHelper.validateSettingPropertyData?.isOccupantApprovalForWorkOrderEstimateDisabled == true }
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, WorkOrderStaffDetailFragment.newInstance(Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", App.dataManager.propertyId)
        }))
        // The model is scoped to the activity, so this is the same instance the staff detail
        // fragment fills.
        val shared = ViewModelProvider(host)[SharedWorkOrderViewModel::class.java]
        val estimate = HostLogin.await { shared.workOrderItemData?.estimation?.firstOrNull() }

        // As the activity tab's estimate row opens the estimate (WorkOrderActivityTabFragment.openEstimateDetail).
        val detail = EstimateReportDetailFragment.newInstance(Bundle().apply {
            putString("service_id", workOrderId)
            putBoolean("IS_ESTIMATE_REPORT", true)
            // The non-null assertions rely on the preceding await, which only returns once
            // workOrderItemData has loaded.
            putInt("workorderStatus", shared.workOrderItemData!!.workOrderStatus!!)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
        // The detail gets the estimate through this shared LiveData, not its arguments; postValue
        // delivers it on the main looper.
        shared.mutableWorkOrderEstimateReport.postValue(estimate)

        // Waits until the approve button is actually shown, not merely inflated.
        val approve = HostLogin.await { detail.view?.findViewById<View>(R.id.btnApproveEstimate)?.takeIf { it.isShown } }
        // The estimate shows its notes as the server holds them.
        assertEquals("New cartridge", detail.requireView().findViewById<TextView>(R.id.tvEstimatedNotes).text.toString())
        // And its materials' cost.
        assertEquals("$20.00", detail.requireView().findViewById<TextView>(R.id.tvMaterialAmount).text.toString())
        approve.performClick()
        // Approval reaches the server asynchronously, so this re-reads the work order; takeIf
        // keeps the await polling while accepted is still 0.
        val accepted = HostLogin.await {
            HostLogin.request(server, "GET", "api/workorders/$workOrderId", bearer = staffToken).getAsJsonObject("data")
                .getAsJsonArray("estimation")[0].asJsonObject.get("accepted").asInt.takeIf { it != 0 }
        }
        assertEquals(1, accepted)
    }

    @Test
    fun estimatePassesAsSerializable() {
        val staffToken = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        val workOrderId = residentWorkOrder(server, HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD), "normal", "The faucet drips.").get("_id").asString
        HostLogin.request(server, "POST", "api/workorder/$workOrderId/estimate/store",
            """{"data":{"notes":"New cartridge","materials":[{"material_id":"material-1","total_cost":20}]}}""", staffToken)
        val host = HostLogin.openHost() as StaffHostActivity
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, WorkOrderStaffDetailFragment.newInstance(Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", App.dataManager.propertyId)
        }))
        val estimate = HostLogin.await { ViewModelProvider(host)[SharedWorkOrderViewModel::class.java].workOrderItemData?.estimation?.firstOrNull() }

        // Written into a parcel and read back, as a Bundle carries it to the next screen.
        val copy = Parcel.obtain().apply { writeSerializable(estimate); setDataPosition(0) }.readSerializable() as Estimation
        assertEquals(20f, copy.amountBreakup?.material?.total)
    }
}
