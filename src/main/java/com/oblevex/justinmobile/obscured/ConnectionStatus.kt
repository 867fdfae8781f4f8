package com.oblevex.justinmobile.obscured

import java.util.concurrent.atomic.AtomicBoolean

class ConnectionStatus {
    private val connected = AtomicBoolean()
    private val running = AtomicBoolean()

    var isConnected: Boolean
        get() = connected.get()
        set(value) {
            connected.set(value)
        }

    var isRunning: Boolean
        get() = running.get()
        set(value) {
            running.set(value)
        }
}
