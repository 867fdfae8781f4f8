package com.garlero.riseliving.ui.resident.automation.blubox.holder

/**
 * Each tag string differs from the others, so comparing tags by value stays unambiguous.
 */
const val TAG_GENERATE_CREDENTIAL_RETRY: String = "generate_credential_retry"

const val TAG_SYNC_PERSON_CARD_RETRY: String = "sync_person_card_retry"

const val TAG_REFRESH_LOGIN_RETRY: String = "refresh_login_retry"

const val TAG_LOGIN: String = "login"

const val TAG_LOGIN_CREDENTIAL: String = "login_credentials"

const val TAG_BLUBOX_SHOW_DOOR = "showDoor"

const val TAG_BLUBOX_HIDE_DOOR = "hideDoor"
