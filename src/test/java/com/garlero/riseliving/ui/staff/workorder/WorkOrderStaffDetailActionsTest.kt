package com.garlero.riseliving.ui.staff.workorder

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.workorders.residentWorkOrder
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A signed-in staff member opens the seeded work order waiting for approval from its task's
 * detail in the staff host, approves it (the server's answer is shown) and starts it; the server
 * then holds it approved and started. A resident's new work order, assigned to no one, staff accept
 * and start, put on hold, resume and complete, with the unassigned work orders' tab open behind it;
 * the server holds each step and the work order as theirs, the tab's task list asked it for its
 * first page only as it opened, and the accepted work order left the tab's list, which then says it is empty.
 * Resumed from a hold taken while started, with the payment report and complete shown, it offers its change of
 * status and no second resume.
 * Edited, the work order's form lists the two e-mails it notifies. Staff who have just logged in edit a
 * resident's work order from its detail under the form's toolbar: the equipment picker lists the property's equipment
 * categories, and the new problem and description sent are the server's and the detail's.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderStaffDetailActionsTest {
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
    private val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)

    @After
    fun stop() = server.stop()

    @Test
    fun staffApprovesAndStartsWorkOrder() {
        val task = HostLogin.request(server, "GET", "api/tasks", bearer = token).getAsJsonObject("data").getAsJsonArray("results")[0].asJsonObject
        val workOrderId = task.get("service_id").asString
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        // The home check the host sends stores the staff member's features (work orders among them).
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        // The work order opens from its task's detail, through the task's work-order link.
        val taskDetail = TaskDetailFragment.newInstance(Bundle().apply {
            putString("service_id", task.get("_id").asString)
            putString("property_id", App.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, taskDetail)
        HostLogin.waitFor { taskDetail.view?.let { task.get("title").asString in HostLogin.shownTexts(it) } == true }
        // The task's work-order link says what it opens.
        assertEquals(host.getString(R.string.workorder_view_work_order), taskDetail.requireView().findViewById<TextView>(R.id.tvWorkorderId).text.toString())
        taskDetail.requireView().findViewById<View>(R.id.tvWorkorderId).performClick()
        val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<WorkOrderStaffDetailFragment>().firstOrNull() }
        assertEquals(workOrderId, detail.requireArguments().getString("service_id"))
        // Its own toolbar, with back, heads it above the work order's name, and the tabs open on Details.
        HostLogin.waitFor {
            val view = detail.view ?: return@waitFor false
            view.findViewById<View>(R.id.toolbar).isShown && view.findViewById<View>(R.id.tvWorkOrderName).isShown &&
                HostLogin.box(view.findViewById(R.id.toolbar)).bottom <= HostLogin.box(view.findViewById(R.id.tvWorkOrderName)).top
        }
        assertEquals(0, detail.requireView().findViewById<View>(R.id.tlTabs).scrollX)

        HostLogin.await { detail.view?.findViewById<View>(R.id.btnApproveWorkOrder)?.takeIf { it.isShown } }!!.performClick()
        HostLogin.await { workOrder(workOrderId).takeIf { it.get("approval_status").asInt == 2 } }
        // The server's answer to the approval is shown.
        assertEquals("Work order approved.", HostLogin.await {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        })

        HostLogin.await { detail.view?.findViewById<View>(R.id.btnAcceptWorkOrder)?.takeIf { it.isShown } }!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog is AlertDialog) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        HostLogin.await { workOrder(workOrderId).takeIf { it.get("work_order_status").asInt == 2 } }
        assertEquals(2, workOrder(workOrderId).get("work_order_status").asInt)
    }

    @Test
    fun staffAcceptsAndWorksOnResidentsNewWorkOrder() {
        server.setPropertySetting("is_onhold_workorder_status_enabled", true)
        server.setPropertySetting("complete_workorder_enabled", true)
        val workOrderId = residentWorkOrder(server, HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD),
            "normal", "The window won't close.", ""","addition_notify":true,"toEmails":["neighbour@harborview.example","owner@harborview.example"]""").get("_id").asString
        val host = HostLogin.openHost() as StaffHostActivity
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        // The tab's PM task list asks for page 1 as it opens: its list's load start, then its own once the
        // assignment groups are in.
        host.binding.bottomNavigationView.selectedItemId = R.id.navigation_unassigned_workorders
        fun pageOneRequests() = server.requestsStartingWith("GET /api/tasks?page=1&filters[priority][]=3&")
        HostLogin.waitFor { pageOneRequests() >= 2 }
        // The tab's normal list holds the new work order, the property's one unassigned.
        val workOrders = host.supportFragmentManager.findFragmentByTag("unassigned_workorders") as WorkOrderFragment
        val listed = HostLogin.await { workOrders.adapter?.getFragment(0)?.view?.findViewById<RecyclerView>(R.id.rvData)?.adapter }
        HostLogin.waitFor { listed.itemCount == 1 }
        val detail = WorkOrderStaffDetailFragment.newInstance(Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", App.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)

        // The pending work order offers no reopening and no in-progress hold beside Accept.
        HostLogin.await { detail.view?.findViewById<View>(R.id.btnAcceptWorkOrder)?.takeIf { it.isShown } }
        assertEquals(listOf(false, false), listOf(R.id.btnReopenWorkOrder, R.id.btnHoldResumeWorkOrderInProgress).map { detail.requireView().findViewById<View>(it).isShown })
        // Edited, it shows the e-mails it notifies in the form's notify rows.
        HostLogin.await { detail.view?.findViewById<View>(R.id.tvEditWorkOrder)?.takeIf { it.isShown } }.performClick()
        val edit = Robolectric.buildActivity(AddEditWorkOrderListActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        val notify = HostLogin.await { edit.findViewById<RecyclerView>(R.id.rvAdditionalNotify)?.also { HostLogin.layOut(it) }?.takeIf { it.childCount == 2 } }
        assertEquals(listOf("neighbour@harborview.example", "owner@harborview.example"), (0 until 2).map { notify.getChildAt(it).findViewById<EditText>(R.id.editText).text.toString() })
        tap(detail, R.id.btnAcceptWorkOrder, host.getString(R.string.common_accept))
        ShadowLooper.idleMainLooper()
        val question = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(host.getString(R.string.workorder_accept_question), question.findViewById<TextView>(android.R.id.message)!!.text.toString())
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val started = HostLogin.await { workOrder(workOrderId).takeIf { it.get("work_order_status").asInt == 2 } }
        assertEquals(HostLogin.user(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD).get("_id").asString, started.get("assigned_to").asString)
        // The server's answer is shown.
        HostLogin.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Work order started." }
        // Accepted, it leaves the unassigned list, whose no-results view reads the server's word.
        HostLogin.waitFor { listed.itemCount == 0 }
        val noResults = workOrders.adapter!!.getFragment(0).requireView().findViewById<TextView>(R.id.tvNoResults)
        assertEquals(listOf(View.VISIBLE, "No work orders found."), listOf(noResults.visibility, noResults.text.toString()))

        tap(detail, R.id.btnHoldResumeWorkOrderInProgress, host.getString(R.string.workorder_hold))
        HostLogin.await { workOrder(workOrderId).takeIf { it.get("work_order_status").asInt == 6 } }
        tap(detail, R.id.btnHoldResumeWorkOrderInProgress, host.getString(R.string.common_resume))
        HostLogin.await { workOrder(workOrderId).takeIf { it.get("work_order_status").asInt == 2 } }
        tap(detail, R.id.btnCompleteCloseWorkOrder, host.getString(R.string.workorder_complete_button_text))
        HostLogin.await { workOrder(workOrderId).takeIf { it.get("work_order_status").asInt == 4 } }
        assertEquals(2, pageOneRequests())
    }

    @Test
    fun resumedWorkOrderOffersItsChangeOfStatusOnly() {
        server.setPropertySetting("is_onhold_workorder_status_enabled", true)
        server.setPropertySetting("complete_workorder_enabled", true)
        server.setPropertySetting("show_wo_amount_fields_to", "2")
        val workOrderId = residentWorkOrder(server, HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD),
            "normal", "The blind is stuck.").get("_id").asString
        HostLogin.request(server, "PUT", "api/workorders/$workOrderId/start", "{}", token)
        HostLogin.request(server, "PUT", "api/workorders/$workOrderId/change-on-hold-status", """{"is_workorder_on_hold":true}""", token)
        val host = HostLogin.openHost() as StaffHostActivity
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        val detail = WorkOrderStaffDetailFragment.newInstance(Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", App.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
        tap(detail, R.id.btnHoldResumeWorkOrderInProgress, host.getString(R.string.common_resume))
        HostLogin.await { workOrder(workOrderId).takeIf { it.get("work_order_status").asInt == 2 } }
        // Resumed, with the payment report and complete shown, the order changes status through its own button;
        // the resume button is gone.
        HostLogin.await { detail.view?.findViewById<View>(R.id.btnChangeStatus)?.takeIf { it.isShown } }
        assertEquals(listOf(true, true, false), listOf(R.id.btnPaymentReport, R.id.btnCompleteCloseWorkOrder, R.id.btnHoldResumeWorkOrderInProgress)
            .map { detail.requireView().findViewById<View>(it).isShown })
    }

    @Test
    fun staffEditsWorkOrderFromItsDetail() {
        val residentToken = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val category = HostLogin.request(server, "GET", "api/workorders-categories", bearer = residentToken)
            .getAsJsonObject("data").getAsJsonArray("results")[0].asJsonObject
        val problems = category.getAsJsonArray("problems").map { it.asJsonObject.get("name").asString to it.asJsonObject.get("_id").asString }
        val question = category.getAsJsonObject("custom_form").getAsJsonArray("questions")[0].asJsonObject
        question.getAsJsonArray("options")[0].asJsonObject.addProperty("value", "Under the sink")
        val workOrderId = residentWorkOrder(server, residentToken, "normal", "The tap drips.",
            ""","category_id":"${category.get("_id").asString}","problem_id":"${problems[0].second}","custom_work_orders_questions":[$question]""").get("_id").asString
        val host = HostLogin.openHost() as StaffHostActivity
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        // Just logged in, with no start since: the log-in keeps the property's units, which the form's unit is one of, locally.
        HostLogin.waitFor { App.dbHelper.isDataExist(UnitModel()) }
        val detail = WorkOrderStaffDetailFragment.newInstance(Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", App.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
        HostLogin.await { detail.view?.findViewById<View>(R.id.tvEditWorkOrder)?.takeIf { it.isShown } }.performClick()
        val started = shadowOf(host).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(AddEditWorkOrderListActivity::class.java, started).setup().get()
        // The edit form stands under its toolbar, with back and send.
        assertEquals(listOf(true, true, host.getString(R.string.workorder_edit)),
            listOf(edit.header.toolbarDefault.navigationIcon != null, edit.header.ivSend.isShown, edit.header.toolbarDefault.title.toString()))
        // The equipment picker offers the property's equipment categories, by name.
        val equipment = HostLogin.await { edit.findViewById<AutoCompleteTextView>(R.id.edEquipmentsCategory).adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf("Appliances", "HVAC"), (0 until equipment.count).map { equipment.getItem(it).toString() })
        // The form shows the work order's unit and problem; a new problem and description are sent.
        HostLogin.waitFor {
            edit.findViewById<EditText>(R.id.etUnitNumber).text.toString() == "101" && edit.findViewById<EditText>(R.id.edProblem).text.toString() == problems[0].first
        }
        HostLogin.type(edit.window.decorView, R.id.edProblem, problems[1].first)
        HostLogin.type(edit.window.decorView, R.id.edDescription, "The tap drips and the drain is clogged.")
        edit.header.ivSend.performClick()
        val saved = HostLogin.await { workOrder(workOrderId).takeIf { it.get("description").asString == "The tap drips and the drain is clogged." } }
        assertEquals(problems[1].first, saved.get("problem").asString)
        HostLogin.waitFor { edit.isFinishing }
        shadowOf(host).receiveResult(started, android.app.Activity.RESULT_OK, null)
        HostLogin.waitFor { "The tap drips and the drain is clogged." in HostLogin.shownTexts(detail.requireView()) }
    }

    /** Taps the detail's button [id] once it is shown with [text]. */
    private fun tap(detail: WorkOrderStaffDetailFragment, id: Int, text: String) =
        HostLogin.await { detail.view?.findViewById<TextView>(id)?.takeIf { it.isShown && it.text.toString() == text } }.performClick()

    private fun workOrder(id: String) = HostLogin.request(server, "GET", "api/workorders/$id", bearer = token).getAsJsonObject("data")
}
