package com.garlero.riseliving.ui.resident.automation.hid.view

/*
 * Tags
 */
const val TAG_INVITATION_CODE = "invitation_code"
const val TAG_RETRY = "retry"
const val TAG_RESET = "reset"
