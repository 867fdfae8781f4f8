/*
 * Holds the state shared by BLE handlers: the bound digital key, a ConnectionStatus object, an
 * active flag, and whether this instance is registered with BleServiceEventManager. bind stores
 * the key and registers for events, while stop clears the status flags and unregisters.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import androidx.annotation.CallSuper
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.ble.internal.BleServiceEventManager
import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Base class for handling different versions of Stack BLE communication
 */
abstract class BaseBleHandler(
    var context: Context,
    var bleService: JustinBleService,
    mJustinProcessStatus: ConnectionStatus
) : BleStackHandler, ActionCallback {

    var digitalKey: DigitalKey? = null
    /**
     * Holds the passed status object itself, so stop and subclasses change the same instance the
     * creator gave.
     */
    var processStatus: ConnectionStatus = mJustinProcessStatus
    private var registered = false
    var active = true

    fun unregisterEvents() {
        registered = false
        BleServiceEventManager.unregister(this)
    }

    open fun stop() {
        processStatus.running = false
        processStatus.connected = false
        unregisterEvents()
    }

    @CallSuper
    override fun bind(digitalKey: DigitalKey) {
        this.digitalKey = digitalKey
        active = true

        // Unregistering first sets registered to false, so the check below always passes and every
        // bind ends with one register call.
        unregisterEvents()

        if (!registered) {
            registered = true
            BleServiceEventManager.register(this)
        }
    }
}
