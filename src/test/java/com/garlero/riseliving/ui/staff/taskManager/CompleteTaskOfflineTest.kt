package com.garlero.riseliving.ui.staff.taskManager

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.taskManager.completeTask.view.CompleteTaskFragment
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J32: the assignee completes a task with a report while offline; the report waits in the app's
 * offline queue (the server's task stays open), and once back online the task list sends it, so
 * the server then holds the task completed with that report.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteTaskOfflineTest {
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
    private val jobs = TaskJobs(server)

    @After
    fun stop() = server.stop()

    @Test
    fun reportMadeOfflineIsSentOnceOnline() {
        val taskId = jobs.addTask("Replace faucet aerator", App.dataManager.userId)
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        val detail = jobs.openDetail(taskId)
        val complete = jobs.shown(detail, R.id.btnCompleteTask)

        // The connection drops (the app and its screens each ask their own connectivity service).
        setOnline(host, false)
        complete.performClick()
        val report = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<CompleteTaskFragment>().firstOrNull()?.view }
        HostLogin.type(report, R.id.etCost, "45")
        notesField(report).setText("Aerator was clogged with scale; fitted a new one.")
        HostLogin.click(report, R.id.btnSubmit)
        HostLogin.waitFor { !report.isShown }
        assertEquals(1, jobs.task(taskId).get("task_status").asInt)
        // The report waits in the app's queue of offline task operations.
        HostLogin.waitFor { App.dbHelper.mRealm.where(TasksOfflineOperationModel::class.java).findAll().size == 1 }

        // Back online, the staff member pulls the task list to refresh it.
        setOnline(host, true)
        host.binding.bottomNavigationView.selectedItemId = R.id.navigation_my_task
        val tasks = host.supportFragmentManager.findFragmentByTag("my_task") as TasksFragment
        HostLogin.layOut(tasks.requireView())
        HostLogin.await { tasks.adapter?.getFragment(0)?.takeIf { it.isResumed } }.onRefresh()
        val closure = HostLogin.await {
            jobs.task(taskId).takeIf { it.get("task_status").asInt == 2 }?.getAsJsonArray("closure")?.get(0)?.asJsonObject
        }
        assertEquals("Aerator was clogged with scale; fitted a new one.", closure.get("notes").asString)
        assertEquals("45", closure.get("cost").asString)
    }

    private fun setOnline(host: Context, online: Boolean) = listOf(RuntimeEnvironment.getApplication(), host).forEach {
        shadowOf(it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(online)
    }

    /** The report's notes: the form's text field without an id of its own. */
    private fun notesField(root: View): EditText {
        fun find(view: View): EditText? = when {
            view is EditText && view.id == View.NO_ID -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(root)!!
    }
}
