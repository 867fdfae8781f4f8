package com.garlero.riseliving.ui.common.doorAccess

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NfcAdapter
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A door's NFC tag link, opened by a signed-in resident, goes through HelloActivity to the
 * resident host, which opens that door through the server as an NFC opening (or shows why the
 * server refused); an elevator terminal's tag opens the elevator screen with that terminal as the
 * current floor.
 */
@RunWith(RobolectricTestRunner::class)
class NfcDoorAccessTest {

    private val server = HostLogin.logIn()
    private val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)

    @After
    fun tearDown() = server.stop()

    @Test
    fun doorTagOpensItsDoor() {
        val doorId = doorId("Main Entrance")

        openTag(server.baseUrl + "nfc/dooraccess/$doorId")

        HostLogin.waitFor { server.doors.events.any { it.doorId == doorId && it.kind == "open" && it.accessType == 9 } }
        // The fitness center opens for a resident by its beacon only: its tag shows the server's refusal.
        val host = openTag(server.baseUrl + "nfc/dooraccess/${doorId("Fitness Center")}")
        HostLogin.waitFor { "Move closer to the door to open it." in HostLogin.shownTexts(host.window.decorView) }
    }

    @Test
    fun doorTagReadOnTheGreetingHandsItsDoorToTheHost() {
        val doorId = doorId("Main Entrance")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val hello = Robolectric.buildActivity(HelloActivity::class.java).also { shadowOf(it.get()).setIsTaskRoot(false) }.setup()
        // The NFC service fills the tag's link into the foreground dispatch's intent, which comes back to the greeting.
        shadowOf(hello.get().nfcAdapter).intent.send(hello.get(), 0, Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse("garlero://rise/nfc/dooraccess/$doorId")))
        hello.newIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(doorId, shadowOf(hello.get()).nextStartedActivity?.getStringExtra("NFC_ACCESS_ID"))
    }

    private fun doorId(name: String) = HostLogin.request(server, "GET", "api/door_list", bearer = token).getAsJsonArray("data")
        .map { it.asJsonObject }.first { it["name"].asString == name }["_id"].asString

    @Test
    fun terminalTagOpensTheElevatorAtItsFloor() {
        val terminalId = HostLogin.request(server, "GET", "api/schindler/terminals", bearer = token).getAsJsonObject("data")
            .getAsJsonArray("results").map { it.asJsonObject }.first { it["name"].asString == "Garage" }["_id"].asString
        val host = openTag(server.baseUrl + "nfc/terminal/$terminalId")

        val elevator = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ElevatorFragment>().firstOrNull() }
        // The tapped terminal is the current floor, fixed; the floors offered are those it reaches.
        HostLogin.waitFor { elevator.onGoingFloorNameList.size > 1 }
        val current = elevator.fragmentCallElevatorBinding!!.mvpCurrentFloor
        assertEquals("Garage", current.displayedValues[current.value])
        assertFalse(current.isEnabled)
        assertEquals(listOf("", "Lobby", "2", "3", "4", "Rooftop"), elevator.onGoingFloorNameList)
    }

    /** Opens a tag's link on the phone: HelloActivity hands it on to the resident host, which is started. */
    private fun openTag(link: String): ResidentHostActivity {
        val hello = Robolectric.buildActivity(HelloActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val next = HostLogin.await { shadowOf(hello).nextStartedActivity?.takeIf { it.hasExtra("NFC_TAG_REDIRECTED") } }
        assertEquals(ResidentHostActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(ResidentHostActivity::class.java, next).setup().get()
    }
}
