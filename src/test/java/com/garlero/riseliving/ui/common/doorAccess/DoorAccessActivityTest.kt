package com.garlero.riseliving.ui.common.doorAccess

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.altbeacon.beacon.Beacon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A resident's door list comes from the server, doors and lifts on their own tabs; a slide
 * opens a door through the server, and a door that needs its beacon opens only once the beacon is
 * in range (the server is told so).
 */
@RunWith(RobolectricTestRunner::class)
class DoorAccessActivityTest {

    @Test
    fun doorOpensBySlideAndBeaconDoorOnceItsBeaconIsInRange() {
        val server = HostLogin.logIn()
        try {
            val activity = Robolectric.buildActivity(DoorAccessActivity::class.java).setup().get()
            assertEquals("Door access", activity.findViewById<Toolbar>(R.id.toolbar).title.toString())
            val doors = HostLogin.await { activity.doorAccessFragment?.takeIf { it.searchDoorBeaconList.isNotEmpty() } }
            assertEquals(listOf("Main Entrance", "Fitness Center"), doors.searchDoorBeaconList.map { it.name })
            assertEquals(listOf("Main Entrance", "Parking Garage Lift", "Fitness Center"), activity.doorAccessList.map { it.name })

            slide(doors, "Main Entrance")
            val mainId = doors.searchDoorBeaconList.first { it.name == "Main Entrance" }.id
            HostLogin.waitFor { server.doors.events.any { it.doorId == mainId && it.kind == "open" && it.accessType == 6 } }

            // The fitness center's slider stays off until its beacon (major 1, minor 2) is ranged.
            assertFalse(slider(doors, "Fitness Center").isEnabled)
            val beacon = Beacon.Builder().setId1("f7826da6-4fa2-4e98-8024-bc5b71e0893e").setId2("1").setId3("2").build()
            EventBus.passEvent(Event().getBeaconsEvent(listOf(beacon)))
            HostLogin.waitFor { slider(doors, "Fitness Center").isEnabled }
            slide(doors, "Fitness Center")
            val fitnessId = doors.searchDoorBeaconList.first { it.name == "Fitness Center" }.id
            HostLogin.waitFor { server.doors.events.any { it.doorId == fitnessId && it.kind == "open" && it.accessType == 14 } }
            assertTrue(HostLogin.shownTexts(activity.window.decorView).none { it.contains("closer") })
            // A search (the toolbar's, offered to staff) that finds no door says so.
            activity.searchView!!.setQuery("Laundry", false)
            assertTrue(HostLogin.shownTexts(activity.window.decorView).contains("No doors available"))
        } finally {
            server.stop()
        }
    }

    private fun slider(fragment: DoorAccessFragment, door: String): SlideButton {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvData)
        HostLogin.layOut(list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvMainTitle).text == door }
        return row.findViewById(R.id.sliderButton)
    }

    /** Drags the row's thumb from its start to the end of the track, as a finger does. */
    private fun slide(fragment: DoorAccessFragment, door: String) {
        val slider = slider(fragment, door)
        val now = SystemClock.uptimeMillis()
        val start = slider.thumb.bounds.exactCenterX() + slider.paddingLeft
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to start, MotionEvent.ACTION_MOVE to slider.width / 2f,
            MotionEvent.ACTION_MOVE to slider.width.toFloat(), MotionEvent.ACTION_UP to slider.width.toFloat())) {
            slider.onTouchEvent(MotionEvent.obtain(now, now, action, x, slider.height / 2f, 0))
        }
    }
}
