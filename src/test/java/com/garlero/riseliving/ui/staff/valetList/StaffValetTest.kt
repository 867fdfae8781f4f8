package com.garlero.riseliving.ui.staff.valetList

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.garlero.riseliving.R
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Staff side: a resident's valet request is on the staff member's valet list, its row opens
 * the request's detail; on the request's own screen (as its notification opens it) the vehicle is
 * marked picked up, which the server then holds. The list and the request's screen read the time
 * it was made at the property, as the resident's list does.
 */
@RunWith(RobolectricTestRunner::class)
class StaffValetTest {

    @Test
    fun requestIsListedAndItsVehiclePickedUp() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val resident = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            HostLogin.request(server, "POST", "rise_api/add_cab_light", """{"message":"Bring my car round, please."}""", resident)
            val request = HostLogin.request(server, "GET", "api/valets", bearer = resident).getAsJsonArray("data")[0].asJsonObject
            val id = request.get("_id").asString
            val made = DateTimeFormatter.ofPattern("hh:mm a", Locale.US).format(Instant.parse(request.get("created").asString).atZone(ZoneId.of("America/Chicago")))
            HostLogin.openHost()
            // The home check the host sends stores the staff member's features (valet among them).
            HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("cl") }

            val list = Robolectric.buildActivity(ValetListActivity::class.java).setup().get()
            assertEquals("Valet", list.findViewById<Toolbar>(R.id.toolbar).title.toString())
            val row = HostLogin.viewWithText({ HostLogin.rows(list.window.decorView) }, "Bring my car round, please.")
            assertEquals(made, row.findViewById<TextView>(R.id.tvDate).text.toString())
            row.performClick()
            assertEquals(DetailValetActivity::class.java.name, shadowOf(list).nextStartedActivityForResult.intent.component!!.className)

            val details = Robolectric.buildActivity(ValetDetailsActivity::class.java, Intent().putExtra("service_id", id)).setup().get()
            // The picked-up button is on screen from the start; the valet's details (its unit) come with the server's
            // answer, which shows the button again if it comes after the pick-up's.
            HostLogin.await { details.binding.btnPickedUp.takeIf { details.binding.tvUnit.text.toString() == "101" && it.isShown } }.performClick()
            assertEquals(made, details.binding.toolbar.tvDate.text.toString())
            HostLogin.waitFor {
                HostLogin.request(server, "POST", "rise_api/service_details", """{"service_id":"$id"}""", resident)
                    .getAsJsonObject("service_data").get("is_signed").asBoolean
            }
            HostLogin.waitFor { shadowOf(details).resultCode == Activity.RESULT_OK }
            assertEquals(View.GONE, details.binding.btnPickedUp.visibility)
        } finally {
            server.stop()
        }
    }
}
