package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

/**
 * Shared keys: whoever writes and whoever reads these values must use the same string, or the read
 * finds nothing.
 */
const val CATEGORY_ID = "category_id"
const val CATEGORY_NAME = "category_name"
const val IS_RESIDENT_FACING = "is_resident_facing"
