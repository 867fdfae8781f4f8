package com.garlero.riseliving.ui.common.messages.groupInfo

/**
 * The key text differs from the constant's name, so always pass this extra through the constant.
 */
const val IS_SELECT_ADMINS = "is_selected_admins"
