/*
 * Wraps three resident API calls, passes each raw response through processNetworkCall and turns
 * the outcome into a Result, so that any thrown exception becomes Result.Failure instead of
 * propagating. getPaymentSource writes the ACH and card source ids into dataManager.
 * fetchBankAccountsAndCardDetailsFromServer reads dataManager.achPaymentSource, so calling
 * getPaymentSource first lets the bank-account request use the id the server just returned.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository

import android.content.Context
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.repository.IOneTimePaymentRepository
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject

class OneTimePaymentRepositoryImpl @Inject constructor(val context: Context, val dataManager: DataManager, val serverResidentAPI: ServerResidentAPI) : IOneTimePaymentRepository {
    override suspend fun fetchBankAccountsAndCardDetailsFromServer(): Result<BankAccountList> {
        return try {
            val response = serverResidentAPI.getBankAccounts(dataManager.userId,dataManager.achPaymentSource)
            val bankAccountListAPIResponse = context.processNetworkCall(response)
            // Only a code of exactly 200 counts as success, and any other code fails with the
            // body's errorMessage, which may be null.
            if (bankAccountListAPIResponse.code != 200) Result.Failure(Exception(bankAccountListAPIResponse.errorMessage))
            else Result.Success(bankAccountListAPIResponse)
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }

    override suspend fun fetchPaymentSetting(): Result<PaymentSetting> {
        return try {
            val response = serverResidentAPI.getPropertyPaymentSetting()
            val paymentSettingResponse = context.processNetworkCall(response)
            // Success here depends on paymentSettingData being present, not on a status code.
            if (paymentSettingResponse.paymentSettingData != null) Result.Success(paymentSettingResponse)
            else Result.Failure(Exception(paymentSettingResponse.errorMessage))
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }
    override suspend fun getPaymentSource(): Result<GetPaymentSourcesResponse> {
        return try {
            val response = serverResidentAPI.getPaymentSources()
            val  paymentSourcesResponse = context.processNetworkCall(response)

            // A null or empty errorMessage means success, and any non-empty message fails even
            // when data is present.
            if (!paymentSourcesResponse.errorMessage.isNullOrEmpty()) {
                Result.Failure(Exception(paymentSourcesResponse.errorMessage))
            } else {
                // Each source id is stored only when present, so a missing one leaves the previous
                // dataManager value unchanged.
                paymentSourcesResponse.data?.achPaymentSource?.let {
                    dataManager.achPaymentSource = it.toInt()
                }
                paymentSourcesResponse.data?.cardPaymentSource?.let {
                    dataManager.cardPaymentSource = it.toInt()
                }
                Result.Success(paymentSourcesResponse)
            }
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }
}
