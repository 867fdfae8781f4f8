/*
 * Runs the gym door flow against a stub server. The gym's id is looked up over the API, and a
 * booking spanning the present moment is posted straight to the server. The test then walks the UI
 * from the bookings list to that booking's detail and waits for its door list to fill. It drags
 * the door's slider with synthetic touch events. Success is judged only from the server's door
 * event log.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessFragment
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * The resident's confirmed gym booking, going on now, shows the gym's door on the booking's
 * detail; sliding it opens the door through the booking (the server logs the opening).
 */
@RunWith(RobolectricTestRunner::class)
class BookedAmenityDoorTest {

    @Test
    fun doorOfAGymBookingGoingOnOpens() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val gym = HostLogin.request(server, "GET", "api/amenities?filters[name]=Gym", bearer = token)
                .getAsJsonObject("data").getAsJsonArray("results")[0].asJsonObject.get("_id").asString
            // Whole seconds keep the timestamps written below free of fractional digits. The
            // booking runs from 30 minutes before now to 30 after, so it is in progress when the
            // detail opens.
            val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
            val book = URL(server.baseUrl + "api/reservations/calendar").openConnection() as HttpURLConnection
            book.requestMethod = "POST"
            book.doOutput = true
            book.setRequestProperty("Authorization", "Bearer $token")
            // The boundary b0 declared here must match the delimiters written into the body, which
            // closes with --b0--.
            book.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0")
            book.outputStream.use {
                // The body is one form part named data holding the booking's JSON.
                it.write(("--b0\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n{\"amenity_id\":\"$gym\"," +
                    "\"timefrom\":\"${now.minus(30, ChronoUnit.MINUTES)}\",\"timeto\":\"${now.plus(30, ChronoUnit.MINUTES)}\"}\r\n--b0--\r\n").toByteArray())
            }
            // Fails before any screen opens if the server refuses the booking.
            assertEquals(200, book.responseCode)

            val host = HostLogin.openHost() as ResidentHostActivity
            // As the amenity list's "my reservations" button opens it.
            val bookings = ReservationFragment.newInstance(Bundle().apply { putInt("type", 2) })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, bookings)
            HostLogin.viewWithText({ HostLogin.rows(bookings.view) }, "Gym").performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ReservationsBookingDetailsFragment>().firstOrNull() }
            // The door fragment can attach before its list loads, so the wait holds until
            // searchDoorBeaconList is non-empty.
            val doors = HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<DoorAccessFragment>().firstOrNull()?.takeIf { it.searchDoorBeaconList.isNotEmpty() } }
            assertEquals(listOf("Fitness Center"), doors.searchDoorBeaconList.map { it.name })

            val list = doors.requireView().findViewById<RecyclerView>(R.id.rvData)
            val slider = HostLogin.await {
                // Layout is forced on each poll because the recycler has no child rows until it is
                // laid out.
                HostLogin.layOut(list)
                list.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.tvMainTitle).text == "Fitness Center" }?.findViewById<SlideButton>(R.id.sliderButton)?.takeIf { it.isEnabled }
            }
            // Drags the thumb from its start to the end of the track, as a finger does.
            val time = SystemClock.uptimeMillis()
            // DOWN lands on the thumb's centre, shifted by the left padding. The two MOVEs reach
            // the middle and then the end of the view, and UP releases at the end.
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to slider.thumb.bounds.exactCenterX() + slider.paddingLeft,
                MotionEvent.ACTION_MOVE to slider.width / 2f, MotionEvent.ACTION_MOVE to slider.width.toFloat(), MotionEvent.ACTION_UP to slider.width.toFloat())) {
                slider.onTouchEvent(MotionEvent.obtain(time, time, action, x, slider.height / 2f, 0))
            }
            val doorId = doors.searchDoorBeaconList[0].id
            // The stub's event log is polled until it holds an open of the first listed door.
            HostLogin.waitFor { server.doors.events.any { it.doorId == doorId && it.kind == "open" } }
        } finally {
            // The finally block stops the server even when an await or assertion fails.
            server.stop()
        }
    }
}
