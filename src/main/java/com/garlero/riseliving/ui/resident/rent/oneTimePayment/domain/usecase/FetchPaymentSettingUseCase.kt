/*
 * Invoking this use case suspends on the repository's payment-setting fetch and hands back its
 * Result as is.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl

import javax.inject.Inject

class FetchPaymentSettingUseCase @Inject  constructor(
    private val repositoryImpl: OneTimePaymentRepositoryImpl
) {
    /**
     * The return type is fully qualified, so it names the same types as the imports above.
     */
    suspend operator fun invoke():
            com.garlero.riseliving.models.common.Result<com.garlero.riseliving.models.common.property.PaymentSetting> {
        return repositoryImpl.fetchPaymentSetting()
    }
}
