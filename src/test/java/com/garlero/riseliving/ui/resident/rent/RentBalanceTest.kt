package com.garlero.riseliving.ui.resident.rent

import android.app.Application
import android.os.Looper
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.models.resident.payments.MakePaymentRequest
import com.garlero.riseliving.models.resident.payments.MakePaymentResponse
import com.garlero.riseliving.ui.resident.rent.model.BiltPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentDueAmountResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.repository.IPaymentRepository
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

/**
 * J26 rent: the payment tab's view model shows the amount due as the backend (stubs/server)
 * reckons it from the ledger; a card payment with its processing fee brings it down, and a
 * backend that can't be reached leaves the tab with an error instead of an amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RentBalanceTest {

    private val session = ResidentSession()
    private val gson = Gson()
    private var offline = false

    private val repository = object : IPaymentRepository {
        override suspend fun getDueAmount(): Result<PaymentDueAmountResponse> {
            if (offline) throw IOException("No connection")
            return Result.Success(gson.fromJson(session.request("GET", "api/payment/amount_due").body, PaymentDueAmountResponse::class.java))
        }
        override suspend fun getPaymentSource(): Result<GetPaymentSourcesResponse> =
            Result.Success(gson.fromJson(session.request("GET", "api/property/payment_sources").body, GetPaymentSourcesResponse::class.java))
        override suspend fun getPaymentusPaymentUrl(): Result<PaymentusPaymentUrlResponse> = Result.Failure(Exception("not offered"))
        override suspend fun getBiltPaymentUrl(): Result<BiltPaymentUrlResponse> = Result.Failure(Exception("not offered"))
    }

    @After
    fun tearDown() = session.stop()

    private fun amountDue(model: PaymentViewModel): Double {
        model.getPaymentDueAmount()
        shadowOf(Looper.getMainLooper()).idle()
        val result = model.getPaymentDueAmountLiveData().value
        assertTrue(result is Result.Success)
        return (result as Result.Success).data.dueAmountData!!.dueAmount!!
    }

    @Test
    fun theAmountDueFollowsTheLedger_andDropsByWhatIsPaid() {
        val model = PaymentViewModel(repository)
        val due = amountDue(model)
        val ledger = gson.fromJson(session.request("GET", "rise_api/residents/${session.userId}/ledger_balance").body, GetLedgerBalanceResponse::class.java)
        assertEquals(maxOf(0.0, ledger.data!!.ledgerBalance!!.toDouble()), due, 0.001)
        assertTrue(due > 100)

        // A saved card (a Stripe test token), then the fee the screen asks for before paying.
        session.request("POST", "rise_api/properties/${session.propertyId}/residents/${session.userId}/cards", """{"gatewayToken":{"id":"tok_visa4242"}}""")
        val cardId = Regex("\"stripe_card_id\":\"([^\"]+)\"").find(session.request("GET", "rise_api/residents/${session.userId}").body)!!.groupValues[1]
        val fee = gson.fromJson(session.request("GET", "rise_api/payment/processing_fee?amount=100.0&paymentType=credit_debit_card").body, GetProcessingFeeResponse::class.java)
        val request = MakePaymentRequest().apply {
            chargeAmount = 100.0
            paymentType = "credit_debit_card"
            selectedCardId = cardId
            propertyId = session.propertyId
            amountToPay = chargeAmount + fee.processingFee!!
        }
        val paid = gson.fromJson(session.request("POST", "rise_api/residents/${session.userId}/payment", gson.toJson(request)).body, MakePaymentResponse::class.java)
        assertEquals(200, paid.code)

        assertEquals(due - 100.0, amountDue(model), 0.001)
    }

    @Test
    fun noConnectionIsAFailureNotAnAmount() {
        offline = true
        val model = PaymentViewModel(repository)
        model.getPaymentDueAmount()
        shadowOf(Looper.getMainLooper()).idle()
        val result = model.getPaymentDueAmountLiveData().value
        assertTrue(result is Result.Failure)
        assertEquals("No connection", (result as Result.Failure).exception.message)
    }
}
