/*
 * Text callback that notifies the fragment only when the watched field is its description box,
 * then reports whether the text holds any non-whitespace character.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.widget.EditText

class DescriptionTextWatcherAction(
    private val editText: EditText,
    private val fragment: AddEditNormalWorkOrderFragment
) : Function1<CharSequence, Boolean> {
    override fun invoke(text: CharSequence): Boolean {
        if (editText == fragment.binding?.edDescription) {
            fragment.onDescriptionTextChange()
        }
        return text.trim().isNotEmpty()
    }
}
