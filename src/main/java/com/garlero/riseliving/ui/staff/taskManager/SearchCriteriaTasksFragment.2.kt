package com.garlero.riseliving.ui.staff.taskManager

/**
 * The key's text equals the constant name, so code that writes and code that reads this value must
 * both use this constant.
 */
const val IS_SHOW_ASSIGNED_TO_FIELD = "IS_SHOW_ASSIGNED_TO_FIELD"
