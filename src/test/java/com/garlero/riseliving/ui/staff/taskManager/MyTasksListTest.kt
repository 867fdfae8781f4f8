package com.garlero.riseliving.ui.staff.taskManager

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J32: the staff host's "my tasks" tab lists the high-priority tasks assigned to the signed-in
 * staff member (not the unassigned one nor another member's), and the filter's "closed" status
 * narrows the list the server sends to the closed one; a listed task opens on that tab. Of fourteen
 * tasks it shows ten, and a scroll to the end asks for the next page, which brings the rest.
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
