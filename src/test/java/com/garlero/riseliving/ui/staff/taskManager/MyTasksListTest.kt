package com.garlero.riseliving.ui.staff.taskManager

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.AddEditTaskFragment
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The staff host's "my tasks" tab lists the high-priority tasks assigned to the signed-in
 * staff member (not the unassigned one nor another member's), and the filter's "closed" status
 * narrows the list the server sends to the closed one; a listed task opens on that tab. Of fourteen
 * tasks it shows ten, and a scroll to the end asks for the next page, which brings the rest. A task
 * opened from the list and edited or closed there is still listed once, as the server now holds it.
 */
@RunWith(RobolectricTestRunner::class)
class MyTasksListTest {
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
    private val jobs = TaskJobs(server)

    @After
    fun stop() = server.stop()

    @Test
    fun myTasksAreListedAndTheStatusFilterNarrowsThem() {
        val me = App.dataManager.userId
        jobs.addTask("Check boiler pressure", me)
        val closed = jobs.addTask("Reset lobby lights", me)
        HostLogin.request(server, "PUT", "api/tasks/$closed", """{"task_status":3}""", jobs.token)
        jobs.addTask("Repaint the stairwell railing", jobs.otherStaffId)

        val host = HostLogin.openHost() as StaffHostActivity
        host.binding.bottomNavigationView.selectedItemId = R.id.navigation_my_task
        val tasks = host.supportFragmentManager.findFragmentByTag("my_task") as TasksFragment
        val highPriority = HostLogin.await { HostLogin.layOut(tasks.requireView()); tasks.adapter?.getFragment(0)?.binding?.rvData }
        fun titles(): Set<String> {
            HostLogin.layOut(highPriority)
            return (0 until highPriority.childCount).map { highPriority.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }.toSet()
        }
        HostLogin.waitFor { titles() == setOf("Check boiler pressure", "Reset lobby lights") }
        // The low-priority tab has none: it says so at the top of its list's space.
        val low = tasks.adapter!!.getFragment(1).binding!!
        HostLogin.waitFor { low.tvNoResults.isShown && HostLogin.box(low.tvNoResults).bottom <= HostLogin.box(low.refreshLayout).top }

        // The list is drawn from the cache and from each answer of the server (it asks for page 1 more
        // than once as it opens), so every drawing is recorded and the server's filtered one looked
        // for among them.
        val list = tasks.adapter!!.getFragment(0)
        val drawn = ArrayList<Set<String?>>()
        highPriority.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { drawn.add(list.taskList.map { it.title }.toSet()) }
        })
        // The filter the header's search icon opens on the shown tab: status "closed", then apply.
        host.binding.ivSearch.performClick()
        val filter = HostLogin.await { tasks.searchFragment?.fragmentSearchCriteriaBinding }
        // A second tap while the filter is up leaves it as it is.
        host.binding.ivSearch.performClick()
        HostLogin.layOut(filter.rvCheckbox)
        filter.rvCheckbox.getChildAt(2).performClick()
        filter.btnApply.performClick()
        HostLogin.waitFor { setOf("Reset lobby lights") in drawn }

        // A task opens on the tab that lists it, and back returns to that list.
        HostLogin.layOut(highPriority)
        highPriority.getChildAt(0).performClick()
        HostLogin.await { host.currentVisibleFragment as? TaskDetailFragment }
        host.onBackPressed()
        assertTrue(host.currentVisibleFragment is TasksFragment)
    }

    @Test
    fun aTaskEditedOrClosedFromItsDetailStaysListedOnce() {
        val taskId = jobs.addTask("Check boiler pressure", App.dataManager.userId)
        val host = HostLogin.openHost() as StaffHostActivity
        host.binding.bottomNavigationView.selectedItemId = R.id.navigation_my_task
        val tasks = host.supportFragmentManager.findFragmentByTag("my_task") as TasksFragment
        val list = HostLogin.await { HostLogin.layOut(tasks.requireView()); tasks.adapter?.getFragment(0)?.takeIf { it.taskList.any { t -> t.id == taskId } } }
        val rows = list.binding!!.rvData
        fun openDetail(): TaskDetailFragment {
            HostLogin.layOut(rows)
            rows.getChildAt(0).performClick()
            return HostLogin.await { host.currentVisibleFragment as? TaskDetailFragment }
        }
        fun listed(): List<String?> { HostLogin.layOut(rows); return list.taskList.filter { it.id == taskId }.map { it.title } }

        // Edited from its detail, the task is listed once, with its new title.
        val detail = openDetail()
        jobs.shown(detail, R.id.btnTaskEdit).performClick()
        val edit = HostLogin.await { host.currentVisibleFragment as? AddEditTaskFragment }
        HostLogin.waitFor { jobs.shown(edit, R.id.btnAddEdit).hasOnClickListeners() }
        HostLogin.waitFor { (jobs.shown(edit, R.id.etEnterTitle) as EditText).text.toString() == "Check boiler pressure" }
        HostLogin.type(edit.requireView(), R.id.etEnterTitle, "Check and refill boiler pressure")
        HostLogin.click(edit.requireView(), R.id.btnAddEdit)
        HostLogin.waitFor { jobs.task(taskId).get("title").asString == "Check and refill boiler pressure" }
        HostLogin.waitFor { host.currentVisibleFragment === detail }
        host.onBackPressed()
        HostLogin.waitFor { host.currentVisibleFragment is TasksFragment }
        assertEquals(listOf("Check and refill boiler pressure"), listed())
        assertEquals(list.taskList.size, rows.adapter!!.itemCount)

        // Closed from its detail, it is still listed once.
        jobs.shown(openDetail(), R.id.btnTaskClose).performClick()
        jobs.confirmDialog()
        HostLogin.waitFor { jobs.task(taskId).get("task_status").asInt == 3 }
        // Back once the detail shows the server's answer: the list hears of the close from it.
        HostLogin.waitFor { "Task updated successfully." in HostLogin.shownTexts(host.window.decorView) }
        host.onBackPressed()
        HostLogin.waitFor { host.currentVisibleFragment is TasksFragment }
        HostLogin.waitFor { list.taskList.any { it.id == taskId && it.taskStatus == 3 } }
        assertEquals(listOf("Check and refill boiler pressure"), listed())
    }

    @Test
    fun aScrollToTheEndBringsTheNextPage() {
        repeat(14) { jobs.addTask("Task ${it + 1}", App.dataManager.userId) }
        val host = HostLogin.openHost() as StaffHostActivity
        host.binding.bottomNavigationView.selectedItemId = R.id.navigation_my_task
        val tasks = host.supportFragmentManager.findFragmentByTag("my_task") as TasksFragment
        val list = HostLogin.await { HostLogin.layOut(tasks.requireView()); tasks.adapter?.getFragment(0)?.takeIf { it.taskList.size == 10 } }
        // The end of the list shows: page 2 is asked for and brings the other four.
        val rows = list.binding!!.rvData
        rows.scrollToPosition(9)
        HostLogin.waitFor { HostLogin.layOut(rows); list.taskList.size == 14 }
        assertTrue(server.requestsStartingWith("GET /api/tasks?page=2&filters[priority][]=1&") > 0)
        assertEquals((1..14).map { "Task $it" }.toSet(), list.taskList.map { it.title }.toSet())
    }
}
