/*
 * Opens the screen for adding a payment method that matches the controller's current payment type.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.content.Intent
import android.view.View
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.DISPLAY_ACCOUNT_TYPE
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity

/** Opens the saved cards or the bank accounts, as the chosen payment type says, to add one. */
class AddPaymentClickListener(private val controller: PaymentController) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = controller.context
        // Only "bank_account" leads to the bank account list, flagged with account_concierge; any
        // other type, null included, opens the card list.
        val intent = if (controller.paymentType == "bank_account") {
            Intent(context, BankAccountListActivity::class.java).putExtra(DISPLAY_ACCOUNT_TYPE, "account_concierge")
        } else {
            Intent(context, CardsListActivity::class.java)
        }
        context.startActivity(intent)
    }
}
