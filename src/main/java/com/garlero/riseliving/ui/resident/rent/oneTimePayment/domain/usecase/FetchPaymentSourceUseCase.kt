/*
 * Invoking this use case suspends on the repository's payment-source request and returns its
 * Result untouched, so the caller handles both success and failure.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl

import javax.inject.Inject

class FetchPaymentSourceUseCase @Inject constructor(
    private val repositoryImpl: OneTimePaymentRepositoryImpl
) {
    suspend operator fun invoke():
            Result<GetPaymentSourcesResponse> {
        return repositoryImpl.getPaymentSource()
    }
}
