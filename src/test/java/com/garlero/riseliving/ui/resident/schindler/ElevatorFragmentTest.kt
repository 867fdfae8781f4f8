package com.garlero.riseliving.ui.resident.schindler

import android.app.AlertDialog
import android.graphics.Rect
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The elevator screen lists the property's terminals and the floors each reaches; the chosen
 * trip is called through the server, and a recent trip, offered when the screen opens again, is
 * called once more after the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class ElevatorFragmentTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun tripIsCalledFromTheFloorPickersAndAgainFromRecentTrips() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            fun recents() = HostLogin.request(server, "GET", "api/schindler/recents", bearer = token).getAsJsonArray("data")
                .map { it.asJsonObject.let { trip -> trip["current_floor"].asJsonObject["name"].asString + " > " + trip["destination_floor"].asJsonObject["name"].asString } }

            val elevator = open(host)
            assertEquals(listOf("Lobby", "Garage"), elevator.fragmentCallElevatorBinding!!.mvpCurrentFloor.displayedValues.toList())
            assertEquals(listOf("", "Garage", "2", "3", "4", "Rooftop"), elevator.onGoingFloorNameList)
            // On a phone's screen both floor pickers and Call stand in the window, under the timer.
            assertTrue(elevator.fragmentCallElevatorBinding!!.run { listOf(mvpCurrentFloor, mvpGoingTo, tvCallElevator) }.all { it.getGlobalVisibleRect(Rect()) })
            call(elevator, "3")
            HostLogin.waitFor { recents() == listOf("Lobby > 3") }
            call(elevator, "Rooftop")
            HostLogin.waitFor { recents() == listOf("Lobby > Rooftop", "Lobby > 3") }

            val again = open(host)
            val list = again.fragmentCallElevatorBinding!!.rvRecentElevatorView
            // One trip fills the row's width: the older one is scrolled to.
            HostLogin.waitFor { list.adapter!!.itemCount == 2 }
            list.scrollToPosition(1)
            HostLogin.layOut(list)
            val trip = list.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("3", trip.findViewById<TextView>(R.id.tvDestinationFloor)!!.text.toString())
            trip.performClick()
            val confirm = HostLogin.await { ShadowDialog.getLatestDialog() as? AlertDialog }
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            HostLogin.waitFor { recents() == listOf("Lobby > 3", "Lobby > Rooftop") }
        } finally {
            server.stop()
        }
    }

    /** Opens the elevator screen in the features tab, as its tile does, once its floors are listed. */
    private fun open(host: ResidentHostActivity): ElevatorFragment {
        val fragment = ElevatorFragment.newInstance(Bundle().apply { putString("title", "Call elevator") })
        HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, fragment)
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features
        HostLogin.waitFor { fragment.onGoingFloorNameList.size > 1 }
        return fragment
    }

    /** Stops the destination picker on [floor], as a finished scroll does, and calls the elevator. */
    private fun call(fragment: ElevatorFragment, floor: String) {
        val picker = fragment.fragmentCallElevatorBinding!!.mvpGoingTo
        picker.value = fragment.onGoingFloorNameList.indexOf(floor)
        val listener = NumberPicker::class.java.getDeclaredField("mOnScrollListener").apply { isAccessible = true }
        (listener.get(picker) as NumberPicker.OnScrollListener).onScrollStateChange(picker, NumberPicker.OnScrollListener.SCROLL_STATE_IDLE)
        HostLogin.click(fragment.requireView(), R.id.tvCallElevator)
    }
}
