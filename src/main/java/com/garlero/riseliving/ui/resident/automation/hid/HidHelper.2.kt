package com.garlero.riseliving.ui.resident.automation.hid

/**
 * Each value repeats its constant's name, so changing a value changes the string that every
 * comparison against it expects.
 */
const val HID_INVITATION_CODE_SETUP_SUCCESS = "HID_INVITATION_CODE_SETUP_SUCCESS"
const val HID_INVITATION_CODE_SETUP_ERROR = "HID_INVITATION_CODE_SETUP_ERROR"
const val HID_REVOKE_SUCCESS = "HID_REVOKE_SUCCESS"
const val HID_END_POINT_SETUP_SUCCESS = "HID_END_POINT_SETUP_SUCCESS"
const val HID_END_POINT_SETUP_ERROR = "HID_END_POINT_SETUP_ERROR"
const val HID_END_POINT_UPDATE_ERROR = "HID_END_POINT_UPDATE_ERROR"
const val HID_INVITATION_CODE_SETUP_PROGRESS = "HID_INVITATION_CODE_SETUP_PROGRESS"
const val HID_RESETTING_PROGRESS = "HID_RESETTING_PROGRESS"
