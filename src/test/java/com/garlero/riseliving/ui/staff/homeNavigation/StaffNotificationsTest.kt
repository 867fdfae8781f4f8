package com.garlero.riseliving.ui.staff.homeNavigation

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.network.notifications.GettingIntentHelper
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.notifications.view.NotificationsFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.resident.workorders.residentWorkOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Staff: the resident lets in a guest the staff member asked about; the visitors'
 * notification list the push opens shows the answer (the server counts it read) and tapping it
 * opens the visit. The bell's list holds all of the staff member's notifications, the work order's among them.
 */
@RunWith(RobolectricTestRunner::class)
class StaffNotificationsTest {

    @Test
    fun bellCountListAndVisit() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val resident = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val scheduleId = HostLogin.request(server, "POST", "rise_api/api/guests",
                """{"firstname":"Dana","lastname":"Whitfield","email":"dana.whitfield@example.com"}""", resident)
                .getAsJsonObject("guest_data").get("schedule_id").asString
            val staff = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val serviceId = HostLogin.request(server, "POST", "rise_api/passValidityNotification",
                """{"schedule_id":"$scheduleId","flag":false,"user_type_id":"3"}""", staff).get("service_id").asString
            HostLogin.request(server, "POST", "rise_api/confirmGuestEntryByResident", """{"service_id":"$serviceId","confirm_status":true}""", resident)
            residentWorkOrder(server, staff, "normal", "The lobby door sticks.")

            // The staff member taps the grouped visitors push: the host opens on the visitors' notifications.
            val push = GettingIntentHelper.getMultipleNotificationIntent(RuntimeEnvironment.getApplication(), hashMapOf("category" to "Visitors"), false)
            val host = Robolectric.buildActivity(StaffHostActivity::class.java, push).setup().get()
            val row = HostLogin.viewWithText({ host.window.decorView }, "Dana may come in.")
            assertEquals(0, HostLogin.request(server, "GET", "api/notifications/count", bearer = staff).get("count").asInt)
            row.performClick()
            val visit = HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == VisitorsDetailsActivity::class.java.name } }
            assertEquals(serviceId, visit.getStringExtra("service_id"))

            host.findViewById<View>(R.id.ivHeaderNotifications).performClick()
            val list = HostLogin.await { (host.getCurrentVisibleFragment() as? NotificationsFragment)?.takeIf { it.arguments?.getString("service_id") == null }?.view }
            HostLogin.waitFor { HostLogin.shownTexts(list).containsAll(listOf("Dana may come in.", "Your work order was created.")) }
        } finally {
            server.stop()
        }
    }
}
