package com.garlero.riseliving.ui.resident.automation.openpath

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * OpenPath: on the mobile keys screen a provisioned resident's Main Entrance comes into range once its
 * reader's advertisement reaches the SDK's scan, and its slider unlocks it: the SDK publishes the signed request
 * over AWS IoT MQTT to the door's ACU, whose answer the helper logs as an opened lock.
 */
@RunWith(RobolectricTestRunner::class)
class OpenPathUnlockTest {

    @Test
    fun residentSlidesMainEntranceOnTheKeysScreen() {
        val server = HostLogin.logIn()
        try {
            server.openPath.startIot()
            val app = RuntimeEnvironment.getApplication()
            // Bluetooth is on and the app may scan for readers.
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE)
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
            OpenPathJobs.provision(server)
            val keys = Robolectric.buildActivity(MkaListActivity::class.java, Intent(app, MkaListActivity::class.java)).setup().get()

            // The slider is off until the door's reader is in range; the SDK's clock runs while the reader advertises.
            val reader = OpenPathReader(server.openPath.readerIdOf(App.dataManager.userId, "Main Entrance"))
            val slider = HostLogin.await {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                reader.advertise(-60)
                slider(keys, "Main Entrance")?.takeIf { it.isEnabled }
            }
            HostLogin.slide(slider)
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

    private fun slider(keys: MkaListActivity, door: String): SlideButton? {
        val list = keys.supportFragmentManager.findFragmentByTag(OpenPathDoorFragment::class.java.simpleName)?.view
            ?.findViewById<RecyclerView>(R.id.rvData) ?: return null
        HostLogin.layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvMainTitle)?.text == door }?.findViewById(R.id.sliderButton)
    }
}
