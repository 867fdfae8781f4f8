/*
 * Two string states for the lock flow, plus a source-retained annotation that limits values to
 * them.
 */
package com.garlero.riseliving.ui.resident.automation.salto

import androidx.annotation.StringDef

object SaltoState {

    const val IDEAL = "IDEAL"
    const val DOOR_OPEN_PROGRESS = "DOOR_OPEN_PROGRESS"

    @StringDef(value = [IDEAL, DOOR_OPEN_PROGRESS])
    @Retention(AnnotationRetention.SOURCE)
    annotation class SaltoStateDef

}
