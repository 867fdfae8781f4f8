/*
 * Measures wall-clock seconds since the last start call, shared across the process.
 */
package com.oblevex.justinmobile.obscured

internal object ElapsedTimer {
    private var startTime: Long? = null

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun getElapsedSeconds(): String {
        // Before start this is 0, giving "0.00"; 1234 ms gives "1.23", formatted in the default
        // locale.
        val elapsedMillis = startTime?.let { System.currentTimeMillis() - it } ?: 0L
        val elapsedSeconds = elapsedMillis / 1000.0
        return "%.2f".format(elapsedSeconds)
    }
}
