/*
 * Declares three suspending calls: add a bank account, fetch a link token for a given package
 * name, and verify a bank account, each returning its response wrapped in Result.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest

interface IBankAccountListRepository {
    suspend fun addNewBankAccount(addNewBankAccountRequest: AddNewBankAccountRequest): Result<AddNewBankAccountResponse>
    /**
     * On success the Result holds a LinkTokenResponse, whose data field carries the link token
     * string.
     */
    suspend fun fetchLinkToken(packageName: String): Result<LinkTokenResponse>
    suspend fun verifyBankAccount(verifyBankRequest: VerifyBankRequest): Result<VerificationBankAccountResponse>
}
