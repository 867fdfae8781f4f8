package com.garlero.riseliving.ui.resident.automation.openpath

const val OPEN_PATH_USER_ALREADY_SET = "4-101"

const val OPEN_PATH_PROVISION_ERROR = "2-101"
