package com.garlero.riseliving.ui.resident.automation.schlage.staff

const val DOOR_TYPE = "DOOR_TYPE"
/**
 * Values for the DOOR_TYPE argument, also appended to fragment tags.
 */
const val COMMON_DOOR_TYPE = 1
const val UNITS_DOOR_TYPE = 2

const val FIELD_IS_COMMON_DOOR = "isCommonDoor"
const val FIELD_IS_UNIT_MAPPED = "isUnitMapped"
