package com.garlero.riseliving.ui.common.hello

const val DELAY_TIME = 1000
const val PERIOD_TIME = 200L
/**
 * File-level mutable values that any code in the process can overwrite.
 */
var avatarUrl: String = ""
var userName: String = ""
var userType: Int = 3
