/*
 * Declares string constants for the HID states and a source-retained annotation that lets lint
 * check that an annotated String value is one of these nine constants.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import androidx.annotation.StringDef

object HidState {

    /**
     * SOURCE retention keeps the check at compile and lint time only, so nothing stops any other
     * String from being passed at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        IDEAL, END_POINT_SETUP_PROGRESS, INVITATION_CODE_SETUP_PROGRESS, SAVE_CARD_CODE_PROGRESS,
        INVITATION_CODE_SETUP, END_POINT_SETUP, END_POINT_UPDATE_PROGRESS, END_POINT_UPDATED, RESET_PROGRESS
    )
    annotation class HidStatusState

    const val IDEAL = "IDEAL"
    const val END_POINT_SETUP_PROGRESS = "END_POINT_SETUP_PROGRESS"
    const val INVITATION_CODE_SETUP_PROGRESS = "INVITATION_CODE_SETUP_PROGRESS"
    const val SAVE_CARD_CODE_PROGRESS = "SAVE_CARD_CODE_PROGRESS"
    const val INVITATION_CODE_SETUP = "INVITATION_CODE_SETUP"
    const val END_POINT_SETUP = "END_POINT_SETUP"
    const val END_POINT_UPDATE_PROGRESS = "END_POINT_UPDATE_PROGRESS"
    const val END_POINT_UPDATED = "END_POINT_UPDATED"
    const val RESET_PROGRESS = "RESET_PROGRESS"
}
