package com.garlero.riseliving.ui.staff.workorder

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.WorkJobSession
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J31: a signed-in staff member opens the seeded work order waiting for approval in the staff
 * host, approves it and starts it; the server then holds it approved and started.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderStaffDetailActionsTest {
    private val session = WorkJobSession("staff@harborview.example", "Staff#2024pass")

    @After
    fun stop() = session.stop()

    @Test
    fun staffApprovesAndStartsWorkOrder() {
        val workOrderId = session.call("GET", "api/tasks").getAsJsonObject("data").getAsJsonArray("results")[0]
            .asJsonObject.get("service_id").asString
        Robolectric.buildActivity(StaffHostActivity::class.java).setup()
        // The home check the host sends stores the staff member's features (work orders among them).
        session.waitFor { App.dbHelper.getFeatureBySlugFromDB("wom") }
        val detail = WorkOrderStaffDetailFragment.newInstance(Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", session.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)

        session.waitFor { detail.view?.findViewById<View>(R.id.btnApproveWorkOrder)?.takeIf { it.isShown } }!!.performClick()
        session.waitFor { workOrder(workOrderId).takeIf { it.get("approval_status").asInt == 2 } }

        session.waitFor { detail.view?.findViewById<View>(R.id.btnAcceptWorkOrder)?.takeIf { it.isShown } }!!.performClick()
        session.idle()
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog is AlertDialog) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        session.waitFor { workOrder(workOrderId).takeIf { it.get("work_order_status").asInt == 2 } }
        assertEquals(2, workOrder(workOrderId).get("work_order_status").asInt)
    }

    private fun workOrder(id: String) = session.call("GET", "api/workorders/$id").getAsJsonObject("data")
}
