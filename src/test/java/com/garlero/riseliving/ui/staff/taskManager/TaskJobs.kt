package com.garlero.riseliving.ui.staff.taskManager

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.StubServer

/**
 * Set-up shared by the staff task job tests: tasks put on the backend by its own API (on the seeded
 * work order), the task detail opened on the active tab as the task lists open it, and the
 * confirmation dialogs of the detail's actions.
 */
internal class TaskJobs(val server: StubServer) {
    val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)

    /** The seeded work order, the one the seeded task belongs to. */
    val workOrderId: String = HostLogin.request(server, "GET", "api/tasks", bearer = token).getAsJsonObject("data")
        .getAsJsonArray("results")[0].asJsonObject.get("service_id").asString

    /** The id of the other seeded staff member of the property. */
    val otherStaffId: String = HostLogin.request(server, "GET", "api/users", bearer = token).getAsJsonArray("results")
        .map { it.asJsonObject }.first { it.get("email").asString == "dana@harborview.example" }.get("_id").asString

    fun addTask(title: String, assignedTo: String?): String {
        val body = JsonObject().apply {
            addProperty("title", title)
            addProperty("description", "$title, as the manager asked.")
            addProperty("assigned_to", assignedTo)
        }
        return HostLogin.request(server, "POST", "api/workorders/$workOrderId/tasks", body.toString(), token)
            .getAsJsonObject("data").get("_id").asString
    }

    fun task(id: String): JsonObject = HostLogin.request(server, "GET", "api/tasks/$id", bearer = token).getAsJsonObject("data")

    fun taskIds(): List<String> = HostLogin.request(server, "GET", "api/tasks", bearer = token).getAsJsonObject("data")
        .getAsJsonArray("results").map { it.asJsonObject.get("_id").asString }

    /** Opens the detail of [taskId] and waits for its details. */
    fun openDetail(taskId: String): TaskDetailFragment {
        val detail = TaskDetailFragment.newInstance(Bundle().apply {
            putString("service_id", taskId)
            putString("property_id", App.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
        // Its actions act on the task once its details are shown.
        val title = task(taskId).get("title").asString
        HostLogin.waitFor { detail.view?.let { title in HostLogin.shownTexts(it) } == true }
        return detail
    }

    /** The view [id] of [fragment] once it is shown. */
    fun shown(fragment: Fragment, id: Int): View = HostLogin.await { fragment.view?.findViewById<View>(id)?.takeIf { it.isShown } }

    fun confirmDialog() {
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog is androidx.appcompat.app.AlertDialog) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }
}
