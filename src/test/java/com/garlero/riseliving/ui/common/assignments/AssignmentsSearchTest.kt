/*
 * Seeds two assignments on the stub server through HostLogin requests made with the staff token,
 * then drives the staff host's UI to search them by service number. The server started by logIn is
 * shared by the backend calls and the app, and the finally block stops it whatever happens. UI
 * steps read views through HostLogin's await and waitFor helpers, because each screen and list
 * update arrives asynchronously.
 */
package com.garlero.riseliving.ui.common.assignments

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A staff member opens the assignments list from its home tile, opens its search form from
 * the header's search icon, enters one assignment's number and searches; the list then shows only
 * that assignment; a number no assignment has leaves it empty, saying "No assignments found"; and
 * back returns to the home grid.
 */
@RunWith(RobolectricTestRunner::class)
class AssignmentsSearchTest {

    @Test
    fun staffSearchesAssignmentsByNumber() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val resident = HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // Finds the category id by its name; first throws if the categories have no "Key
            // Holder".
            val categoryId = HostLogin.request(server, "GET", "api/assignments/categories", bearer = token)
                .getAsJsonArray("results").map { it.asJsonObject }.first { it.get("name").asString == "Key Holder" }.get("_id").asString
            // Both assignments go on the resident's unit, so a search that matches one must hide
            // the other.
            for (name in listOf("Spare key to 101", "Mailbox key 101")) {
                HostLogin.request(server, "POST", "api/assignments",
                    """{"name":"$name","assignment_category_id":"$categoryId","units_id":"${resident.get("units_id").asString}"}""", token)
            }
            // The listing returns each assignment's posted name under "message", which picks the
            // one whose service number is searched.
            val number = HostLogin.request(server, "GET", "api/assignments", bearer = token).getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.get("message").asString == "Mailbox key 101" }.get("service_number").asString

            val host = HostLogin.openHost() as StaffHostActivity
            val grid = host.featuresFragment
            // The tile position below is taken from this same list, so it must hold the
            // assignments tile before the click.
            HostLogin.waitFor { grid.featureServiceCategoryList.any { it.slug == "assignments" } }
            val tiles = grid.binding!!.veilRecyclerView.recyclerView.also { HostLogin.layOut(it) }
            tiles.findViewHolderForAdapterPosition(grid.featureServiceCategoryList.indexOfFirst { it.slug == "assignments" })!!.itemView.performClick()
            val list = HostLogin.await { host.currentVisibleFragment as? AssignmentsListFragment }
            // A lambda, so that each check reads the fragment's current view and lays it out again
            // rather than using a stale snapshot.
            val listView = { list.view?.also { HostLogin.layOut(it) } }
            HostLogin.viewWithText(listView, "Spare key to 101")

            HostLogin.await { host.binding.ivSearch.takeIf { it.isShown } }.performClick()
            val form = HostLogin.await { list.childFragmentManager.findFragmentByTag("search_criteria_search")?.view }
            HostLogin.type(form, R.id.etServiceId, number)
            HostLogin.click(form, R.id.btnApply)

            // The filtered list arrives later, so the test waits for the other assignment to
            // vanish before asserting.
            HostLogin.waitFor { "Spare key to 101" !in HostLogin.shownTexts(listView()!!) }
            assertEquals(true, "Mailbox key 101" in HostLogin.shownTexts(listView()!!))
            assertEquals(false, host.getString(R.string.assignments_no_results) in HostLogin.shownTexts(listView()!!))
            // A number no assignment has finds nothing, and the list says so.
            HostLogin.await { host.binding.ivSearch.takeIf { it.isShown } }.performClick()
            // The form fragment may outlive the first search, so the test waits until it is shown
            // again.
            val again = HostLogin.await { list.childFragmentManager.findFragmentByTag("search_criteria_search")?.view?.takeIf { it.isShown } }
            HostLogin.type(again, R.id.etServiceId, "999999")
            HostLogin.click(again, R.id.btnApply)
            HostLogin.viewWithText(listView, host.getString(R.string.assignments_no_results))
            assertEquals(false, "Mailbox key 101" in HostLogin.shownTexts(listView()!!))
            // Back leaves the list for the home grid.
            host.onBackPressed()
            // assertSame requires back to reveal the same grid instance, not a new one.
            assertSame(grid, host.currentVisibleFragment)
        } finally {
            // Stopped in finally, so a failed assertion still releases the server.
            server.stop()
        }
    }
}
