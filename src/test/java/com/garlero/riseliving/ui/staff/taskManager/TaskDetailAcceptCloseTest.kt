package com.garlero.riseliving.ui.staff.taskManager

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

/**
 * A signed-in staff member opens the seeded open task's detail in the staff host, accepts it
 * and closes it; the server then holds the task as the staff member's and closed, and its answer
 * to the close is shown. The detail shows the task's unit number.
 */
@RunWith(RobolectricTestRunner::class)
class TaskDetailAcceptCloseTest {
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
    private val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)

    @After
    fun stop() = server.stop()

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun staffAcceptsAndClosesTask() {
        val taskId = HostLogin.request(server, "GET", "api/tasks", bearer = token).getAsJsonObject("data").getAsJsonArray("results")[0]
            .asJsonObject.get("_id").asString
        HostLogin.request(server, "PUT", "api/tasks/$taskId", """{"title":"Replace the faucet cartridges of the kitchen sink and of the bathroom basin","description":"Bring a cartridge for a single-handle faucet."}""", token)
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        val detail = TaskDetailFragment.newInstance(Bundle().apply {
            putString("service_id", taskId)
            putString("property_id", App.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
        HostLogin.await { button(detail, R.id.btnAcceptTask)?.takeIf { it.isShown } }
        // The unit number stands beside its label: the unit of the task's work order, 101.
        val texts = HostLogin.shownTexts(detail.requireView())
        val unitLabel = detail.requireView().findViewById<TextView>(R.id.tvTaskDetailUnitNumber).text.toString()
        assertEquals("101", texts[texts.indexOf(unitLabel) + 1])
        // At a phone's size the header (avatar, title, time), a long title too, stands whole in its bar above the first status line.
        HostLogin.waitFor { !detail.requireView().isLayoutRequested }
        val header = detail.binding!!.toolbar.root
        val statusTop = minOf(HostLogin.box(header).bottom, HostLogin.box(detail.requireView().findViewById(R.id.tvTaskStatus)).top)
        assertTrue(listOf(R.id.ivAvatar, R.id.tvUserName, R.id.tvDate).all { HostLogin.box(header.findViewById(it)).bottom <= statusTop })

        button(detail, R.id.btnAcceptTask)!!.performClick()
        confirmDialog()
        HostLogin.await { task(taskId).get("assigned_to")?.takeIf { !it.isJsonNull } }
        assertEquals(App.dataManager.userId, task(taskId).get("assigned_to").asString)

        HostLogin.await { button(detail, R.id.btnTaskClose)?.takeIf { it.isShown } }
        button(detail, R.id.btnTaskClose)!!.performClick()
        confirmDialog()
        HostLogin.await { task(taskId).takeIf { it.get("task_status").asInt == 3 } }
        // The server's answer to the close is shown.
        HostLogin.waitFor { "Task updated successfully." in HostLogin.shownTexts(host.window.decorView) }
    }

    private fun button(fragment: Fragment, id: Int) = fragment.view?.findViewById<View>(id)

    private fun task(id: String) = HostLogin.request(server, "GET", "api/tasks/$id", bearer = token).getAsJsonObject("data")

    private fun confirmDialog() {
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog is androidx.appcompat.app.AlertDialog) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }
}
