package com.garlero.riseliving.ui.resident.automation.salto.holder

// salto
const val TAG_RETRY = "retry"
const val TAG_GET_SDK_KEY = "TAG_GET_SDK_KEY"
const val TAG_LOGIN = "login"
const val TAG_REGISTER = "register"
const val TAG_OPEN_LOCK = "open_lock"
/**
 * The coarse codes (501, 502) and fine codes (504, 505) each pair permission denied with location
 * not enabled.
 */
const val COARSE_LOCATION_PERMISSION_DENIED_ERROR = 501
const val COARSE_LOCATION_NOT_ENABLED_ERROR = 502
const val FINE_LOCATION_PERMISSION_DENIED_ERROR = 504
const val FINE_LOCATION_NOT_ENABLED_ERROR = 505
