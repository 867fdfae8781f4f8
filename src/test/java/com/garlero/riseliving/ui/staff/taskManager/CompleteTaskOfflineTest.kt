package com.garlero.riseliving.ui.staff.taskManager

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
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
 * The assignee completes a task with a report while offline; the report waits in the app's
 * offline queue (the server's task stays open), and once back online the task list sends it, so
 * the server then holds the task completed with that report. Where the property asks for the time
 * spent, the report's hour and minute pickers give it (2 h 30 min), which the task's detail then shows; the cost
 * is the staff member's labour rate ($40.00 an hour at the stub) times that time.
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

    @Test
    fun reportGivesTheTimeSpentAndTheDetailShowsIt() {
        // The property asks staff for the time spent on each task.
        server.requireTimeOnTaskReports()
        val taskId = jobs.addTask("Replace faucet aerator", App.dataManager.userId)
        val host = HostLogin.openHost() as StaffHostActivity
        HostLogin.waitFor { App.dbHelper.validateSettingPropertyData?.hrsMinRequiredClosingTasks == true }
        val detail = jobs.openDetail(taskId)
        jobs.shown(detail, R.id.btnCompleteTask).performClick()
        val report = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<CompleteTaskFragment>().firstOrNull()?.view }
        HostLogin.waitFor { report.findViewById<TextView>(R.id.tvLaborRateVal).text == "$40.00" }
        // The labour hours open the hour and minute pickers, which stop on 2 and 30.
        HostLogin.click(report, R.id.tvHoursEffort)
        val hours = report.findViewById<NumberPicker>(R.id.pickerHours)
        val minutes = report.findViewById<NumberPicker>(R.id.pickerMin)
        assertEquals(listOf(true, 0, 23, 0, 59), listOf(hours.isShown, hours.minValue, hours.maxValue, minutes.minValue, minutes.maxValue))
        scrollTo(hours, 2)
        scrollTo(minutes, 30)
        assertEquals("2 hours 30 minutes", report.findViewById<TextView>(R.id.tvHoursEffort).text.toString())
        HostLogin.click(report, R.id.btnSubmit)
        HostLogin.waitFor { !report.isShown }
        val task = jobs.task(taskId)
        val closure = task.getAsJsonArray("closure")[0].asJsonObject
        assertEquals(listOf(2, "02:30", "100.00"), listOf(task.get("task_status").asInt, closure.get("hours").asString, closure.get("cost").asString))
        // The task's detail shows the time spent.
        val shown = jobs.openDetail(taskId)
        HostLogin.waitFor { "2 hours 30 minutes" in HostLogin.shownTexts(shown.requireView()) }
    }

    /** Stops [picker] on [value], as a scroll of the wheel does (the picker tells its listener). */
    private fun scrollTo(picker: NumberPicker, value: Int) {
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(picker, value, true)
        assertEquals(value, picker.value)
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
