package com.garlero.riseliving.ui.resident.automation.schlage

import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * At a Schlage property the mobile keys screen's Schlage card takes the property's settings,
 * has the backend issue the phone's credentials, enrols the phone and pulls its right and payload,
 * lists the property's locks, and opens the one found close by over BLE when the resident slides it.
 */
@RunWith(RobolectricTestRunner::class)
class SchlageDoorFragmentTest {

    @Test
    fun residentEnrolsAndOpensTheNearbyLockOverBle() {
        val server = HostLogin.logIn()
        try {
            server.enable("Mobile Access Keys", "mob_access_key", "schlage")
            VendorJobs.grantBluetoothAndLocation()
            val keys = Robolectric.buildActivity(MkaListActivity::class.java, VendorJobs.acceptMobileAccess()).setup().get()

            val doors = { keys.supportFragmentManager.findFragmentByTag("SchlageDoorFragment") as? SchlageDoorFragment }
            SchlageLocks.row({ doors()?.view?.findViewById<RecyclerView>(R.id.rvDataOnline) }, "Lobby Door")
            SchlageLocks.advertise("Lobby Door", doors()!!.deviceItemListOnline.first { it.name == "Lobby Door" }.deviceId!!)
            SchlageLocks.slide(SchlageLocks.row({ doors()?.view?.findViewById<RecyclerView>(R.id.rvDataNearBy) }, "Lobby Door"))

            HostLogin.waitFor { keys.getString(R.string.door_unlocked_success_msg) in HostLogin.shownTexts(keys.window.decorView) }
        } finally {
            server.stop()
        }
    }
}
