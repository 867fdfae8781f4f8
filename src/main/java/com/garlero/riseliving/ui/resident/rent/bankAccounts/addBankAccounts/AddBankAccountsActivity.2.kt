package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts

/**
 * Key for the chosen way of adding an account; sender and reader must use this same string.
 */
const val ADD_ACCOUNT_TYPE = "addAccountType"
