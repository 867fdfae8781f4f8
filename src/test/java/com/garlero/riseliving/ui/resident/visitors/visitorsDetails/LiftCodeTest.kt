/*
 * A Robolectric test drives the visitor detail screen against a stub server. The resident's token
 * creates a guest, and staff pass that guest's schedule id to the validity notification to get a
 * service id. That id opens VisitorsDetailsActivity, where the lift-code button is clicked. The
 * code the screen shows must equal the code the server returns for that service. The server is
 * stopped in the finally block whatever the outcome.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsDetails

import android.content.Intent
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Staff let a resident's guest in at the door and open the visit; at a property with the lift
 * they generate the visitor's lift code, which the screen shows and the server now holds for the
 * visit.
 */
@RunWith(RobolectricTestRunner::class)
class LiftCodeTest {

    @Test
    fun staffGenerateTheLiftCodeOfAVisitorLetIn() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val resident = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // The guest is created with the resident's token, and only the schedule_id under
            // guest_data is kept, since the staff call below needs it.
            val scheduleId = HostLogin.request(server, "POST", "rise_api/api/guests",
                """{"firstname":"Dana","lastname":"Whitfield","email":"dana.whitfield@example.com"}""", resident)
                .getAsJsonObject("guest_data").get("schedule_id").asString
            val staff = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            // The service_id in this reply is the key that both the activity's extra and the later
            // lift-code GET use.
            val serviceId = HostLogin.request(server, "POST", "rise_api/passValidityNotification",
                """{"schedule_id":"$scheduleId","flag":true,"user_type_id":"3"}""", staff).get("service_id").asString

            val visit = Robolectric.buildActivity(VisitorsDetailsActivity::class.java, Intent().putExtra("service_id", serviceId)).setup().get()
            // screen is a lambda rather than a value, so each call lays out the decor view again
            // and reads the tree as clicks have left it.
            val screen = { visit.window.decorView.also { HostLogin.layOut(it) } }
            HostLogin.viewWithText(screen, "Generate lift code")
            HostLogin.click(screen(), R.id.llRefreshLiftCode)

            // A hidden field or empty text gives null, so the value taken is the first non-empty
            // code actually shown.
            val shown = HostLogin.await { visit.findViewById<TextView>(R.id.tvLiftCode).takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotEmpty() } }
            val held = HostLogin.request(server, "GET", "api/riselift/code/$serviceId", bearer = staff).getAsJsonObject("result").get("code").asString
            // held comes first as the expected value; once a code exists, the button's label must
            // read Regenerate.
            assertEquals(held, shown)
            HostLogin.viewWithText(screen, "Regenerate lift code")
        } finally {
            server.stop()
        }
    }
}
