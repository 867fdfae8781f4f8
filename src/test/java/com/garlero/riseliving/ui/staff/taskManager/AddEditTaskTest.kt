package com.garlero.riseliving.ui.staff.taskManager

import android.os.Bundle
import android.widget.EditText
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment as MyTasksFragment
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.AddEditTaskFragment
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.PickerPriorityFragment
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.tasks.TasksFragment
import com.garlero.riseliving.utils.MaterialNumberPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A staff member opens a started work order's tasks tab, which lists its task from the server,
 * and adds a task from it on the add/edit screen, with the priority picked and assigned to themselves,
 * then opens it and edits it from its detail; the server holds the task with the typed and then the
 * edited title, each save closes its form, the tab lists the new task and the detail shows the new
 * title, and My tasks lists it.
 */
@RunWith(RobolectricTestRunner::class)
class AddEditTaskTest {
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
    private val jobs = TaskJobs(server)

    @After
    fun stop() = server.stop()

    @Test
    fun taskIsAddedToAWorkOrderAndEdited() {
        HostLogin.request(server, "PUT", "api/workorders/${jobs.workOrderId}/approve", "{}", jobs.token)
        HostLogin.request(server, "PUT", "api/workorders/${jobs.workOrderId}/start", "{}", jobs.token)
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        val workOrder = WorkOrderStaffDetailFragment.newInstance(Bundle().apply {
            putString("service_id", jobs.workOrderId)
            putString("property_id", App.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, workOrder)
        HostLogin.viewWithText({ workOrder.view }, host.getString(R.string.workorder_tasks)).performClick()
        val tasks = HostLogin.await { workOrder.childFragmentManager.fragments.filterIsInstance<TasksFragment>().firstOrNull() }
        HostLogin.viewWithText({ tasks.view?.also { HostLogin.layOut(it) } }, "Replace faucet cartridge")
        jobs.shown(tasks, R.id.btnAdd).performClick()
        val add = HostLogin.await { host.currentVisibleFragment as? AddEditTaskFragment }
        // The form's actions are set once the assignment groups are loaded.
        HostLogin.waitFor { jobs.shown(add, R.id.btnAddEdit).hasOnClickListeners() }
        HostLogin.type(add.requireView(), R.id.etEnterTitle, "Check boiler pressure")
        HostLogin.type(add.requireView(), R.id.etEnterDescription, "Pressure dropped below 1 bar overnight.")
        HostLogin.click(add.requireView(), R.id.llPriority)
        val priority = HostLogin.await { add.parentFragmentManager.fragments.filterIsInstance<PickerPriorityFragment>().firstOrNull()?.view }
        priority.findViewById<MaterialNumberPicker>(R.id.picker).value = 1
        HostLogin.click(priority, R.id.btnSet)
        // The staff member assigns it to themselves.
        HostLogin.click(add.requireView(), R.id.llAssignedToStaffBlock)
        val staff = HostLogin.await { add.parentFragmentManager.fragments.filterIsInstance<AssignedToFragment>().firstOrNull()?.view }
        HostLogin.viewWithText({ staff.also { HostLogin.layOut(it) } }, "Sam Staff").performClick()
        HostLogin.click(staff, R.id.ivOk)
        HostLogin.click(add.requireView(), R.id.btnAddEdit)
        val taskId = HostLogin.await { jobs.taskIds().lastOrNull()?.takeIf { jobs.task(it).get("title").asString == "Check boiler pressure" } }
        assertEquals("Pressure dropped below 1 bar overnight.", jobs.task(taskId).get("description").asString)
        // Low is the task's priority 2.
        assertEquals(2, jobs.task(taskId).get("priority").asInt)
        // The form closes, and the tasks tab lists the new task at once.
        HostLogin.waitFor { host.currentVisibleFragment === workOrder }
        HostLogin.viewWithText({ tasks.view?.also { HostLogin.layOut(it) } }, "Check boiler pressure")

        val detail = jobs.openDetail(taskId)
        jobs.shown(detail, R.id.btnTaskEdit).performClick()
        val edit = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<AddEditTaskFragment>().firstOrNull { it !== add } }
        HostLogin.waitFor { jobs.shown(edit, R.id.btnAddEdit).hasOnClickListeners() }
        val title = jobs.shown(edit, R.id.etEnterTitle) as EditText
        HostLogin.waitFor { title.text.toString() == "Check boiler pressure" }
        HostLogin.type(edit.requireView(), R.id.etEnterTitle, "Check and refill boiler pressure")
        HostLogin.click(edit.requireView(), R.id.btnAddEdit)
        HostLogin.waitFor { jobs.task(taskId).get("title").asString == "Check and refill boiler pressure" }
        // The form closes, and the task's detail shows the new title.
        HostLogin.waitFor { host.currentVisibleFragment === detail }
        HostLogin.viewWithText({ detail.view }, "Check and refill boiler pressure")

        // My tasks lists it among the low-priority ones.
        host.binding.bottomNavigationView.selectedItemId = R.id.navigation_my_task
        val myTasks = host.supportFragmentManager.findFragmentByTag("my_task") as MyTasksFragment
        val low = HostLogin.await { HostLogin.layOut(myTasks.requireView()); myTasks.adapter?.getFragment(1) }
        HostLogin.waitFor { low.taskList.any { it.title == "Check and refill boiler pressure" } }
    }
}
