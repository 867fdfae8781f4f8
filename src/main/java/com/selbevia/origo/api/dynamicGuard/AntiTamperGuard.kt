/*
 * Runs debugger and hook checks through the shared reflection bridge on background coroutines, and
 * kills the current process when either check reports a hit. Hook checks share one timestamp, so
 * calls inside the interval are skipped.
 */
package com.selbevia.origo.api.dynamicGuard

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AntiTamperGuard(private val context: Context) : DynamicGuards() {

    private var lastCheckTime: Long = 0

    override fun invokeDebuggerDetectionGuard() {
        GlobalScope.launch {
            checkDebugger()
        }
    }

    private fun checkDebugger() {
        if (DynamicGuards.ReflectionBridge.detectDebugger()) {
            terminateApp()
        }
    }

    override fun invokeHookDetectionGuard() {
        GlobalScope.launch {
            checkHooks()
        }
    }

    // Hook detection runs at most once every two seconds.
    private fun checkHooks() {
        if (hasTimedOut()) {
            // The timestamp is set before detection runs, so a slow check still blocks new
            // attempts for the interval.
            lastCheckTime = System.currentTimeMillis()
            if (DynamicGuards.ReflectionBridge.detectHooking(context)) {
                terminateApp()
            }
        }
    }

    private fun terminateApp() {
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    private fun hasTimedOut(): Boolean {
        // With lastCheckTime at zero, the first call passes; a call 1500 ms after a check returns
        // false.
        return System.currentTimeMillis() - lastCheckTime > 2000
    }

    companion object
}
