package com.garlero.riseliving.ui.resident.notifications.view

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import com.garlero.riseliving.ui.resident.workorders.residentWorkOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The resident's bell shows the unread count, the list shows the notification with the time it
 * came at the property (and the server counts it read), and tapping one opens its target: the
 * guest's pass, or the work order's detail. Once the list is closed, the bell shows no count.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {

    @Test
    fun bellCountListAndTarget() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val made = ZonedDateTime.now(ZoneId.of("America/Chicago"))
            val added = HostLogin.request(server, "POST", "rise_api/api/guests", """{"firstname":"Maya","lastname":"Lopez","email":"maya.lopez@example.com"}""", token)
            val scheduleId = added.getAsJsonObject("guest_data").get("schedule_id").asString
            residentWorkOrder(server, token, "normal", "The hallway light flickers.")

            val host = HostLogin.openHost() as ResidentHostActivity
            val badge = host.findViewById<TextView>(R.id.tvNotificationCount)
            HostLogin.waitFor { badge.isShown && badge.text.toString() == "2" }
            host.findViewById<View>(R.id.ivHeaderNotifications).performClick()

            val row = HostLogin.viewWithText({ host.window.decorView }, "Maya Lopez was added to your guest list.")
            // The row reads when it came as the other lists do (today its time), at the property, not the server's stamp.
            val date = row.findViewById<TextView>(R.id.tvDate).text.toString()
            assertTrue(date, date in listOf(made, made.plusMinutes(1)).map { DateTimeFormatter.ofPattern("hh:mm a", Locale.US).format(it) })
            assertEquals(0, HostLogin.request(server, "GET", "api/notifications/count", bearer = token).get("count").asInt)
            row.performClick()
            val pass = HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == GuestDetailsActivity::class.java.name } }
            assertEquals(scheduleId, pass.getStringExtra("service_id"))

            HostLogin.viewWithText({ host.window.decorView }, "Your work order was created.").performClick()
            val detail = HostLogin.await { host.getCurrentVisibleFragment() as? WorkOrderResidentDetailFragment }
            HostLogin.waitFor { detail.view?.let { "The hallway light flickers." in HostLogin.shownTexts(it) } == true }
            // Back on the tab from the detail and the list, the bell shows no count: the list was read.
            host.onBackPressed()
            host.onBackPressed()
            HostLogin.waitFor { host.findViewById<View>(R.id.ivHeaderNotifications).isShown && !badge.isShown }
        } finally {
            server.stop()
        }
    }

    /**
     * With no notifications the bell's list says "No results"; a pull-to-refresh that brings three lists them without
     * those words, and a second pull lists each of them once, its spinner stopped.
     */
    @Test
    fun noResultsUntilARefreshBringsNotifications() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val host = HostLogin.openHost() as ResidentHostActivity
            HostLogin.waitFor { host.findViewById<View>(R.id.ivHeaderNotifications).isShown }
            host.findViewById<View>(R.id.ivHeaderNotifications).performClick()
            val list = HostLogin.await { host.getCurrentVisibleFragment() as? NotificationsFragment }
            val noResults = host.getString(R.string.common_no_results)
            HostLogin.waitFor { list.view?.let { noResults in HostLogin.shownTexts(it) } == true }

            HostLogin.request(server, "POST", "rise_api/api/guests", """{"firstname":"Maya","lastname":"Lopez","email":"maya.lopez@example.com"}""", token)
            HostLogin.request(server, "POST", "rise_api/api/guests", """{"firstname":"Omar","lastname":"Haddad","email":"omar.haddad@example.com"}""", token)
            HostLogin.request(server, "POST", "rise_api/api/guests", """{"firstname":"Lena","lastname":"Berg","email":"lena.berg@example.com"}""", token)
            // The list's pull-to-refresh listener, as the swipe calls it.
            list.onRefresh()
            HostLogin.viewWithText({ list.view }, "Maya Lopez was added to your guest list.")
            assertFalse(noResults in HostLogin.shownTexts(list.requireView()))

            // A second pull lists the three notifications once each, not again after the ones shown.
            val refresh = list.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            HostLogin.waitFor { !refresh.isRefreshing }
            list.onRefresh()
            assertTrue(refresh.isRefreshing)
            HostLogin.waitFor { !refresh.isRefreshing }
            assertEquals(3, list.recyclerView!!.adapter!!.itemCount)
        } finally {
            server.stop()
        }
    }
}
