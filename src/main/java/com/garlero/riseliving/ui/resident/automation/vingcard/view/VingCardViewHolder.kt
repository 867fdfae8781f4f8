package com.garlero.riseliving.ui.resident.automation.vingcard.view

/**
 * String tags, one per card action. Keep each value distinct so actions can be told apart.
 */
const val TAG_INVITATION_CODE = "invitation_code"
const val TAG_SAVE_CARD = "save_card"
const val TAG_RETRY = "retry"
const val TAG_RESET = "reset"
const val TAG_REGISTER = "register"
const val TAG_REVOKE = "revoke"
