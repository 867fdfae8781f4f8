/*
 * Turns BLE reader scans into range notifications without letting the SDK open anything: each scan
 * inside motion range stamps a time and notifies the listeners, and stopping the trigger reports
 * out of range. Null listeners are skipped.
 */
package com.garlero.riseliving.ui.resident.automation.common

import android.content.Context
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.Reader
import com.garlero.riseliving.utils.TimeUtil
import timber.log.Timber

class LockTrigger(
    private val listener: LockInRangeListener?,
    private val listenerOpens: LockOpenListener?,
    val context: Context
) : OpeningTrigger() {

    /**
     * Minute-precision "yyyy-MM-dd HH:mm" text of the last in-range scan; it stays empty until the
     * first one.
     */
    var lastCommunicationTime = ""

    override fun onScanReceived(reader: Reader): OpeningTriggerAction {
        Timber.d("LockTrigger: onScanReceived, reader: $reader")

        if (reader.isInMotionRange) {
            lastCommunicationTime = TimeUtil.msToFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
            updateLockInRangeStatus(true)
        }

        // Every scan answers noOpening, so this trigger itself never starts an opening.
        return OpeningTriggerAction.noOpening()
    }

    override fun onStop() {
        super.onStop()
        updateLockInRangeStatus(false)
    }

    /**
     * True reaches both listeners, false only the range listener; an exception from
     * onLockOpenSuccess goes, by its message, to onLockOpenFail.
     */
    fun updateLockInRangeStatus(isInRange: Boolean) {
        listener?.onLockInRange(isInRange)
        if (isInRange) {
            Timber.d("updateLockInRangeStatus lockInRange %s", isInRange)
            listenerOpens?.let {
                try {
                    it.onLockOpenSuccess()
                } catch (e: Exception) {
                    it.onLockOpenFail(e.message)
                }
            }

        }
    }

    interface LockInRangeListener {
        fun onLockInRange(lockInRange: Boolean)
    }
    interface LockOpenListener {
        fun onLockOpenSuccess()
        fun onLockOpenFail(message: String?)
    }

}
