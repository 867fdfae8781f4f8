package com.garlero.riseliving.ui.common.assignments

import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J33: a staff member opens the assignments list, opens its search form, enters one assignment's
 * number and searches; the list then shows only that assignment.
 */
@RunWith(RobolectricTestRunner::class)
class AssignmentsSearchTest {

    @Test
    fun staffSearchesAssignmentsByNumber() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val resident = HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val categoryId = HostLogin.request(server, "GET", "api/assignments/categories", bearer = token)
                .getAsJsonArray("results").map { it.asJsonObject }.first { it.get("name").asString == "Key Holder" }.get("_id").asString
            for (name in listOf("Spare key to 101", "Mailbox key 101")) {
                HostLogin.request(server, "POST", "api/assignments",
                    """{"name":"$name","assignment_category_id":"$categoryId","units_id":"${resident.get("units_id").asString}"}""", token)
            }
            val number = HostLogin.request(server, "GET", "api/assignments", bearer = token).getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.get("message").asString == "Mailbox key 101" }.get("service_number").asString

            HostLogin.openHost()
            val list = AssignmentsListFragment.newInstance(Bundle().apply {
                putString("title", "Assignments")
                putBoolean("isVisibleBottomTabs", false)
                putString("toolbarType", "toolbarWithBackIcon")
            })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, list)
            val listView = { list.view?.also { HostLogin.layOut(it) } }
            HostLogin.viewWithText(listView, "Spare key to 101")

            HostLogin.click(list.requireView(), R.id.btnAddNewEntry)
            val form = HostLogin.await { list.childFragmentManager.findFragmentByTag("search_criteria_search")?.view }
            HostLogin.type(form, R.id.etServiceId, number)
            HostLogin.click(form, R.id.btnApply)

            HostLogin.waitFor { "Spare key to 101" !in HostLogin.shownTexts(listView()!!) }
            assertEquals(true, "Mailbox key 101" in HostLogin.shownTexts(listView()!!))
        } finally {
            server.stop()
        }
    }
}
