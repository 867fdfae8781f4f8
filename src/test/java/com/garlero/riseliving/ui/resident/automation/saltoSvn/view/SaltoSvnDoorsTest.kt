package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnState
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.oblevex.justinmobile.sdk.ble.BleLock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Salto SVN: at a Salto SVN property with remote locks, the mobile keys screen's Salto card
 * registers the resident (the backend hands out their mobile key), opens the lock nearby over BLE
 * with that key, lists the property's doors, and a slide on a door opens it through the backend.
 */
@RunWith(RobolectricTestRunner::class)
class SaltoSvnDoorsTest {

    @Test
    fun cardRegistersOpensTheLockNearbyAndASlideOpensAListedDoor() {
        val server = HostLogin.logIn()
        try {
            server.enableIntegration("salto_svn", """{"enabled":true,"show_remote_locks":true}""", null)
            VendorJobs.grantBluetoothAndLocation()
            val app = RuntimeEnvironment.getApplication()
            val resident = App.dataManager.userId
            val lock = BleLock(app, server.saltoSvnRoutes.keyIdd(resident), server.saltoSvnRoutes.keyAuthentication(resident))
            val keys = Robolectric.buildActivity(MkaListActivity::class.java, VendorJobs.acceptMobileAccess()).setup().get()

            // Registered, the card starts opening with the key: the lock checks it over BLE.
            val scanner = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.bluetoothLeScanner
            HostLogin.waitFor { shadowOf(scanner).scanCallbacks.isNotEmpty() }
            assertEquals(true, App.dataManager.isSaltoSvnUser())
            lock.open(0x00)

            val doors = HostLogin.await {
                val list = keys.findViewById<RecyclerView>(R.id.rvData).also { HostLogin.layOut(it) }
                HostLogin.rows(list.findViewById(R.id.flSaltoSvnDoor))?.takeIf { it.childCount == 2 }
            }
            assertEquals(listOf("Front Door", "Pool Gate"),
                (0 until doors.childCount).map { doors.getChildAt(it).findViewById<TextView>(R.id.tvMainTitle).text.toString() })

            slide(doors.getChildAt(0).findViewById(R.id.sliderButton))
            HostLogin.waitFor { server.saltoSvnRoutes.openedDoors(resident) == listOf("Front Door") }

            // With a fresh key, a tap on the card's open shows the unlock animation; the lock's open closes it.
            SaltoSvnHelper.getInstance(app).updateState(SaltoSvnState.MKEY_SUCCESS)
            HostLogin.click(keys.findViewById(R.id.rvData), R.id.tvShowHideDoor)
            HostLogin.await { keys.supportFragmentManager.findFragmentByTag("SaltoDoorOpenDialog") as? SaltoDoorOpenDialog }
            lock.open(0x00)
            HostLogin.waitFor { keys.supportFragmentManager.findFragmentByTag("SaltoDoorOpenDialog") == null }
        } finally {
            server.stop()
        }
    }

    /** Drags the thumb from its start to the end of the track, as a finger does. */
    private fun slide(slider: SlideButton) {
        val now = SystemClock.uptimeMillis()
        val start = slider.thumb.bounds.exactCenterX() + slider.paddingLeft
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to start, MotionEvent.ACTION_MOVE to slider.width / 2f,
            MotionEvent.ACTION_MOVE to slider.width.toFloat(), MotionEvent.ACTION_UP to slider.width.toFloat())) {
            slider.onTouchEvent(MotionEvent.obtain(now, now, action, x, slider.height / 2f, 0))
        }
    }
}
