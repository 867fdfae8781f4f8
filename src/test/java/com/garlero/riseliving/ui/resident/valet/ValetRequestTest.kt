package com.garlero.riseliving.ui.resident.valet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A resident asks the valet for their vehicle in 20 minutes and confirms; the request is
 * listed, opens its details, and is cancelled there, which the server then holds.
 */
@RunWith(RobolectricTestRunner::class)
class ValetRequestTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun vehicleIsRequestedThenCancelledFromItsDetails() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val valet = ValetFragment.newInstance(null)
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, valet)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features

            HostLogin.viewWithText({ valet.view }, "20 minutes").performClick()
            confirm()
            val row = HostLogin.await {
                valet.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvData)?.let { HostLogin.layOut(it); it.getChildAt(0) }
            }
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val requests = HostLogin.request(server, "GET", "api/valets", bearer = token).getAsJsonArray("data")
            assertEquals(1, requests.size())
            // Staff receive the request's message as the resident's app wrote it.
            assertEquals("Your vehicle will be brought out in 20 minutes.", requests[0].asJsonObject.get("message").asString)
            val id = requests[0].asJsonObject.get("_id").asString
            // The row shows the request's message as the server lists it.
            HostLogin.viewWithText({ row }, requests[0].asJsonObject.get("message").asString)

            row.performClick()
            val details = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ValetDetailsFragment>().firstOrNull() }
            // The details show the request's number and message.
            HostLogin.viewWithText({ details.view }, requests[0].asJsonObject.get("message").asString)
            HostLogin.viewWithText({ details.view }, requests[0].asJsonObject.get("service_number").asString)
            HostLogin.await { details.view?.findViewById<View>(R.id.btnCancel)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
            confirm()
            HostLogin.waitFor {
                HostLogin.request(server, "POST", "rise_api/service_details", """{"service_id":"$id"}""", token)
                    .getAsJsonObject("service_data").get("cancelled_by")?.isJsonObject == true
            }

            // A second request is listed with the first, under the request buttons: a row is as tall as its words,
            // so both stand on a phone's screen as the window lays it out.
            host.onBackPressed()
            HostLogin.viewWithText({ valet.view }, "10 minutes").performClick()
            confirm()
            val list = valet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvData)
            HostLogin.waitFor { list.adapter?.itemCount == 2 && !list.isLayoutRequested }
            assertEquals(2, list.childCount)
            assertTrue(HostLogin.box(list.getChildAt(1)).let { it.height() > 0 && it.bottom <= HostLogin.box(valet.requireView()).bottom })
            // Each request reads under its status's heading: the open one "In progress", the cancelled one "Completed".
            for ((index, status) in listOf("In progress", "Completed").withIndex()) {
                val row = list.getChildAt(index) as ViewGroup
                val title = HostLogin.box(row.findViewById(R.id.tvTitle))
                assertTrue(row.children.any { it is TextView && it.isShown && it.text.toString() == status && HostLogin.box(it).bottom <= title.top })
            }
        } finally {
            server.stop()
        }
    }

    /** Taps the action of the confirmation dialog on screen. */
    private fun confirm() {
        HostLogin.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvAction) }.performClick()
    }
}
