/*
 * Defines the string values VingCardHelper stores in vingcardState, plus a StringDef annotation
 * that lets lint limit annotated Strings to these eleven values. VingCardHelper writes matching
 * string literals rather than these constants, so a changed value here must be changed there too.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard

import androidx.annotation.StringDef

/**
 * Object class to hold the vingcard status value variables.
 */

object VingcardState {

    const val IDEAL = "IDEAL"
    const val END_POINT_SETUP = "END_POINT_SETUP"
    const val END_POINT_SETUP_PROGRESS = "END_POINT_SETUP_PROGRESS"
    const val END_POINT_UPDATED = "END_POINT_UPDATED"
    const val END_POINT_UPDATE_PROGRESS = "END_POINT_UPDATE_PROGRESS"

    const val INVITATION_CODE_SETUP = "INVITATION_CODE_SETUP"
    const val INVITATION_CODE_SETUP_PROGRESS = "INVITATION_CODE_SETUP_PROGRESS"

    const val SAVE_CARD_CODE_SETUP = "SAVE_CARD_CODE_SETUP"
    const val SAVE_CARD_CODE_PROGRESS = "SAVE_CARD_CODE_PROGRESS"

    const val RESET_PROGRESS = "RESET_PROGRESS"
    const val REVOKE_PROGRESS = "REVOKE_PROGRESS"

    /**
     * SOURCE retention keeps the annotation out of compiled classes; it only guides lint on code
     * marked with VingcardStatusState.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
            IDEAL,
            END_POINT_SETUP,
            END_POINT_SETUP_PROGRESS,
            END_POINT_UPDATED,
            END_POINT_UPDATE_PROGRESS,

            INVITATION_CODE_SETUP,
            INVITATION_CODE_SETUP_PROGRESS,

            SAVE_CARD_CODE_SETUP,
            SAVE_CARD_CODE_PROGRESS,

            RESET_PROGRESS,
            REVOKE_PROGRESS)
    annotation class VingcardStatusState
}
