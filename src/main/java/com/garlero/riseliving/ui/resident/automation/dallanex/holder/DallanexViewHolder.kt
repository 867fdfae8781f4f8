package com.garlero.riseliving.ui.resident.automation.dallanex.holder

/**
 * Tags are plain strings, so each value must stay distinct.
 */
const val TAG_OPEN_LOCK = "open_lock"
const val TAG_REGISTERING_USER = "TAG_REGISTERING_USER"
const val TAG_AUTHORISING_USER = "TAG_AUTHORISING_USER"
const val TAG_DALLANEX_SDK_REGISTER = "TAG_DALLANEX_SDK_REGISTER"
const val TAG_KEY_NAME = "TAG_KEY_NAME"
const val TAG_RETRY = "retry"
const val TAG_NO_KEY_AVAILABLE = "TAG_NO_KEY_AVAILABLE"
