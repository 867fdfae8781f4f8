package com.garlero.riseliving.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper

/**
 * Base of the Hilt receivers: their generated Hilt_ class injects the fields, then calls this
 * onReceive through super, so it must exist and do nothing.
 */
abstract class HiltDaggerBroadcastReceiver : BroadcastReceiver() {
    @CallSuper
    override fun onReceive(context: Context, intent: Intent) {
    }
}
