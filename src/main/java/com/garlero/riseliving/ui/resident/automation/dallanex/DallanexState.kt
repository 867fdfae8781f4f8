package com.garlero.riseliving.ui.resident.automation.dallanex

import kotlin.annotation.AnnotationRetention

/*
* State of BLE Dallanex Lock
* */
object DallanexState {
    /**
     * Each value equals its own name, so states compare as plain strings.
     */
    const val DOOR_OPEN_PROGRESS = "DOOR_OPEN_PROGRESS"
    const val LOGGED_IN_SUCCESS = "LOGGED_IN_SUCCESS"
    const val LOG_IN_FAILED = "LOG_IN_FAILED"
    const val LOG_IN_PROGRESS = "LOG_IN_PROGRESS"
    const val LOGGED_OUT = "LOGGED_OUT"
    const val REGISTER_REQUIRED = "REGISTER_REQUIRED"
    const val REGISTER_DALLANEX_PROGRESS = "REGISTER_DALLANEX_PROGRESS"
    const val REGISTER_DALLANEX_FAILED = "REGISTER_DALLANEX_FAILED"
    const val INIT_BLE = "INIT_BLE"

    /**
     * SOURCE retention marks which strings are states and is dropped at compile time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class DallanexStatusState
}
