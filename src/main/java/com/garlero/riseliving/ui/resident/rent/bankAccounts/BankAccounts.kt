/*
 * Holds one bank account's name, currency, routing and account numbers, status and ids, with Plaid
 * verification fee settings and a mutable selection flag that defaults to false.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

data class BankAccounts(
    var bankName: String,
    var currency: String,
    var routingNumber: String,
    var accountNumber: String,
    var status: String,
    var id: String,
    var stripeBankId: String,
    var isSelected: Boolean = false,
    var plaidBankVerificationFeeAmount: Double = 0.0,
    var applyCustomPlaidBankVerificationFee: Boolean = false,
    var isPlaidBankVerificationFeePaid: Boolean = false,
    var processingFeeBearerForPlaidVerification: String = "",
)
