package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

/**
 * Top-level constant visible by name across this whole package.
 */
const val IS_BULK_ADD = "is_bulk_add"
