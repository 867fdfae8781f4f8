package com.garlero.riseliving.ui.resident.visitors

import android.content.Intent
import android.view.View
import com.garlero.riseliving.R
import com.google.gson.JsonObject
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Staff check a resident's guest in at the door and ask the resident; the resident opens the
 * visit as its notification opens it, sees the guest (and no lift code, which is staff's) and lets them in
 * (or turns them away); the server holds the answer. Visitors then opens with no error, and its history lists the
 * visitor let in.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorAtDoorTest {

    @Test
    fun residentLetsVisitorIn() = atTheDoor { screen, details ->
        HostLogin.await { screen().findViewById<View>(R.id.btnApprove)?.takeIf { it.isShown } }.performClick()
        HostLogin.waitFor { details().get("is_confirm_by_resident").asBoolean }
        assertEquals(true, details().get("is_visitor_approved").asBoolean)
        HostLogin.waitFor { !screen().findViewById<View>(R.id.llButtons).isShown }
        assertFalse(screen().findViewById<View>(R.id.btnApprove).isShown)

        val visitors = Robolectric.buildActivity(VisitorsPagerActivity::class.java).setup().get()
        val visitorsView = { visitors.window.decorView.also { HostLogin.layOut(it) } }
        HostLogin.viewWithText(visitorsView, visitors.getString(R.string.visitor_history)).performClick()
        HostLogin.viewWithText(visitorsView, visitors.getString(R.string.visitors_allow_entry_full_name_message, "Dana Whitfield"))
        assertFalse(HostLogin.shownTexts(visitorsView()).any {
            it == visitors.getString(R.string.common_error_message) || it == visitors.getString(R.string.common_server_error_try_again)
        })
    }

    @Test
    fun residentTurnsVisitorAway() = atTheDoor { screen, details ->
        HostLogin.await { screen().findViewById<View>(R.id.btnDecline)?.takeIf { it.isShown } }.performClick()
        HostLogin.waitFor { details().get("is_confirm_by_resident").asBoolean }
        assertEquals(false, details().get("is_visitor_approved").asBoolean)
        // A refused visit has no lift code either.
        assertFalse(screen().findViewById<View>(R.id.llRefreshLiftCode).isShown)
        assertFalse(screen().findViewById<View>(R.id.llLiftCode).isShown)
    }

    /** Staff ask about a resident's guest at the door; the resident opens the visit as its notification opens it. */
    private fun atTheDoor(answer: (screen: () -> View, details: () -> JsonObject) -> Unit) {
        val server = HostLogin.logIn()
        try {
            val resident = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val scheduleId = HostLogin.request(server, "POST", "rise_api/api/guests",
                """{"firstname":"Dana","lastname":"Whitfield","email":"dana.whitfield@example.com"}""", resident)
                .getAsJsonObject("guest_data").get("schedule_id").asString
            val staff = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val serviceId = HostLogin.request(server, "POST", "rise_api/passValidityNotification",
                """{"schedule_id":"$scheduleId","flag":false,"user_type_id":"3"}""", staff).get("service_id").asString

            val visit = Robolectric.buildActivity(VisitorsDetailsActivity::class.java,
                Intent().putExtra("service_id", serviceId)).setup().get()
            val screen = { visit.window.decorView.also { HostLogin.layOut(it) } }
            HostLogin.viewWithText(screen, "Dana Whitfield")
            // The lift code is staff's, for a visitor let in: the resident's unanswered visit offers none.
            assertFalse(screen().findViewById<View>(R.id.llRefreshLiftCode).isShown)
            assertFalse(screen().findViewById<View>(R.id.llLiftCode).isShown)
            answer(screen) {
                HostLogin.request(server, "POST", "rise_api/service_details", """{"service_id":"$serviceId"}""", resident)
                    .getAsJsonObject("service_data")
            }
        } finally {
            server.stop()
        }
    }
}
