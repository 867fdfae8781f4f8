/*
 * Names the three timer end states as String constants, and the source-only StringDef lets lint
 * check annotated String values against them.
 */
package com.garlero.riseliving.ui.common.circularProgressTimer

import androidx.annotation.StringDef

object TimerEvent {

    const val TIMER_FINISHED = "TIMER_FINISHED"
    const val TIMER_CANCELLED = "TIMER_CANCELLED"
    const val IDEAL = "IDEAL"

    @StringDef(TIMER_FINISHED, TIMER_CANCELLED, IDEAL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class TimerEventState
}
