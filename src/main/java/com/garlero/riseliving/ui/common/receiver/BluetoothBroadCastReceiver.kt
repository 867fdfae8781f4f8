/*
 * Maps the system's Bluetooth state-change broadcast to EVENT_BLUETOOTH_ON or EVENT_BLUETOOTH_OFF
 * and posts a new Event on EventBus. Transitional states post nothing.
 */
package com.garlero.riseliving.ui.common.receiver

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tells the screens through EventBus when Bluetooth is switched on or off.
 */
@AndroidEntryPoint
class BluetoothBroadCastReceiver : Hilt_BluetoothBroadCastReceiver() {

    @Inject
    lateinit var dataManager: DataManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base injects dataManager in onReceive, so super must be called first.
        super.onReceive(context, intent)
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        // ERROR is the default when the extra is missing. That case, along with STATE_TURNING_ON
        // and STATE_TURNING_OFF, falls to else and returns.
        val event = when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> Event.EVENT_BLUETOOTH_ON
            BluetoothAdapter.STATE_OFF -> Event.EVENT_BLUETOOTH_OFF
            else -> return
        }
        EventBus.passEvent(Event().apply { this.event = event })
    }
}
