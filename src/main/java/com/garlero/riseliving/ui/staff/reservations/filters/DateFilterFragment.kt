package com.garlero.riseliving.ui.staff.reservations.filters

/**
 * Argument keys for passing the chosen date range and the multi-date flag.
 */
const val START_DATE = "start_date"
const val END_DATE = "end_date"
const val IS_MULTIPLE_DATE_SELECTED = "is_multiple_date"
