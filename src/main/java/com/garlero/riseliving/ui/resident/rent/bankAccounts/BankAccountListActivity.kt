package com.garlero.riseliving.ui.resident.rent.bankAccounts

/**
 * Top-level, so other classes can use the same key without an activity instance.
 */
const val DISPLAY_ACCOUNT_TYPE = "displayAccountType"
