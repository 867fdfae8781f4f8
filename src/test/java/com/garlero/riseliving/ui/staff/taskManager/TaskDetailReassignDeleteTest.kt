package com.garlero.riseliving.ui.staff.taskManager

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A work-order manager opens a task assigned to another staff member, takes it over from the
 * detail (the server then holds it as theirs) and deletes it (the server then no longer lists it,
 * and its answer is shown as the detail closes).
 */
@RunWith(RobolectricTestRunner::class)
class TaskDetailReassignDeleteTest {
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
    private val jobs = TaskJobs(server)

    @After
    fun stop() = server.stop()

    @Test
    fun managerTakesOverAnotherStaffMembersTaskAndDeletesIt() {
        val taskId = jobs.addTask("Repaint the stairwell railing", jobs.otherStaffId)
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        val detail = jobs.openDetail(taskId)

        jobs.shown(detail, R.id.btnAcceptTask).performClick()
        jobs.confirmDialog()
        HostLogin.waitFor { jobs.task(taskId).get("assigned_to").asString == App.dataManager.userId }

        jobs.shown(detail, R.id.btnTaskDelete).performClick()
        jobs.confirmDialog()
        HostLogin.waitFor { taskId !in jobs.taskIds() }
        // The detail of the deleted task is left, with the server's answer shown.
        HostLogin.waitFor { !detail.isVisible }
        HostLogin.waitFor { "Task deleted successfully." in HostLogin.shownTexts(host.window.decorView) }
    }
}
