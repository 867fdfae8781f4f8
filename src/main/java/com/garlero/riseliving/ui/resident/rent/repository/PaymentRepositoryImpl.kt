/*
 * Fetches rent-payment data from the resident server API and wraps each outcome in a Result, so
 * exceptions from these calls reach callers as Failure instead of being thrown. Each method awaits
 * processNetworkCall on one API call and checks one field that marks the response usable. It then
 * returns Success with the whole response, or Failure with a message. Only getPaymentSource writes
 * shared state: it stores the ACH and card payment source values in DataManager before returning.
 */
package com.garlero.riseliving.ui.resident.rent.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.rent.model.BiltPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentDueAmountResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    val context: Context,
    val dataManager: DataManager,
    val serverResidentAPI: ServerResidentAPI,
) : IPaymentRepository {

    override suspend fun getBiltPaymentUrl(): Result<BiltPaymentUrlResponse> {
        try {
            val response = processNetworkCall(context, serverResidentAPI.getBiltPaymentInformation())
            // A missing biltUrlData, a null url or an empty url all lead to Failure, so Success
            // always carries a non-empty URL.
            if (!response.biltUrlData?.url.isNullOrEmpty()) {
                return Result.Success(response)
            } else {
                // Uses the localized generic message when the server sent no msg.
                return Result.Failure(Exception(response.msg ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (e: Exception) {
            return Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getPaymentusPaymentUrl(): Result<PaymentusPaymentUrlResponse> {
        try {
            val response = processNetworkCall(context, serverResidentAPI.getPaymentusPaymentInformation())
            if (!response.paymentusUrlData?.url.isNullOrEmpty()) {
                return Result.Success(response)
            } else {
                return Result.Failure(Exception(response.msg ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (e: Exception) {
            return Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getDueAmount(): Result<PaymentDueAmountResponse> {
        try {
            val response = processNetworkCall(context, serverResidentAPI.getPaymentDueAmount())
            // Only the presence of dueAmountData is checked; its contents are passed through
            // unvalidated.
            if (response.dueAmountData != null) {
                return Result.Success(response)
            } else {
                return Result.Failure(Exception(response.msg ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (e: Exception) {
            return Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getPaymentSource(): Result<GetPaymentSourcesResponse> {
        try {
            val response = processNetworkCall(context, serverResidentAPI.getPaymentSources())
            // Success depends only on errorMessage being null or empty, not on data being present,
            // so a Success may carry null data.
            if (response.errorMessage.isNullOrEmpty()) {

                // A null value skips its store and leaves the earlier DataManager value in place.
                // If the second conversion throws, the catch returns Failure after the ACH value
                // may already be saved.
                response.data?.achPaymentSource?.toInt()?.let { dataManager.setAchPaymentSource(it) }
                response.data?.cardPaymentSource?.toInt()?.let { dataManager.setCardPaymentSource(it) }

                return Result.Success(response)
            } else {
                return Result.Failure(Exception(response.errorMessage))
            }
        } catch (e: Exception) {
            // The exception is returned unwrapped, keeping its type and possibly a null message,
            // with no generic fallback.
            return Result.Failure(e)
        }
    }

}
