package com.garlero.riseliving.ui.common.assignments

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A staff member opens the assignments list as the staff features tile opens it, sees the
 * property's assignments, edits one from its detail's menu and then deletes it there; the server
 * no longer lists it. (The two assignments are made through the backend; AddAssignmentTest adds
 * one through the app, from its unit and resident to its form.) A resident who holds none is told
 * so by the list.
 */
@RunWith(RobolectricTestRunner::class)
class AssignmentsTest {

    @Test
    fun staffOpensAndDeletesAssignment() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val resident = HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val categories = HostLogin.request(server, "GET", "api/assignments/categories", bearer = token)
                .getAsJsonArray("results").map { it.asJsonObject }
            fun add(name: String, category: String, owner: String) = HostLogin.request(server, "POST", "api/assignments",
                """{"name":"$name","assignment_category_id":"${categories.first { it.get("name").asString == category }.get("_id").asString}",$owner}""",
                token).get("id").asString
            val parkingId = add("Parking spot 12", "Parking Permit", """"resident_id":"${resident.get("_id").asString}","description":"Bay 12, level 1"""")
            add("Spare key to 101", "Key Holder", """"units_id":"${resident.get("units_id").asString}"""")
            fun listed() = HostLogin.request(server, "GET", "api/assignments", bearer = token).getAsJsonArray("results")
                .map { it.asJsonObject }

            val host = HostLogin.openHost() as StaffHostActivity
            val list = AssignmentsListFragment.newInstance(Bundle().apply {
                putString("title", "Assignments")
                putBoolean("isVisibleBottomTabs", false)
                putString("toolbarType", "toolbarWithBackIcon")
            })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, list)
            val listView = { list.view?.also { HostLogin.layOut(it) } }
            HostLogin.viewWithText(listView, "Spare key to 101")

            val note = "Bay 12 is shared on weekends"
            /** The menu of the assignment's detail, opened from the list; [post] first posts [note] from its comment box. */
            fun menu(name: String, post: Boolean = false): AlertDialog {
                HostLogin.viewWithText(listView, name).performClick()
                val detail = HostLogin.await { host.getCurrentVisibleFragment() as? AssignmentsDetailsFragment }
                // The detail shows the assignment the server holds, its author bar at the top above the name,
                // and its comment box at the foot, under the name.
                HostLogin.viewWithText({ detail.view }, name)
                val screen = HostLogin.box(detail.requireView())
                val (bar, text, box) = listOf(R.id.toolbar, R.id.nestedScroll, R.id.commentLayout).map { HostLogin.box(detail.requireView().findViewById(it)) }
                assertTrue(bar.top == screen.top && bar.bottom <= text.top && text.bottom <= box.top && box.bottom == screen.bottom)
                // The bar stands in one row: back, the avatar, the name with the time under it.
                val (back, avatar, author, time) = listOf(R.id.ivBack, R.id.ivAvatar, R.id.tvUserName, R.id.tvDate)
                    .map { HostLogin.box(detail.requireView().findViewById<View>(R.id.toolbar).findViewById(it)) }
                assertTrue(back.right <= avatar.left && avatar.right <= author.left && author.bottom <= time.top && time.left == author.left
                    && listOf(back, author, time).all { it.top < avatar.bottom && it.bottom > avatar.top })
                // A comment posted from the box is stored, and listed on the detail (each time it is opened).
                if (post) {
                    HostLogin.type(detail.requireView(), R.id.etComment, note)
                    HostLogin.click(detail.requireView(), R.id.ivSend)
                    HostLogin.waitFor { HostLogin.request(server, "GET", "api/assignments/$parkingId/comments", bearer = token)
                        .getAsJsonArray("data").any { it.asJsonObject.get("comment").asString == note } }
                }
                HostLogin.viewWithText({ detail.view }, note)
                HostLogin.await { detail.view?.findViewById<View>(R.id.ivMenu)?.takeIf { it.isShown } }.performClick()
                return HostLogin.await { ShadowDialog.getLatestDialog() as? AlertDialog }
            }
            // Edit opens the form with the assignment's details; Done saves the changed description.
            HostLogin.viewWithText({ menu("Parking spot 12", post = true).window?.decorView }, host.getString(R.string.common_edit)).performClick()
            val form = HostLogin.await { (host.getCurrentVisibleFragment() as? AddAssignmentFragment)?.view }
            HostLogin.waitFor { form.findViewById<EditText>(R.id.etDescription).text.toString() == "Bay 12, level 1" }
            HostLogin.type(form, R.id.etDescription, "Bay 14, level 2")
            HostLogin.click(form, R.id.tvDone)
            HostLogin.waitFor { listed().first { it.get("_id").asString == parkingId }.get("description").asString == "Bay 14, level 2" }
            // The form closes back to the detail, whose back returns to the list.
            val detail = HostLogin.await { host.getCurrentVisibleFragment() as? AssignmentsDetailsFragment }
            detail.requireView().findViewById<View>(R.id.toolbar).findViewById<View>(R.id.ivBack).performClick()
            HostLogin.waitFor { host.getCurrentVisibleFragment() === list }

            val menu = menu("Parking spot 12")
            HostLogin.viewWithText({ menu.window?.decorView }, host.getString(R.string.common_delete)).performClick()
            HostLogin.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== menu } }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            HostLogin.waitFor { listed().none { it.get("_id").asString == parkingId } }
            assertEquals(listOf("Spare key to 101"), listed().map { it.get("message").asString })
        } finally {
            server.stop()
        }
    }

    @Test
    fun residentWithoutAssignmentsIsToldSo() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val list = AssignmentsListFragment.newInstance(Bundle().apply {
                putString("title", host.getString(R.string.assignments))
                putBoolean("isVisibleBottomTabs", false)
                putString("toolbarType", "toolbarWithBackIcon")
            })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, list)
            // The resident holds no assignment: the list says so, where the screen shows it.
            val empty = HostLogin.viewWithText({ list.view }, host.getString(R.string.assignments_no_results))
            assertEquals(true, empty.getGlobalVisibleRect(Rect()))
        } finally {
            server.stop()
        }
    }
}
