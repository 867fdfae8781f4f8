package com.garlero.riseliving.ui.staff.activitiesList

import android.view.KeyEvent
import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.ListAdapter

/**
 * After a unit is picked from the dialog, typing in the field filters the unit list again and
 * shows its drop-down.
 */
fun setOnKeyDialogListener(adapter: ListAdapter, view: AutoCompleteTextView) {
    view.setOnKeyListener { _, _, event ->
        if (event.action == KeyEvent.ACTION_UP) {
            (adapter as? Filterable)?.filter?.filter(view.text)
            view.showDropDown()
        }
        false
    }
}
