/*
 * A Robolectric test covers a main resident approving a sub-tenant's work order. The stub server
 * is given the Work Order Approval feature and a sub-unit tenant, and the tenant's token sends a
 * normal work order. The host then opens WorkOrderResidentDetailFragment for that order's _id.
 * Tapping the tenant-approve button and the alert's positive button must leave approval_status at
 * 2, both on the server and in the fragment's workOrderItemData. After that, the approve and
 * decline buttons must both be GONE.
 */
package com.garlero.riseliving.ui.resident.workorders

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The tenant of sub-unit 101A asks for a work order; the resident of unit 101, a work-order
 * approver, opens it, approves it and confirms; the backend holds it approved and the approve and
 * decline buttons go away.
 */
@RunWith(RobolectricTestRunner::class)
class SubTenantWorkOrderApprovalTest {

    @Test
    fun mainResidentApprovesSubTenantWorkOrder() {
        val server = HostLogin.logIn()
        try {
            server.enable("Work Order Approval", "woapprove")
            // Both server changes come before the tenant's token is requested, because this
            // account exists only once addSubUnitTenant has run.
            server.addSubUnitTenant("subtenant@harborview.example", "Subtenant#2024pass")
            val tenant = HostLogin.token(server, "subtenant@harborview.example", "Subtenant#2024pass")
            // The detail's service_id argument takes the backend's _id, not work_order_id.
            val id = residentWorkOrder(server, tenant, "normal", "The bedroom window will not close.").get("_id").asString

            // The cast only checks that the host is the resident host; its value is not kept.
            HostLogin.openHost() as ResidentHostActivity
            val detail = WorkOrderResidentDetailFragment.newInstance(Bundle().apply {
                putString("service_id", id)
                putBoolean("isDefaultToolbarVisible", false)
                putBoolean("isVisibleBottomTabs", false)
            })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
            HostLogin.waitFor { detail.view?.let { "The bedroom window will not close." in HostLogin.shownTexts(it) } == true }

            HostLogin.await { detail.binding.btnTenantApproveWorkOrder.takeIf { it.isShown } }.performClick()
            // The confirmation is the latest AlertDialog Robolectric has recorded, taken once it
            // is showing; its positive button confirms the approval.
            HostLogin.await { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick()

            HostLogin.waitFor {
                // The server is checked first, with the tenant's token, and the fragment's own
                // data after it.
                HostLogin.request(server, "GET", "api/workorders/$id", bearer = tenant).getAsJsonObject("data").get("approval_status").asInt == 2
            }
            HostLogin.waitFor { detail.workOrderItemData?.approvalStatus == 2 }
            // Pending bindings are executed on each try, so the visibility change reaches the
            // button before it is read.
            HostLogin.await { detail.binding.executePendingBindings(); detail.binding.btnTenantApproveWorkOrder.takeIf { it.visibility == View.GONE } }
            assertEquals(View.GONE, detail.binding.btnTenantDeclineWorkOrder.visibility)
        } finally {
            server.stop()
        }
    }
}
