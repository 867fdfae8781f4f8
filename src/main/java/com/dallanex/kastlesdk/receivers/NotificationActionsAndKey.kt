/*
 * Shared string constants naming an action key, the open-gate action value and the reader ID key.
 */
package com.dallanex.kastlesdk.receivers

import androidx.annotation.Keep

@Keep
interface NotificationActionsAndKey {
    companion object {
        const val ACTION = "action"
        const val OPEN_GATE_ACTION = "openGate"
        const val READER_ID_KEY = "readerId"
    }
}
