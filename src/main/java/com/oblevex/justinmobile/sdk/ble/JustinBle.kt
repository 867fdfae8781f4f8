package com.oblevex.justinmobile.sdk.ble

import android.content.Context
import com.oblevex.justinmobile.obscured.BleUnlockProcess
import com.oblevex.justinmobile.sdk.exceptions.JustinException

/** Entry point for opening locks over BLE. */
class JustinBle private constructor(context: Context) {
    private val unlockProcess = BleUnlockProcess(context.applicationContext)

    /**
     * Scans for a lock, asks [digitalKeyRetriever] for the key of the lock found and opens it;
     * the outcome arrives in [callbacks].
     */
    fun startUnlocking(digitalKeyRetriever: IJustinBleDigitalKeyRetriever, callbacks: IJustinBleResultBaseCallbacks) {
        unlockProcess.handleStartUnlocking(digitalKeyRetriever, callbacks, unlockProcess.defaultUnlockingParams)
    }

    companion object {
        @Volatile
        private var instance: JustinBle? = null

        @JvmStatic
        @Throws(JustinException::class)
        fun getInstance(context: Context): JustinBle =
            instance ?: synchronized(this) {
                instance ?: JustinBle(context).also { instance = it }
            }
    }
}
