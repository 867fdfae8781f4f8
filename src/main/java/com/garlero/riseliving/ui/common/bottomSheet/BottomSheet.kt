/*
 * Defines string constants for bottom-sheet actions, plus a source-retained StringDef annotation
 * that restricts annotated strings to those values.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import androidx.annotation.StringDef

class BottomSheet {

    companion object {

        const val EDIT = "EDIT"

        const val DELETE = "DELETE"

        const val RSVP_ALL_EVENT = "RSVP_ALL_EVENT"

        const val RSVP_DATE = "RSVP_DATE"

    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(EDIT, DELETE, RSVP_ALL_EVENT, RSVP_DATE)
    annotation class BottomSheetAction
}
