package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.view.View
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible

/** Pays from a bank account: shows the bank accounts instead of the saved cards. */
class BankAccountPaymentClickListener(private val controller: PaymentController) : View.OnClickListener {
    override fun onClick(view: View) {
        with(controller) {
            paymentType = "bank_account"
            visible(binding.rvBankAccounts)
            gone(binding.rvCards)
            checkPaymentType()
        }
    }
}
