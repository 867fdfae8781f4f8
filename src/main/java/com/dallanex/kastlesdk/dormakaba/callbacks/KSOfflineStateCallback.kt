/*
 * Listener for step-and-message progress reports on three separate channels: general, key and sync
 * state.
 */
package com.dallanex.kastlesdk.dormakaba.callbacks

interface KSOfflineStateCallback {
    fun onStateUpdate(step: String, message: String?)

    fun onKeyStateUpdate(step: String, message: String?)

    fun onSyncStateUpdate(step: String, message: String?)
}
