package com.garlero.riseliving.ui.staff.reservations.filters

/**
 * Keys for passing the selected status and amenity to and from this filter.
 */
const val SELECTED_STATUS = "selected_status"
const val SELECTED_AMENITY = "selected_amenity"
