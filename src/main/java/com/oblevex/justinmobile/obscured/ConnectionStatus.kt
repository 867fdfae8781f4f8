/*
 * Keeps two flags, connected and running, each in an AtomicBoolean, so a value set on one thread
 * is seen by reads on any other without locking.
 */
package com.oblevex.justinmobile.obscured

import java.util.concurrent.atomic.AtomicBoolean

class ConnectionStatus {
    private val connectedFlag = AtomicBoolean()
    private val runningFlag = AtomicBoolean()

    var isConnected: Boolean
        get() = connectedFlag.get()
        set(value) {
            connectedFlag.set(value)
        }

    var isRunning: Boolean
        get() = runningFlag.get()
        set(value) {
            runningFlag.set(value)
        }

    /**
     * This is an alias of isConnected, and running does the same for isRunning; without the
     * JvmName, both setters would compile to setConnected and clash.
     */
    @set:JvmName("updateConnected")
    var connected: Boolean
        get() = isConnected
        set(value) {
            isConnected = value
        }

    @set:JvmName("updateRunning")
    var running: Boolean
        get() = isRunning
        set(value) {
            isRunning = value
        }
}
