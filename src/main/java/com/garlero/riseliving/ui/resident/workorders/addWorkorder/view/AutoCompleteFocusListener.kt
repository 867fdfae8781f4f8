/*
 * Opens the fragment's drop-down for the given auto-complete field as soon as that field gains
 * focus; losing focus does nothing.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.view.View
import android.widget.AutoCompleteTextView

class AutoCompleteFocusListener(
    private val fragment: AddEditNormalWorkOrderFragment,
    private val autoCompleteTextView: AutoCompleteTextView
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.displayDropDown(autoCompleteTextView)
        }
    }
}
