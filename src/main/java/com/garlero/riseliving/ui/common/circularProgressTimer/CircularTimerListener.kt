package com.garlero.riseliving.ui.common.circularProgressTimer

/**
 * Callback fired when the time is updated.
 */
interface CircularTimerListener {
    fun updateDataOnTick(remainingTimeInMs: Long): String
    /**
     * The empty default lets implementers skip handling timer completion.
     */
    fun onTimerFinished() {}
}
