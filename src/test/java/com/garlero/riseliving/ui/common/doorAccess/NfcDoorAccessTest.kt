package com.garlero.riseliving.ui.common.doorAccess

import android.content.Intent
import android.net.Uri
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J15: a door's NFC tag link, opened by a signed-in resident, goes through HelloActivity to the
 * resident host, which opens that door through the server as an NFC opening.
 */
@RunWith(RobolectricTestRunner::class)
class NfcDoorAccessTest {

    @Test
    fun doorTagOpensItsDoor() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val doorId = HostLogin.request(server, "GET", "api/door_list", bearer = token).getAsJsonArray("data")
                .map { it.asJsonObject }.first { it["name"].asString == "Main Entrance" }["_id"].asString

            val tag = Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl + "nfc/dooraccess/$doorId"))
            val hello = Robolectric.buildActivity(HelloActivity::class.java, tag).setup().get()
            val next = HostLogin.await { shadowOf(hello).nextStartedActivity?.takeIf { it.hasExtra("NFC_TAG_REDIRECTED") } }
            assertEquals(ResidentHostActivity::class.java.name, next.component!!.className)
            Robolectric.buildActivity(ResidentHostActivity::class.java, next).setup()

            HostLogin.waitFor { server.doors.events.any { it.doorId == doorId && it.kind == "open" && it.accessType == 9 } }
        } finally {
            server.stop()
        }
    }
}
