package com.garlero.riseliving.ui.resident.automation.openpath

import android.os.Looper
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.gson.JsonParser
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J21 (OpenPath): a provisioned resident unlocks a door of their org. The SDK publishes the signed
 * request over AWS IoT MQTT to the door's ACU, whose answer the helper logs as an opened lock.
 */
@RunWith(RobolectricTestRunner::class)
class OpenPathUnlockTest {

    @Test
    fun residentUnlocksTheMainEntrance() {
        val server = HostLogin.logIn()
        try {
            server.openPath.startIot()
            val helper = OpenPathJobs.provision(server)
            val door = HostLogin.await { helper.openPathDoorList.firstOrNull { it.name == "Main Entrance" } }

            helper.openDoorLock("entry", door.id)
            // The cloud request goes out once MQTT is up: the SDK connects and, once Paho has answered
            // the connect, reports it 200 ms later; the clock runs until the ACU has the request.
            val mqtt = OpenpathMobileAccessCore.getInstance().foregroundService.mqttClient
            HostLogin.waitFor { mqtt.isConnected && !mqtt.connecting }
            HostLogin.waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                server.openPath.unlocksOf(App.dataManager.userId).isNotEmpty()
            }

            val log = JsonParser.parseString(HostLogin.await { server.accessLogsOf(HostLogin.RESIDENT).lastOrNull() }).asJsonObject
            assertEquals(true, log.get("status").asBoolean)
            assertEquals(listOf("Main Entrance"), server.openPath.unlocksOf(App.dataManager.userId))
        } finally {
            server.stop()
        }
    }
}
