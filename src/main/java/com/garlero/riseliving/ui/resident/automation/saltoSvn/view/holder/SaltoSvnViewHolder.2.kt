package com.garlero.riseliving.ui.resident.automation.saltoSvn.view.holder

/**
 * Each code must stay distinct so one value tells which location check failed.
 */
const val COARSE_LOCATION_PERMISSION_DENIED_ERROR: Int = 501

const val COARSE_LOCATION_NOT_ENABLED_ERROR: Int = 502

const val FINE_LOCATION_PERMISSION_DENIED_ERROR: Int = 504

const val FINE_LOCATION_NOT_ENABLED_ERROR: Int = 505

const val TAG_REGISTER: String = "register"

const val TAG_RETRY: String = "retry"

const val TAG_OPEN_LOCK: String = "open_lock"

const val TAG_NO_DOOR_EXIST: String = "noDoorExist"
