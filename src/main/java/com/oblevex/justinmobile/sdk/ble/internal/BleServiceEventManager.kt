/*
 * Relays broadcast intents to in-process callbacks. Components register an ActionCallback in a
 * static list held in the companion, so every receiver instance shares the same listeners. Each
 * received broadcast passes its action and its string extra to every registered callback.
 */
package com.oblevex.justinmobile.sdk.ble.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.obscured.ActionCallback
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.Collections

class BleServiceEventManager : BroadcastReceiver() {

    private val logger: ILogger = LoggerFactory.getLogger(BleServiceEventManager::class.java)

    companion object {
        private val listeners: MutableList<ActionCallback> = Collections.synchronizedList(mutableListOf())

        internal fun addListener(listener: ActionCallback) {
            synchronized(listeners) {
                listeners.add(listener)
            }
        }

        internal fun removeListener(listener: ActionCallback) {
            synchronized(listeners) {
                listeners.remove(listener)
            }
        }

        // These are aliases of addListener and removeListener, so both paths change the same list.
        internal fun register(listener: ActionCallback) = addListener(listener)

        internal fun unregister(listener: ActionCallback) = removeListener(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        synchronized(listeners) {
            // Looping over a copy lets a callback register or unregister during notification
            // without disturbing the loop. A null action is logged once per listener, and no
            // listener is notified.
            listeners.toList().forEach { listener ->
                intent.action?.let {
                    // Only if we have received a valid action
                    listener.onAction(
                        it,
                        intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA")
                    )
                } ?: logger.error("Received a broadcast intent with null action, won't notify")
            }
        }
    }



}
