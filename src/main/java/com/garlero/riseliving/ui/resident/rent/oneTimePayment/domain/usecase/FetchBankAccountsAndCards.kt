/*
 * Invoking this use case delegates straight to the repository's bank account and card fetch. It
 * suspends until that call finishes and passes its Result back unchanged, with no mapping or error
 * handling here.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl

import javax.inject.Inject

class FetchBankAccountsAndCards @Inject constructor(
    private val repositoryImpl: OneTimePaymentRepositoryImpl
) {
    suspend operator fun invoke(): Result<BankAccountList> {
        return repositoryImpl.fetchBankAccountsAndCardDetailsFromServer()
    }
}
