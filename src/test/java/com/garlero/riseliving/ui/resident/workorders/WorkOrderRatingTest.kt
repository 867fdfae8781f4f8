/*
 * A Robolectric test covers rating a closed work order. The resident sends a normal order, staff
 * close it with a closure note through the PUT close endpoint, and WorkOrderResidentDetailFragment
 * opens with its _id. A down-and-up touch to the right of the rating bar must set the server's
 * rating to 5. The rating view must stay visible and the bar must read five.
 */
package com.garlero.riseliving.ui.resident.workorders

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Staff close a resident's work order; the resident opens it, as the work order list opens a
 * row, and taps the fifth star of its rating; the backend holds the rating.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderRatingTest {

    @Test
    fun residentRatesClosedWorkOrder() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val id = residentWorkOrder(server, token, "normal", "The bathroom sink drains slowly.").get("_id").asString
            // Closing takes a staff token fetched inline, while the later reads use the resident's
            // token.
            HostLogin.request(server, "PUT", "api/workorders/$id/close", """{"closure_note":"Drain cleared."}""",
                HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD))

            HostLogin.openHost() as ResidentHostActivity
            val detail = WorkOrderResidentDetailFragment.newInstance(Bundle().apply {
                putString("service_id", id)
                putBoolean("isDefaultToolbarVisible", false)
                putBoolean("isVisibleBottomTabs", false)
            })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
            HostLogin.waitFor { detail.view?.let { "The bathroom sink drains slowly." in HostLogin.shownTexts(it) } == true }

            // A tap past the last star gives the whole bar: five stars.
            val stars = detail.binding.rbWorkOrderRating
            // Both events share one timestamp as their down time and event time, so the pair acts
            // as a single tap.
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // x is stars.width + 10, past the bar's right edge, and y is the bar's vertical
                // middle.
                stars.dispatchTouchEvent(MotionEvent.obtain(time, time, action, stars.width + 10f, stars.height / 2f, 0))
            }
            HostLogin.waitFor {
                // rating may be absent before the tap, hence the safe call; the wait ends once it
                // reads 5.
                HostLogin.request(server, "GET", "api/workorders/$id", bearer = token).getAsJsonObject("data").get("rating")?.asInt == 5
            }
            assertEquals(View.VISIBLE, detail.binding.clRatingView.visibility)
            assertEquals(5f, stars.rating)
        } finally {
            server.stop()
        }
    }
}
