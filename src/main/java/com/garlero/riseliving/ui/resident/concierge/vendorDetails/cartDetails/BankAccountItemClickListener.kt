package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.utils.RvItemClickSupport

/**
 * Chooses the tapped bank account to pay with; the total is recalculated with its fees, the
 * Plaid verification fee included when the account still owes it.
 */
class BankAccountItemClickListener(private val controller: PaymentController) : RvItemClickSupport.OnItemClickListener {
    override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
        with(controller) {
            bankAccountList.forEachIndexed { index, account -> account.isSelected = index == position }
            adapterAccounts?.notifyDataSetChanged()
            val account = bankAccountList.getOrNull(position)
            view?.calculateCostWithAmountFees(
                account?.applyCustomPlaidBankVerificationFee == true && account.isPlaidBankVerificationFeePaid == false,
                account?.plaidBankVerificationFeeAmount ?: 0.0
            )
            view?.paymentCardAccountSelected(true)
        }
    }
}
