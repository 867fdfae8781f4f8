package com.garlero.riseliving.ui.common.bottomSheet

/**
 * Argument keys shared by newInstance and the reads in AppUpgradeBottomSheet.
 */
const val IS_FORCE_UPGRADE = "IS_FORCE_UPGRADE"

const val UPGRADE_MESSAGE = "UPGRADE_MESSAGE"

const val PLAY_STORE_URL = "PLAY_STORE_URL"
