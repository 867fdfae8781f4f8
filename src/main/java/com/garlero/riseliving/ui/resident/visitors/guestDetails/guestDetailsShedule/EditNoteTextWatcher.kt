/*
 * Shows the given edit icon at the end of the note field while the note is empty and removes it
 * once text is typed. A shared flag on the activity lets it skip one change.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher

class EditNoteTextWatcher(
    private val activity: GuestDetailsScheduleActivity,
    private val etEditNoteDrawable: Drawable
): TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (activity.firstTimeEditNoteIconShown) {
            activity.binding.etNoteToStaff.setCompoundDrawables(
                null,
                null,
                if (text.isNullOrEmpty()) etEditNoteDrawable else null,
                null
            )
        }
        // Rearms the flag, so only the one change right after the flag is cleared is skipped.
        activity.firstTimeEditNoteIconShown = true
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
