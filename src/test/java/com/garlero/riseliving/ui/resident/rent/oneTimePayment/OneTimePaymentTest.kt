package com.garlero.riseliving.ui.resident.rent.oneTimePayment

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemBankAccountPaymentBindingImpl
import org.robolectric.RuntimeEnvironment
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentRequest
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentResponse
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.models.resident.payments.MakePaymentRequest
import com.garlero.riseliving.models.resident.payments.MakePaymentResponse
import com.garlero.riseliving.ui.resident.rent.ResidentSession
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.BankAccountItemUIState
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.BankAccountPaymentAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J27 one-time payment: the bank rows of the payment screen show the account chosen to pay from; the
 * backend (stubs/server) takes a payment only from a verified account and only with the quoted
 * processing fee added, and flags a second payment of the same amount within a day as a
 * possible duplicate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneTimePaymentTest {

    private val session = ResidentSession()
    private val gson = Gson()
    private val resident = "rise_api/properties/${session.propertyId}/residents/${session.userId}"

    @After
    fun tearDown() = session.stop()

    private fun pay(bankId: String, amount: Double, fee: Double): MakePaymentResponse {
        val request = MakePaymentRequest().apply {
            chargeAmount = amount
            paymentType = "bank_account"
            selectedBankId = bankId
            propertyId = session.propertyId
            amountToPay = amount + fee
        }
        return gson.fromJson(session.request("POST", "rise_api/residents/${session.userId}/payment", gson.toJson(request)).body, MakePaymentResponse::class.java)
    }

    private fun isDuplicate(amount: Double): Boolean {
        val request = DuplicatePaymentRequest().apply { chargeAmount = amount; propertyId = session.propertyId }
        return gson.fromJson(session.request("POST", "rise_api/residents/${session.userId}/duplicate_payment", gson.toJson(request)).body, DuplicatePaymentResponse::class.java).isDuplicatePayment
    }

    @Test
    fun theChosenBankPays_withItsFee_onceVerified_andARepeatIsFlagged() {
        session.request("POST", "$resident/bank_accounts", """{"gateway_type":2,"account_number":"000111222333","routing_number":"110000000"}""")
        val saved = JsonParser.parseString(session.request("GET", "rise_api/residents/${session.userId}").body).toString()
        val bankId = Regex("\"_id\":\"([^\"]+)\",\"bank_name\"").find(saved)!!.groupValues[1]

        // The screen's bank row (its layout inflated and bound directly, as the app's binding
        // mapper is not in the build yet) shows the account and marks the chosen one.
        val row = BankAccountItemUIState("********2333", isSelected = true, bankId = bankId) {}
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val adapter = BankAccountPaymentAdapter(listOf(row), context)
        val binding = ItemBankAccountPaymentBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.item_bank_account_payment, null, false))
        adapter.BankAccountPaymentViewHolder(binding).bind(0, row)
        assertEquals("********2333", binding.tvAccountNumber.text.toString())
        assertEquals(context.getColor(R.color.searchViewBackground), (binding.layout.background as ColorDrawable).color)
        val selectedBankId = adapter.data.first { it.isSelected }.bankId

        val fee = gson.fromJson(session.request("GET", "rise_api/payment/processing_fee?amount=250.0&paymentType=bank_account").body, GetProcessingFeeResponse::class.java).processingFee!!
        assertEquals("Verify this bank account before paying with it.", pay(selectedBankId, 250.0, fee).err)

        assertEquals(200, session.request("PUT", "$resident/bank_accounts/$bankId?amount1=32&amount2=45").code)
        assertEquals(400, pay(selectedBankId, 250.0, 0.0).code)
        assertFalse(isDuplicate(250.0))
        assertEquals(200, pay(selectedBankId, 250.0, fee).code)
        assertTrue(isDuplicate(250.0))
        assertFalse(isDuplicate(99.0))
    }
}
