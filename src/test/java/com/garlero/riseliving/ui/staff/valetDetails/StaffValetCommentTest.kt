package com.garlero.riseliving.ui.staff.valetDetails

import android.content.Intent
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The comment box of the screens that keep their own thread (CommentsController): a staff
 * member comments on a resident's valet request in its detail; the request's thread on the server
 * holds the comment, and the detail, opened again, shows it.
 */
@RunWith(RobolectricTestRunner::class)
class StaffValetCommentTest {

    @Test
    fun staffCommentsOnAValetRequest() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val resident = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            HostLogin.request(server, "POST", "rise_api/add_cab_light", """{"message":"Bring my car round, please."}""", resident)
            val id = HostLogin.request(server, "GET", "api/valets", bearer = resident).getAsJsonArray("data")[0].asJsonObject.get("_id").asString
            HostLogin.openHost()
            // The home check the host sends stores the staff member's features (valet among them).
            HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("cl") }

            val details = Robolectric.buildActivity(ValetDetailsActivity::class.java, Intent().putExtra("service_id", id)).setup().get()
            HostLogin.await { details.binding.btnPickedUp.takeIf { it.isShown } }
            details.binding.commentLayout.etComment.setText("On its way, five minutes.")
            details.binding.commentLayout.ivSend.performClick()

            val thread = {
                HostLogin.request(server, "POST", "rise_api/service_details", """{"service_id":"$id"}""", resident).getAsJsonArray("thread_data")
            }
            HostLogin.waitFor { thread().size() == 1 }
            assertEquals("On its way, five minutes.", thread()[0].asJsonObject.get("message").asString)

            val again = Robolectric.buildActivity(ValetDetailsActivity::class.java, Intent().putExtra("service_id", id)).setup().get()
            HostLogin.viewWithText({ again.window.decorView.also { HostLogin.layOut(it) } }, "On its way, five minutes.")
        } finally {
            server.stop()
        }
    }
}
