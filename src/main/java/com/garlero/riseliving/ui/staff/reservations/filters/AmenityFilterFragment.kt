package com.garlero.riseliving.ui.staff.reservations.filters

/**
 * Key for the selected filter entries; the writer and reader must use the same name.
 */
const val SELECTED_ITEMS = "selected_items"
