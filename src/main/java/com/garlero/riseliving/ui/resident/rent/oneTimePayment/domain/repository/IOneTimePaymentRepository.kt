/*
 * Declares three suspend fetches for the one-time payment flow, each returning a Result that wraps
 * bank accounts and cards, payment settings, or payment sources.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse

interface IOneTimePaymentRepository {
    suspend fun fetchBankAccountsAndCardDetailsFromServer(): Result<BankAccountList>
    suspend fun fetchPaymentSetting(): Result<PaymentSetting>
    suspend fun getPaymentSource(): Result<GetPaymentSourcesResponse>
}
