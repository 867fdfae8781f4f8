package com.garlero.riseliving.ui.resident.automation.blubox.holder

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageLocks
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * At a BluBox property the mobile keys screen's BluBox card signs the resident in to the BluID
 * SDK with the account the backend hands out, has the backend issue the mobile credential, syncs the
 * person's cards and shows the card; back on the home screen the app scans for doors, and the door
 * found close by opens when the resident slides it: the reader gets the credential and the backend
 * the access log.
 */
@RunWith(RobolectricTestRunner::class)
class BluboxViewHolderTest {

    @Test
    fun residentSyncsTheCardAndSlidesTheScannedDoorOpen() {
        val server = HostLogin.logIn()
        try {
            server.enableIntegration("blubox", """{"enabled":true}""", """{"is_user":true,"person_id":"7001","is_mobile_credential_generated":false}""")
            val app = RuntimeEnvironment.getApplication()
            // The SDK's cloud address setting, in its own preferences.
            app.getSharedPreferences("BluIDSDK_db", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl + "blusky/").commit()
            VendorJobs.grantBluetoothAndLocation()
            val first = Robolectric.buildActivity(MkaListActivity::class.java, VendorJobs.acceptMobileAccess()).setup()

            HostLogin.waitFor { first.get().findViewById<TextView>(R.id.tvCardNumber)?.text == "100001" }
            assertEquals("Harbor View Apartments", first.get().findViewById<TextView>(R.id.tvIssuedBy).text.toString())
            first.pause().stop().destroy()

            val reader = BluPointReader("Main Entrance", server.blubox.keySetIdOf(HostLogin.RESIDENT))
            val host = HostLogin.openHost()
            val keys = Robolectric.buildActivity(MkaListActivity::class.java, Intent(host, MkaListActivity::class.java)).setup().get()
            val doors = { keys.supportFragmentManager.findFragmentByTag("BluboxDoorFragment")?.view?.findViewById<RecyclerView>(R.id.rvData) }
            val door = HostLogin.await {
                reader.advertise()
                HostLogin.rows(doors())?.let { rows ->
                    (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvMainTitle)?.text == "Main Entrance" }
                }
            }
            SchlageLocks.slide(door)

            val log = JsonParser.parseString(HostLogin.await { server.accessLogsOf(HostLogin.RESIDENT).lastOrNull() }).asJsonObject
            assertEquals(reader.address, log.getAsJsonObject("reader_info").get("id").asString)
            assertEquals(true, log.get("status").asBoolean)
            assertEquals(1, reader.credentialsReceived.size)
        } finally {
            server.stop()
        }
    }
}
