package com.garlero.riseliving.ui.resident.paymentReport

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Payment report: where closing notes are shown to staff, closing a started work order from its
 * detail opens the payment report; the staff member writes the closing note and saves, and the
 * server then holds the work order closed with that note.
 */
@RunWith(RobolectricTestRunner::class)
class StaffPaymentReportCloseTest {
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
    private val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)

    @After
    fun stop() = server.stop()

    @Test
    fun staffClosesWorkOrderThroughPaymentReport() {
        server.showClosingNotesToStaff()
        val workOrderId = HostLogin.request(server, "GET", "api/tasks", bearer = token).getAsJsonObject("data").getAsJsonArray("results")[0]
            .asJsonObject.get("service_id").asString
        HostLogin.request(server, "PUT", "api/workorders/$workOrderId/approve", "{}", token)
        HostLogin.request(server, "PUT", "api/workorders/$workOrderId/start", "{}", token)
        val host = HostLogin.openHost() as StaffHostActivity
        HostLogin.waitFor { App.dbHelper.validateSettingPropertyData?.showWoClosingNotesTo == 2 }
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        val detail = WorkOrderStaffDetailFragment.newInstance(Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", App.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)

        // The close button is on screen from the start; the payment report reads the work order
        // the detail's answer hands the shared view model.
        val shared = ViewModelProvider(host)[SharedWorkOrderViewModel::class.java]
        HostLogin.await { detail.view?.findViewById<View>(R.id.btnCompleteCloseWorkOrder)?.takeIf { shared.mutableWorkOrderItem.value != null && it.isShown } }.performClick()
        val report = HostLogin.await { host.currentVisibleFragment as? PaymentReportFragment }
        val notes = HostLogin.await { report.view?.takeIf { it.findViewById<View>(R.id.etPaymentReportNotes).isShown } }
        HostLogin.type(notes, R.id.etPaymentReportNotes, "Cartridge replaced, no more drips.")
        HostLogin.click(notes, R.id.btnSaveWorkOrderInfo)

        val closed = HostLogin.await {
            HostLogin.request(server, "GET", "api/workorders/$workOrderId", bearer = token).getAsJsonObject("data")
                .takeIf { it.get("work_order_status").asInt == 3 }
        }
        assertEquals("Cartridge replaced, no more drips.", closed.get("closure_note").asString)
    }
}
