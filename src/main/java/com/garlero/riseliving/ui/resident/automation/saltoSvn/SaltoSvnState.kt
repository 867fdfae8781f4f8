/*
 * Names the string states the Salto helper moves through. The SaltoSvnStateDef annotation lets
 * lint check that annotated String fields, parameters and returns hold one of these constants.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn

import androidx.annotation.StringDef

object SaltoSvnState {

    const val UNLOCK_TRIGGER_EVENT = "UNLOCK_TRIGGER_EVENT"
    const val DOOR_OPEN_PROGRESS = "DOOR_OPEN_PROGRESS"
    const val IDEAL = "IDEAL"
    const val MKEY_FAIL = "MKEY_FAIL"
    const val MKEY_PROGRESS = "MKEY_PROGRESS"
    const val MKEY_SUCCESS = "MKEY_SUCCESS"
    const val REGISTER_FAIL = "REGISTER_FAIL"
    const val REGISTER_PROGRESS = "REGISTER_PROGRESS"
    const val REGISTER_REQUIRED = "REGISTER_REQUIRED"
    const val REGISTER_SUCCESS = "REGISTER_SUCCESS"
    const val STOP_SCAN = "STOP_SCAN"

    /**
     * Source retention keeps the annotation out of compiled code; it serves only static checks.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(REGISTER_REQUIRED, REGISTER_PROGRESS, REGISTER_FAIL, REGISTER_SUCCESS, MKEY_PROGRESS, MKEY_FAIL, MKEY_SUCCESS, UNLOCK_TRIGGER_EVENT, DOOR_OPEN_PROGRESS, IDEAL, STOP_SCAN)
    annotation class SaltoSvnStateDef
}
