package com.garlero.riseliving.ui.resident.assignments

/**
 * Argument keys of the add-assignment flow; AddAssignmentFragment reads them under the same
 * names.
 */
object AssignmentConstant {
    const val ASSIGNMENT_CATEGORY_NAME = "category_name"
    const val ASSIGNMENT_CATEGORY_ID = "category_id"
    const val ASSIGNMENTS_CUSTOM_FIELDS_DATA = "custom_fields_data"
    const val ASSIGNMENT_IS_RESIDENT_FACING = "is_resident_facing"
}
