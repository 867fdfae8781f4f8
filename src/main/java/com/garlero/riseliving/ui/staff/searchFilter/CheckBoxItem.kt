/*
 * Data holder pairing a label with its checked state.
 */
package com.garlero.riseliving.ui.staff.searchFilter

data class CheckBoxItem(var name: String, var isChecked: Boolean)
