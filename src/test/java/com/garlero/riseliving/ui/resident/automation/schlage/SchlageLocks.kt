package com.garlero.riseliving.ui.resident.automation.schlage

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared set-up of the Schlage lock tests: a lock that advertises itself over BLE, and the door rows' slider. */
object SchlageLocks {

    /** A Schlage lock close by, seen by the search the app runs: its name, and its serial number's bytes as its device id. */
    fun advertise(name: String, deviceId: String) {
        val adapter = (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val serial = deviceId.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val advert = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray() +
            byteArrayOf((serial.size + 3).toByte(), 0xFF.toByte(), 0x3B, 0x01) + serial
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single { it.javaClass.name.startsWith("com.telmetia") }
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                ScanResult(adapter.getRemoteDevice("00:1B:7A:10:20:30"), ScanRecord.parseFromBytes(advert), -45, 0L))
    }

    /** The shown row of [door] in [list], once it is there. */
    fun row(list: () -> RecyclerView?, door: String) = HostLogin.await {
        list()?.let { HostLogin.rows(it) }?.let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvMainTitle)?.text == door }
        }
    }

    /** Drags the row's thumb from its start to the end of the track, as a finger does. */
    fun slide(row: android.view.View) {
        val slider = row.findViewById<SlideButton>(R.id.sliderButton)
        val now = SystemClock.uptimeMillis()
        val start = slider.thumb.bounds.exactCenterX() + slider.paddingLeft
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to start, MotionEvent.ACTION_MOVE to slider.width / 2f,
            MotionEvent.ACTION_MOVE to slider.width.toFloat(), MotionEvent.ACTION_UP to slider.width.toFloat())) {
            slider.onTouchEvent(MotionEvent.obtain(now, now, action, x, slider.height / 2f, 0))
        }
    }
}
