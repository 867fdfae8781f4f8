package com.garlero.riseliving.ui.staff.searchFilter

import android.widget.AutoCompleteTextView
import android.widget.Filterable

/**
 * Once the unit number is cleared, the drop-down lists every unit again while the field has focus.
 */
fun AutoCompleteTextView.refreshView() {
    (adapter as? Filterable)?.filter?.filter(null)
    if (hasFocus() && adapter != null) showDropDown()
}
