/*
 * Checks the common doors tab of the staff mobile keys screen against a stub server, with the user
 * logged in as staff. Both tests pick the single SchlageStaffDoorFragment whose DOOR_TYPE argument
 * is COMMON_DOOR_TYPE, find rows by title through SchlageLocks.row and slide them. An unlock is
 * judged by the stub's recorded unlocks, not by Bluetooth LE. The second test rebinds a slid row
 * to another door and checks that the row no longer shows the first door's progress.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorAdapter
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageLocks
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * On the staff mobile keys screen the common doors tab lists the property's Schlage locks
 * from the backend, and sliding one unlocks it remotely through the backend; a door row that a
 * scroll hands to another door shows none of the unlock under way.
 */
@RunWith(RobolectricTestRunner::class)
class SchlageStaffDoorFragmentTest {

    @Test
    fun staffUnlocksACommonDoorThroughTheServer() {
        // Staff credentials are used here, unlike the resident tests' default login.
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            server.enable("Mobile Access Keys", "mob_access_key", "schlage")
            VendorJobs.grantBluetoothAndLocation()
            // The staff screen is built without an intent, unlike the resident screen, which needs
            // acceptMobileAccess.
            val keys = Robolectric.buildActivity(StaffMkaListActivity::class.java).setup().get()
            assertEquals("Mobile access", keys.findViewById<Toolbar>(R.id.toolbar).title.toString())

            // single fails if the manager holds no common-doors fragment or more than one.
            val commonDoors = keys.supportFragmentManager.fragments.filterIsInstance<SchlageStaffDoorFragment>()
                .single { it.arguments?.getInt(DOOR_TYPE) == COMMON_DOOR_TYPE }
            SchlageLocks.slide(SchlageLocks.row({ commonDoors.view?.findViewById<RecyclerView>(R.id.rvData) }, "Pool Gate"))
            // With the server's locks listed, the online section header row reads Online.
            val header = commonDoors.requireView().findViewById<RecyclerView>(R.id.rvData).findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals(listOf(keys.getString(R.string.online)), HostLogin.shownTexts(header))

            val poolGate = commonDoors.deviceItemListOnline.single { it.name == "Pool Gate" }
            HostLogin.waitFor { server.schlage.unlocks.isNotEmpty() }
            // Each unlock is recorded as the user id and the door's id joined by a colon; exactly
            // one is expected, for the Pool Gate.
            assertEquals(listOf("${App.dataManager.userId}:${poolGate.id}"), server.schlage.unlocks)

            // Two pulls list each door once, as the first load does, and the spinner stops after each.
            val refreshLayout = commonDoors.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            repeat(2) {
                // served counts the device requests made before this pull, so the wait needs a
                // newer request and cannot pass on the first load's request.
                val served = server.requestsStartingWith("GET /api/schlage/devices")
                // The spinner is set by hand because onRefresh is called directly rather than by a
                // swipe.
                refreshLayout.isRefreshing = true
                commonDoors.onRefresh()
                HostLogin.waitFor { server.requestsStartingWith("GET /api/schlage/devices") > served && !refreshLayout.isRefreshing }
            }
            val doors = commonDoors.deviceItemListOnline.mapNotNull { it.name }
            // Each door appears once after two pulls, so a refresh replaces the list rather than
            // appending to it.
            assertEquals(listOf(1, 1), listOf("Lobby Door", "Pool Gate").map { door -> doors.count { it == door } })
            assertEquals(false, refreshLayout.isRefreshing)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aRowHandedToAnotherDoorShowsNoUnlockUnderWay() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            server.enable("Mobile Access Keys", "mob_access_key", "schlage")
            VendorJobs.grantBluetoothAndLocation()
            val keys = Robolectric.buildActivity(StaffMkaListActivity::class.java).setup().get()
            val commonDoors = keys.supportFragmentManager.fragments.filterIsInstance<SchlageStaffDoorFragment>()
                .single { it.arguments?.getInt(DOOR_TYPE) == COMMON_DOOR_TYPE }
            val list = { commonDoors.view?.findViewById<RecyclerView>(R.id.rvData) }
            // The Lobby Door's adapter position is taken before the slide, so the rebind below can
            // hand that door's data to the Pool Gate's row.
            val lobbyDoor = list()!!.getChildAdapterPosition(SchlageLocks.row(list, "Lobby Door"))
            val row = SchlageLocks.row(list, "Pool Gate")
            SchlageLocks.slide(row)
            // A scroll hands the slid row to the Lobby Door while the Pool Gate's unlock is still shown.
            (list()!!.adapter as SchlageDoorAdapter).bindViewHolder(list()!!.getChildViewHolder(row), lobbyDoor)
            // The title confirms that the rebind took effect before the indicators are checked.
            assertEquals("Lobby Door", row.findViewById<TextView>(R.id.tvMainTitle).text.toString())
            // Idling two seconds of main-looper time lets the pending steps of the Pool Gate's
            // unlock run, and none of them may show on the rebound row.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // The key icon, the door-open helper and the progress animation must all be GONE on
            // the rebound row.
            assertEquals(listOf(View.GONE, View.GONE, View.GONE),
                listOf(R.id.ivKeyAccess, R.id.llDoorOpenHelper, R.id.pbLottieView).map { row.findViewById<View>(it).visibility })
            // Rebinding the row does not stop the unlock, because the stub still records it.
            HostLogin.waitFor { server.schlage.unlocks.isNotEmpty() }
        } finally {
            server.stop()
        }
    }
}
