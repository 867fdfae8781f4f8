/*
 * Declares suspend operations for the due amount, payment sources and the Paymentus and Bilt
 * payment URLs; each is called from a coroutine and returns its response wrapped in the app's
 * Result type rather than LiveData.
 */
package com.garlero.riseliving.ui.resident.rent.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.ui.resident.rent.model.BiltPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentDueAmountResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse

interface IPaymentRepository {
    suspend fun getDueAmount(): Result<PaymentDueAmountResponse>
    suspend fun getPaymentSource(): Result<GetPaymentSourcesResponse>
    suspend fun getPaymentusPaymentUrl(): Result<PaymentusPaymentUrlResponse>
    suspend fun getBiltPaymentUrl(): Result<BiltPaymentUrlResponse>
}
