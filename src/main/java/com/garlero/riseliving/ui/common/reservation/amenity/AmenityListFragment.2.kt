package com.garlero.riseliving.ui.common.reservation.amenity

/**
 * Shared key text; code that compares against it relies on this exact value.
 */
const val ADDED_FROM_FEATURES: String = "added_from_features"
