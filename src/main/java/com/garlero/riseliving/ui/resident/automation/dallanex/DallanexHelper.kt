package com.garlero.riseliving.ui.resident.automation.dallanex

const val DALLANEX_BLE_SUCCESS = "DALLANEX_BLE_SUCCESS"
const val DALLANEX_BLE_ERROR = "DALLANEX_BLE_ERROR"
const val KS_READER_ACCESS_LOG_TIME_LIMIT = 6
/**
 * These numeric error codes share one Int space, so their values must stay distinct.
 */
const val ERROR_CODE_NOT_IN_RANGE = 7
const val KS_NETWORK_NO_INTERNET_ERROR = 9000
const val USER_TOKEN_EXPIRED_ERROR = 9009
const val UNAUTHORIZED_USER_ERROR = 9003
