package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.view.View
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible

/** Pays with a card: shows the saved cards instead of the bank accounts. */
class CartsPaymentClickListener(private val controller: PaymentController) : View.OnClickListener {
    override fun onClick(view: View) {
        with(controller) {
            paymentType = "credit_debit_card"
            visible(binding.rvCards)
            gone(binding.rvBankAccounts)
            checkPaymentType()
        }
    }
}
